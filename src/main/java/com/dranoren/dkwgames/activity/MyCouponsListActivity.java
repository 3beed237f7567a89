/*
 * Lists the user's coupons in one RecyclerView, grouped as usable, not usable and used. initData
 * attaches MyCouponsPresenter, sets up MyCouponsAdapter with 10dp spacing and asks the presenter
 * for data. setMyCouponsData turns the three lists into typed rows through getMultipleItemData, or
 * installs a custom empty view when there are none. Tapping a coupon opens a detail dialog, and
 * the question icon in the title bar opens a bottom dialog.
 */
package com.dranoren.dkwgames.activity;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.MyCouponsAdapter;
import com.dranoren.dkwgames.bean.CouponBean;
import com.dranoren.dkwgames.bean.CouponMultipleBean;
import com.dranoren.dkwgames.bean.MyCouponsBean;
import com.dranoren.dkwgames.mvp.presenter.MyCouponsPresenter;
import com.dranoren.dkwgames.mvp.view.MyCouponsView;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.CouponDetailDialog;
import com.dranoren.dkwgames.view.dialog.MyCouponBottomDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

public class MyCouponsListActivity extends BaseActivity implements MyCouponsView {
    private TextView tv_title;
    private ImageView img_return;
    private ImageView img_small;
    private RecyclerView rv_game_coupons;
    private MyCouponsAdapter gameCouponsAdapter;
    private MyCouponsPresenter presenter;
    private LoadingDialog loadingDialog;



    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void initView() {
        tv_title=findViewById(R.id.tv_title);
        img_return=findViewById(R.id.img_return);
        rv_game_coupons=findViewById(R.id.rv_common);
        img_small=findViewById(R.id.img_small);
        // The shared layout's small image is made visible here with a question icon and serves as
        // a help button, which setViewClick handles.
        img_small.setVisibility(View.VISIBLE);
        img_small.setImageResource(R.drawable.icon_question);
    }

    @Override
    public void initData() {
        presenter=new MyCouponsPresenter();
        presenter.attachView(this);
        tv_title.setText(R.string.gb_my_coupons);

        rv_game_coupons.setLayoutManager(new LinearLayoutManager(this));
        gameCouponsAdapter =new MyCouponsAdapter();
        rv_game_coupons.setAdapter(gameCouponsAdapter);
        // SizeUtils.dp2px converts 10dp to pixels for the gap between items.
        rv_game_coupons.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));

        //请求数据
        presenter.getMyCouponListData(this);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_small.setOnClickListener(this);
        // The cast holds because rows come only from getMultipleItemData. A row with no coupon, or
        // a coupon with no details, does nothing when tapped.
        gameCouponsAdapter.setOnItemClickListener((adapter, view, position) -> {
            CouponMultipleBean multipleBean= (CouponMultipleBean) adapter.getItem(position);
            if(multipleBean.getCouponBean()==null||multipleBean.getCouponBean().getDetails()==null){return;}
            new CouponDetailDialog.Builder(this,multipleBean.getCouponBean().getDetails())
                    .show();
        });
    }

    @Override
    public void setViewClick(int viewId) {
        if(viewId == R.id.img_return){
            finish();
        }else if(viewId == R.id.img_small){
            // The help button opens a bottom dialog built only from this activity.
            new MyCouponBottomDialog.Builder(this)
                    .show();
        }
    }

    private View getEmptyDataView(){
        // Inflated without a parent from default_coupon. Only the hint text is replaced, with the
        // no-coupon message.
        View view=LayoutInflater.from(this).inflate(R.layout.default_coupon,null,false);
        TextView tv_nodata_hint=view.findViewById(R.id.tv_nodata_hint);
        tv_nodata_hint.setText(getResources().getString(R.string.gb_no_my_coupon));
        return view;
    }

    /**
     * 加载框
     */
    @Override
    public void showLoading() {
        if(loadingDialog==null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    /**
     * 隐藏加载框
     */
    @Override
    public void dimissLoading() {
        if(loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached after super.onDestroy(). The null check covers the case where
        // initData never ran.
        if(presenter!=null){
            presenter.detachView();
        }
    }

    @Override
    public void setMyCouponsData(MyCouponsBean myCouponsBean) {
        List<CouponMultipleBean> mData=getMultipleItemData(myCouponsBean);
        // An empty result installs the coupon empty view instead of calling setList.
        if(mData.size()>0){
            gameCouponsAdapter.setList(mData);
        }else {
            gameCouponsAdapter.setEmptyView(getEmptyDataView());
        }
    }

    /**
     * Flattens the lists in a fixed order: usable coupons tagged MY_NORMAL, then not-usable ones
     * tagged DISABLE, then used ones tagged USED. Null or empty lists add nothing, but data itself
     * must not be null. For example, 2 usable, 1 not-usable and 0 used coupons give 3 rows:
     * positions 0 and 1 are MY_NORMAL and position 2 is DISABLE.
     */
    public static List<CouponMultipleBean> getMultipleItemData(MyCouponsBean data) {
        List<CouponMultipleBean> moneyMultipleBeans=new ArrayList<>();
        if(data.getList()!=null&&data.getList().size()>0){
            for (CouponBean couponBean:data.getList()) {
                moneyMultipleBeans.add(new CouponMultipleBean(CouponMultipleBean.MY_NORMAL,couponBean));
            }
        }
        if(data.getNotList()!=null&&data.getNotList().size()>0){
            for (CouponBean couponBean:data.getNotList()) {
                moneyMultipleBeans.add(new CouponMultipleBean(CouponMultipleBean.DISABLE,couponBean));
            }
        }
        if(data.getUsedList()!=null&&data.getUsedList().size()>0){
            for (CouponBean couponBean:data.getUsedList()) {
                moneyMultipleBeans.add(new CouponMultipleBean(CouponMultipleBean.USED,couponBean));
            }
        }
        return moneyMultipleBeans;
    }
}

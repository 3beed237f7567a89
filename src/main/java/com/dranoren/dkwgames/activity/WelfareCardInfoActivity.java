/*
 * Shows the details of one gift. The gift id arrives as the "jump_page_flag" string extra, and a
 * WelfareCardPresenter is attached with this activity as its WelfareCardView. getData then asks
 * the presenter for that id's details. The result returns through setWelfareCardDetailData, which
 * fills the RecyclerView adapter and the content text, or shows an error toast and closes the
 * screen. The other WelfareCardView callbacks and the loading hooks are empty here.
 */
package com.dranoren.dkwgames.activity;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.WelfareCardInfoAdapter;
import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.bean.WelfareMonthCardListBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.mvp.presenter.WelfareCardPresenter;
import com.dranoren.dkwgames.mvp.view.WelfareCardView;
import com.dranoren.dkwgames.utils.ToastUtil;

public class WelfareCardInfoActivity extends BaseActivity implements WelfareCardView {
    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_content;
    private RecyclerView rv;
    private WelfareCardInfoAdapter adapter;
    private LinearLayoutManager linearLayoutManager;
    private WelfareCardPresenter welfareCardPresenter;
    /**
     * Holds whatever the extra contained, null if it was absent; it is passed to the presenter
     * unchanged.
     */
    private String giftId;

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_card_info;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_content = findViewById(R.id.tv_content);
        rv = findViewById(R.id.rv);
        // Created here but attached to the RecyclerView in initData, together with the adapter.
        linearLayoutManager = new LinearLayoutManager(this);
    }

    @Override
    public void initData() {
        tv_title.setText("礼包详情");
        // If reading the extra throws, the user sees a toast and finish is requested; finish does
        // not return early, so the presenter setup below still runs.
        try{
            giftId = getIntent().getStringExtra("jump_page_flag");
        }catch (Exception e){
            e.printStackTrace();
            ToastUtil.showToast(this,"获取礼包详情失败，请联系客服处理");
            finish();
        }
        // The view is attached before getData runs, because the result is delivered back through
        // this activity's WelfareCardView methods.
        welfareCardPresenter = new WelfareCardPresenter();
        welfareCardPresenter.attachView(this);
        adapter = new WelfareCardInfoAdapter();
        rv.setLayoutManager(linearLayoutManager);
        rv.setAdapter(adapter);
        getData();
    }

    private void getData(){
        welfareCardPresenter.getWelfareCardInfo(giftId);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public void setWelfareMonthCardList(WelfareMonthCardListBean welfareCardBean) {

    }

    @Override
    public void setWelfareSuperCardList(WelfareSuperCardBean monthCardBean) {

    }

    @Override
    public void setWelfareCardUserData(WelfareCardUserBean welfareCardUserBean) {

    }

    @Override
    public void setActivityInfoDialog(boolean isReceive, boolean isGift, WelfareCardUserBean.ActivityInfo activityInfo) {

    }

    @Override
    public void getWelfareCardGiftResult(boolean isSuccess) {

    }

    @Override
    public void setWelfareCardDetailData(WelfareCardInfoBean welfareCardInfoBean) {
        // A null bean or null list and an empty list both end with the error toast and a closed
        // screen; only a non-empty list is shown, along with the bean's content text.
        if(welfareCardInfoBean != null && welfareCardInfoBean.getData() != null){
            if(welfareCardInfoBean.getData().size() == 0){
                ToastUtil.showToast(this,getString(R.string.gb_get_welfare_card_error));
                finish();
            }else{
                adapter.setList(welfareCardInfoBean.getData());
                tv_content.setText(welfareCardInfoBean.getContent());
            }
        }else{
            finish();
            ToastUtil.showToast(this,getString(R.string.gb_get_welfare_card_error));
        }
    }
}

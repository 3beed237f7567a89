/*
 * Shows the VIP coupons for one data type and lets the user claim them. initData marks the
 * fragment as initialised and calls updata. updata builds the adapter and GameCouponsPresenter,
 * requests the coupon list, and sets the bottom hint, which opens MyCouponsListActivity when
 * tapped. The list arrives through setVipCouponsData. A claim result arrives through
 * getCouponResult, which requests the list again on success.
 */
package com.dranoren.dkwgames.fragment;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.style.ForegroundColorSpan;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.MyCouponsListActivity;
import com.dranoren.dkwgames.adapter.VipCouponAdapter;
import com.dranoren.dkwgames.bean.CouponBean;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.bean.event.MyUnReadUserInfoEvent;
import com.dranoren.dkwgames.mvp.presenter.GameCouponsPresenter;
import com.dranoren.dkwgames.mvp.view.GameCouponsView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.CouponDetailDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.List;

public class VipCouponFragment extends BaseFragment implements GameCouponsView {

    private TextView tv_bottom;
    private RecyclerView rv;
    private VipCouponAdapter VipCouponAdapter;
    private GameCouponsPresenter presenter;
    private boolean isInit = false;
    private int type;
    private String dataType;

    public VipCouponFragment() {

    }

    /**
     * type goes to VipCouponAdapter and dataType to the coupon request. The no-argument
     * constructor leaves type at 0 and dataType null.
     */
    @SuppressLint("ValidFragment")
    public VipCouponFragment(int type, String dataType) {
        this.type = type;
        this.dataType = dataType;
    }

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
        tv_bottom = rootView.findViewById(R.id.tv_bottom);

    }

    @Override
    public void initData() {
        isInit = true;
        updata();
    }

    @Override
    public void initViewListener() {
        // The adapter is created in initData, so listeners are attached only if that has already
        // run. The first listener opens a detail dialog for a row that has details; the second
        // handles the claim button.
        if (VipCouponAdapter != null) {
            VipCouponAdapter.setClickListener((adapter, view, position) -> {
                CouponBean couponBean = (CouponBean) adapter.getItem(position);
                if (couponBean != null && couponBean.getDetails() != null) {
                    new CouponDetailDialog.Builder(mContext, couponBean.getDetails()).show();
                }
            }, (adapter, view, position) -> {
                CouponBean pb = (CouponBean) adapter.getItem(position);
                switch (view.getId()) {
                    case R.id.iv_click_collect:
//                        调用领取的接口
                        presenter.receiveVipCoupon(getContext(), pb.getId());
                        break;
                }

            });
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_vip_coupon;
    }

    @Override
    public void setViewClick(int resourceId) {
        switch (resourceId) {
            case R.id.tv_bottom:
                startActivity(new Intent(mContext, MyCouponsListActivity.class));
                break;
        }
    }

    private void updata() {
        // isInit is set just before this call in initData, so the views and presenter are built
        // only once initData runs.
        if (isInit) {
            initCouponViewAndData();
            tv_bottom.setText(getClickableSpan("- 领取后可在“我的卡券”处查看哦 -"));
            tv_bottom.setOnClickListener(this);
        }
    }

    private void initCouponViewAndData() {
        rv.setLayoutManager(new LinearLayoutManager(getContext()));
        VipCouponAdapter = new VipCouponAdapter(type);
        rv.setAdapter(VipCouponAdapter);
        presenter = new GameCouponsPresenter();
        presenter.attachView(this);
        request();
    }

    @Override
    public void setGameCouponsData(List<CouponBean> data) {

    }

    @Override
    public void setVipCouponsData(List<VipCouponBean.DetailBean> data) {
        // A null or empty list shows the empty coupon layout and hides the bottom hint.
        if (data != null && data.size() > 0) {
            VipCouponAdapter.setList(data);
            tv_bottom.setVisibility(View.VISIBLE);
        } else {
            VipCouponAdapter.setEmptyView(R.layout.default_coupon);
            tv_bottom.setVisibility(View.GONE);
        }
    }

    @Override
    public void getCouponResult(int code, String msg) {
        // Only RESULT_SUCCESS_15 counts as a successful claim. It triggers a new list request and
        // posts MyUnReadUserInfoEvent on RxBus. Any other code shows the returned message.
        if (code == HttpConstants.RESULT_SUCCESS_15) {
            request();
            ToastUtil.showToast("领取成功，可以在我的卡券页面查看");
            RxBus.get().post(new MyUnReadUserInfoEvent());
        } else {
            ToastUtil.showToast("" + msg);
        }
    }

    private SpannableString getClickableSpan(String text) {
        SpannableString spanableInfo = new SpannableString(text);
        // Colours characters 7 to 12 of the hint. In "- 领取后可在“我的卡券”处查看哦 -", index 7 is the opening
        // quote and index 12 the closing one, so exactly “我的卡券” turns blue.
        spanableInfo.setSpan(new ForegroundColorSpan(getResources().getColor(R.color.gb_blue)), 7, 13, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        return spanableInfo;
    }

    private void request() {
        presenter.getVipCoupon(getContext(), dataType);
    }

    @Override
    public void onDestroy() {
        if (presenter != null) presenter.detachView();
        super.onDestroy();
    }
}

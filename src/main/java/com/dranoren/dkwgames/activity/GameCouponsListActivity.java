/*
 * Lists a game's coupons and lets the user claim them. initData asks GameCouponsPresenter for the
 * coupons of the game named by the "gameAlias" extra. setGameCouponsData fills the adapter and
 * adds a footer linking to GameList648Activity when any coupon has attr_type "28". Claim taps are
 * debounced and routed by coupon kind, and each claim path ends in presenter.getGameCouponData.
 * getCouponResult then marks the remembered coupon as claimed and sets a flag so finish returns
 * RESULT_OK.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Intent;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameCouponsAdapter;
import com.dranoren.dkwgames.bean.CouponBean;
import com.dranoren.dkwgames.bean.VipCouponBean;
import com.dranoren.dkwgames.mvp.presenter.GameCouponsPresenter;
import com.dranoren.dkwgames.mvp.view.GameCouponsView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.CouponDetailDialog;
import com.dranoren.dkwgames.view.dialog.Get648SuccessDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

public class GameCouponsListActivity extends BaseActivity implements GameCouponsView {
    /**
     * Minimum gap in milliseconds between accepted claim taps.
     */
    private static final int INTERVAL_TIME = 1000;
    /**
     * Static, so every instance of this activity shares the debounce time.
     */
    static long lastClickTime;

    private TextView tv_title;
    private ImageView img_return;
    private RecyclerView rv_game_coupons;
    private GameCouponsAdapter gameCouponsAdapter;
    private LoadingDialog loadingDialog;
    private GameCouponsPresenter presenter;
    private String gameAlias;
    /**
     * Coupon of the last accepted claim tap. getCouponResult and refreshList rely on it matching
     * the coupon just requested.
     */
    private CouponBean selectCouponBean;
    /**
     * Set after a successful claim so that finish reports RESULT_OK.
     */
    private boolean isForResult;

    @Override
    public int getLayoutId() {
        return R.layout.activity_common_recyclerview;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        rv_game_coupons = findViewById(R.id.rv_common);
    }

    @Override
    public void initData() {

        gameAlias = getIntent().getStringExtra("gameAlias");
        tv_title.setText("优惠卡券");
        presenter = new GameCouponsPresenter();
        presenter.attachView(this);
        presenter.getGameCouponListData(this, gameAlias);

        rv_game_coupons.setLayoutManager(new LinearLayoutManager(this));
        // initListener uses this adapter, so initData must run before initListener.
        gameCouponsAdapter = new GameCouponsAdapter();
        rv_game_coupons.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));
        rv_game_coupons.setAdapter(gameCouponsAdapter);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);

        gameCouponsAdapter.addChildClickViewIds(R.id.iv_click_collect);
        gameCouponsAdapter.setOnItemChildClickListener((baseQuickAdapter, view, position) -> {
            // Example: with the last accepted tap at 10000 ms, a tap at 10800 gives 800, which is
            // not above 1000, so it is ignored. A tap at 11200 is accepted.
            long cuttrntTime = System.currentTimeMillis();
            if (cuttrntTime - lastClickTime > INTERVAL_TIME) {
                CouponBean couponBean = (CouponBean) baseQuickAdapter.getItem(position);
                // Stored before any dialog or request, so a cancelled coin exchange still leaves
                // this coupon selected.
                selectCouponBean = couponBean;
                switch (view.getId()) {
                    case R.id.iv_click_collect:
                        if (couponBean != null) {
                            //判断是否是咖币兑换代金卷
                            if (couponBean.getAmount() != null && NumberUtils.parseInt(couponBean.getAmount()) > 0) {
                                new MessageDialog.Builder(GameCouponsListActivity.this, R.layout.dialog_common, R.layout.message_dialog_center)
                                        .setTitle("兑换代金券")
                                        .setMessage(Html.fromHtml("确认使用 " + "<strong><span style='color:#37A2FF;'>" + couponBean.getAmount() + "咖币</span></strong> " + "兑换代金券？"))
                                        .setListener(new MessageDialog.OnListener() {
                                            @Override
                                            public void onConfirm(BaseDialog dialog) {
                                                getGameCouponData(couponBean.getId());
                                            }

                                            @Override
                                            public void onCancel(BaseDialog dialog) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                            } else if ("28".equals(couponBean.getAttr_type())) {
                                // 648大礼包，未领取状态可以领取，已领取状态给指引弹框
                                if ("1".equals(couponBean.getGet_status())) { //1 未领取
                                    getGameCouponData(couponBean.getId());
                                } else if ("0".equals(couponBean.getGet_status())) {//0 已领取
                                    showGuideDialog(couponBean, "已领取");
                                }
                            } else {
                                getGameCouponData(couponBean.getId());
                            }
                        }
                        break;

                }
                // Only accepted taps move the debounce window.
                lastClickTime = cuttrntTime;

            }
        });

        gameCouponsAdapter.setOnItemClickListener((baseQuickAdapter, view, position) -> {
            CouponBean couponBean = (CouponBean) baseQuickAdapter.getItem(position);
            if (couponBean != null && couponBean.getDetails() != null) {
                // Items without details ignore a tap.
                new CouponDetailDialog.Builder(GameCouponsListActivity.this, couponBean.getDetails()).show();
            }
        });
    }

    /**
     * 领取优惠券
     *
     * @param couponId 优惠券Id
     */
    private void getGameCouponData(String couponId) {
        presenter.getGameCouponData(this, couponId);
    }


    private void gotoGameDetail(String gameAlias, String packageName, boolean isStartDownload) {

        Intent mIntnet = new Intent(this, GameDetailsActivity.class);
        mIntnet.putExtra("gameAlias", gameAlias);
        mIntnet.putExtra("packageName", packageName);
        mIntnet.putExtra("isStartDownload", isStartDownload);
        startActivity(mIntnet);
    }


    @Override
    public void setViewClick(int viewID) {
        switch (viewID) {
            case R.id.img_return:
                finish();
                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public void setGameCouponsData(List<CouponBean> couponBeans) {
        dimissLoading();
        if (couponBeans != null && couponBeans.size() > 0) {
            //添加648的footerView
            if (has648coupon(couponBeans)) {
                View footerView = getFooterView(view ->
                        startActivity(new Intent(GameCouponsListActivity.this, GameList648Activity.class)));
                gameCouponsAdapter.addFooterView(footerView, 0);
            }
            gameCouponsAdapter.setList(couponBeans);
        } else {
            // A null or empty list shows the empty-coupon layout instead.
            gameCouponsAdapter.setEmptyView(R.layout.default_coupon);
        }
    }

    @Override
    public void setVipCouponsData(List<VipCouponBean.DetailBean> vipCouponsListBean) {

    }

    private boolean has648coupon(List<CouponBean> couponBeans) {
        for (CouponBean couponBean : couponBeans) {
            if ("28".equals(couponBean.getAttr_type())) {
                return true;
            }
        }
        return false;
    }

    private View getFooterView(View.OnClickListener clickListener) {
        View footerView = getLayoutInflater().inflate(R.layout.item_adapter_footer_view_coupon, rv_game_coupons, false);
        footerView.setOnClickListener(clickListener);
        return footerView;
    }

    @Override
    public void getCouponResult(int code, String msg) {

        // On success the list is updated in place rather than fetched again. A 648 coupon gets the
        // guide dialog instead of the toast.
        if (code == HttpConstants.RESULT_SUCCESS_15) {
            refreshList();
            if (selectCouponBean != null && "28".equals(selectCouponBean.getAttr_type())) {
                showGuideDialog(selectCouponBean, "领取成功");
            } else {
                ToastUtil.showToast("领取成功，可以在我的卡券页面查看");
            }
            isForResult = true;
        } else {
            // "" + msg turns a null message into the text "null".
            ToastUtil.showToast("" + msg);
        }
    }

    /**
     * 显示648指引弹框
     *
     * @param couponBean 648卡券
     * @param title      弹框标题
     */
    private void showGuideDialog(CouponBean couponBean, String title) {

        boolean gameInstalled = MyAppUtils.checkAppInstall(GameCouponsListActivity.this, couponBean.getPackage_name());
        String content;
        // The install check picks the button text, and that text also decides what the button
        // does.
        if (gameInstalled) {
            content = getString(R.string.coupon_goto_use);
        } else {
            content = getString(R.string.coupon_goto_download);
        }
        new Get648SuccessDialog.Builder(GameCouponsListActivity.this, title, couponBean.getValid_day(), content)
                .setListener(baseDialog -> {
                    // Comparing against the same string resource picks the action that matches the
                    // text shown: open the installed game, or open its detail page with
                    // isStartDownload true.
                    if (getString(R.string.coupon_goto_use).equals(content)) {
                        MyAppUtils.openGame(couponBean.getPackage_name());
                    } else {
                        gotoGameDetail(couponBean.getAlias(), couponBean.getPackage_name(), true);
                    }
                }).show();
    }

    @Override
    public void finish() {
        //领取过卡券时返回RESULT_OK
        if (isForResult) {
            // Set before super.finish so the caller sees RESULT_OK. Without a claim, the default
            // result is left.
            setResult(Activity.RESULT_OK);
        }
        super.finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    private void refreshList() {
        if (gameCouponsAdapter != null) {
            List<CouponBean> adapterData = gameCouponsAdapter.getData();
            for (int i = 0; i < adapterData.size(); i++) {
                CouponBean couponBean = adapterData.get(i);
                // Only the first item with the selected id is marked "0" (claimed) and redrawn
                // with the bean as payload. selectCouponBean must be non-null here.
                if (selectCouponBean.getId().equals(couponBean.getId())) {
                    couponBean.setGet_status("0");
                    gameCouponsAdapter.notifyItemChanged(i, couponBean);
                    return;
                }
            }
        }
    }

}

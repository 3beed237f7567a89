/*
 * Lists game discount coupons in one of two modes chosen by the jump_page_flag argument: "1" shows
 * claimable coupons in GameList648Adapter, and "2" shows claimed ones in ReceiveList648Adapter.
 * Loading goes through GameDiscountPresenter, which calls back setGameDiscountData to fill the
 * list through PagingHelper, and getCouponResult after a claim. A claim stores the row in
 * selectCouponBean before asking the presenter, and the result handler reads that field to mark
 * the row as taken. It then offers to open the installed game or go to its detail page with
 * download started. The presenter is attached in initData and detached in onDestroy.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.GameList648Adapter;
import com.dranoren.dkwgames.adapter.ReceiveList648Adapter;
import com.dranoren.dkwgames.bean.CouponRecordBean;
import com.dranoren.dkwgames.bean.GameDiscountBean;
import com.dranoren.dkwgames.mvp.presenter.GameDiscountPresenter;
import com.dranoren.dkwgames.mvp.view.GameDiscountView;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.Get648SuccessDialog;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

public class GameList648Fragment extends BaseFragment implements GameDiscountView {

    /**
     * Replaced in initData by the jump_page_flag argument, with "1" as the default.
     */
    private String currType = "1";
    private RecyclerView categoryRv;
    private SwipeRefreshLayout mSwipeRefreshLayout;
    private LoadingDialog loadingDialog;
    private GameDiscountPresenter presenter;
    private GameList648Adapter gameList648Adapter;
    private ReceiveList648Adapter receiveList648Adapter;
    /**
     * The row of the last tap or claim. getCouponResult and refreshList read it, so it must be set
     * before the presenter answers.
     */
    private GameDiscountBean.DataBean.RowsBean selectCouponBean;
    private PagingHelper pagingHelper;

    /**
     * Optional pager and this page's index in it; when a pager is given, initView registers the
     * root view with it at that index.
     */
    private MyViewPager myViewPager;
    private int vp_position;

    /**
     * With this constructor myViewPager stays null, so initView skips the pager registration.
     */
    public GameList648Fragment() {
    }

    public GameList648Fragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_common_refresh_recyclerview;
    }

    @Override
    public void initView() {
        if(myViewPager != null){
            myViewPager.setObjectForPosition(rootView,vp_position);
        }
        categoryRv = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.srl);
    }

    @Override
    public void initData() {
        presenter = new GameDiscountPresenter();
        presenter.attachView(this);
        Bundle arguments = getArguments();
        assert arguments != null;
        currType = arguments.getString("jump_page_flag","1");
        // Only "1" and "2" build an adapter and a PagingHelper, and request depends on that
        // helper.
        if ("1".equals(currType)){
            gameList648Adapter = new GameList648Adapter();
            categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
            categoryRv.setAdapter(gameList648Adapter);
            pagingHelper = new PagingHelper(mContext, gameList648Adapter, mSwipeRefreshLayout, pageInfo -> request(), null);
        }else if ("2".equals(currType)){   // 已领取
            receiveList648Adapter = new ReceiveList648Adapter();
            categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
            categoryRv.setAdapter(receiveList648Adapter);
            pagingHelper = new PagingHelper(mContext, receiveList648Adapter, mSwipeRefreshLayout, pageInfo -> request(), null);
        }
        // Adds 10dp spacing between rows in either mode.
        categoryRv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(10)));

        request();
    }

    @Override
    public void initViewListener() {
        // Each adapter is non-null only in its own mode, so only that mode's listener block runs.
        if (gameList648Adapter != null){
            gameList648Adapter.setOnItemClickListener(clickListener);
            gameList648Adapter.addChildClickViewIds(R.id.btn_download_game);
            gameList648Adapter.setOnItemChildClickListener((a, v, p) -> {
                GameDiscountBean.DataBean.RowsBean item = (GameDiscountBean.DataBean.RowsBean) a.getItem(p);
                if (v.getId() == R.id.btn_download_game){
                    if (item != null && item.getCoupon_id() != null){
                        // Only rows with status "1" can be claimed, and other statuses ignore the
                        // tap. The row is stored first so getCouponResult knows which coupon the
                        // answer belongs to.
                        if ("1".equals(item.getStatus())) {
                            selectCouponBean = item;
                            presenter.getGameCouponData(mContext,item.getCoupon_id());
                        }
                    }
                }
            });
        }

        if (receiveList648Adapter != null){
            receiveList648Adapter.addChildClickViewIds(R.id.iv_click_collect);
            receiveList648Adapter.setOnItemChildClickListener((a, v, p) -> {
                GameDiscountBean.DataBean.RowsBean item = (GameDiscountBean.DataBean.RowsBean) a.getItem(p);
                // In the claimed list this button opens the game's detail page without starting a
                // download.
                if (v.getId() == R.id.iv_click_collect)
                    gotoGameDetail(item.getAlias(),item.getPackage_name(), false);
            });
        }
    }

    /**
     * Tapping a row in the claimable list opens game detail, and the tapped row also becomes
     * selectCouponBean.
     */
    private final OnItemClickListener clickListener = (a, v, p) -> {
        selectCouponBean = (GameDiscountBean.DataBean.RowsBean) a.getItem(p);
        gotoGameDetail(selectCouponBean.getAlias(),selectCouponBean.getPackage_name(), false);
    };

    /**
     * isStartDownload is true only from the success dialog's download branch.
     */
    private void gotoGameDetail(String alias,String packageName, boolean isStartDownload) {
        Intent intent = new Intent(mContext, GameDetailsActivity.class);
        intent.putExtra("gameAlias",alias);
        intent.putExtra("packageName",packageName);
        intent.putExtra("isStartDownload",isStartDownload);
        startActivity(intent);
    }


    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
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
    public void setViewClick(int viewId) {
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    public void request() {
        // Page size is fixed at "10", and the page number comes from PagingHelper.
        presenter.getGamesDiscountList(mContext, currType, "10", pagingHelper.getPage() + "");
    }

    @Override
    public void setGameDiscountData(List<GameDiscountBean.DataBean.RowsBean> data) {
        // Passes the rows to PagingHelper with the empty-state layout, image and message.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_game_list));
    }

    @Override
    public void getCouponResult(int code, String msg) {
        // RESULT_SUCCESS_15 marks a successful claim. Any other code only shows msg; the "" prefix
        // turns a null msg into the text "null".
        if (code == HttpConstants.RESULT_SUCCESS_15) {
            refreshList();

            String buttonText;
            // The button label depends on whether the coupon's game package is installed at this
            // moment.
            if (MyAppUtils.checkAppInstall(mContext,selectCouponBean.getPackage_name())) {
                buttonText = mContext.getString(R.string.coupon_goto_use);
            } else {
                buttonText = mContext.getString(R.string.coupon_goto_download);
            }

            new Get648SuccessDialog.Builder(mContext, "领取成功", selectCouponBean.getIndate_txt(), buttonText).setListener((dialog) -> {
                // The action is chosen again by comparing the label with the same string resource,
                // so both places must use coupon_goto_use.
                if (mContext.getString(R.string.coupon_goto_use).equals(buttonText))
                    MyAppUtils.openGame(selectCouponBean.getPackage_name());
                else
                    gotoGameDetail(selectCouponBean.getAlias(),selectCouponBean.getPackage_name(), true);
            }).show();
        }else {
            ToastUtil.showToast("" + msg);
        }
    }

    @Override
    public void setCouponRecordData(CouponRecordBean data) {
        // do nothing,please do not replace code
    }

    /**
     * Sets the claimed coupon's row to status "0" so it cannot be claimed again, and rebinds only
     * the first row with a matching coupon_id. In the claimed list gameList648Adapter is null, so
     * nothing changes.
     */
    private void refreshList() {

        if (gameList648Adapter != null) {
            List<GameDiscountBean.DataBean.RowsBean> data = gameList648Adapter.getData();
            for (int i = 0; i < data.size(); i++) {
                GameDiscountBean.DataBean.RowsBean rowsBean = data.get(i);
                if (selectCouponBean.getCoupon_id().equals(rowsBean.getCoupon_id())) {
                    rowsBean.setStatus("0");
                    gameList648Adapter.notifyItemChanged(i, rowsBean);
                    return;
                }
            }
        }
    }
}

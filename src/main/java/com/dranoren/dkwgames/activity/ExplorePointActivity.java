/*
 * Shows a two-column grid of point-exchange goods with the user's point balance above it. initData
 * creates the presenter, adapter and PagingHelper, then asks for the first page of goods and for
 * the balance. The presenter answers through setList and setCommunityUserAsset. Tapping an item's
 * get button opens a purchase dialog, and a successful exchange reloads the balance. Scrolling the
 * app bar cross-fades the large balance text with a compact balance label.
 */
package com.dranoren.dkwgames.activity;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ExplorePointMallAdapter;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.databinding.ActivityExplorePointBinding;
import com.dranoren.dkwgames.mvp.presenter.ExplorePointPresenter;
import com.dranoren.dkwgames.mvp.view.ExplorePointView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.PointMallPurchaseDialog;
import com.dranoren.dkwgames.view.divider.GridSpaceItemDecoration;
import com.google.android.material.appbar.AppBarLayout;

import java.util.List;

/**
 * @desc 探索兑换
 */
public class ExplorePointActivity extends BaseActivityBinding implements ExplorePointView, AppBarLayout.OnOffsetChangedListener {

    private ActivityExplorePointBinding binding;
    private ExplorePointPresenter presenter;
    private ExplorePointMallAdapter adapter;
    private PagingHelper pagingHelper;

    @Override
    public View getLayoutId() {
        // Every later method reaches its views through binding, so it is stored here, where the
        // root view is created.
        binding = ActivityExplorePointBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
    }

    @Override
    public void initData() {
        presenter = new ExplorePointPresenter();
        presenter.attachView(this);

        adapter = new ExplorePointMallAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(this, 2);
        binding.rvGift.setLayoutManager(layoutManager);
        binding.rvGift.setAdapter(adapter);

        // The footer is inflated against rvGift without attaching it, so it gets list layout
        // params but is added only through the adapter.
        View footerView = getLayoutInflater().inflate(R.layout.item_adapter_block_footer_view_100, binding.rvGift, false);
        adapter.addFooterView(footerView);
        binding.rvGift.addItemDecoration(new GridSpaceItemDecoration(2, SizeUtils.dp2px(11.0F)));
        // The helper calls request() whenever it needs another page, and request() reads the page
        // number back from this helper. That is why it must exist before the first request below.
        pagingHelper = new PagingHelper(this, adapter, pageInfo -> request(), null);
        request();
        requestUserPoint();
    }

    @Override
    public void initListener() {
        binding.imgReturn.setOnClickListener(this);
        binding.tvRecord.setOnClickListener(this);
        binding.tvRule.setOnClickListener(this);
        binding.appBarLayout.addOnOffsetChangedListener(this);

        // The adapter is created in initData, so if this runs first the grid gets no click
        // handler.
        if (adapter != null) {
            adapter.setThrottleClick((view, item) -> {
                CommunityMallListBean.DataBean bean = (CommunityMallListBean.DataBean) item;
                if (view == R.id.btn_get) {
                    // Only items whose isActivity() is true open the purchase dialog; taps on
                    // other items do nothing.
                    if (bean.isActivity()) {
                        new PointMallPurchaseDialog.Builder(ExplorePointActivity.this, bean, (success, data) -> {
                            if (success) {
                                ToastUtil.showToast("兑换成功");
                                // Only the balance is reloaded after an exchange; the goods list
                                // is not requested again.
                                requestUserPoint();
                            }
                        }).show();
                    }
                }
            });
        }
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_rule:
                ActivityRouteUtils.gotoDescribeActivity(this, "规则说明", "exploration");
                break;
            case R.id.tv_record:
                ActivityRouteUtils.gotoExplorePointRecordsActivity(this);
                break;
        }
    }

    @Override
    public void onOffsetChanged(AppBarLayout appBarLayout, int verticalOffset) {
        int totalScrollRange = appBarLayout.getTotalScrollRange();
        // Worked example: with totalScrollRange 200 and verticalOffset -50, showAlpha is 0.25 and
        // hideAlpha 0.75. Fully collapsed at -200 they become 1 and 0, so the big balance fades
        // out as the compact labels fade in.
        float showAlpha = Math.abs((float) verticalOffset) / totalScrollRange;
        float hideAlpha = 1 - (Math.abs((float) verticalOffset) / totalScrollRange);

        binding.tvPoint.setAlpha(hideAlpha);
        binding.tvPointRight.setAlpha(showAlpha);
        binding.tvMyPoint.setAlpha(showAlpha);
    }

    @Override
    protected void onDestroy() {
        // presenter is still null only if initData never ran.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<CommunityMallListBean.DataBean> list) {
        // Besides the page's items, PagingHelper gets the layout, image and text it uses for the
        // empty state when there are no goods.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_goods_list));
    }

    @Override
    public void setCommunityUserAsset(String communityUserAsset) {
        // Both labels get the same string, so whichever one is visible after the cross-fade shows
        // the current balance.
        binding.tvPoint.setText(communityUserAsset);
        binding.tvPointRight.setText(communityUserAsset);
    }

    private void requestUserPoint() {
        presenter.getCommunityUserAsset();
    }

    private void request() {
        presenter.communityMallList(pagingHelper.getPage());
    }
}

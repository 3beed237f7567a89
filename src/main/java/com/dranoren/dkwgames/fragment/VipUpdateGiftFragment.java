/*
 * Shows the VIP upgrade or holiday gift packs for each level. The presenter loads one row per
 * level, a banner shows one card per row, a ViewPager of level names follows the banner, and a
 * grid lists the gifts of the selected level with a claim-all button. initData reads type from
 * arguments, attaches the presenter and builds the adapters, then updata requests the rows and
 * fills the description from the "vipPermission" dictionary. setUpdateGiftData stores the rows and
 * refreshes all three views. selectCardItem, changed by banner swipes, picks which row the name
 * pager, grid, button and claim request use.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.text.Spanned;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.LevelGiftAdapter;
import com.dranoren.dkwgames.adapter.SlideLevelAdapter;
import com.dranoren.dkwgames.adapter.VipCardBannerAdapter;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.bean.event.MyUnReadUserInfoEvent;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.VipUpdateGiftPresenter;
import com.dranoren.dkwgames.mvp.view.VipUpdateGiftView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LevelPageTransformer;
import com.dranoren.dkwgames.view.divider.GridItemDecoration;
import com.hwangjr.rxbus.RxBus;
import com.youth.banner.Banner;
import com.youth.banner.listener.OnPageChangeListener;

import java.util.List;

/**
 * Description:会员特权 升级和节日礼包 页面
 */
public class VipUpdateGiftFragment extends BaseFragment implements VipUpdateGiftView {

    private TextView tv_title;
    private TextView tv;

    private boolean isInit = false;
    private int type;

    private TextView tv_title_level;
    private Button btn_get_all_gift;
    /**
     * Stays in step with the banner: each banner page change moves this pager to the same index.
     */
    private ViewPager levelNamePager;  //vip等级名字轮播
    private Banner levelBanner;

    private RecyclerView rv_level_gift; //升级、节日礼包内容

    private SlideLevelAdapter levelNameAdapter;
    private VipCardBannerAdapter bannerAdapter; //vip等级信息轮播
    private LevelGiftAdapter levelGiftAdapter;
    /**
     * Null until the first non-null delivery from the presenter; every index-based access checks
     * it and its size first.
     */
    private List<VipLevelGiftBean.DataBean.RowsBean> levelCardList; //vip等级信息

    /**
     * Index into levelCardList shared by the banner, the name pager, the gift grid and the claim
     * request; starts at 0.
     */
    private int selectCardItem; //vip等级卡片选中项
    private VipUpdateGiftPresenter presenter;
    /**
     * Passed to both the GridLayoutManager and the GridItemDecoration so the spacing matches the 4
     * columns.
     */
    private int SPAN_COUNT = 4;
    private ImageView img;

    public VipUpdateGiftFragment() {

    }

    public VipUpdateGiftFragment(int type) {
        this.type = type;
        // Storing type in arguments lets initData read it back even when the fragment is recreated
        // through the no-argument constructor.
        Bundle arguments = new Bundle();
        arguments.putInt("type", type);
        setArguments(arguments);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_vip_update_gift;
    }

    @Override
    public void initView() {
        img = rootView.findViewById(R.id.img_vip_icon);
        tv_title = (TextView) rootView.findViewById(R.id.tv_title);
        tv = (TextView) rootView.findViewById(R.id.tv);


        tv_title_level = (TextView) rootView.findViewById(R.id.tv_title_level);
        btn_get_all_gift = (Button) rootView.findViewById(R.id.btn_get_all_gift);
        levelNamePager = rootView.findViewById(R.id.viewpager);
        levelBanner = rootView.findViewById(R.id.banner);
        rv_level_gift = rootView.findViewById(R.id.rv_level_gift);
    }

    @Override
    public void initData() {
        // The argument value overrides the field, so the bundle wins whenever arguments exist.
        if (getArguments() != null) {
            type = getArguments().getInt("type");
        }
        // The presenter exists only from here on, so request() and the claim click depend on
        // initData having run; onDestroy detaches it.
        presenter = new VipUpdateGiftPresenter();
        presenter.attachView(this);

        bannerAdapter = new VipCardBannerAdapter(mContext);
        levelBanner.setAdapter(bannerAdapter)
                .isAutoLoop(false);
        levelGiftAdapter = new LevelGiftAdapter();
        rv_level_gift.setLayoutManager(new GridLayoutManager(mContext, SPAN_COUNT));
        rv_level_gift.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        rv_level_gift.setAdapter(levelGiftAdapter);
        // Turns off nested scrolling so the grid scrolls with its parent instead of on its own.
        rv_level_gift.setNestedScrollingEnabled(false);
        isInit = true;
        updata();
    }

    @Override
    public void initViewListener() {
        btn_get_all_gift.setOnClickListener(this);
        levelBanner.addOnPageChangeListener(new OnPageChangeListener() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

            }

            @Override
            public void onPageSelected(int position) {
                // One selection update drives all dependent views: the name adapter highlights the
                // item, the name pager animates to it, and the gift grid and button are rebuilt.
                selectCardItem = position;
                levelNameAdapter.setSelectItem(selectCardItem);
                levelNamePager.setCurrentItem(selectCardItem, true);
                setLevelGiftView();
            }

            @Override
            public void onPageScrollStateChanged(int state) {

            }
        });
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_get_all_gift:
                // Claims only when the selected index points at a non-null row; otherwise the user
                // sees a failure toast and no request is sent.
                if (levelCardList != null && selectCardItem < levelCardList.size() && levelCardList.get(selectCardItem) != null) {
                    VipLevelGiftBean.DataBean.RowsBean item = levelCardList.get(selectCardItem);
                    // The claim title is the row's dict_use plus an upgrade suffix when type is 5
                    // and a holiday suffix for any other type.
                    String title = item.getDict_use() + (type == 5 ? "升级礼包领取" : "节日礼包领取");
                    presenter.submitUpdateGift(item.getDict_name(), title);
                } else {
                    ToastUtil.showToast("领取失败");
                }
                break;
            default:
                break;
        }
    }

    private void updata() {
        if (isInit) {
            // Loads the rows; the result comes back through setUpdateGiftData.
            request();
            tv_title.setText("白银VIP以上可享受");
            DictionariesManage.getInstance().getDictionariesText("vipPermission", bean -> {
                // Same index rule as the privilege page, but an out-of-range type or null list
                // leaves tv with its previous text instead of hiding it.
                if (bean.getData() != null && type < bean.getData().size()) {
                    Spanned text = null;
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        text = Html.fromHtml(bean.getData().get(type).getDict_value_toString(), Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        text = Html.fromHtml(bean.getData().get(type).getDict_value_toString());
                    }
                    tv.setText(text);
                }
            });
        }
    }

    @Override
    public void setUpdateGiftData(List<VipLevelGiftBean.DataBean.RowsBean> levelCardList) {
        // A null list is ignored, so the page keeps the rows it already shows.
        if (levelCardList != null) {
            this.levelCardList = levelCardList;
            if (levelBanner != null && bannerAdapter != null) {
                bannerAdapter.setDatas(levelCardList);
                bannerAdapter.notifyDataSetChanged();
            }
            // The first delivery builds the name pager. The offscreen limit equals the row count,
            // so every page stays attached for LevelPageTransformer. Later deliveries only replace
            // the adapter's list.
            if (levelNameAdapter == null) {//vip等级卡片
                levelNameAdapter = new SlideLevelAdapter(getActivity());
                levelNameAdapter.setList(levelCardList);
                levelNamePager.setAdapter(levelNameAdapter);
                levelNamePager.setOffscreenPageLimit(levelCardList.size());
                levelNamePager.setPageMargin(0);
                levelNamePager.setPageTransformer(false, new LevelPageTransformer(getActivity()));
                // Re-applies the current selection, so the name pager starts on the card the
                // banner index refers to.
                levelNamePager.setCurrentItem(selectCardItem, true);
            } else {
                levelNameAdapter.setList(levelCardList);
                levelNameAdapter.notifyDataSetChanged();
            }
            setLevelGiftView();
        }
    }

    @Override
    public void submitGiftResult(boolean isSuccess, String msg) {
        if (isSuccess) {
            ToastUtil.showToast("领取成功");
            // Reloading after a claim brings fresh receive states, and setLevelGiftView then
            // updates the button.
            request();//刷新页面
            // Other RxBus subscribers are told that the user's unread info may have changed.
            RxBus.get().post(new MyUnReadUserInfoEvent());
        } else {
            ToastUtil.showToast(msg);
        }
    }

    private void setLevelGiftView() {
        // Skips silently until the adapter and rows exist and the selection is inside the list.
        if (levelGiftAdapter != null && levelCardList != null && selectCardItem < levelCardList.size()) {
            VipLevelGiftBean.DataBean.RowsBean selectItem = levelCardList.get(selectCardItem);
            levelGiftAdapter.setList(selectItem.getGift());
            tv_title_level.setText(selectItem.getDict_use() + "VIP专享");
            // Maps the row's receive state to the button: claimable enables it, already received
            // or level not reached disable it. Any other value leaves the previous text and
            // enabled state.
            if (selectItem.getIsReceive() == DkwConstants.CAN_RECEIVE) {
                btn_get_all_gift.setText("一键领取所有礼包");
                btn_get_all_gift.setEnabled(true);
            } else if (selectItem.getIsReceive() == DkwConstants.HAS_RECEIVE) {
                btn_get_all_gift.setText("已全部领取");
                btn_get_all_gift.setEnabled(false);
            } else if (selectItem.getIsReceive() == DkwConstants.CANT_RECEIVE) {
                btn_get_all_gift.setText("等级未达到");
                btn_get_all_gift.setEnabled(false);
            }
        }
    }

    private void request() {
        presenter.getUpdateGiftData();
    }


    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    @Override
    public void onDestroy() {
        if (presenter != null) {
            // Detaching before super.onDestroy keeps later presenter callbacks from reaching this
            // view.
            presenter.detachView();
        }
        super.onDestroy();
    }


}

/*
 * Shows a two-column grid of mall goods priced in one of two balances, chosen by the
 * "jump_page_flag" argument, together with a header showing the user's balance. initData registers
 * on RxBus, attaches the presenter and wires a PagingHelper whose load callback calls request. It
 * then loads the first page and the default address. The buy control checks stock, purchase limit
 * and balance before opening a purchase dialog. A successful purchase reloads that single item
 * through setOneGoods and posts MyUserInfoEvent, whose handler refetches user info and redraws the
 * balance.
 */
package com.dranoren.dkwgames.fragment;

import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.BlindBoxMallAdapter;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.bean.UserInfoBean;
import com.dranoren.dkwgames.bean.event.MyUserInfoEvent;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxMallPresenter;
import com.dranoren.dkwgames.mvp.view.BlindBoxMallView;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.BlindBoxMallPurchaseDialog;
import com.dranoren.dkwgames.view.divider.GridSpaceItemDecoration;
import com.hwangjr.rxbus.RxBus;
import com.hwangjr.rxbus.annotation.Subscribe;

import java.util.HashMap;
import java.util.List;

/**
 *
 * 商城fragment
 */
public class BlindBoxInsideMallFragment extends BaseFragment implements BlindBoxMallView {
    private RecyclerView recyclerView;
    private BlindBoxMallAdapter adapter;
    /**
     * Shared by the grid layout manager and the spacing decoration, so spacing always matches the
     * column count.
     */
    private int spanCount = 2;
    private LoadingDialog loadingDialog;
    private BlindBoxMallPresenter presenter;
    /**
     * Decides which balance the header shows, and is sent to the presenter for both the list
     * request and the single-item request.
     */
    private String currType = "1";
    private PagingHelper pagingHelper;

    /**
     * Passed to both PagingHelper and FooterViewUtil so they work from the same page size.
     */
    private final int PAGE_SIZE = 10;
    private TextView tvNum;
    private ImageView ivType;
    private SwipeRefreshLayout srl;

    private String eventId = "mall_click";
    private HashMap<String, Object> eventDesMap = new HashMap<>();
    private BlindBoxMallPurchaseDialog.Builder mallDialog;
    /**
     * Stays null until the presenter calls setDefaultAddress, so a dialog or detail screen opened
     * before then receives null.
     */
    private AddressListBean.AddressBean defaultAddress;
    private MyViewPager myViewPager;//是viewpage中的fragment。
    private int vp_position;//viewpage中的 fragment的索引值。

    public BlindBoxInsideMallFragment() {
        //此种fragment的构造方式是普通的方式
    }


    public BlindBoxInsideMallFragment(MyViewPager myViewPager, int vp_position) {
        //此种fragment的构造方式是在viewpage中，需要记录viewpage中的 fragment的索引值。
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_blind_box_inside_mall;
    }

    @Override
    public void initView() {
        //在viewpage中 需要记录 fragment的索引值。
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
        recyclerView = rootView.findViewById(R.id.rv);
        ivType = rootView.findViewById(R.id.iv_type);
        tvNum = rootView.findViewById(R.id.tv_num);
        srl = rootView.findViewById(R.id.srl);

    }

    @Override
    public void initData() {
        // Registration here is paired with the unregister in onDestroyView.
        RxBus.get().register(this);
        presenter = new BlindBoxMallPresenter();
        presenter.attachView(this);
        currType = getArguments().getString("jump_page_flag", "1");
        // Must run after currType is read on the line above, since it branches on that value.
        initUserAssetView();

        adapter = new BlindBoxMallAdapter();
        GridLayoutManager manager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, SizeUtils.dp2px(10)));

        // request reads pagingHelper.getPage(), so the helper has to be assigned before the first
        // request on the next line.
        pagingHelper = new PagingHelper(mContext, adapter, srl, info -> request(), null, PAGE_SIZE);
        request();
        presenter.getDefaultAddress();
    }


    private void initUserAssetView() {
        // Type "1" shows the amount value with its icon; any other type shows the coin value. Both
        // are read from MyMainModul's cached state.
        if ("1".equals(currType)) {
            tvNum.setText("我的咖币：" + MyMainModul.getInstance().getAmount());
            ivType.setImageResource(R.drawable.icon_kb_v1_03);
        } else {
            tvNum.setText("我的平台币：" + MyMainModul.getInstance().getCoin());
            ivType.setImageResource(R.drawable.icon_coin_v1_03);
        }
    }

    @Override
    public void initViewListener() {

        // Uses the adapter created in initData, so that method must already have run.
        adapter.setOnItemClickListener(clickListener);
        adapter.setThrottleClick((view, bean) -> showPurchaseDialog((KabiMallBean.DataBean) bean));
    }

    // 弹框购买
    private void showPurchaseDialog(KabiMallBean.DataBean bean) {

        // Checks run in this order: the stock string "0" means sold out, then the limit string "0"
        // means no purchases left, and only then is the balance checked. The comparisons match the
        // exact string "0".
        if ("0".equals(bean.getSurplusNum())) {
            ToastUtil.showToast(getContext(), "很抱歉，已被兑换一空");
        } else if ("0".equals(bean.getLimNum())) {
            ToastUtil.showToast(getContext(), "你已超出购买次数");
        } else {

            // Example: price "30" against a balance of "25.5" gives 30 > 25.5, so the shortage
            // toast appears. A price equal to the balance is allowed through.
            double comparePrice = NumberUtils.parseDouble(bean.getPrice());
            // The balance is chosen from the item's own type, not from currType.
            double userHasPrice = NumberUtils.parseDouble(bean.getType().equals("1") ? MyMainModul.getInstance().getAmount() : MyMainModul.getInstance().getCoin());
            if (comparePrice > userHasPrice) {
                String lackAssetText = bean.getType().equals("1") ? "咖币余额不足" : "平台币余额不足";
                ToastUtil.showToast(getContext(), lackAssetText);
            } else {

                // The callback receives a success flag and a goods id. On success only that item
                // is refetched, and the posted event makes every registered subscriber, including
                // this fragment, refresh user info.
                mallDialog = new BlindBoxMallPurchaseDialog.Builder(getActivity(), bean, defaultAddress, "1", (b, o) -> {
                    if (b) {
                        ToastUtil.showToast("购买成功");
                        String goodsId = o;
                        requestOne(goodsId);
                        RxBus.get().post(new MyUserInfoEvent());
                    }
                });
                mallDialog.show();
            }

        }

    }

    private final OnItemClickListener clickListener = (quickAdapter, view, position) -> {
        KabiMallBean.DataBean bean = (KabiMallBean.DataBean) quickAdapter.getItem(position);
        String goodsId = bean.getGoods_id();
        String pic = bean.getPic();
        ActivityRouteUtils.gotoGoodsDetailActivity(mContext, goodsId, pic, "blind_box_mall", bean, defaultAddress);
        String eventDes = "用户点击'商城'列表中的商品 - " + bean.getName();
        UmengEventManager.getInstance().onUmengMultiEvent("blind_box_goods_click", "mall_to_goods_detail", eventDes);
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        // Created lazily once and reused for every later loading call.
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
    public void setViewClick(int resID) {
    }

    @Override
    public void onDestroy() {
        // The presenter is detached here in onDestroy, while the RxBus unregister happens earlier,
        // in onDestroyView.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<KabiMallBean.DataBean> datas) {
        // PagingHelper places the page into the adapter, or shows the empty layout, image and
        // text. The returned count and the page size are then given to FooterViewUtil.
        pagingHelper.adapterLoadData(datas, R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_goods_list));
        FooterViewUtil.getInstance().setView(this, recyclerView, adapter, pagingHelper, datas.size(), PAGE_SIZE);
    }

    @Override
    public void setOneGoods(List<KabiMallBean.DataBean> data) {
        //单个商品刷新
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            int pos = -1;
            for (int i = 0; i < adapter.getData().size(); i++) {
                KabiMallBean.DataBean bean = adapter.getData().get(i);
                if (bean.getId().equals(data.get(0).getId())) {
                    pos = i;
                    break;
                }
            }
            if (pos < 0) {
                return;
            }
            adapter.getData().set(pos, data.get(0));
            adapter.notifyItemChanged(pos, data.get(0));
        }
    }

    @Override
    public void setDefaultAddress(AddressListBean.AddressBean bean) {
        defaultAddress = bean;
    }

    private void requestOne(String goodsId) {
        presenter.getOneGoods(mContext, currType, "1", goodsId);
    }

    private void request() {
        // The current page number from PagingHelper is sent as a string.
        presenter.blindBoxMallList(mContext, currType, pagingHelper.getPage() + "");
    }

    /**
     * Invoked by RxBus whenever a MyUserInfoEvent is posted, such as after a purchase here.
     */
    @Subscribe
    public void refreshCoinCallback(MyUserInfoEvent myUserInfoEvent) {
        LogUtil.d("BlindBoxMainMallFragment refreshCoinCallback");
        getUserInfo();
    }

    public void getUserInfo() {
        // On success the fresh user info is saved before the header is redrawn, because
        // initUserAssetView reads the saved values. Errors are ignored, which leaves the old
        // balance on screen.
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {
            @Override
            public void onSuccess(UserInfoBean userInfoBean) {
                //刷新用户币种
                MyUtils.setUserLoginInfo(userInfoBean);
                initUserAssetView();
            }

            @Override
            public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);

        // The balance may have changed while the fragment was hidden, so it is redrawn from the
        // saved values each time the fragment is shown again.
        if (!hidden) {
            initUserAssetView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }
}

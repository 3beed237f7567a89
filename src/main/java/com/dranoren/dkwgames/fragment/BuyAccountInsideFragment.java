/*
 * Shows a two-column grid of paged mall items for type "1", fetched through BlindBoxMallPresenter,
 * which calls back into setList, setOneGoods and setDefaultAddress. A plain tap opens the goods
 * detail screen. A throttled tap opens a purchase dialog, but only after stock, purchase-limit and
 * balance checks pass. After a successful purchase only that item is re-fetched and swapped in
 * place, and a MyUserInfoEvent is posted on RxBus; this fragment also receives that event and
 * reloads user info. The default address is requested once in initData and handed to both the
 * detail screen and the dialog.
 */
package com.dranoren.dkwgames.fragment;

import android.annotation.SuppressLint;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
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
 * @desc : 盲盒 买号界面
 */
public class BuyAccountInsideFragment extends BaseFragment implements BlindBoxMallView {
    /**
     * Item type sent with both the page request and the single-item request; nothing in this class
     * changes it.
     */
    private String currType = "1";
    private RecyclerView recyclerView;
    private SwipeRefreshLayout srl;
    private PagingHelper pagingHelper;
    /**
     * Given to PagingHelper, and to FooterViewUtil along with each page's item count.
     */
    private final int PAGE_SIZE = 10;
    private int spanCount = 2;
    private BlindBoxMallAdapter adapter;
    private BlindBoxMallPresenter presenter;
    private LoadingDialog loadingDialog;
    private AddressListBean.AddressBean defaultAddress;
    /**
     * Rebuilt on every purchase attempt that passes the checks; only the latest builder is kept.
     */
    private BlindBoxMallPurchaseDialog.Builder mallDialog;
    private String eventId = "mall_click";
    private HashMap<String, Object> eventDesMap = new HashMap<>();
    private MyViewPager myViewPager;
    private int vp_position;

    public BuyAccountInsideFragment() {
    }

    /**
     * Only this constructor sets the pager; with the no-arg one myViewPager stays null and
     * initView skips registering the root view.
     */
    @SuppressLint("ValidFragment")
    public BuyAccountInsideFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    @Override
    public void initView() {
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
        recyclerView = (RecyclerView) rootView.findViewById(R.id.rv);
        srl = (SwipeRefreshLayout) rootView.findViewById(R.id.srl);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_inside_buy_fragment;
    }

    @Override
    public void initData() {
        // Registers so refreshCoinCallback receives MyUserInfoEvent; the matching unregister is in
        // onDestroyView.
        RxBus.get().register(this);
        presenter = new BlindBoxMallPresenter();
        presenter.attachView(this);
        initUserAssetView();
        adapter = new BlindBoxMallAdapter();
        GridLayoutManager gridLayoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(gridLayoutManager);
        recyclerView.setAdapter(adapter);
        //设置item之间的间隔
        GridSpaceItemDecoration decoration = new GridSpaceItemDecoration(spanCount, SizeUtils.dp2px(10f));
        recyclerView.addItemDecoration(decoration);
        // PagingHelper calls request() for later loads, and request() reads its page, so the
        // helper must exist before the first request() below.
        pagingHelper = new PagingHelper(mContext, adapter, srl, pageInfo -> request(), null, PAGE_SIZE);
        request();
        // The address arrives later through setDefaultAddress; until then null is passed to the
        // detail screen and the dialog.
        presenter.getDefaultAddress();
    }

    @Override
    public void setViewClick(int viewId) {
    }

    @Override
    public void initViewListener() {
        // Needs initData to have run first, since adapter is created there.
        adapter.setOnItemClickListener(clickListener);
        adapter.setThrottleClick((position, object) -> showPurchaseDialog((KabiMallBean.DataBean) object));
    }

    private void showPurchaseDialog(KabiMallBean.DataBean object_bean) {
        // Checks run in order: sold out, then purchase limit, then balance. They are string
        // comparisons, so only an exact "0" blocks.
        if ("0".equals(object_bean.getSurplusNum())) {
            ToastUtil.showToast(getContext(), "很抱歉，已被兑换一空");
            return;
        }
        if ("0".equals(object_bean.getLimNum())) {
            ToastUtil.showToast(getContext(), "你已超出购买次数");
            return;
        }
        // Type "1" compares the price with the amount balance; any other type compares it with the
        // coin balance. For price "50", type "1" and amount "30", 50 > 30, so the
        // insufficient-balance toast shows. Equal values pass because the comparison is strict.
        if (NumberUtils.parseDouble(object_bean.getPrice()) > NumberUtils.parseDouble(
                object_bean.getType().equals("1") ? MyMainModul.getInstance().getAmount() : MyMainModul.getInstance().getCoin())) {
            ToastUtil.showToast(getContext(), object_bean.getType().equals("1") ? "咖币余额不足" : "平台币余额不足");
            return;
        }
        // On success only the bought item is refreshed, not the whole list. The posted event also
        // reaches this fragment's own subscriber.
        mallDialog = new BlindBoxMallPurchaseDialog.Builder(getActivity(), object_bean, defaultAddress, "1", (success, goodsId) -> {
            if (success) {
                ToastUtil.showToast("购买成功");
                requestOne(goodsId);
                RxBus.get().post(new MyUserInfoEvent());
            }
        });
        mallDialog.show();
    }

    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(@NonNull BaseQuickAdapter adapter, @NonNull View view, int position) {
            KabiMallBean.DataBean dataBean = (KabiMallBean.DataBean) adapter.getItem(position);
            String goods_id = dataBean.getGoods_id();
            String pic = dataBean.getPic();
            // The analytics event is sent after navigation starts.
            ActivityRouteUtils.gotoGoodsDetailActivity(mContext, goods_id, pic, "blind_box_mall", dataBean, defaultAddress);
            UmengEventManager.getInstance().onUmengMultiEvent("blind_box_goods_click", "mall_to_goods_detail", "用户点击'商城'列表中的商品 - " + dataBean.getName());
        }
    };

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    public void showLoading() {
        // Created lazily and reused for every later showLoading call.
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
    public void onDestroy() {
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<KabiMallBean.DataBean> data) {
        // Rows go through PagingHelper, which gets the empty-state layout, image and text to use
        // when there is no data.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_goods_list));
        FooterViewUtil.getInstance().setView(this, recyclerView, adapter, pagingHelper, data.size(), PAGE_SIZE);
    }

    @Override
    public void setOneGoods(List<KabiMallBean.DataBean> data) {
        // Nothing has been loaded yet, so there is no row to replace.
        if (adapter == null || adapter.getData() == null || adapter.getData().size() <= 0) {
            return;
        }
        // Linear search by id for the first returned item. Only the first match is replaced; if
        // the item is no longer listed, the result is dropped.
        int index = -1;
        for (int i = 0; i < adapter.getData().size(); i++) {
            KabiMallBean.DataBean d = adapter.getData().get(i);
            if (d.getId().equals(data.get(0).getId())) {
                index = i;
                break;
            }
        }
        if (index < 0) {
            return;
        }
        adapter.getData().set(index, data.get(0));
        // The new item is passed as the change payload.
        adapter.notifyItemChanged(index, data.get(0));

    }

    @Override
    public void setDefaultAddress(AddressListBean.AddressBean address) {
        defaultAddress = address;
    }

    private void requestOne(String goodsID) {
        // Asks for one item by goods id with page "1" and the same type as the list.
        presenter.getOneGoods(mContext, currType, "1", goodsID);
    }

    private void request() {
        presenter.blindBoxMallList(mContext, currType, pagingHelper.getPage() + "");
    }

    /**
     * Runs for every posted MyUserInfoEvent, including the one posted after a purchase here.
     */
    @Subscribe
    public void refreshCoinCallback(MyUserInfoEvent bean) {
        LogUtil.d("BlindBoxMainMallFragment refreshCoinCallback");
        getUserInfo();
    }

    public void getUserInfo() {
        // On success the info is stored and the asset view refreshed; errors are ignored.
        MyUtils.getAndSaveUserInfo(new MyRxObserver<UserInfoBean>() {

            @Override
            public void onSuccess(UserInfoBean userInfoBeanHttpResult) {
                MyUtils.setUserLoginInfo(userInfoBeanHttpResult);
                initUserAssetView();
            }

            @Override
            public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
            }
        });
    }

    @Override
    public void onHiddenChanged(boolean hidden) {
        super.onHiddenChanged(hidden);
        // Refreshes assets each time the fragment becomes visible again.
        if (!hidden) {
            initUserAssetView();
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        RxBus.get().unregister(this);
    }

    private void initUserAssetView() {
    }
}

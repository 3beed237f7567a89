/*
 * Shows a two-column grid of mall goods the user can exchange, fed by CommunityMallPresenter,
 * whose results come back through setList, setOneGoods, setDefaultAddress and setNewTab. initData
 * builds the presenter, adapter and PagingHelper, fires the first page request and asks for the
 * default address. The two category buttons change goodsType and restart paging before reloading.
 * Tapping an item's exchange button opens a purchase dialog with the stored address. On success
 * only that item is refetched and patched in place, and the shown balance is lowered locally.
 * currType comes from the fragment arguments and is sent with every request.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityMallAdapter;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.CommunityMallListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.presenter.CommunityMallPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityMallActivityView;
import com.dranoren.dkwgames.mvp.view.CommunityMallView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.CommunityMallPurchaseDialog;
import com.dranoren.dkwgames.view.divider.GridSpaceItemDecoration;

import java.util.List;

/**
 * 社区商城列表页面
 */
public class CommunityMallFragment extends BaseFragment implements CommunityMallView {
    /**
     * Optional pager from the second constructor; when set, initView registers rootView with it
     * under vp_position.
     */
    private MyViewPager myViewPager;

    private int vp_position;

    public CommunityMallFragment() {
    }

    /**
     * Only this constructor supplies the pager and position; the no-argument one leaves
     * myViewPager null, so initView skips the registration.
     */
    public CommunityMallFragment(MyViewPager viewPager, int position) {
        myViewPager = viewPager;
        vp_position = position;
    }

    private RecyclerView recyclerView;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private CommunityMallAdapter adapter;

    private PagingHelper pagingHelper;

    private CommunityMallPresenter presenter;

    /**
     * Builder for the most recently opened purchase dialog; a new one replaces it on each exchange
     * tap.
     */
    private CommunityMallPurchaseDialog.Builder mallDialog;

    private LoadingDialog loadingDialog;

    /**
     * Stays null until setDefaultAddress is called back, so an exchange tapped before that hands a
     * null address to the dialog.
     */
    private AddressListBean.AddressBean defaultAddress;     //默认收货地址

    /**
     * Host activity cast in initData; it must implement CommunityMallActivityView or the cast
     * throws ClassCastException.
     */
    private CommunityMallActivityView activityView;

    /**
     * One column count feeds both the GridLayoutManager and the spacing decoration, so the gaps
     * line up with the columns.
     */
    private int spanCount = 2;

    /**
     * goodsType starts at "2", the value the coupon button sets, and is switched to "3" by the
     * frame button; currType is filled from the arguments.
     */
    private String currType, goodsType = "2";

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_mall;
    }

    @Override
    public void initView() {
        if (myViewPager != null) {
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
        recyclerView = rootView.findViewById(R.id.rv);
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);

    }

    @Override
    public void initData() {
        presenter = new CommunityMallPresenter();
        presenter.attachView(this);

        Bundle bundle = getArguments();
        // The arguments bundle is dereferenced without a check, so the creator must set one; a
        // missing key falls back to "0".
        currType = bundle.getString("jump_page_flag", "0");

        activityView = (CommunityMallActivityView) getActivity();

        adapter = new CommunityMallAdapter(currType);

        GridLayoutManager mLayoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setAdapter(adapter);

        recyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, SizeUtils.dp2px(10)));

        // PagingHelper reloads go through request(), which reads the helper's current page. 8 sits
        // where CommunityOfficialFragment passes its page size.
        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, info -> request(), null, 8);
        // First load for the default coupon category.
        request();

        presenter.getDefaultAddress();      //获取默认地址
    }

    @Override
    public void initViewListener() {
        // Child-view clicks arrive with the view id and the bound item; only tv_exchange is
        // handled, and other ids do nothing.
        adapter.setThrottleClick((view1, item) -> {
            CommunityMallListBean.DataBean bean = (CommunityMallListBean.DataBean) item;
            switch (view1) {
                case R.id.tv_exchange:
                    if (bean.isActivity()) {        //活动时间内
                        // The dialog callback gets a success flag and a string that is passed on
                        // to requestOne as the goods id.
                        mallDialog = new CommunityMallPurchaseDialog.Builder(getActivity(), bean, defaultAddress, (aBoolean, s) -> {
                            if (aBoolean) {
                                ToastUtil.showToast("兑换成功");
                                // After the refetch starts, the local balance drops by the item's
                                // parsed price (100 minus 30 leaves 70). The activity's tv_kabi
                                // label is then rewritten from MyMainModul's amount.
                                requestOne(s);      //兑换成功，刷新该兑换商品列表
                                //兑换成功，刷新用户咖币余额
                                UserLoginInfo.getInstance().setAmount(UserLoginInfo.getInstance().getAmount() - NumberUtils.parseFloat(bean.getAmount()));
                                ((TextView) getActivity().findViewById(R.id.tv_kabi)).setText("我的咖币：" + MyMainModul.getInstance().getAmount());
                            }
                        });
                        mallDialog.show();

                    } else {        //不在活动时间内
                        ToastUtil.showToast("限时福利已结束，敬请期待下次活动");
                    }
                    break;
            }
        });


        // Whole-item taps are handled apart from the exchange button and may open the goods detail
        // page.
        adapter.setOnItemClickListener(itemClickListener);

        //分类，优惠券 or 昵称头像框
        rootView.findViewById(R.id.rb_coupon).setOnClickListener(sortListener);
        rootView.findViewById(R.id.rb_portrait_frame).setOnClickListener(sortListener);
    }

    /**
     * Only items whose is_real equals "2" navigate, using their id and image; taps on other items
     * are ignored.
     */
    private OnItemClickListener itemClickListener = (adapter, view, position) -> {
        CommunityMallListBean.DataBean item = (CommunityMallListBean.DataBean) adapter.getItem(position);

        if (item.getIs_real().equals("2")) {
            String s = item.getId();
            String goods_img = item.getGoods_img();
            ActivityRouteUtils.gotoGoodsDetailActivity(mContext, s, goods_img);
        }
    };

    /**
     * Clicks with any other id leave goodsType unchanged but still reset paging and reload.
     */
    private View.OnClickListener sortListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
            switch (v.getId()) {
                case R.id.rb_coupon:        // 优惠券
                    goodsType = "2";
                    break;
                case R.id.rb_portrait_frame:        // 昵称头像框
                    goodsType = "3";
                    break;
            }
            //切换时，重新刷新列表
            pagingHelper.resetPage();
            // Paging is reset and footers removed before request(), so the fetch uses the reset
            // page rather than the page reached in the previous category.
            adapter.removeAllFooterView();

            request();
        }
    };

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * 显示加载框
     */
    public void showLoading() {
        // Created lazily on first use and reused afterwards.
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    /**
     * 取消加载框
     */
    public void dimissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void onDestroy() {
        // The null check covers destruction before initData created the presenter.
        if (presenter != null) {
            presenter.detachView();
        }

        super.onDestroy();
    }

    /**
     * 获取社区商城所有数据
     */
    private void request() {
        // Every list load sends the helper's current page with both filters, so a changed
        // goodsType applies to the very next fetch.
        presenter.communityMallList(pagingHelper.getPage(), currType, goodsType);
    }

    /**
     * 兑换成功后---获取当前兑换的商品
     * @param goods_id
     */
    private void requestOne(String goods_id) {
        // Sends the same page and filters plus the goods id; the answer arrives in setOneGoods.
        presenter.getOneGoods(pagingHelper.getPage(), currType, goods_id, goodsType);
    }

    /**
     * 社区商城所有数据
     * @param list
     */
    @Override
    public void setList(List<CommunityMallListBean.DataBean> list) {
        // Cancels the adapter's timer before the new page reaches PagingHelper, which also
        // receives the no-data layout, image and text.
        adapter.timerCancel();
        pagingHelper.adapterLoadData(list, R.layout.default_no_data, R.drawable.bg_default_nodata, getString(R.string.gb_no_goods_list));
    }

    /**
     * 刷新兑换成功的商品
     * @param list
     */
    @Override
    public void setOneGoods(List<CommunityMallListBean.DataBean> list) {
        // Nothing to patch when the adapter's list is missing or empty.
        if (adapter == null || adapter.getData() == null || !(adapter.getData().size() > 0))
            return;

        // Linear search for the first row whose id matches list.get(0). For example, ids [5, 7, 9]
        // with a returned id of 7 give pos 1.
        int pos = -1;
        for (int i = 0; i < adapter.getData().size(); i ++) {
            if (adapter.getData().get(i).getId().equals(list.get(0).getId())) {
                pos = i;
                break;
            }
        }
        // No matching row: the list is left untouched.
        if (pos < 0)
            return;
        adapter.getData().set(pos, list.get(0));     // 更新列表中当前兑换的商品
        // Notifies only that row, passing the new item as payload.
        adapter.notifyItemChanged(pos, list.get(0));
    }

    /**
     * 设置默认地址数据
     * @param curBean
     */
    @Override
    public void setDefaultAddress(AddressListBean.AddressBean curBean) {
        defaultAddress = curBean;
    }

    @Override
    public void setNewTab(boolean new_tab) {
        // Forwarded to the host activity cast in initData.
        activityView.setNewTab(new_tab);
    }
}

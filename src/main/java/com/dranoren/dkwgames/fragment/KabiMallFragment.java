package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.KabiMallAdapter;
import com.dranoren.dkwgames.bean.AddressListBean;
import com.dranoren.dkwgames.bean.KabiMallBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.MyMainModul;
import com.dranoren.dkwgames.mvp.presenter.KabiMallPresenter;
import com.dranoren.dkwgames.mvp.view.KabiMallView;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.dialog.MallPurchaseDialog;
import com.dranoren.dkwgames.view.divider.GridSpaceItemDecoration;

import java.util.List;
import java.util.Objects;

/**
 * 咖币兑换
 */
public class KabiMallFragment extends BaseFragment implements KabiMallView {

    private RecyclerView recyclerView;

    private KabiMallAdapter adapter;

    private SwipeRefreshLayout mSwipeRefreshLayout;

    private LoadingDialog loadingDialog;
    private KabiMallPresenter presenter;

    private int spanCount = 2;  //一行显示几个列表

    private MyViewPager myViewPager;
    private int vp_position;

    private String currType;
    AddressListBean.AddressBean defaultAddress;
    private PagingHelper pagingHelper;

    public KabiMallFragment() {
    }

    public KabiMallFragment(MyViewPager myViewPager, int position) {
        this.myViewPager = myViewPager;
        this.vp_position = position;
    }


    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_new_servers;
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

        presenter = new KabiMallPresenter();
        presenter.attachView(this);

        currType = Objects.requireNonNull(getArguments()).getString("jump_page_flag", "1");
        adapter = new KabiMallAdapter();
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, spanCount);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new GridSpaceItemDecoration(spanCount, SizeUtils.dp2px(10)));

        pagingHelper = new PagingHelper(mContext, adapter, mSwipeRefreshLayout, o -> request(), null);

        request();
        presenter.getDefaultAddress();
    }

    @Override
    public void initViewListener() {

        adapter.setOnItemClickListener(clickListener);

    }

    private MallPurchaseDialog.Builder mallDialog;
    private final OnItemClickListener clickListener = (adapter, view, position) -> {

        KabiMallBean.DataBean dataBean = (KabiMallBean.DataBean) adapter.getItem(position);
        if ("0".equals(dataBean.getSurplusNum())) {
            ToastUtil.showToast(getContext(), "很抱歉，已被领取一空");
            return;
        }
        if ("0".equals(dataBean.getLimNum())) {
            ToastUtil.showToast(getContext(), "你已超出购买次数");
            return;
        }

        mallDialog = new MallPurchaseDialog.Builder(getActivity(), dataBean, defaultAddress, (isSuccess, mallExchangeId) -> {
            if (isSuccess) {
                ToastUtil.showToast("购买成功");
                requestOne(mallExchangeId);

                UserLoginInfo.getInstance().setAmount(UserLoginInfo.getInstance().getAmount() - Float.parseFloat(dataBean.getPrice()));
                TextView tv_kabi = getActivity().findViewById(R.id.tv_kabi);
                tv_kabi.setText("我的咖币：" + MyMainModul.getInstance().getAmount());
            }
        });

        mallDialog.show();
    };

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

    @Override
    public void setList(List<KabiMallBean.DataBean> datas) {
        pagingHelper.adapterLoadData(datas, R.layout.default_no_data, R.mipmap.bg_default_nodata, getString(R.string.gb_no_goods_list));
    }

    @Override
    public void setOneGoods(List<KabiMallBean.DataBean> refreshDatas) {
        int position = -1;
        if (adapter != null && adapter.getData() != null && adapter.getData().size() > 0) {
            for (int i = 0; i < adapter.getData().size(); i++) {
                if (adapter.getData().get(i).getId().equals(refreshDatas.get(0).getId())) {
                    position = i;
                    break;
                }
            }
            if (position < 0) {
                return;
            }
            adapter.getData().set(position, refreshDatas.get(0));
            adapter.notifyItemChanged(position, refreshDatas.get(0));

        }
    }

    @Override
    public void setDefaultAddress(AddressListBean.AddressBean addressBean) {
        this.defaultAddress = addressBean;
    }

    private void requestOne(String mallExchangeId) {
        presenter.getOneGoods(pagingHelper.getPage(), currType, mallExchangeId);
    }

    private void request() {
        presenter.getMallList(pagingHelper.getPage(), currType);
    }

}

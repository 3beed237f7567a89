/*
 * Shows every goods item of one blind box in a two-column grid, loaded by a single request with no
 * paging. initData reads the type flag from the arguments and the box id from the host activity,
 * sets up the grid and PagingHelper, and then calls request, which runs getList. A success code
 * updates the adapter's draw switch, hands the whole bean back to the host activity and fills the
 * list; any other code, or an error, fills it with an empty list. Tapping an item opens the goods
 * detail page and logs an analytics event.
 */
package com.dranoren.dkwgames.fragment;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxDetailAllGoodsActivity;
import com.dranoren.dkwgames.adapter.BlindBoxDetailAllGoodsAdapter;
import com.dranoren.dkwgames.bean.BlindBoxDetailAllGoodsBean;
import com.dranoren.dkwgames.mvp.modul.http.BlindBoxModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.divider.BlindBoxDetailItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * 盲盒详情-按类别展示（全部）
 */
public class BlindBoxDetailAllGoodsFragment extends BaseFragment {
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private BlindBoxDetailAllGoodsAdapter moreAdapter;
    private RecyclerView categoryRv;
    /**
     * Shared by the grid manager and the item decoration, so the spacing matches the two columns.
     */
    private int SPAN_COUNT = 2;
    private String boxId = "";
    private String currType = "";
    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {

            // Items are cast to GoodsListBean, so the adapter must hold only that type.
            BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean bean = (BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean) adapter.getItem(position);
            String goodsId = bean.getId();
            String goodsImg = bean.getImg();
            ActivityRouteUtils.gotoGoodsDetailActivity(mContext, goodsId,goodsImg);

            UmengEventManager.getInstance().onUmengMultiEvent(
                    "blind_box_goods_click",
                    "from_blind_box_detail",
                    "用户点击'盲盒详情'列表中的商品 - " + bean.getGoods_name());
        }
    };

    /**
     * Android recreates fragments through a public no-argument constructor, so inputs come from
     * the arguments and the host activity.
     */
    public BlindBoxDetailAllGoodsFragment() {

    }

    /**
     * 提供布局文件
     *
     * @return
     */
    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_common_recyclerview;
    }


    @Override
    public void initView() {
        categoryRv = rootView.findViewById(R.id.rv);

    }


    @Override
    public void initData() {
        // getArguments() must be non-null here; a missing key gives an empty type.
        currType = getArguments().getString("jump_page_flag","");
        // Must run before request, because getList sends boxId.
        getBoxId();
        GridLayoutManager mGirManager = new GridLayoutManager(mContext, SPAN_COUNT);
        categoryRv.setLayoutManager(mGirManager);
        // 10dp is converted to pixels for the gap between cells.
        categoryRv.addItemDecoration(new BlindBoxDetailItemDecoration(SPAN_COUNT, SizeUtils.dp2px(10f)));
        categoryRv.setNestedScrollingEnabled(false);
        moreAdapter = new BlindBoxDetailAllGoodsAdapter();
        categoryRv.setAdapter(moreAdapter);
        // The load callback runs request again; with paging turned off, the whole list is expected
        // in one response.
        pagingHelper = new PagingHelper(mContext, moreAdapter, info -> request(), null);
        pagingHelper.setPagingEnable(false);
        //请求全部标签数据
        request();
    }


    @Override
    public void initViewListener() {
        moreAdapter.setOnItemClickListener(clickListener);

    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void showLoading() {
        // Created once, on first use, and reused by later calls.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(getActivity());
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }

    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    //获取盲盒boxId
    private void getBoxId(){
        // Only a BlindBoxDetailAllGoodsActivity host gives a box id; any other host keeps the
        // empty default, and a null id becomes an empty string.
        if(mActivity!=null && mActivity instanceof BlindBoxDetailAllGoodsActivity){
            boxId =  ((BlindBoxDetailAllGoodsActivity) mActivity).boxId;
        }
        if(boxId==null){
            boxId = "";
        }
    }

    //将数据回调给所在页面
    private void setActivityView(BlindBoxDetailAllGoodsBean bean){
        if(mActivity!=null && mActivity instanceof BlindBoxDetailAllGoodsActivity){
            ((BlindBoxDetailAllGoodsActivity) mActivity).setActivityView(bean);
        }
    }
    /**
     * 获取数据
     */
    public void getList() {
        BlindBoxModul.getInstance().blindBoxDetailAllGoods(boxId,currType)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BlindBoxDetailAllGoodsBean>() {

                    @Override
                    public void onSuccess(BlindBoxDetailAllGoodsBean bean) {
                        // Only this code counts as success; the draw switch is set on the adapter
                        // before the list is loaded.
                        if (bean.getCode() == HttpConstants.RESULT_SUCCESS_15) {
                            if(moreAdapter!=null){
                                moreAdapter.setDrawSwitch(bean.getData().getDraw_switch());
                            }
                            setActivityView(bean);
                            setList(bean.getData().getGoodsList());
                        } else {
                            //没数据哈兄弟们
                            setList(new ArrayList<BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean>());
                        }
                    }

                    @Override
                    public void onError(Throwable throwable, ExceptionHandle.ResponeThrowable e) {
                        // A failure leads to the same empty list as a non-success code.
                        setList(new ArrayList<BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean>());

                    }
                });
    }


    public void setList(List<BlindBoxDetailAllGoodsBean.DataBean.GoodsListBean> data) {
        // The response arrives later, so the result is dropped once the fragment is no longer
        // added.
        if (isAdded()) {
            // Hands the items to PagingHelper along with the default_no_data layout.
            pagingHelper.adapterLoadData(data, R.layout.default_no_data);
        }
    }

    private void request() {
        getList();
    }


}

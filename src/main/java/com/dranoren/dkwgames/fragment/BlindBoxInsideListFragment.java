/*
 * Shows a vertical list inside a swipe-to-refresh layout, filled either with discount-area entries
 * (when the type flag is "2") or with blind boxes for the given type. initData reads the type,
 * attaches the presenter and calls request. request builds a fresh adapter, puts it into the
 * RecyclerView and asks the presenter for data. The presenter answers through setBlindBoxList or
 * setLimitList and drives the spinner through showLoading and dimissLoading. Pull-to-refresh
 * repeats request with the same type, and item taps open a detail or web screen and log an
 * analytics event.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxDetailActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.adapter.BlindBoxListAdapter;
import com.dranoren.dkwgames.adapter.DiscountAreaAdapter;
import com.dranoren.dkwgames.bean.BlindBoxListBean;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.mvp.presenter.BlindBoxListPresenter;
import com.dranoren.dkwgames.mvp.view.BlindBoxListView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.FooterViewUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.HashMap;
import java.util.List;

public class BlindBoxInsideListFragment extends BaseFragment implements BlindBoxListView {
    private RecyclerView rv;
    /**
     * The one-argument constructor sets this, but initData always replaces it with the
     * "jump_page_flag" argument, so the argument value is the one used.
     */
    private String typeId;
    private BlindBoxListPresenter BlindBoxListPresenter;
    private BlindBoxListAdapter blindBoxListAdapter;
    private DiscountAreaAdapter discountAreaAdapter;
    private SwipeRefreshLayout srl;

    public BlindBoxInsideListFragment() {

    }

    public BlindBoxInsideListFragment(String type) {
        typeId = type;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.layout_recycleview_with_srl;
    }

    /**
     * One map shared by both click listeners and reused on every tap. Each listener overwrites
     * only its own key, so the map never holds more than those two keys.
     */
    private HashMap<String, Object> blindBoxDetailEventDesMap = new HashMap<>();

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
        srl = rootView.findViewById(R.id.srl);
        srl.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, RecyclerView.VERTICAL, false);
        rv.setLayoutManager(layoutManager);
        // The 10dp top padding offsets the first item, and turning off clip-to-padding lets rows
        // scroll through that padded strip instead of being cut off at it.
        rv.setPadding(0, SizeUtils.dp2px(10), 0, 0);
        rv.setClipToPadding(false);
    }

    @Override
    public void initViewListener() {
        srl.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                request(typeId);
            }
        });
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // A missing flag defaults to "1", which takes the blind-box branch of request; only "2"
        // selects the discount area.
        typeId = arguments.getString("jump_page_flag", "1");

        BlindBoxListPresenter = new com.dranoren.dkwgames.mvp.presenter.BlindBoxListPresenter();
        BlindBoxListPresenter.attachView(this);
        request(typeId);

        // The spinner is switched on after the request has started and is forced off after 3000
        // ms, whether or not the data has arrived; dimissLoading can clear it earlier.
        if (srl != null) {
            srl.setRefreshing(true);
            new Handler().postDelayed(() -> srl.setRefreshing(false), 3000);
        }
    }

    /**
     * Every call, including each pull-to-refresh, discards the old adapter and its items and
     * attaches a new one with the matching click listener. Only the adapter for the current type
     * is ever created, so the other set-method's null check makes it do nothing.
     */
    private void request(String typeId) {
        if (typeId.equals("2")) {
            //请求折扣专区数据
            if (discountAreaAdapter!=null){
                discountAreaAdapter = null;
            }
            discountAreaAdapter = new DiscountAreaAdapter();
            discountAreaAdapter.setOnItemClickListener(discountAreaClickListener);
            rv.removeAllViews();
            rv.setAdapter(discountAreaAdapter);
            BlindBoxListPresenter.getPlatformActivity();
        } else {
            //请求盲盒列表
            if (blindBoxListAdapter!=null){
                blindBoxListAdapter = null;
            }
            blindBoxListAdapter = new BlindBoxListAdapter();
            blindBoxListAdapter.setOnItemClickListener(blindBoxListClickListener);
            rv.removeAllViews();
            rv.setAdapter(blindBoxListAdapter);
            BlindBoxListPresenter.getBlindBoxList(typeId);
        }

    }

    @Override
    public void showLoading() {
        if (srl != null) {
            srl.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (srl != null) {
            srl.setRefreshing(false);
        }
    }

    @Override
    public void onDestroyView() {
        // Detaching here stops the presenter from calling back into views that no longer exist.
        if (BlindBoxListPresenter != null) {
            BlindBoxListPresenter.detachView();
        }
        super.onDestroyView();
    }

    @Override
    public void setViewClick(int resID) {

    }

    @Override
    public void setBlindBoxList(List<BlindBoxListBean.ListBean> list) {
        // An empty list shows the no-data layout; otherwise FooterViewUtil adds the footer.
        if (blindBoxListAdapter!=null){
            blindBoxListAdapter.setList(list);
            if (list.size()<=0){
                blindBoxListAdapter.setEmptyView(R.layout.default_no_data);
            }else{
                FooterViewUtil.getInstance().setView(this,rv,blindBoxListAdapter);
            }
        }
    }

    @Override
    public void setLimitList(List<DiscountAreaBean.DataBean> rows) {
        if (discountAreaAdapter!=null){
            discountAreaAdapter.setList(rows);
            if (rows.size()<=0){
                discountAreaAdapter.setEmptyView(R.layout.default_no_data);
            }else{
                // Adding the footer at index 0 is enough on its own, because request supplies a
                // brand-new adapter on each refresh.
                discountAreaAdapter.setFooterView(getFooterView(),0);
            }
        }
    }

    private View getFooterView() {
        // The RecyclerView is passed only so the footer gets the right layout params; attachToRoot
        // is false because the adapter adds the view itself.
        return getLayoutInflater().inflate(R.layout.item_adapter_footer_view, rv, false);
    }

    private final OnItemClickListener blindBoxListClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            // The cast relies on this listener being set only on BlindBoxListAdapter. The detail
            // screen receives the box id and its pattern as extras.
            BlindBoxListBean.ListBean bean = (BlindBoxListBean.ListBean) adapter.getItem(position);
            String blindBoxId = bean.getId();
            Intent intent = new Intent(mContext, BlindBoxDetailActivity.class);
            intent.putExtra("blindBoxId", blindBoxId);
            intent.putExtra("page_pattern", bean.getPattern());
            startActivity(intent);

            //友盟统计
            blindBoxDetailEventDesMap.put("blind_box_list", "用户点击盲盒列表中的 - 盲盒 - " + bean.getBox_name());
            UmengEventManager.getInstance().onUmengMultiEvent("goto_blind_box_detail_click", blindBoxDetailEventDesMap);
        }
    };

    private final OnItemClickListener discountAreaClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter adapter, View view, int position) {
            DiscountAreaBean.DataBean bean = (DiscountAreaBean.DataBean) adapter.getItem(position);
            String type = bean.getType();
            // Only entries of type "2" react to a tap. They need a logged-in user: the URL is
            // passed through getActivitySplitUrl before the web screen opens. Otherwise a toast is
            // shown and the login screen opens.
            if ("2".equals(type)) {
                Intent intent = new Intent(mContext, WebviewActivity.class);
                String url = bean.getUrl();
                if (UserLoginInfo.getInstance().isLoginState()) {
                    intent.putExtra("request_url", AdListModul.getInstance().getActivitySplitUrl(url));
                    intent.putExtra("page_title", bean.getTitle());
                    startActivity(intent);

                    //友盟统计
                    blindBoxDetailEventDesMap.put("blind_box_limit_list", "用户点击限时活动列表中的 - 抽奖活动 - " + bean.getTitle());
                    UmengEventManager.getInstance().onUmengMultiEvent("goto_blind_box_detail_click", blindBoxDetailEventDesMap);
                } else {
                    ToastUtil.showToast(getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(mContext);
                }
            }
        }
    };
}

/*
 * Shows three community hot-post rankings (today, this week, this month), each in its own
 * RecyclerView with its own adapter and its own "more" TextView. initData creates the presenter
 * and the three adapters, and loadData then asks the presenter for all three lists. Each result
 * comes back through the matching set*List callback, and they all share setHotList to fill the
 * adapter and decide whether the "more" control appears. Tapping any item opens that post's detail
 * page and logs an analytics event.
 */
package com.dranoren.dkwgames.fragment;

import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunityHotAdapter;
import com.dranoren.dkwgames.bean.IndexPostsBean;
import com.dranoren.dkwgames.mvp.presenter.CommunityHotPresenter;
import com.dranoren.dkwgames.mvp.view.CommunityHotView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

/**
 * 社区热榜
 */
public class CommunityHotFragment extends BaseLazyFragment implements CommunityHotView {

    /**
     * Lists longer than this are cut to their first 10 items until the user taps the "more" view.
     */
    private static final int COLLAPSED_COUNT = 10;
    private RecyclerView rv_today;
    private RecyclerView rv_week;
    private RecyclerView rv_month;
    private TextView tv_more_today;
    private TextView tv_more_week;
    private TextView tv_more_month;

    private CommunityHotPresenter presenter;
    private CommunityHotAdapter todayAdapter;
    private CommunityHotAdapter weekAdapter;
    private CommunityHotAdapter monthAdapter;

    @Override
    public void initView() {
        rv_today = rootView.findViewById(R.id.rv_today);
        rv_week = rootView.findViewById(R.id.rv_week);
        rv_month = rootView.findViewById(R.id.rv_month);
        tv_more_today = rootView.findViewById(R.id.tv_more_today);
        tv_more_week = rootView.findViewById(R.id.tv_more_week);
        tv_more_month = rootView.findViewById(R.id.tv_more_month);
    }

    @Override
    public void initViewListener() {
        // The adapters are only created in initData, so this must run after initData or these
        // calls dereference null.
        todayAdapter.setOnItemClickListener(onItemClickListener);
        weekAdapter.setOnItemClickListener(onItemClickListener);
        monthAdapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void setViewClick(int viewId) {

    }

    @Override
    public void initData() {
        // The presenter is attached before any request, because loadData calls it and its results
        // come back to this view.
        presenter = new CommunityHotPresenter();
        presenter.attachView(this);
        //今日热榜
        todayAdapter = new CommunityHotAdapter();
        rv_today.setLayoutManager(new LinearLayoutManager(mContext));
        rv_today.setVerticalScrollBarEnabled(false);
        rv_today.setAdapter(todayAdapter);
        // Each list gets a 3dp gap between items. The value is converted from dp to pixels for the
        // device density.
        rv_today.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(3)));
        //本周热榜
        weekAdapter = new CommunityHotAdapter();
        rv_week.setLayoutManager(new LinearLayoutManager(mContext));
        rv_week.setVerticalScrollBarEnabled(false);
        rv_week.setAdapter(weekAdapter);
        rv_week.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(3)));
        //本月热榜
        monthAdapter = new CommunityHotAdapter();
        rv_month.setLayoutManager(new LinearLayoutManager(mContext));
        rv_month.setVerticalScrollBarEnabled(false);
        rv_month.setAdapter(monthAdapter);
        rv_month.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(3)));
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The cast assumes every adapter sharing this listener holds IndexPostsBean.DataBean
            // items. The item's id is used both to open the detail page and in the event label.
            IndexPostsBean.DataBean bean = (IndexPostsBean.DataBean) adapter.getItem(position);
            ActivityRouteUtils.gotoPostsDetailActivity(mContext, bean.getId());
            UmengEventManager.getInstance().onUmengEventObject("community_hot_click", "用户点击跳转 - " + bean.getId());
        }
    };

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            // The null check covers destruction before initData ever created the presenter.
            presenter.detachView();
        }
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_hot;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void loadData() {
        // These are three independent requests. Each result is delivered separately to
        // setTodayList, setWeekList or setMonthList, so the lists may fill in any order.
        presenter.getTodayPostsList();
        presenter.getWeekPostsList();
        presenter.getMonthPostsList();
    }

    @Override
    public void setTodayList(List<IndexPostsBean.DataBean> todayList) {
        setHotList(todayAdapter, tv_more_today, todayList);
    }

    @Override
    public void setWeekList(List<IndexPostsBean.DataBean> weekList) {
        setHotList(weekAdapter, tv_more_week, weekList);
    }

    @Override
    public void setMonthList(List<IndexPostsBean.DataBean> monthList) {
        setHotList(monthAdapter, tv_more_month, monthList);
    }

    /**
     * With 15 items, the adapter shows items 0–9 and the "more" view becomes visible. Tapping it
     * shows all 15 and hides the view. With exactly 10 items or fewer, everything is shown and
     * "more" stays hidden.
     */
    private void setHotList(CommunityHotAdapter adapter, TextView textViewMore, List<IndexPostsBean.DataBean> list) {
        if (list.size() > COLLAPSED_COUNT) {
            //大于10条，只显示10条
            adapter.setList(list.subList(0, COLLAPSED_COUNT));
            textViewMore.setVisibility(View.VISIBLE);
            // The click listener captures this call's full list, so a later call replaces it with
            // the newer list.
            textViewMore.setOnClickListener(v -> {
                adapter.setList(list);
                textViewMore.setVisibility(View.GONE);
            });
        } else {
            //全部显示
            adapter.setList(list);
            textViewMore.setVisibility(View.GONE);
        }
    }
}

/*
 * Shows a game ranking in which the first three rows fill fixed header slots (icon, name, download
 * button) and the rest go into a RecyclerView. initData creates the MoreGamePresenter, the adapter
 * and a PagingHelper whose callback runs loadData. loadData picks a sort type from the
 * "jump_page_flag" argument and asks the presenter for games, which come back through setList.
 * setList splits the rows between setHeaderView and the adapter. Each header slot keeps its
 * RowsBean and a DownloadOneHelper, which are replaced on every load and released in onDestroy.
 * Clicks on the header buttons and areas are routed by view id through setViewClick.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.TopGameAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.presenter.MoreGamePresenter;
import com.dranoren.dkwgames.mvp.view.MoreGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.PagingHelper;

import java.util.ArrayList;
import java.util.List;

/**
 * 游戏排行界面，前三名游戏显示在头部，其余显示在列表中
 */
public class TopGameFragment extends BaseLazyFragment implements MoreGameView {

    private SwipeRefreshLayout mSwipeRefreshLayout ;
    /**
     * Beans for header slots 1 to 3, filled by setHeaderView and read when a header area is
     * tapped.
     */
    private RowsBean top1Bean;
    private RowsBean top2Bean;
    private RowsBean top3Bean;
    private MoreGamePresenter presenter;
    private RecyclerView rv_top_list;
    private Button btn_download_first;
    private Button btn_download_second;
    private Button btn_download_third;
    private TopGameAdapter topGameAdapter;
    private PagingHelper pagingHelper;//分页加载刷新帮助类
    /**
     * Value of the "jump_page_flag" argument, which loadData maps to the server sort type.
     */
    private String moreGameType;
    private ImageView iv_top1;
    private ImageView iv_top2;
    private ImageView iv_top3;
    private TextView tv_name_first;
    private TextView tv_name_second;
    private TextView tv_name_third;
    /**
     * One download helper per header slot, each bound to that slot's button. Null until the slot
     * has received a game.
     */
    private DownloadOneHelper downloadFirstHelper;
    private DownloadOneHelper downloadSecondHelper;
    private DownloadOneHelper downloadThirdHelper;

    /**
     * 初始化视图层
     */
    @Override
    public void initView() {
        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
        rv_top_list = rootView.findViewById(R.id.rv);
        iv_top1 = rootView.findViewById(R.id.iv_top1);
        iv_top2 = rootView.findViewById(R.id.iv_top2);
        iv_top3 = rootView.findViewById(R.id.iv_top3);
        tv_name_first = rootView.findViewById(R.id.tv_name_first);
        tv_name_second = rootView.findViewById(R.id.tv_name_second);
        tv_name_third = rootView.findViewById(R.id.tv_name_third);
        btn_download_first = rootView.findViewById(R.id.btn_download_first);
        btn_download_second = rootView.findViewById(R.id.btn_download_second);
        btn_download_third = rootView.findViewById(R.id.btn_download_third);
    }

    @Override
    public void initViewListener() {
        // topGameAdapter is created in initData, so initData must have run before this line.
        topGameAdapter.setOnItemClickListener(clickListener);
        btn_download_first.setOnClickListener(this);
        btn_download_second.setOnClickListener(this);
        btn_download_third.setOnClickListener(this);
        // The v_first, v_second and v_third views are the tap areas of the header slots and open
        // game details.
        rootView.findViewById(R.id.v_first).setOnClickListener(this);
        rootView.findViewById(R.id.v_second).setOnClickListener(this);
        rootView.findViewById(R.id.v_third).setOnClickListener(this);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_top_game;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_download_first:
                // A slot gets its helper only after setHeaderView has filled it, so taps before
                // the first load do nothing.
                if (downloadFirstHelper != null) {
                    downloadFirstHelper.downloadOnClick();
                }
                break;
            case R.id.btn_download_second:
                if (downloadSecondHelper != null) {
                    downloadSecondHelper.downloadOnClick();
                }
                break;
            case R.id.btn_download_third:
                if (downloadThirdHelper != null) {
                    downloadThirdHelper.downloadOnClick();
                }
                break;
            case R.id.v_first:
                if (top1Bean != null) {
                    gotoGameDetail(top1Bean);
                }
                break;
            case R.id.v_second:
                if (top2Bean != null) {
                    gotoGameDetail(top2Bean);
                }
                break;
            case R.id.v_third:
                if (top3Bean != null) {
                    gotoGameDetail(top3Bean);
                }
                break;
        }
    }

    @Override
    public void initData() {
        presenter = new MoreGamePresenter();
        presenter.attachView(this);
        Bundle arguments = getArguments();
        // Falls back to the best-seller flag when the argument has no "jump_page_flag" entry.
        moreGameType = arguments.getString("jump_page_flag", "category_top_game");

        topGameAdapter = new TopGameAdapter();
        topGameAdapter.setSelectItem(0);

        rv_top_list.setLayoutManager(new LinearLayoutManager(mContext));
        // The divider footer goes in at index 0 of the footer views, before the adapter is
        // attached to the list.
        topGameAdapter.addFooterView(getFooterView(),0);
        rv_top_list.setAdapter(topGameAdapter);

        // This callback is the route by which PagingHelper asks for data. It always goes through
        // loadData and the current sort type.
        pagingHelper = new PagingHelper(mContext, topGameAdapter, mSwipeRefreshLayout,info ->{
            loadData();
        },null);
        // Paging is turned off, so the list holds what one request returns.
        pagingHelper.setPagingEnable(false);
    }

    private View getFooterView() {
        return getLayoutInflater().inflate(R.layout.item_divider_footer_view, rv_top_list, false);
    }

    @Override
    public void showLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(true);
        }
    }

    @Override
    public void dimissLoading() {
        if (mSwipeRefreshLayout != null) {
            mSwipeRefreshLayout.setRefreshing(false);
        }
    }

    @Override
    public void onDestroy() {
        // Detaching first stops presenter callbacks into this fragment. Each header helper is then
        // released before the base class tears down.
        if(presenter != null){
            presenter.detachView();
        }
        if(downloadFirstHelper != null){
            downloadFirstHelper.onDestroy();
        }
        if(downloadSecondHelper != null){
            downloadSecondHelper.onDestroy();
        }
        if(downloadThirdHelper != null){
            downloadThirdHelper.onDestroy();
        }
        super.onDestroy();
    }

    @Override
    public void setList(List<RowsBean> list) {
        List<RowsBean> headerBeans = new ArrayList<>();
        List<RowsBean> listBeans = new ArrayList<>();
        if(list.size() > 0){
            for (int i = 0; i < list.size(); i ++) {
                if (i < 3) {
                    headerBeans.add(list.get(i));
                } else {
                    listBeans.add(list.get(i));
                }
            }
            setHeaderView(headerBeans);
            if (listBeans.size() > 0) {
                rv_top_list.setVisibility(View.VISIBLE);
                // PagingHelper fills the adapter and shows the default_no_data layout when it is
                // given nothing to show.
                pagingHelper.adapterLoadData(listBeans, R.layout.default_no_data);
            } else {
                rv_top_list.setVisibility(View.GONE);
                // No adapterLoadData call happens on this path, so the refresh indicator is
                // stopped here directly.
                dimissLoading();
            }
        }
    }

    private void setHeaderView(List<RowsBean> headerBeans) {
        // The ifs are nested, so slot 2 is filled only when slot 1 is, and slot 3 only when slot 2
        // is. Slots beyond the list size keep the bean and helper from the previous load.
        int headerListSize = headerBeans.size();
        if (headerListSize >= 1) {
            top1Bean = headerBeans.get(0);
            GlideUtils.setGameIcon(getContext(), iv_top1, top1Bean.getIcon());
            tv_name_first.setText(top1Bean.getName());
            // The old helper for this slot is released before a new one takes over the same
            // button.
            if (downloadFirstHelper != null) {
                downloadFirstHelper.onDestroy();
            }
            downloadFirstHelper = new DownloadOneHelper(getContext(), top1Bean, btn_download_first);
            if (headerListSize >= 2) {
                top2Bean = headerBeans.get(1);
                GlideUtils.setGameIcon(getContext(), iv_top2, top2Bean.getIcon());
                tv_name_second.setText(top2Bean.getName());
                if (downloadSecondHelper != null) {
                    downloadSecondHelper.onDestroy();
                }
                downloadSecondHelper = new DownloadOneHelper(getContext(), top2Bean, btn_download_second);
                if (headerListSize >= 3) {
                    top3Bean = headerBeans.get(2);
                    GlideUtils.setGameIcon(getContext(), iv_top3, top3Bean.getIcon());
                    tv_name_third.setText(top3Bean.getName());
                    if (downloadThirdHelper != null) {
                        downloadThirdHelper.onDestroy();
                    }
                    downloadThirdHelper = new DownloadOneHelper(getContext(), top3Bean, btn_download_third);
                }
            }
        }
        // Runs even when headerBeans is empty, refreshing whichever helpers already exist.
        refreshHeadViewBtn();
    }

    /**
     * 刷新下载按钮状态
     */
    private void refreshHeadViewBtn() {
        if (downloadFirstHelper != null) {
            downloadFirstHelper.changeDownloadBtnState();
        }
        if (downloadSecondHelper != null) {
            downloadSecondHelper.changeDownloadBtnState();
        }
        if (downloadThirdHelper != null) {
            downloadThirdHelper.changeDownloadBtnState();
        }
    }

    /**
     * Opens the details screen by alias and package name, then records a click event that carries
     * the game name.
     */
    private void gotoGameDetail(RowsBean rowsBean) {
        Intent i = new Intent(mContext, GameDetailsActivity.class);
        i.putExtra("gameAlias", rowsBean.getAlias());
        i.putExtra("packageName", rowsBean.getPackage_name());
        startActivity(i);
        String gameName = rowsBean.getName();
        UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click", "goto_game_detail",
                "用户点击'畅销榜'游戏列表中的 - " + gameName);
    }

    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The adapter holds only the rows after the top three, so the item cast here comes
            // from the list part of setList.
            RowsBean infoBean = (RowsBean) adapter.getItem(position);
            Intent i = new Intent(mActivity, GameDetailsActivity.class);
            i.putExtra("gameAlias", infoBean.getAlias());
            i.putExtra("packageName", infoBean.getPackage_name());
            startActivity(i);
            // Redraws every row after the details screen has been launched.
            topGameAdapter.notifyDataSetChanged();
        }
    };

    @Override
    protected void loadData() {
        String sortType;
        if ("category_top_game".equals(moreGameType)) {//畅销榜
            sortType = "salable";
        }else if("category_hot_game".equals(moreGameType)){//最热游戏
            sortType = "hotPlay";
        }else{
            sortType = "salable";
        }
        // Requests 15 games for the PagingHelper's current page. The empty strings leave the other
        // filters unset.
        presenter.getGames("","",pagingHelper.getPage(),15, sortType,"");
    }
}

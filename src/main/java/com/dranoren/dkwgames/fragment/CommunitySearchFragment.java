/*
 * Shows a fixed list of RankingInfoBean items handed to the constructor, with no loading of its
 * own. The "jump_page_flag" argument picks the adapter style and decides where a tap leads. In
 * "hot_search_community" mode a tap goes to a game or plaza page, and in any other mode to a post
 * detail page.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CommunitySearchInfoAdapter;
import com.dranoren.dkwgames.bean.RankingInfoBean;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

public class CommunitySearchFragment extends BaseFragment {

    private RecyclerView rv;
    private CommunitySearchInfoAdapter adapter;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * setList shows nothing.
     */
    List<RankingInfoBean> searchInfoList;
    private String currType;

    public CommunitySearchFragment() {
    }

    public CommunitySearchFragment(List<RankingInfoBean> searchInfoList) {
        this.searchInfoList = searchInfoList;
    }

    @Override
    public void initView() {
        rv = rootView.findViewById(R.id.rv);
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_community_search_info;
    }

    @Override
    public void setViewClick(int viewId) {
    }

    @Override
    public void initViewListener() {

        // Needs the adapter created in initData.
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void initData() {

        Bundle arguments = getArguments();
        if (null == arguments) {
            // Arguments are required, so the fragment fails rather than pick a mode.
            throw new NullPointerException();
        }
        // Defaults to "hot_search_community" when the key is absent.
        currType = arguments.getString("jump_page_flag", "hot_search_community");

        adapter = new CommunitySearchInfoAdapter(currType);
        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setVerticalScrollBarEnabled(false);
        rv.setAdapter(adapter);
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(3)));
        setList();
    }

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            RankingInfoBean dataBean = (RankingInfoBean) adapter.getItem(position);
            if ("hot_search_community".equals(currType)) {
                // A non-empty game_alias opens the game community page; otherwise the item id
                // opens a plaza page. Example: an empty alias with id set leads to the plaza
                // detail page.
                if (!TextUtils.isEmpty(dataBean.getGame_alias())) {
                    ActivityRouteUtils.gotoCommunityGameActivity(mContext,dataBean.getGame_alias());
                }else {
                    ActivityRouteUtils.gotoCommunityPlazaDetailActivity(mContext, dataBean.getId());
                }
            } else {
                // Any other mode treats the item id as a post id.
                ActivityRouteUtils.gotoPostsDetailActivity(mContext, dataBean.getId());
            }
        }
    };

    @Override
    public void showLoading() {
    }

    @Override
    public void dimissLoading() {
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Loads the stored list into the adapter, and is skipped when no list was given.
     */
    public void setList() {
        if (null != searchInfoList) {
            adapter.setList(searchInfoList);
        }
    }
}

/*
 * Shows a fixed list of games, passed in through the constructor, under a hot heading or a
 * new-games heading chosen by the jump_page_flag argument. initData builds the adapter for that
 * type, fills it once from searchInfoList and sets the title and background image. Tapping a row
 * routes to the game's detail screen by its alias. Nothing is loaded over the network here, so the
 * loading hooks are empty.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GameSearchInfoAdapter;
import com.dranoren.dkwgames.bean.SimpleGameBean;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.view.divider.SpaceItemDecoration;

import java.util.List;

public class GameSearchFragment extends BaseFragment {
    private RecyclerView rv;
    private String currType;
    private TextView tv_title;
    private ImageView iv_bg;
    private GameSearchInfoAdapter adapter;
    /**
     * Set only by the one-argument constructor; with the no-argument constructor it stays null and
     * the list stays empty.
     */
    List<SimpleGameBean> searchInfoList;

    private OnItemClickListener onItemClickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            // The alias of the tapped game is the only data passed on to the detail screen.
            SimpleGameBean bean = (SimpleGameBean) adapter.getItem(position);
            ActivityRouteUtils.gotoGameDetailsActivity(mActivity, bean.getAlias());
        }
    };

    public GameSearchFragment(List<SimpleGameBean> list) {
        this.searchInfoList = list;
    }

    public GameSearchFragment() {
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_game_search_info;
    }

    @Override
    public void initView() {
        tv_title = rootView.findViewById(R.id.tv_title);
        rv = rootView.findViewById(R.id.rv);
        iv_bg = rootView.findViewById(R.id.iv_bg);
    }

    @Override
    public void initViewListener() {
        // Dereferences adapter, which is created in initData, so initData must already have run.
        adapter.setOnItemClickListener(onItemClickListener);
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        assert arguments != null;
        // A missing flag means the hot list. Any value other than game_search_hot gets the
        // new-games title and background.
        currType = arguments.getString("jump_page_flag","game_search_hot");
        // The adapter is given the same type string, so its rows can differ between the two modes.
        adapter = new GameSearchInfoAdapter(currType);

        rv.setLayoutManager(new LinearLayoutManager(mContext));
        rv.setVerticalScrollBarEnabled(false);
        rv.setAdapter(adapter);
        rv.addItemDecoration(new SpaceItemDecoration(SizeUtils.dp2px(13)));

        // Fills the list before the title is set; the data never changes after this.
        setList();

        if ("game_search_hot".equals(currType)) {
            tv_title.setText("热门仙侠");
            iv_bg.setImageResource(R.drawable.bg_game_search_hot);
        }else {
            tv_title.setText("新游上线");
            iv_bg.setImageResource(R.drawable.bg_game_search_new);
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setViewClick(int viewId) {

    }

    public void setList(){
        // The null check covers fragments built through the no-argument constructor.
        if (searchInfoList != null)
            adapter.setList(searchInfoList);
    }
}

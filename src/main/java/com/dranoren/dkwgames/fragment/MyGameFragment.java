/*
 * Shows the user's games as a paged list and opens a game's detail screen on tap. initData reads
 * the list type from the "jump_page_flag" argument, builds the adapter and PagingHelper, and
 * requests the first page. The presenter returns each page through setList, which hands it to the
 * helper. A tap also marks the row selected in the adapter and logs an analytics event. onResume
 * redraws all rows whenever the fragment comes back to the front.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.CommonGameAdapter;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.mvp.presenter.MyGamePresenter;
import com.dranoren.dkwgames.mvp.view.MyGameView;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

/**
 * @Description: 我的游戏
 */
public class MyGameFragment extends BaseFragment implements MyGameView {

    private LoadingDialog loadingDialog;
    private MyGamePresenter presenter;

    private PagingHelper pagingHelper;


    private CommonGameAdapter moreAdapter;


    private RecyclerView categoryRv;
    /**
     * List type sent with every request; it defaults to "playing" when the argument lacks the key.
     */
    private String moreGameType;
    private SwipeRefreshLayout mSwipeRefreshLayout;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_more_game;
    }

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void initView() {
        categoryRv = rootView.findViewById(R.id.rv);

        mSwipeRefreshLayout = rootView.findViewById(R.id.src_category);
    }

    @Override
    public void initViewListener() {
        moreAdapter.setOnItemClickListener(clickListener);
    }

    private final OnItemClickListener clickListener = new OnItemClickListener() {
        @Override
        public void onItemClick(BaseQuickAdapter<?, ?> adapter, View view, int position) {
            RowsBean rowsBean = (RowsBean) adapter.getItem(position);
            Intent intent = new Intent(mContext, GameDetailsActivity.class);
            intent.putExtra("gameAlias", rowsBean.getAlias());
            intent.putExtra("packageName", rowsBean.getPackage_name());
            startActivity(intent);

            // Records the tapped position as the adapter's selected item.
            moreAdapter.setSelectItem(position);

            String gameName = rowsBean.getName();
            UmengEventManager.getInstance().onUmengMultiEvent("all_game_list_game_on_click"
                    , "goto_game_detail", "用户点击'更多'游戏列表中的 - "+gameName );

        }
    };

    @Override
    public void initData() {
        presenter = new MyGamePresenter();
        presenter.attachView(this);

        Bundle arguments = getArguments();
        if (arguments == null) {
            // The fragment must be created with an arguments Bundle; without one initData throws.
            throw new NullPointerException("Fragment arguments == null");
        }
        moreGameType = arguments.getString("jump_page_flag","playing");

        moreAdapter = new CommonGameAdapter(R.layout.item_game_common,9);
        // The first row starts out selected.
        moreAdapter.setSelectItem(0);
        categoryRv.setLayoutManager(new LinearLayoutManager(mContext));
        categoryRv.setAdapter(moreAdapter);

        // The lambda gives the helper its way to reload, and request reads the helper's current
        // page each time.
        pagingHelper = new PagingHelper(mContext, moreAdapter, mSwipeRefreshLayout,
                info -> request(), null);

        request();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The null check covers onResume running before initData has created the adapter.
        if (moreAdapter != null) {
            moreAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(mActivity);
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
        // Detaches the presenter and releases the helper before the fragment is destroyed.
        if (presenter != null) {
            presenter.detachView();
        }

        if (pagingHelper != null) {
            pagingHelper.release();
        }
        super.onDestroy();

    }


    @Override
    public void setList(List<RowsBean> data) {
        // The helper receives the page together with the layout to show when there is no data.
        pagingHelper.adapterLoadData(data, R.layout.default_no_data);
    }

    private void request() {
        // Page size is fixed at 15, and the helper's page number is sent as a string.
        presenter.myGameList(moreGameType, "" + pagingHelper.getPage(), "15");
    }
}

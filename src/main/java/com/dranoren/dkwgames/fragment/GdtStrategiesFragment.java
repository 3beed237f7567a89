/*
 * Shows a game's strategy articles in a paged list and opens an article's detail screen on tap.
 * initData reads the game alias, attaches GdtStrategiesPresenter and calls setAdapter, which
 * builds the adapter and a PagingHelper and sends the first request. Later pages are requested by
 * the pager through request(), and each result returns through setList into the pager.
 * listIsLoading is true from a request until its result arrives.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.StrategyDetailActivity;
import com.dranoren.dkwgames.adapter.StrategiesGdtAdapter;
import com.dranoren.dkwgames.bean.ArticleListBean;
import com.dranoren.dkwgames.mvp.presenter.GdtStrategiesPresenter;
import com.dranoren.dkwgames.mvp.view.GdtStrategiesView;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.EasyLoadMoreView;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import java.util.List;

//攻略
public class GdtStrategiesFragment extends BaseFragment implements GdtStrategiesView {
    private RecyclerView rv_strategy;
    private SwipeRefreshLayout srl_strategies;
    private LinearLayout ll_strategies;
    private String gameAlias;

    public int dataCount;
    private StrategiesGdtAdapter adapter;
    private final int pageSize = 7;

    private GdtStrategiesPresenter presenter;
    private LoadingDialog loadingDialog;

    public boolean listIsLoading;
    private PagingHelper pagingHelper;

    private MyViewPager myViewPager;
    private int vp_position, theme;

    public GdtStrategiesFragment() {
    }

    /**
     * Pager and slot index are kept so initView can register the root view under that index. theme
     * is stored but not read in this class.
     */
    public GdtStrategiesFragment(int theme, MyViewPager myViewPager, int pos) {
        this.myViewPager = myViewPager;
        this.theme = theme;
        this.vp_position = pos;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_gdt_strategies;
    }

    @Override
    public void initView() {
        ll_strategies = rootView.findViewById(R.id.ll_strategies);
        rv_strategy = (RecyclerView) rootView.findViewById(R.id.rv);
        if (myViewPager != null)
            myViewPager.setObjectForPosition(rootView, vp_position);

        // The root fills its parent in both directions.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        rootView.setLayoutParams(params);

        ll_strategies.setFocusable(true);
        rv_strategy.setFocusable(false);
    }

    @Override
    public void initViewListener() {
    }

    @Override
    public void initData() {
        final Bundle data = getArguments();
        // An empty argument Bundle is rejected with NullPointerException, and a null Bundle fails
        // on the same call.
        if (data.isEmpty()) {
            throw new NullPointerException();
        }
        gameAlias = data.getString("gameAlias");

        presenter = new GdtStrategiesPresenter();
        presenter.attachView(this);

        listIsLoading = false;
        setAdapter();
    }

    private final OnItemClickListener clickListener = (adapter, view, position) -> {
        ArticleListBean.DataBean.RowsBean dataBean = (ArticleListBean.DataBean.RowsBean) adapter.getItem(position);
        Intent intent = new Intent(mContext, StrategyDetailActivity.class);
        // The detail screen gets the article id, title and short title.
        intent.putExtra("strategyId", dataBean.getAid());
        intent.putExtra("strategyTitle", dataBean.getTitle());
        intent.putExtra("shorttitle", dataBean.getShorttitle());
        startActivity(intent);
    };

    @Override
    public void setViewClick(int id) {

    }

    @Override
    public void showLoading() {
        if (loadingDialog == null)
            loadingDialog = new LoadingDialog(getActivity());
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null)
            loadingDialog.dismiss();
    }

    @Override
    public void setList(List<ArticleListBean.DataBean.RowsBean> dataList) {
        // Hands the page to the pager along with the theme's empty-list layout id, then records
        // its size and clears the loading flag.
        pagingHelper.adapterLoadData(dataList, R.layout.default_strategic_by_theme);
        dataCount = dataList.size();
        listIsLoading = false;
    }

    public void setAdapter() {
        adapter = new StrategiesGdtAdapter();
        adapter.getLoadMoreModule().setLoadMoreView(new EasyLoadMoreView());
        final LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        rv_strategy.setLayoutManager(layoutManager);
        rv_strategy.setAdapter(adapter);

        rv_strategy.setNestedScrollingEnabled(false);
        if (adapter != null) {
            adapter.setOnItemClickListener(clickListener);
        }

        // The pager is given a page size of 7, matching the page size sent in request(). Its
        // callback makes each load-more call request().
        pagingHelper = new PagingHelper(
                mContext,
                adapter,
                info -> request(),
                null,
                false,
                7);
        // First page request, sent as soon as the adapter and pager exist.
        request();
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // The presenter is detached in onDestroy here, not in onDestroyView.
        if (presenter != null)
            presenter.detachView();
    }

    @Override
    public void onStop() {
        super.onStop();
    }




    public void request() {
        // Sends type "1", the game alias, the pager's current page and a page size of 7.
        presenter.getArticleList(
                "1",//type
                gameAlias,//alias
                "" + pagingHelper.getPage(),//page
                "7");//pageSize
        listIsLoading = true;
    }


}

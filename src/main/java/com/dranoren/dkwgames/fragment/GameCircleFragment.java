/*
 * Game-circle screen: a banner for a recommended game above a two-column paged grid of circles,
 * with pull-to-refresh. The presenter created in initData loads the recommendation and returns it
 * through setCircleRecommendResult, which fills the banner and stores the alias and package used
 * by banner taps. The grid is fed by PagedLists from GameCircleViewModel. setGameCircleListData
 * subscribes on every onStart, the refresh listener resubscribes on each pull, and onStop clears
 * the shared CompositeDisposable. Banner taps open GameDetailsActivity, grid taps open
 * GameCircleActivity, and onDestroy detaches the presenter.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.GameCircleActivity;
import com.dranoren.dkwgames.activity.GameDetailsActivity;
import com.dranoren.dkwgames.adapter.GameCircleAdapter;
import com.dranoren.dkwgames.adapter.paging.circles.GameCircelsDataSoureFactory;
import com.dranoren.dkwgames.adapter.paging.circles.GameCircleViewModel;
import com.dranoren.dkwgames.bean.CircleRecommendBean;
import com.dranoren.dkwgames.bean.CirclesBean;
import com.dranoren.dkwgames.hander.GlideApp;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GameCircleFragmentPresenter;
import com.dranoren.dkwgames.mvp.view.GameCircleFragmentView;
import com.dranoren.dkwgames.utils.GlideCornerTransform;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;

/**
 * 游戏圈Fragment
 */
public class GameCircleFragment extends BaseFragment implements GameCircleFragmentView {

    //下拉刷新
    private SwipeRefreshLayout srl_cirlces;

    //游戏圈列表
    private RecyclerView rv_game_circle;
    /**
     * Paged adapter that receives each emitted list through submitList; created in initData.
     */
    private GameCircleAdapter gameCircleAdapter;


    //推荐游戏背景图
    private ImageView img_circle_game_bg;
    //推荐游戏Icon
    private ImageView img_circle_game_icon;
    //推荐游戏名
    private TextView tv_circle_game_name;
    //推荐游戏标题
    private TextView tv_circle_game_text;

    //推荐游戏别名
    private String recommendGameAlias;
    //推荐游戏包名
    private String recommendPackageName;


    /**
     * Attached in initData and detached in onDestroy.
     */
    private GameCircleFragmentPresenter gameCircleFragmentPresenter;

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_game_circle;
    }

    @Override
    public void initView() {
        srl_cirlces = rootView.findViewById(R.id.srl_circles);
        rv_game_circle = rootView.findViewById(R.id.rv_all_game_circle);

        img_circle_game_bg = rootView.findViewById(R.id.img_circle_game_bg);
        img_circle_game_icon = rootView.findViewById(R.id.img_circle_game_icon);
        tv_circle_game_name = rootView.findViewById(R.id.tv_circle_game_name);
        tv_circle_game_text = rootView.findViewById(R.id.tv_circle_game_text);
    }

    @Override
    public void initViewListener() {

        srl_cirlces.setColorSchemeColors(ContextCompat.getColor(mContext, R.color.refresh_color));
        srl_cirlces.setOnRefreshListener(onRefreshListener);

        // Both banner views get the same listener and are handled together in setViewClick.
        img_circle_game_icon.setOnClickListener(this);
        img_circle_game_bg.setOnClickListener(this);

        // Registered only if initData has already created the adapter.
        if (gameCircleAdapter != null)
            gameCircleAdapter.setOnRecycleItemClickListener(gameCircleListClickListener);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            // The two cases fall through to one action. Before the recommendation result arrives,
            // the alias and package name are still null.
            case R.id.img_circle_game_bg:
            case R.id.img_circle_game_icon:
                Intent intent = new Intent(mContext, GameDetailsActivity.class);
                intent.putExtra("gameAlias", recommendGameAlias);
                intent.putExtra("packageName", recommendPackageName);
                startActivity(intent);
                break;
        }
    }

    @Override
    public void initData() {
        gameCircleFragmentPresenter = new GameCircleFragmentPresenter();
        // The view is attached before the request, so the result can be delivered to
        // setCircleRecommendResult.
        gameCircleFragmentPresenter.attachView(this);
        gameCircleFragmentPresenter.getCircleRecommend();

        gameCircleAdapter = new GameCircleAdapter(rv_game_circle);
        // Two columns per row.
        GridLayoutManager layoutManager = new GridLayoutManager(mContext, 2);
        rv_game_circle.setLayoutManager(layoutManager);
        rv_game_circle.setAdapter(gameCircleAdapter);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    private GameCircleViewModel gameCircleViewModel;
    private GameCircelsDataSoureFactory gameCircelsDataSoureFactory;

    @Override
    public void setGameCircleListData() {
        // The spinner is shown for a fixed 2000 ms, whether or not the data has arrived by then.
        srl_cirlces.setRefreshing(true);
        new Handler().postDelayed(() -> srl_cirlces.setRefreshing(false), 2000);
        gameCircelsDataSoureFactory = new GameCircelsDataSoureFactory("");
        // ViewModelProvider scoped to the fragment returns the same GameCircleViewModel on every
        // onStart, but a new factory is created each time.
        gameCircleViewModel = new ViewModelProvider(this).get(GameCircleViewModel.class);
        // A fresh container on each start; onStop clears it, and the refresh listener reuses it.
        disposable = new CompositeDisposable();
        if (gameCircelsDataSoureFactory != null && gameCircleAdapter != null) {
            disposable.add(gameCircleViewModel.getCirclesObservable(gameCircelsDataSoureFactory)
                    .subscribe(pagedList -> {
                        // Each emitted PagedList replaces the grid's contents.
                        gameCircleAdapter.submitList(pagedList);
                    }));
        }
    }

    private CompositeDisposable disposable;

    @Override
    public void setCircleRecommendResult(CircleRecommendBean.DataBean.GameBean gameBean, List<CircleRecommendBean.DataBean.PostsBean> postsBeanList) {
        // Kept for setViewClick, so banner taps open the currently recommended game.
        recommendGameAlias = gameBean.getAlias();
        recommendPackageName = gameBean.getPackage_name();
        GlideApp.with(this)
                .asBitmap()
                .load(gameBean.getPicture())
                .error(R.mipmap.pic_error)
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(img_circle_game_bg.getWidth(), img_circle_game_bg.getHeight())
                .into(img_circle_game_bg);

        GlideApp.with(this)
                .asBitmap()
                .load(gameBean.getIcon())
                .error(R.mipmap.pic_error)
                .dontAnimate()
                .transform(new GlideCornerTransform(mContext, 50))
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .override(img_circle_game_icon.getWidth(), img_circle_game_icon.getHeight())
                .into(img_circle_game_icon);
        tv_circle_game_name.setText(gameBean.getName());
        tv_circle_game_text.setText(gameBean.getGeneralize());
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            // Reuses the factory and view model from the last start. Each pull replaces the earlier
            // subscriptions with a new one, which stays active until onStop. The recommendation banner is
            // reloaded as well.
            if (gameCircleViewModel != null && gameCircelsDataSoureFactory != null && gameCircleAdapter != null) {
                disposable.clear();
                disposable.add(gameCircleViewModel.getCirclesObservable(gameCircelsDataSoureFactory)
                        .subscribe(pagedList -> {
                            gameCircleAdapter.submitList(pagedList);
                        }));
            }
            if (gameCircleFragmentPresenter != null)
                gameCircleFragmentPresenter.getCircleRecommend();
            // The spinner stops 2000 ms after the pull, regardless of when either request
            // finishes.
            new Handler().postDelayed(() -> srl_cirlces.setRefreshing(false), 2000);
        }
    };

    private OnRecycleItemClickListener gameCircleListClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int positon, Object object) {
            // The item object is taken to be a RowsBean. Only its alias is passed, inside a Bundle
            // under "circleInfo".
            CirclesBean.DataBean.RowsBean rowsBean = (CirclesBean.DataBean.RowsBean) object;
            Bundle bundle = new Bundle();
            bundle.putString("gameAlias", rowsBean.getAlias());
            Intent intent = new Intent(mContext, GameCircleActivity.class);
            intent.putExtra("circleInfo", bundle);
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View v, int positon, Object object) {

        }
    };

    @Override
    public void onStart() {
        super.onStart();
        // Each start rebuilds the factory and subscribes again, so the grid reloads whenever the
        // fragment becomes visible.
        setGameCircleListData();
    }

    @Override
    public void onStop() {
        super.onStop();
        // Ends the paging subscriptions while the fragment is not visible.
        disposable.clear();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaching stops later presenter callbacks from reaching this destroyed view.
        if (gameCircleFragmentPresenter != null)
            gameCircleFragmentPresenter.detachView();
    }
}

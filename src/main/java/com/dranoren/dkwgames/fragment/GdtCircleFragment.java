/*
 * Shows a game's circle posts as a paged list in a RecyclerView, as one page of a MyViewPager.
 * initData reads the game alias from the arguments and builds the adapter, a posts data source
 * factory for that alias, a fragment-scoped view model and a CompositeDisposable. onStart
 * subscribes to the view model's post stream for that factory and passes each list to the adapter,
 * and onStop clears that subscription. Tapping a post opens a reply popup for it. The
 * GdtCircleView callbacks here do nothing.
 */
package com.dranoren.dkwgames.fragment;

import android.os.Bundle;
import android.os.Handler;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CirclePostAdapter;
import com.dranoren.dkwgames.adapter.paging.circle_post.PostsListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.circle_post.PostsListViewModel;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.view.GdtCircleView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.view.MyViewPager;
import com.dranoren.dkwgames.view.ReplyPopupWindow;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

public class GdtCircleFragment extends BaseFragment implements GdtCircleView {

    private SwipeRefreshLayout srl_circle;
    private RecyclerView rc_gdt_action_game;
    /**
     * Page index under which initView registers the root view with the pager; it stays 0 when the
     * no-argument constructor is used.
     */
    private int vp_position;
    private MyViewPager myViewPager;

    private String gameAlias;
    private CirclePostAdapter circlePostAdapter;
    private PostsListDataSourceFactory postsListDataSourceFactory ;
    private PostsListViewModel postsListViewModel;
    private CompositeDisposable disposable;

    public GdtCircleFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    /**
     * Android recreates fragments through a public no-argument constructor; on that path
     * myViewPager is null and initView skips the pager step.
     */
    public GdtCircleFragment(){}

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_gdt_circle;
    }

    @Override
    public void initView() {
        rc_gdt_action_game = rootView.findViewById(R.id.rc_gdt_action_game);
        if (myViewPager != null){
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
    }

    @Override
    public void initViewListener() {
        // Attaches the click listener only if initData has already built the adapter; otherwise
        // this call does nothing.
        if (circlePostAdapter != null){
            circlePostAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        // requireNonNull throws if the fragment was created without an arguments bundle; a missing
        // "gameAlias" key leaves the alias null, and that null still flows into the factory and
        // the popups.
        gameAlias = Objects.requireNonNull(arguments).getString("gameAlias");
        circlePostAdapter = new CirclePostAdapter(rc_gdt_action_game);
        rc_gdt_action_game.setLayoutManager(new LinearLayoutManager(mContext));
        rc_gdt_action_game.setAdapter(circlePostAdapter);
        // With nested scrolling off, the RecyclerView does not dispatch nested scroll events to
        // its parent.
        rc_gdt_action_game.setNestedScrollingEnabled(false);
        postsListDataSourceFactory = new PostsListDataSourceFactory(gameAlias, "", 5);
        // ViewModelProvider(this) scopes the view model to this fragment, so the same instance is
        // returned across configuration changes.
        postsListViewModel = new ViewModelProvider(this).get(PostsListViewModel.class);
        disposable = new CompositeDisposable();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Skips subscribing until initData has built all four objects. Each pass adds a
        // subscription to the same disposable, which onStop clears.
        if (disposable != null && postsListViewModel != null
                && postsListDataSourceFactory != null && circlePostAdapter!=null) {
            disposable.add(postsListViewModel.getPostsObserveable(postsListDataSourceFactory).subscribe(
                    postsListBeanRowsBeans -> circlePostAdapter.submitList(postsListBeanRowsBeans)));
        }
    }

    @Override
    public void onStop() {
        if (disposable != null) {
            // clear disposes the held subscriptions but keeps the container usable, so the next
            // onStart can add a fresh one.
            disposable.clear();
        }
        super.onStop();
    }

    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        @Override
        public void onRefresh() {
            srl_circle.setRefreshing(true);
            Handler handler = new Handler();
            handler.postDelayed(() -> srl_circle.setRefreshing(false),1500);
            if (disposable != null && postsListViewModel != null
                    && postsListDataSourceFactory != null && circlePostAdapter!=null){
                disposable.clear();
                disposable.add(postsListViewModel.getPostsObserveable(postsListDataSourceFactory).subscribe(
                        postsListBeanRowsBeans -> circlePostAdapter.submitList(postsListBeanRowsBeans)));
            }
        }
    };

    @Override
    public void setViewClick(int i) {

    }

    @Override
    public void setCircleResult(List<PostsListBean.DataBean.RowsBean> list) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View itemView, int position, Object obj) {
            // The adapter's item object is cast to a post row; any other type throws
            // ClassCastException.
            PostsListBean.DataBean.RowsBean rowsBean = (PostsListBean.DataBean.RowsBean) obj;
            String pid = rowsBean.getPid();
            String comment = rowsBean.getComment();
            LogUtil.d("点击的帖子id = "+pid);
            // mActivity must be an AppCompatActivity for this cast; the popup receives the post
            // id, its comment value and the game alias.
            new ReplyPopupWindow((AppCompatActivity) mActivity,pid,comment,gameAlias).showPopupWindow();
        }
        @Override
        public void onLongItenClick(View itemMainView, int position, Object data) {
        }
    };
}

/*
 * Shows one game circle: a header with its name, images, follow and post counts and follow state,
 * plus a paged list of its posts. It also lets a logged-in user follow or unfollow the circle or
 * open the post editor. initData attaches the presenter and reads the game alias from the
 * "circleInfo" bundle to request the header data, which is applied in setCircleInfo. It then
 * builds the adapter, data source factory, view model and CompositeDisposable used for the list.
 * onStart subscribes the view model's posts stream into the adapter, onStop clears it, and
 * pull-to-refresh repeats both the header request and the subscription. isLike holds the follow
 * state: setCircleInfo sets it and followResult flips it.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.CirclePostAdapter;
import com.dranoren.dkwgames.adapter.paging.circle_post.PostsListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.circle_post.PostsListViewModel;
import com.dranoren.dkwgames.bean.PostsListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GameCirclePresenter;
import com.dranoren.dkwgames.mvp.view.GameCirclePostView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.ReplyPopupWindow;

import io.reactivex.disposables.CompositeDisposable;

import java.util.Objects;

/**
 * 游戏圈页面
 */
public class GameCircleActivity extends BaseActivity implements GameCirclePostView {
    //返回按钮
    private ImageView img_return;
    //页面标题
    private TextView tv_title;
    //发帖按钮
    private ImageView img_submit_post;
    //圈子介绍背景大图
    private ImageView img_game_circle_bg;
    //圈子图标
    private ImageView img_game_circle;
    //圈子名字
    private TextView tv_game_circle_name;
    //圈子关注数量
    private TextView tv_follow_num;
    //圈子帖子数量
    private TextView tv_post_num;
    //关注圈子按钮
    private TextView tv_follow_circle;
    //圈子帖子列表
    private RecyclerView rv_game_circle;
    //游戏包名
    private String gameAlias;
    //是否关注
    private boolean isLike;
    //圈子帖子列表
    private CirclePostAdapter circlePostAdapter;
    //刷新框架
    private SwipeRefreshLayout srl_circles;

    //订阅容器
    private CompositeDisposable disposable;
    //列表数据源工厂实例
    private PostsListDataSourceFactory postsListDataSourceFactory;
    //列表请求执行者数据模类
    private PostsListViewModel postsListViewModel;

    /**
     * Created and attached in initData and detached in onDestroy; it is used for the header
     * request and for follow/unfollow.
     */
    private GameCirclePresenter gameCirclePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_circle;
    }

    @Override
    public void initView() {
        //圈子介绍背景大图
        img_game_circle_bg = findViewById(R.id.img_game_circle_bg);
        img_game_circle = findViewById(R.id.img_game_circle);
        tv_game_circle_name = findViewById(R.id.tv_game_circle_name);
        tv_follow_num = findViewById(R.id.tv_follow_num);
        tv_post_num = findViewById(R.id.tv_post_num);
        tv_follow_circle = findViewById(R.id.tv_follow_circle);
        rv_game_circle = findViewById(R.id.rv_game_circle);
        img_submit_post = findViewById(R.id.img_submit_post);
        srl_circles = findViewById(R.id.srl_circles);
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_submit_post.setOnClickListener(this);
        tv_follow_circle.setOnClickListener(this);
        srl_circles.setColorSchemeColors(ContextCompat.getColor(this, R.color.refresh_color));
        srl_circles.setOnRefreshListener(onRefreshListener);
        // The adapter is created in initPostList, so the item click listener is attached only if
        // the adapter already exists when this runs.
        if (circlePostAdapter != null)
        circlePostAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
    }

    @Override
    public void initData() {
        gameCirclePresenter = new GameCirclePresenter();
        // Attaching must come before initHeadViewData, which calls getCircleInfo on this
        // presenter.
        gameCirclePresenter.attachView(this);
        initHeadViewData();
        // Runs after initHeadViewData because the data source factory is built with gameAlias,
        // which is read there.
        initPostList();
        srl_circles.setRefreshing(true);
        // The spinner stops after a fixed 1500 ms, whether or not any data has arrived.
        new Handler().postDelayed(() -> srl_circles.setRefreshing(false), 1500);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.img_submit_post://点击发帖
                if (UserLoginInfo.getInstance().isLoginState()) {
                    Intent intent = new Intent(this, SubmitCirclePostActivity.class);
                    intent.putExtra("alias", gameAlias);
                    startActivity(intent);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                }
                break;
            case R.id.tv_follow_circle://点击关注
                if (UserLoginInfo.getInstance().isLoginState()) {
                    followCircle();
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                }
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    /**
     * 初始化游戏圈介绍布局数据
     */
    @Override
    public void initHeadViewData() {
        Bundle bundleExtra = getIntent().getBundleExtra("circleInfo");
        // Starting this page without the "circleInfo" bundle throws NullPointerException here
        // instead of continuing with a null alias.
        Objects.requireNonNull(bundleExtra);
        gameAlias = bundleExtra.getString("gameAlias");
        // This only starts the request; the header views are filled in setCircleInfo.
        // Pull-to-refresh calls this method again with the same intent.
        gameCirclePresenter.getCircleInfo(gameAlias);
    }

    /**
     * 初始化圈子帖子列表信息，管理刷新
     */
    @Override
    public void initPostList() {
        // The adapter gets the RecyclerView itself as well as being set on it below.
        circlePostAdapter = new CirclePostAdapter(rv_game_circle);
        rv_game_circle.setLayoutManager(new LinearLayoutManager(this));
        rv_game_circle.setAdapter(circlePostAdapter);
        rv_game_circle.setNestedScrollingEnabled(false);

        //实例化数据源工厂实例
        postsListDataSourceFactory = new PostsListDataSourceFactory(gameAlias, "", 5);
        //初始化 viewmodel
        postsListViewModel = new ViewModelProvider(this).get(PostsListViewModel.class);
        //实例化订阅容器
        disposable = new CompositeDisposable();
    }

    @Override
    public void setCircleInfo(PostsListBean.DataBean.GameBean bean) {
        tv_title.setText(bean.getName());
        //加载背景大图
        GlideUtils.setBitmapImage(this, img_game_circle_bg, bean.getCircle_bg());
        //加载游戏圈图标
        RequestOptions requestOptions = new RequestOptions()
                .override(img_game_circle.getWidth(), img_game_circle.getHeight())
                .error(R.mipmap.pic_error)
                .dontAnimate();
        // The override size is the icon view's width and height at the moment this runs.
        GlideUtils.setBitmapImageByOptions(this, img_game_circle, bean.getIcon(), requestOptions);
        tv_game_circle_name.setText(bean.getName());
        tv_post_num.setText(bean.getPosts());
        tv_follow_num.setText(bean.getLikes());
        // Only the value 1 counts as followed; any other value shows "关注" and sets isLike to
        // false.
        if (bean.getIs_like() == 1) {
            tv_follow_circle.setText("已关注");
            isLike = true;
        } else {
            isLike = false;
            tv_follow_circle.setText("关注");
        }
    }

    /**
     * 关注当前游戏圈
     * 关注、取消关注
     */
    @Override
    public void followCircle() {
        // Does nothing if the presenter is missing or the alias is empty. isLike is not changed
        // here; it changes only in followResult.
        if (gameCirclePresenter != null) {
            if (!TextUtils.isEmpty(gameAlias)) {
                String likeType;
                // With isLike false the request is "attention"; with isLike true it is "undo". For
                // example, after a header with is_like = 1, a tap sends "undo".
                if (!isLike) {//未关注状态 关注圈子
                    likeType = "attention";
                } else {//已关注状态 取消关注
                    likeType = "undo";
                }
                gameCirclePresenter.followCircle(gameAlias, likeType);
            }
        }
    }

    /**
     * 关注圈子成功
     *
     * @param result 关注结果
     */
    @Override
    public void followResult(String result) {
        // The button shows the result string as given. isLike is flipped rather than read from the
        // response, so the next tap sends the opposite likeType.
        tv_follow_circle.setText(result);
        isLike = !isLike;
    }

    @Override
    protected void onStart() {
        // The subscription is made here and cleared in onStop, so the list receives updates only
        // while the page is visible.
        super.onStart();
        //获取订阅绑定 绑定生命周期
            if (disposable != null && postsListViewModel != null
                    && postsListDataSourceFactory != null && circlePostAdapter != null) {
                // Each emitted PagedList replaces the adapter's list through submitList.
                disposable.add(postsListViewModel.getPostsObserveable(postsListDataSourceFactory)
                        .subscribe(pagedList -> circlePostAdapter.submitList(pagedList)));
            }

    }

    @Override
    protected void onStop() {
        // clear() disposes the current subscriptions but leaves the container usable, so onStart
        // can add a new one when the page returns.
        super.onStop();
        //停止时清除订阅
        disposable.clear();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into a destroyed activity.
        if (gameCirclePresenter != null) {
            gameCirclePresenter.detachView();
        }
    }

    //刷新回调监听
    private SwipeRefreshLayout.OnRefreshListener onRefreshListener = new SwipeRefreshLayout.OnRefreshListener() {
        // The header request is repeated. The old subscription is cleared before a new one is
        // added, so only one stream feeds the adapter.
        @Override
        public void onRefresh() {
            //刷新信息
            initHeadViewData();
            //刷新列表
            if (disposable != null && postsListViewModel != null
                    && postsListDataSourceFactory != null && circlePostAdapter != null) {
                //刷新列表
                disposable.clear();
                disposable.add(postsListViewModel.getPostsObserveable(postsListDataSourceFactory)
                        .subscribe(pagedList -> circlePostAdapter.submitList(pagedList)));
            }
            //延迟两秒
            new Handler().postDelayed(() -> {
                // Like the first load, this fixed delay is not tied to when the data arrives.
                srl_circles.setRefreshing(false);
            }, 2000);
        }
    };

    /**
     * 帖子列表点击监听
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object o) {
            // The item object must be a RowsBean; any other type makes this cast throw
            // ClassCastException.
            PostsListBean.DataBean.RowsBean rowsBean = (PostsListBean.DataBean.RowsBean) o;
            String postId = rowsBean.getPid();
            String postComment = rowsBean.getComment();
            LogUtil.d("点击的帖子id = " + postId);
            // The reply popup receives the post id, the post's comment value and the circle's
            // alias.
            ReplyPopupWindow replyPopupWindow = new ReplyPopupWindow(GameCircleActivity.this, postId, postComment, gameAlias);
            replyPopupWindow.showPopupWindow();
        }

        // Long presses on posts have no effect.
        @Override
        public void onLongItenClick(View view, int position, Object o) {

        }
    };

}

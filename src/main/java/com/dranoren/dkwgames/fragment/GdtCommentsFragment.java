/*
 * Shows a game's rating summary and a paged list of its comments, as one page of a MyViewPager.
 * initData reads the game alias, attaches a presenter to this view and calls setComments, which
 * builds the adapter, a comment data source factory for that alias, a fragment-scoped view model
 * and a CompositeDisposable. onStart asks the presenter for grade info and subscribes the comment
 * stream into the adapter, and onStop clears that subscription. setGameGradeResult fills in the
 * average score, the total count and five per-grade bars. Tapping a comment opens
 * ReplysToCommentActivity with that comment's fields.
 */
package com.dranoren.dkwgames.fragment;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.ReplysToCommentActivity;
import com.dranoren.dkwgames.adapter.CommentAdapter;
import com.dranoren.dkwgames.adapter.paging.comment.GameCommentListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.comment.GameCommentListViewModel;
import com.dranoren.dkwgames.bean.GameCommentListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.hander.ReplyEnum;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GameCommentFragmentPresent;
import com.dranoren.dkwgames.mvp.view.GdtCommentsView;
import com.dranoren.dkwgames.view.MyViewPager;

import io.reactivex.disposables.CompositeDisposable;

import java.util.List;
import java.util.Objects;

public class GdtCommentsFragment extends BaseFragment implements GdtCommentsView {

    private int vp_position;
    private MyViewPager myViewPager;

    private TextView tv_game_score, tv_score_num;
    private RatingBar rb_game_score;
    private ProgressBar pb_01, pb_02, pb_03, pb_04, pb_05;
    private GameCommentFragmentPresent commentFragmentPresent;
    private RecyclerView rv_comments;
    private CommentAdapter commentAdapter;
    private String gameAlias;
    private GameCommentListDataSourceFactory gameCommentListDataSourceFactory;
    private GameCommentListViewModel gameCommentListViewModel;
    private CompositeDisposable disposable;

    public GdtCommentsFragment(MyViewPager myViewPager, int vp_position) {
        this.myViewPager = myViewPager;
        this.vp_position = vp_position;
    }

    /**
     * Android recreates fragments through this no-argument constructor; myViewPager is then null
     * and initView skips registering with the pager.
     */
    public GdtCommentsFragment(){}

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_gdt_comments;
    }

    @Override
    public void initView() {
        tv_game_score = rootView.findViewById(R.id.tv_game_score);
        rb_game_score = rootView.findViewById(R.id.rb_game_score);
        tv_score_num = rootView.findViewById(R.id.tv_score_num);
        pb_01 = rootView.findViewById(R.id.pb_01);
        pb_02 = rootView.findViewById(R.id.pb_02);
        pb_03 = rootView.findViewById(R.id.pb_03);
        pb_04 = rootView.findViewById(R.id.pb_04);
        pb_05 = rootView.findViewById(R.id.pb_05);
        rv_comments = rootView.findViewById(R.id.rv);
        if (myViewPager != null){
            myViewPager.setObjectForPosition(rootView, vp_position);
        }
        // Gives the root view fixed layout params: full width and 1000 pixels high.
        ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 1000);
        rootView.setLayoutParams(layoutParams);
    }

    @Override
    public void initViewListener() {
        // Only takes effect if setComments has already created the adapter.
        if (commentAdapter != null) {
            commentAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    @Override
    public void initData() {
        Bundle arguments = getArguments();
        gameAlias = Objects.requireNonNull(arguments).getString("gameAlias");
        // The presenter is attached here, before onStart calls getGameGradeInfo on it.
        commentFragmentPresent = new GameCommentFragmentPresent();
        commentFragmentPresent.attachView(this);
        setComments(gameAlias);
    }

    @Override
    public void setComments(final String alias) {
        // Builds every object that onStart uses without null checks, so onStart depends on this
        // having run first. Calling it again replaces the adapter, factory and disposable, and
        // onStop no longer clears subscriptions left in the old disposable.
        commentAdapter = new CommentAdapter(rv_comments);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(mContext);
        rv_comments.setLayoutManager(linearLayoutManager);
        rv_comments.setAdapter(commentAdapter);
        rv_comments.setNestedScrollingEnabled(false);
        gameCommentListDataSourceFactory = new GameCommentListDataSourceFactory(alias, "hot", "0");
        gameCommentListViewModel = new ViewModelProvider(this).get(GameCommentListViewModel.class);
        disposable = new CompositeDisposable();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Requests the grade data for this alias; setGameGradeResult is this view's method for
        // showing it.
        commentFragmentPresent.getGameGradeInfo(gameAlias);
        // Adds one subscription per start, and onStop removes it, so list updates reach the
        // adapter only while the fragment is started.
        disposable.add(gameCommentListViewModel.getCommentListObservable(gameCommentListDataSourceFactory).subscribe(
                dataBeanRowsBeans -> commentAdapter.submitList(dataBeanRowsBeans)));
    }

    @Override
    public void onStop() {
        super.onStop();
        // clear, unlike dispose, leaves the disposable reusable for the next onStart.
        disposable.clear();
    }

    @Override
    public void setGameGradeResult(GameGradeBean gameGradeBean) {
        // Returns without touching the views when the result or its data is missing.
        if (gameGradeBean == null || gameGradeBean.getData() == null) {
            return;
        }
        GameGradeBean.DataBean gameGradeData = gameGradeBean.getData();
        GameGradeBean.DataBean.AvgBean avgBean = gameGradeData.getAvg();
        // getAvg on the data must not return null. The average arrives as a string and is parsed
        // with Float.valueOf, so it must be a decimal number. With no average, the view shows a
        // full 5.0.
        if (avgBean.getAvg() != null) {
            rb_game_score.setRating(Float.valueOf(avgBean.getAvg()));
            tv_game_score.setText(avgBean.getAvg());
        } else {
            rb_game_score.setRating(5.0f);
            tv_game_score.setText("5.0");
        }
        List<GameGradeBean.DataBean.StatisticsBean> statistics = gameGradeData.getStatistics();
        setStartScoreProgressBar(statistics);
    }


    /**
     * Each statistics entry pairs a grade string "1" to "5" with a count string. Entries with
     * other grades are ignored, and a later entry for the same grade overwrites an earlier one.
     * The list must be non-null, counts must parse as integers and grades must be non-null, or the
     * loop, Integer.valueOf or the switch throws.
     */
    private void setStartScoreProgressBar(List<GameGradeBean.DataBean.StatisticsBean> statistics) {
        int one =0, two=0, three=0, four=0, five=0;
        for(GameGradeBean.DataBean.StatisticsBean sb : statistics){
            int count = Integer.valueOf(sb.getCount());
            String  grade = sb.getGrade();
            switch (grade){
                case "1":one = count;break;
                case "2":two = count;break;
                case "3":three = count;break;
                case "4":four = count;break;
                case "5":five = count;break;
                default:break;
            }
        }
        // Each bar shows its grade's share scaled to 0 to 10 for non-negative counts, rounded down
        // by integer division. With counts 2, 0, 0, 3, 2 the total is 7, so bar four gets 3*10/7 =
        // 4 and bar five gets 2*10/7 = 2.
        final int totalInt = one+two+three+four+five;
        tv_score_num.setText(String.valueOf(totalInt));
        // with no ratings at all, divide by 1 so every bar shows 0
        pb_01.setProgress(one*10/(totalInt==0?1:totalInt));
        pb_02.setProgress(two*10/(totalInt==0?1:totalInt));
        pb_03.setProgress(three*10/(totalInt==0?1:totalInt));
        pb_04.setProgress(four*10/(totalInt==0?1:totalInt));
        pb_05.setProgress(five*10/(totalInt==0?1:totalInt));
    }


    @Override
    public void setViewClick(int position) {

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
            // The adapter's item object is cast to a comment row; any other type throws
            // ClassCastException.
            GameCommentListBean.DataBean.RowsBean rowsBean = (GameCommentListBean.DataBean.RowsBean) obj;
            Bundle bundle = new Bundle();
            bundle.putString("userName", rowsBean.getNickname());
            bundle.putString("userIcon", rowsBean.getAvatar());
            bundle.putString("content", rowsBean.getContent());
            bundle.putString("time", rowsBean.getPubtime());
            bundle.putString("goodNum", rowsBean.getPraise());
            bundle.putString("badNum", rowsBean.getTrample());
            bundle.putString("replyNum", rowsBean.getComment_count());
            bundle.putString("parentId", rowsBean.getId());
            bundle.putString("alias", gameAlias);
            bundle.putInt("type", ReplyEnum.GAME);
            // is_good "0" maps to isLike 2 and "1" maps to isLike 1; any other value, including
            // null, leaves isLike out of the bundle.
            if ("0".equals(rowsBean.getIs_good())) {
                bundle.putInt("isLike", 2);
            }
            if ("1".equals(rowsBean.getIs_good())) {
                bundle.putInt("isLike", 1);
            }
            Intent intent = new Intent(mContext, ReplysToCommentActivity.class);
            // All the comment fields travel as one nested Bundle under "commentInfo", not as
            // separate extras.
            intent.putExtra("commentInfo", bundle);
            startActivity(intent);
        }

        @Override
        public void onLongItenClick(View itemMainView, int position, Object data) {
        }
    };
}

/*
 * Shows a game's comment list beneath a rating header, paged by PagingHelper and fed by
 * GdtDiscussPresent. initData builds the presenter, adapter and pager, then requests only the
 * grade info. When setGameGradeResult receives usable data, it adds the rating header and then
 * sends the first list request. Pages come back through setList, which either hands them to the
 * pager or, after the reply screen returns RESULT_OK, swaps only the tapped row using the page
 * reloaded for it. clickPosition is shared by the click handlers, the result callback and setList
 * to tie that refresh to one row.
 */
package com.dranoren.dkwgames.fragment;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.ReplyToCommentsActivity;
import com.dranoren.dkwgames.activity.WebviewActivity;
import com.dranoren.dkwgames.adapter.GdtDiscussAdapter;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.mvp.presenter.GdtDiscussPresent;
import com.dranoren.dkwgames.mvp.view.GdtDiscussView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.view.EasyLoadMoreView;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.MyViewPager;

import java.text.DecimalFormat;
import java.util.List;

//讨论（评论）
public class GdtDiscussionFragment extends BaseFragment implements GdtDiscussView, RadioGroup.OnCheckedChangeListener{
    private RecyclerView rv_discuss;
    private LinearLayout ll_discuss,ll_discuss_current_type,ll_excellent_comment_explain;
    private TextView tv_discuss_type,tv_game_score;
    /**
     * Type picker. initView hides it, only inRangeOfTypeView shows or hides it again, and its
     * check-change handler does nothing.
     */
    private RadioGroup rg_type;

    /**
     * Row count of the latest page passed to setList, not the total shown.
     */
    public int dataCount;
    private String gameAlias,gameName;
    private GdtDiscussAdapter discussAdapter;
    private View v_bottom;
    /**
     * List type sent with every list request made from this fragment.
     */
    public final String type = "comment";

    /**
     * Set true when a page request is sent and false when setList receives a result.
     */
    public boolean listIsLoading;
    private GdtDiscussPresent discussPresent;
    private ProgressBar pb_01, pb_02,pb_03,pb_04,pb_05;
    private LoadingDialog loadingDialog;
    private PagingHelper pagingHelper;
    private ActivityResultLauncher<Intent> replyLauncher;

    /**
     * clickPosition is the adapter position of the last tapped row, set by both click listeners.
     * currentPage starts at -1 and is assigned only when a reply result comes back.
     */
    private int clickPosition,currentPage = -1;

    private MyViewPager myViewPager;
    private int vp_position;
    private int theme;

    /**
     * The framework can recreate the fragment through this constructor. In that case myViewPager
     * stays null and theme and vp_position are 0, so initView skips the pager registration.
     */
    public GdtDiscussionFragment() {
    }

    /**
     * The pager and slot index are kept so initView can hand this page's root view to the pager
     * under that index. theme is passed on to the adapter.
     */
    public GdtDiscussionFragment(int theme,MyViewPager myViewPager,int position) {
        this.myViewPager = myViewPager;
        this.theme = theme;
        this.vp_position = position;
    }

    @Override
    public int getFragmentLayoutId() {
        return R.layout.fragment_gdt_discuss;
    }

    @Override
    public void initView() {
        ll_discuss = (LinearLayout) rootView.findViewById(R.id.ll_discuss);
        ll_discuss_current_type = (LinearLayout) rootView.findViewById(R.id.ll_discuss_current_type);
        tv_discuss_type = (TextView) rootView.findViewById(R.id.tv_discuss_type);
        rg_type = (RadioGroup) rootView.findViewById(R.id.rg_type);
        v_bottom = rootView.findViewById(R.id.v_bottom);
        rv_discuss = (RecyclerView) rootView.findViewById(R.id.rv);
        rg_type.setVisibility(View.GONE);

        if(myViewPager != null)
            myViewPager.setObjectForPosition(rootView, vp_position);

        // Replaces the inflated root's layout params with full width and a fixed height of 1000
        // px.
        ViewGroup.LayoutParams params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,1000);
        rootView.setLayoutParams(params);

        rv_discuss.setFocusable(false);
        ll_discuss.setFocusable(true);

    }

    @Override
    public void initData() {
        final Bundle data = getArguments();
        // Android runs with assertions off, so a missing argument Bundle fails with
        // NullPointerException on the next line rather than here.
        assert data != null;

        gameAlias = data.getString("gameAlias");
        gameName = data.getString("gameName");

        //是否正在加载分页
        listIsLoading = false;
        discussPresent = new GdtDiscussPresent();
        // The presenter stays attached until onDestroyView detaches it.
        discussPresent.attachView(this);
        discussAdapter = new GdtDiscussAdapter(theme);
        discussAdapter.getLoadMoreModule().setLoadMoreView(new EasyLoadMoreView());
        rv_discuss.setLayoutManager(new LinearLayoutManager(mContext));
        rv_discuss.setAdapter(discussAdapter);

        //评论设置点击
        if (discussAdapter != null){
            // Registers the row and child-view handlers that open the reply screen.
            setCommentListener();
        }

        // On each load-more, the pager calls request(type), which reads the page number back from
        // the pager.
        pagingHelper = new PagingHelper(mContext,
                discussAdapter,
                info -> request(type),
                null,
                false);


        // Only the grade info is requested here. The list request follows from setGameGradeResult.
        discussPresent.getGameGradeInfo(gameAlias);

        replyLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                result -> {
                    // Only a RESULT_OK return refreshes anything; any other result leaves the list
                    // as it is.
                    if(result.getResultCode() == Activity.RESULT_OK) {
                        // Turns the zero-based tapped position into a one-based page number. For
                        // example, if the limit were 10, positions 0 to 9 give page 1 and position
                        // 13 gives (13 + 10) / 10 = 2.
                        currentPage = (clickPosition + DkwConstants.GDT_DISCUSS_LIMIT) / DkwConstants.GDT_DISCUSS_LIMIT;
                        // Reloads that single page with the update flag set, so setList replaces
                        // only the tapped row instead of appending.
                        discussPresent.getDiscussList(gameAlias, "" + currentPage, type, "0", true);
                    }
                });
    }

    @Override
    public void initViewListener() {
        ll_discuss_current_type.setOnClickListener(this);
        rg_type.setOnCheckedChangeListener(this);
    }

    private void setCommentListener(){
        // Taps on the reply count, the reply icon or the item's top area go to the child-click
        // handler below.
        discussAdapter.addChildClickViewIds(R.id.tv_reply_num, R.id.img_reply, R.id.ll_item_top);
        discussAdapter.setOnItemChildClickListener(((adapter, view, position) -> {
            clickPosition = position;
            GameDiscussListBean.DataBean.RowsBean bean = (GameDiscussListBean.DataBean.RowsBean) adapter.getItem(position);
                // The three listed types all open the same reply screen. On a child tap, a row
                // with any other type, or a null type, opens nothing, though the row click below
                // opens it regardless of type.
                if("comment".equals(bean.getType())){
                        gotoReplyToComments(bean);
                }else if("circle".equals(bean.getType())){
                    gotoReplyToComments(bean);
                }else if("strategy".equals(bean.getType())){
                    gotoReplyToComments(bean);
                }
        }));

        // A tap anywhere else on a row opens the reply screen for any type.
        discussAdapter.setOnItemClickListener((adapter, view, position) -> {
            clickPosition = position;
            gotoReplyToComments((GameDiscussListBean.DataBean.RowsBean) adapter.getItem(position));
        });
    }


    //跳转到回复评论
    private void gotoReplyToComments(GameDiscussListBean.DataBean.RowsBean bean) {
            Intent intent = new Intent(mContext, ReplyToCommentsActivity.class);
            // The reply screen receives its data as one nested Bundle under discussInfo, with the
            // row's id as parentId.
            Bundle discussInfo = new Bundle();
        discussInfo.putString("parentId", bean.getId());
            discussInfo.putString("alias", gameAlias);
            discussInfo.putString("gameName", gameName);
            discussInfo.putString("type", bean.getType());
            intent.putExtra("discussInfo", discussInfo);
        // Launching through replyLauncher is what routes the result back to the callback
        // registered in initData.
        replyLauncher.launch(intent);
    }

    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
    }

    @Override
    public void setViewClick(int id) {
        // Only the excellent-comment explanation link from the rating header opens a page here. It
        // opens a web view titled 精评有奖 at an address built on the configured domain.
        if(id == R.id.ll_excellent_comment_explain){
            String url = MyUtils.getDomainName() + "/h5/index.php?m=index&a=couponStatement&dict_type=comment&dict_name=boutique&is_title=2";
            Intent intent = new Intent(mContext, WebviewActivity.class);
            intent.putExtra("request_url",url);
            intent.putExtra("page_title","精评有奖");
            startActivity(intent);
        }
    }


    /**
     * Toggles the type picker from a touch. A touch outside the visible picker hides it, and a
     * touch inside the current-type row shows it while it is hidden. The event's X and Y are
     * compared directly with on-screen positions, so the caller must pass screen-space
     * coordinates. The method returns early until initView has found both views.
     */
    public void inRangeOfTypeView(MotionEvent mEvent) {
        if(rg_type == null || ll_discuss_current_type == null) return ;
        if (rg_type.getVisibility() == View.VISIBLE) {
            int[] location = new int[2];
            rg_type.getLocationOnScreen(location);
            int rg_x = location[0];
            int rg_y = location[1];
             //判断可点击的区域
            if (mEvent.getX() < rg_x || mEvent.getX() > (rg_x + rg_type.getWidth()) ||
                    mEvent.getY() < rg_y || mEvent.getY() > (rg_y + rg_type.getHeight())) {
                rg_type.setVisibility(View.GONE);
            }
        }else {
            int[] location = new int[2];
            ll_discuss_current_type.getLocationOnScreen(location);
            int tv_x = location[0];
            int tv_y = location[1];
            // Strict bounds: a touch exactly on the row's edge does not open the picker.
            if (mEvent.getX() > tv_x && mEvent.getX() < (tv_x + ll_discuss_current_type.getWidth()) &&
                    mEvent.getY() > tv_y && mEvent.getY() < (tv_y + ll_discuss_current_type.getHeight())) {
                rg_type.setVisibility(View.VISIBLE);
            }
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterwards.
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
    public void onStart() {
        super.onStart();
    }

    public void setDiscuss() {
        request(type);
    }

    public void request(String discussType){
        //评论获取数据
        discussPresent.getDiscussList(gameAlias, "" + pagingHelper.getPage(), discussType, "0",false);

        listIsLoading = true;
    }

    //评论，分页
    @Override
    public void setList(List<GameDiscussListBean.DataBean.RowsBean> discussList,boolean isUpdate) {
        listIsLoading = false;
        if (!isUpdate) {

            // Hands the page to the pager along with the theme's empty-list layout id.
            pagingHelper.adapterLoadData(discussList, R.layout.default_discuss_by_theme);

            dataCount = discussList.size();
            //评论不足4条时显示底部
            if (discussAdapter.getData() != null && discussAdapter.getData().size() < 4){
                v_bottom.setVisibility(View.VISIBLE);
            }
        }else {
            // Takes the row at the same offset inside the reloaded page. For example, if the limit
            // were 10, clickPosition 13 maps to index 3 of page 2. A reloaded page shorter than
            // that offset makes get throw IndexOutOfBoundsException.
            discussAdapter.setData(clickPosition, discussList.get(clickPosition % DkwConstants.GDT_DISCUSS_LIMIT));
        }
    }

    /**
     * This presenter callback, and the ones below up to setDiscussContent, does nothing in this
     * fragment.
     */
    @Override
    public void setChildList(List<GameDiscussListBean.DataBean.ListBean> listBeans) {
    }

    @Override
    public void isLike() {
    }

    @Override
    public void getChildListSize(int size) {
    }

    @Override
    public void sendReplyResult(int code) {

    }

    @Override
    public void getDiscussToLike(int position) {
    }
    @Override
    public void setDiscussContent(List<GameDiscussListBean.DataBean.RowsBean> discussList) {

    }

    @Override
    public void setGameGradeResult(GameGradeBean gameGradeBean) {

        // With no grade data, neither the header nor the first list request is sent from here.
        if (gameGradeBean == null)
            return;
        if (gameGradeBean.getData() == null)
            return;

        // The header is added first, so the list request that follows loads beneath it.
        discussAdapter.addHeaderView(getCommentHeadView(gameGradeBean));
        setDiscuss();
    }

    private View getCommentHeadView(GameGradeBean gameGradeBean) {
        // Inflating against rv_discuss without attaching gives the header layout params suited to
        // the RecyclerView.
        View gameScoreRatingLayout = getLayoutInflater().inflate(R.layout.item_gdt_comments_head, rv_discuss, false);
        tv_game_score = gameScoreRatingLayout.findViewById(R.id.tv_game_score);
        pb_01 = gameScoreRatingLayout.findViewById(R.id.pb_01);
        pb_02 = gameScoreRatingLayout.findViewById(R.id.pb_02);
        pb_03 = gameScoreRatingLayout.findViewById(R.id.pb_03);
        pb_04 = gameScoreRatingLayout.findViewById(R.id.pb_04);
        pb_05 = gameScoreRatingLayout.findViewById(R.id.pb_05);
        ll_excellent_comment_explain = gameScoreRatingLayout.findViewById(R.id.ll_excellent_comment_explain);
        // The explanation link exists only once this header is built, so its click listener is set
        // here.
        ll_excellent_comment_explain.setOnClickListener(this);
        GameGradeBean.DataBean gameGradeDataBean = gameGradeBean.getData();
        GameGradeBean.DataBean.AvgBean avgBean = gameGradeDataBean.getAvg();
        if (avgBean.getAvg() != null) {
            // "#.0" keeps one decimal and drops a leading zero. For example, 4.26 shows as "4.3"
            // and 0.8 as ".8".
            DecimalFormat decimalFormat = new DecimalFormat("#.0");         //格式化小数
            String bbScore = decimalFormat.format(NumberUtils.parseFloat(avgBean.getAvg()));
            tv_game_score.setText(bbScore);
        } else {
            // A missing average is shown as 5.0.
            tv_game_score.setText("5.0");
        }
        List<GameGradeBean.DataBean.StatisticsBean> statisticsBeans = gameGradeDataBean.getStatistics();
        setStartScoreProgressBar(statisticsBeans);
        return gameScoreRatingLayout;
    }

    /**
     * Collects the count for each grade from 1 to 5. Grades outside that range and entries with an
     * empty count or grade are ignored, and a repeated grade keeps its last count. A non-numeric
     * count makes Integer.valueOf throw NumberFormatException.
     */
    private void setStartScoreProgressBar(List<GameGradeBean.DataBean.StatisticsBean> statisticsBeans) {
        double a = 0, b = 0, c = 0, d = 0, e = 0;
        for (GameGradeBean.DataBean.StatisticsBean statisticsBean : statisticsBeans) {
            if (!TextUtils.isEmpty(statisticsBean.getCount())) {
                int totalNum = Integer.valueOf(statisticsBean.getCount());
                if (!TextUtils.isEmpty(statisticsBean.getGrade())) {
                    switch (statisticsBean.getGrade()) {
                        case "1":
                            a = totalNum;
                            break;
                        case "2":
                            b = totalNum;
                            break;
                        case "3":
                            c = totalNum;
                            break;
                        case "4":
                            d = totalNum;
                            break;
                        case "5":
                            e = totalNum;
                            break;
                    }
                }
            }
        }
        double total = a + b + c + d + e;
        // With no votes at all, the total is set to 1 to avoid dividing by zero, so every bar
        // shows 0.
        if (total == 0) total = 1;
        pb_05.setProgress(progressProportion(e, total));
        pb_04.setProgress(progressProportion(d, total));
        pb_03.setProgress(progressProportion(c, total));
        pb_02.setProgress(progressProportion(b, total));
        pb_01.setProgress(progressProportion(a, total));
    }

    /**
     * Scales a grade's share to tenths, rounding down, except that any nonzero share below a tenth
     * shows as 1. For example, 3 of 40 gives 0.75, which becomes 1, and 13 of 40 gives 3.25, which
     * becomes 3.
     */
    private int progressProportion(double score, double total) {
        double pro = (score / total) * 10;
        int rank = (int) Math.floor(pro);
        return (pro != 0d && rank == 0) ? 1 : rank;
    }

    private void switchType() {
        showLoading();
        discussAdapter = null;
        setDiscuss();
    }

    @Override
    public void setUserVisibleHint(boolean isVisibleToUser) {
        super.setUserVisibleHint(isVisibleToUser);
        // This can be called before initData has run, when these are still null.
        if(discussPresent == null || pagingHelper == null || discussAdapter == null){
            return;
        }

        if (isVisibleToUser) {
           // Becoming visible makes the pager reload.
           pagingHelper.refresh(false);
        } else {
            // When hidden, footers are dropped and the list scrolls back to the top.
            discussAdapter.removeAllFooterView();
            rv_discuss.scrollToPosition(0);
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if(discussPresent != null)
            discussPresent.detachView();
    }

}

/*
 * Shows one game review or reply in a list row, with like and dislike buttons and a long comment
 * that folds and unfolds. A bind call stores the comment, its id and its two counts, sets this
 * holder as click listener on every control, then measures the text. Measuring takes up to three
 * layout passes: the full line count, then the height at five lines, then the full height. The
 * text is then pinned to the five-line height, and taps animate between the two heights. A vote
 * first checks login, then sends the request and, on success, raises the local count and writes it
 * back into the bean.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.DiscussModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * 全部点评的Holder
 */
public class DiscussViewHolder extends BaseViewHolder implements View.OnClickListener {

    public TextView tv_good_num;//点赞的数量
    public TextView tv_bad_num;//踩得个数
    public ImageView img_give_good;//给好话
    public ImageView img_give_bad;//给差评
    public TextView tv_comment_detail;//评论详情
    public LinearLayout ll_open;//点击展开评论
    public TextView tv_open_comment;//展开文字
    public ImageView img_open_comment;//展开图片
    /**
     * Folded or unfolded state used by the toggle in onClick; no bind call sets it back.
     */
    private boolean isOpen;//是否展开
    /**
     * Stays 0 until the first layout after a bind has measured the text, so a non-zero value marks
     * a rebind of a reused holder.
     */
    private int commentTextLineCount;//评论详情的行数
    /**
     * Height of the text clamped to five lines, measured only for comments over five lines.
     */
    private int commentTextMinHeight;//当前评论的最小高度
    /**
     * Height of the text with every line shown, the target when unfolding.
     */
    private int commentTextMaxHeight;//评论的全部高度
    /**
     * Target of vote updates: the review itself, or the reply when bound through
     * setChildDiscussInfo.
     */
    private GameDiscussListBean.DataBean.RowsBean rowsBean;//游戏点评(或子评论)的JavaBean
    private GameDiscussListBean.DataBean.ListBean listBean;//子评论的javabean
    /**
     * Local like count, raised by one on each accepted vote and shown capped at 999+.
     */
    private int good_num;
    private int bad_num;
    private Context mContext;
    /**
     * Id sent with votes; an empty id stops the request in gameDiscussToLike.
     */
    private String commentId;



    public DiscussViewHolder(View itemView) {
        super(itemView);
        tv_good_num = itemView.findViewById(R.id.tv_good_num);
        tv_bad_num = itemView.findViewById(R.id.tv_bad_num);
        img_give_good = itemView.findViewById(R.id.img_give_good);
        img_give_bad = itemView.findViewById(R.id.img_give_bad);
        tv_comment_detail = itemView.findViewById(R.id.tv_comment_detail);
        ll_open = itemView.findViewById(R.id.ll_open);
        tv_open_comment = itemView.findViewById(R.id.tv_open_comment);
        img_open_comment = itemView.findViewById(R.id.img_open_comment);
    }

    /**
     * Binds a top-level review; the text itself is expected to be set before
     * setCommentTextAnimation measures it.
     */
    public void setGameDiscussInfo(GameDiscussListBean.DataBean.RowsBean rows_bean, final Context mContext) {
        this.rowsBean = rows_bean;
        this.mContext = mContext;

        // The id and both counts are read now, so later vote increments start from the values in
        // this bean.
        commentId = rows_bean.getId();
        bad_num = NumberUtils.parseInt(rowsBean.getTrample());
        good_num = NumberUtils.parseInt(rowsBean.getPraise());

        // Every tappable part of the row routes to onClick below, which sorts them by view id.
        tv_good_num.setOnClickListener(this);
        tv_bad_num.setOnClickListener(this);
        img_give_good.setOnClickListener(this);
        img_give_bad.setOnClickListener(this);
        tv_comment_detail.setOnClickListener(this);
        tv_open_comment.setOnClickListener(this);
        img_open_comment.setOnClickListener(this);
        ll_open.setOnClickListener(this);

        setCommentTextAnimation();
    }

    /**
     * Binds a reply the same way as a top-level review, with its own id and counts.
     */
    public void setChildDiscussInfo(GameDiscussListBean.DataBean.ListBean listBean, final Context mContext){
        this.listBean = listBean;
        // A reply is counted, voted on and updated as its own comment, so it stands in as rowsBean.
        this.rowsBean = listBean;
        this.mContext = mContext;

        commentId = listBean.getId();
        bad_num = NumberUtils.parseInt(rowsBean.getTrample());
        good_num = NumberUtils.parseInt(rowsBean.getPraise());

        tv_good_num.setOnClickListener(this);
        tv_bad_num.setOnClickListener(this);
        img_give_good.setOnClickListener(this);
        img_give_bad.setOnClickListener(this);
        tv_comment_detail.setOnClickListener(this);
        tv_open_comment.setOnClickListener(this);
        img_open_comment.setOnClickListener(this);
        ll_open.setOnClickListener(this);

        setCommentTextAnimation();
    }

    /*
    * 设置评论内容的展开动画
    * */
    public void setCommentTextAnimation(){

        // On a rebind, lift the earlier 5-line clamp and the pinned height before the
        // next layout measures this text.
        if (commentTextLineCount !=0){
            tv_comment_detail.setMaxLines(Integer.MAX_VALUE);
        }
        // WRAP_CONTENT lets the next layout measure the text's natural height instead of a pinned
        // height from an earlier bind.
        tv_comment_detail.getLayoutParams().height = ViewGroup.LayoutParams.WRAP_CONTENT;
        tv_comment_detail.requestLayout();
        //获取控件最大行数(每一次数据刷新时，都是这种加载方式)
        tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // The listener removes itself first so it handles only the next layout; left
                // attached it would run again on every layout of the tree.
                tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取评论的行数
                commentTextLineCount = tv_comment_detail.getLineCount();
                // A comment of five lines or fewer keeps its full height, so its text is not
                // clickable and the unfold bar stays hidden.
                if (commentTextLineCount <= 5) {//行数小于5行的评论不显示展开部分
                    tv_comment_detail.setClickable(false);
                    ll_open.setVisibility(View.GONE);
                } else {//显示展开部分
                    tv_comment_detail.setClickable(true);
                    ll_open.setVisibility(View.VISIBLE);
                    // Clamping to five lines triggers another layout, and the nested listener
                    // reads the clamped height there.
                    tv_comment_detail.setMaxLines(5);
                    tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //获取评论初始的高度(5行评论)
                            commentTextMinHeight = tv_comment_detail.getHeight();
                            //只要全部伸缩之前的高度
                            tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //获取评论展开的高度(全部评论)
                            tv_comment_detail.setMaxLines(commentTextLineCount);
                            // A third pass, after raising maxLines to the full count, reads the
                            // full height; for an 8-line comment this could give 100 px clamped
                            // and 160 px full.
                            tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    commentTextMaxHeight = tv_comment_detail.getHeight();
                                    //只要全部伸缩之前的高度
                                    tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // If the clamped pass measured 0, the height is left as
                                    // WRAP_CONTENT rather than pinned to zero.
                                    if (commentTextMinHeight != 0) {
                                        // Pinning the height to the five-line value (100 px in the
                                        // example) while maxLines stays at the full count leaves
                                        // room for the animation to grow the view to 160 px.
                                        tv_comment_detail.getLayoutParams().height = commentTextMinHeight;
                                        tv_comment_detail.requestLayout();
                                    }
                                }
                            });
                        }
                    });
                }
            }
        });
    }

    @Override
    public void onClick(View v) {
        // Count labels and thumb icons both vote; the text, the label, the arrow and the bar all
        // toggle folding.
        switch (v.getId()){
            case R.id.tv_good_num:
            case R.id.img_give_good:                //点好评
                discussToLike(1);
                break;
            case R.id.tv_bad_num:
            case R.id.img_give_bad:                 //点差评
                discussToLike(0);
                break;
            case R.id.tv_comment_detail:
            case R.id.tv_open_comment:
            case R.id.img_open_comment:
            case R.id.ll_open:                      //点击伸缩评论内容
                // isOpen is passed before it flips, so the animation receives the current state,
                // and the label and arrow are switched afterwards.
                OpenAnimationUtils.textViewOpenAnimation(isOpen,tv_comment_detail,commentTextMaxHeight,commentTextMinHeight,500);
                if (isOpen) {
                    //关闭动画
                    tv_open_comment.setText(R.string.gb_open);
                    img_open_comment.setImageResource(R.drawable.down_small);
                    isOpen = false;
                } else {
                    //展开动画
                    tv_open_comment.setText(R.string.gb_close);
                    img_open_comment.setImageResource(R.drawable.up_small);
                    isOpen = true;
                }
                break;
        }
    }

    /**
     * 点赞或者点差评
     * @param isLike  是否点赞
     */
    private void discussToLike(int isLike){
        // A missing or empty user name counts as not logged in.
        UserLoginInfo userLoginInfo = UserLoginInfo.getInstance();
        String userId = userLoginInfo.getUser_name(); // 用户未登录时，应该是null
        // When not logged in no request is sent; the user is told and sent to the login screen.
        if (TextUtils.isEmpty(userId)){
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(mContext);
        }else {
            gameDiscussToLike(userId,isLike);
        }
    }

    /**
     * @PS:点赞与点差评请求接口
     */
    private void gameDiscussToLike(final String userId,final int isLike){
        // Nothing is sent unless both the comment id and the user id are present.
        if (!TextUtils.isEmpty(commentId) && !TextUtils.isEmpty(userId)){

            DiscussModul.getInstance().likeDiscuss(commentId,userId,isLike)
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new MyRxObserver<BaseBean>() {

                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // Success is decided by comparing the server's message text; any other
                            // message besides the already-voted one is ignored without feedback.
                            if ("请求成功".equals(baseBean.getMessage())) {
                                switch (isLike){//0差评 1 好评
                                    case 0://点了差评
                                        bad_num++;
                                        // The label caps at 999+: from 999 a new dislike makes
                                        // 1000, shown as 999+, while the bean still stores the
                                        // exact 1000.
                                        if (bad_num <= 999){
                                            tv_bad_num.setText(String.valueOf(bad_num));
                                        }else {
                                            tv_bad_num.setText("999+");
                                        }
                                        // Writing the new count and vote back into the bean keeps
                                        // the change when the row is bound again from the same
                                        // data.
                                        rowsBean.setTrample(String.valueOf(bad_num));
                                        img_give_bad.setImageResource(R.drawable.comment_is_bad_white);
                                        tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));

                                        // Is_like records which way this user voted, 0 for dislike
                                        // and 1 for like, matching the isLike argument.
                                        rowsBean.setIs_like("0");
                                        break;
                                    case 1://点了好评
                                        good_num++;
                                        if (good_num <= 999){
                                            tv_good_num.setText(String.valueOf(good_num));
                                        }else {
                                            tv_good_num.setText("999+");
                                        }
                                        rowsBean.setPraise(String.valueOf(good_num));
                                        img_give_good.setImageResource(R.drawable.comment_is_good_white);
                                        tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        rowsBean.setIs_like("1");
                                        break;
                                    default:
                                        break;
                                }
                            }else if ("已经点赞或踩过了".equals(baseBean.getMessage())) {
                                ToastUtil.showToast(mContext, baseBean.getMessage());
                            }
                        }

                        @Override
                        public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                            // A failed request is only logged; counts, icons and bean are
                            // unchanged.
                            LogUtil.e("like","onFail");

                        }
                    });

        }
    }
}

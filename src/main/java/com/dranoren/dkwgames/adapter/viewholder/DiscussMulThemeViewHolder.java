/*
 * Holder for one game comment row with like and dislike counters and a collapsible text body.
 * setGameDiscussInfo must run on each bind: it stores the row data, context and theme, parses both
 * counts and registers this holder on the four counter views. setCommentTextAnimation measures the
 * text over a chain of layout passes to get its line count and collapsed and expanded heights,
 * then pins long text to its collapsed height. A tap on a counter checks login and sends a like or
 * dislike, and on success the count, label, icon and row data are updated together.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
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
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class DiscussMulThemeViewHolder extends BaseViewHolder implements View.OnClickListener {
    public TextView tv_good_num;
    public TextView tv_bad_num;
    public ImageView img_give_good;
    public ImageView img_give_bad;
    public TextView tv_comment_detail;
    public LinearLayout ll_open;
    public TextView tv_open_comment;
    public ImageView img_open_comment;
    private GameDiscussListBean.DataBean.ListBean listBean;
    private GameDiscussListBean.DataBean.RowsBean rowsBean;
    private Context mContext;
    /**
     * Full line count from the last measurement, 0 until first measured; it lives on the holder,
     * so it carries over when the holder is rebound.
     */
    private int commentTextLineCount;
    /**
     * Pixel heights of the text at five lines and at its full line count, read during the layout
     * chain below.
     */
    private int commentTextMinHeight;
    private int commentTextMaxHeight;
    private String commentId;
    private boolean isOpen;
    private int bad_num;
    private int good_num;

    //0 白天模式  1 黑暗模式
    private int theme;

    public DiscussMulThemeViewHolder(View itemView) {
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

    //设置默认数据
    public void setGameDiscussInfo(GameDiscussListBean.DataBean.RowsBean rowsBean, Context mContext, int theme) {

        this.rowsBean = rowsBean;

        this.mContext = mContext;

        commentId = rowsBean.getId();
        // Counts arrive as strings in the row data; these int copies are what clicks increment and
        // write back as strings.
        bad_num = NumberUtils.parseInt(rowsBean.getTrample());
        good_num = NumberUtils.parseInt(rowsBean.getPraise());

        tv_good_num.setOnClickListener(this);
        tv_bad_num.setOnClickListener(this);
        img_give_good.setOnClickListener(this);
        img_give_bad.setOnClickListener(this);

        //0 白天模式  1 黑暗模式
        this.theme = theme;
    }

    public void setCommentTextAnimation() {

        // Restoring the last measured line count before the next layout keeps the text from still
        // being capped at five lines from an earlier collapse when it is measured again.
        if (commentTextLineCount != 0) {
            tv_comment_detail.setMaxLines(commentTextLineCount); //设置完之后立即显示maxLine行，之后会进行异步调用测量函数

        }

        // Each listener removes itself so it fires once. The chain reads the line count; if it
        // exceeds five, it caps at five and reads the collapsed height, restores all lines and
        // reads the expanded height, then fixes the view to the collapsed height. Example: an
        // 8-line comment ends at its 5-line height with the expand bar shown, while a 4-line one
        // hides the bar and makes the text unclickable.
        tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听者
                tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取正真行数
                commentTextLineCount = tv_comment_detail.getLineCount();

                if (commentTextLineCount <= 5) {
                    tv_comment_detail.setClickable(false);
                    ll_open.setVisibility(View.GONE);
                } else {
                    tv_comment_detail.setClickable(true);
                    ll_open.setVisibility(View.VISIBLE);
                    tv_comment_detail.setMaxLines(5);
                    tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            commentTextMinHeight = tv_comment_detail.getHeight();
                            tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            tv_comment_detail.setMaxLines(commentTextLineCount);  //再设置为最大行数。
                            tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    commentTextMaxHeight = tv_comment_detail.getHeight();
                                    tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // Skipped when the collapsed height read as 0, which would
                                    // otherwise shrink the text view to nothing.
                                    if (commentTextMinHeight != 0){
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
    public void onClick(View view) {

        switch (view.getId()) {

            // Number and icon fall through to the same action: 1 sends a like, 0 a dislike.
            case R.id.tv_good_num: //评论点赞数

            case R.id.img_give_good: //评论点赞

                discussToLike(1);

                break;

            case R.id.tv_bad_num: //评论踩数

            case R.id.img_give_bad: //评论踩

                discussToLike(0);

                break;
        }
    }

    //评论点赞、踩
    private void discussToLike(int isLike) {

        // The logged-in user name is what goes out as the request's user parameter; an empty name
        // counts as not logged in and opens login.
        String user_name = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(user_name)) {

            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(mContext);
            return;
        }

        gameDiscussToLike(user_name, isLike);
    }

    //点赞、踩游戏评论
    private void gameDiscussToLike(String user_id, int isLike) {

        // Without a comment id or user nothing is sent.
        if (TextUtils.isEmpty(commentId) || TextUtils.isEmpty(user_id))
            return;

        DiscussModul.getInstance().likeDiscuss(commentId, user_id, isLike)
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<BaseBean>() {
                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {
                        LogUtil.e("like", "onFail");
                    }

                    @Override
                    public void onSuccess(BaseBean baseBean) {

                        // Success is recognised by the message text, not a code; any message other
                        // than this one or the already-voted one is ignored.
                        if ("请求成功".equals(baseBean.getMessage())) {

                            switch (isLike) {
                                case 1:

                                    good_num++;
                                    // Counts above 999 show as "999+": 999 likes plus one displays
                                    // "999+" while the row data stores "1000".
                                    if (good_num <= 999) {
                                        tv_good_num.setText(String.valueOf((good_num)));
                                    } else {
                                        tv_good_num.setText("999+");
                                    }
                                    rowsBean.setPraise(String.valueOf(good_num));
                                    // The filled icon follows the theme: THEME_BLACK_TEXT_COLOR
                                    // selects the black variant, any other theme the white one.
                                    img_give_good.setImageResource(theme == DkwConstants.THEME_BLACK_TEXT_COLOR ? R.drawable.comment_is_good_black : R.drawable.comment_is_good_white);
                                    // is_like becomes "1" after a like and "0" after a dislike, so
                                    // the row data keeps the latest vote for the next bind.
                                    rowsBean.setIs_like("1");

                                    break;

                                case 0:

                                    bad_num++;
                                    if (bad_num <= 999) {
                                        tv_bad_num.setText(String.valueOf((bad_num)));
                                    } else {
                                        tv_bad_num.setText("999+");
                                    }
                                    rowsBean.setTrample(String.valueOf(bad_num));
                                    img_give_bad.setImageResource(theme == DkwConstants.THEME_BLACK_TEXT_COLOR ? R.drawable.comment_is_bad_black : R.drawable.comment_is_bad_white);
                                    rowsBean.setIs_like("0");

                                    break;
                            }

                        } else if ("已经点赞或踩过了".equals(baseBean.getMessage())) {

                            // An already-voted reply only shows its message; counts and icons stay
                            // as they were.
                            ToastUtil.showToast(mContext, baseBean.getMessage());
                        }
                    }
                });
    }

}

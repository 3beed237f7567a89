/*
 * Binds one comment row of a list: it looks up the row's views once, makes itself their click
 * listener, folds long comment text and sends like and dislike requests. The owner of the holder
 * sets the comment id, post id, both counts and the game-comment flag through the setters before
 * the user taps. Those values choose which server call runs and which number is shown afterwards.
 * Folding runs three chained layout passes: the first measures the full line count, the second the
 * height at five lines, the third the full height. The view is then pinned to the short height,
 * and each tap animates between the two stored heights.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.mvp.modul.http.DiscussModul;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * Handles its own clicks, so every tap on the row's vote, reply and fold controls ends up in
 * onClick below.
 */
public class CommentViewHolder extends BaseViewHolder implements View.OnClickListener{
    public ConstraintLayout cl_item;
    public LinearLayout ll_comment_item;
    public ImageView img_user_icon;
    public TextView tv_user_name;
    public TextView tv_comment_time;
    public TextView tv_comment_detail;
    public ConstraintLayout cl_comment_img;
    public CardView cv_just_one;
    public CardView cv_01;
    public CardView cv_02;
    public CardView cv_03;
    public ImageView img_just_one;
    public ImageView img_01;
    public ImageView img_02;
    public ImageView img_03;
    public TextView tv_good_num;
    public TextView tv_bad_num;
    public TextView tv_reply_num;
    public RatingBar rb_user_score;
    public ImageView img_give_good;
    public ImageView img_give_bad;
    public ImageView img_reply;
    public TextView tv_open_comment;
    public ImageView img_open_comment;
    public LinearLayout ll_open;
    public TextView tv_null;
    public TextView tv_tab_comment;
    public TextView tv_tab_circle;
    public TextView tv_tab_strategy;
    public TextView tv_tab_goods_strategy;
    private Context mContext;
    /**
     * Full number of text lines from the first layout pass; zero until that pass has run.
     */
    private int commentTextLineCount;
    /**
     * Full height of the comment text, read once the five-line cap has been lifted; this is the
     * expanded target.
     */
    private int commentTextMaxHeight;
    /**
     * Height of the comment text capped at five lines; this is the collapsed target and the height
     * the view is pinned to.
     */
    private int commentTextMinHeight;


    private String commentId;
    private String  pid;
    /**
     * Chooses the endpoint: true sends votes through DiscussModul, false (the default) through
     * CircleModul with the post id.
     */
    private boolean isGameComment=false;
    /**
     * Count supplied by the owner; after a successful vote the label shows this value plus one,
     * and the field itself is left unchanged.
     */
    private int bad_num;
    private int good_num;
    /**
     * False means the text currently shows the collapsed height, so the first tap expands it.
     */
    private boolean isOpen=false;//标记评论内容是否展开

    public CommentViewHolder(Context context, View itemView) {
        super(itemView);
        mContext=context;
        cl_item=itemView.findViewById(R.id.cl_item);
        ll_comment_item=itemView.findViewById(R.id.ll_comment_item);
        img_user_icon=itemView.findViewById(R.id.img_user_icon);
        tv_user_name=itemView.findViewById(R.id.tv_user_name);
        tv_comment_time=itemView.findViewById(R.id.tv_comment_time);
        tv_comment_detail=itemView.findViewById(R.id.tv_comment_detail);
        cl_comment_img=itemView.findViewById(R.id.cl_comment_img);
        cv_just_one=itemView.findViewById(R.id.cv_just_one);
        cv_01=itemView.findViewById(R.id.cv_01);
        cv_02=itemView.findViewById(R.id.cv_02);
        cv_03=itemView.findViewById(R.id.cv_03);
        img_just_one=itemView.findViewById(R.id.img_just_one);
        img_01=itemView.findViewById(R.id.img_01);
        img_02=itemView.findViewById(R.id.img_02);
        img_03=itemView.findViewById(R.id.img_03);
        tv_good_num=itemView.findViewById(R.id.tv_good_num);
        tv_bad_num=itemView.findViewById(R.id.tv_bad_num);
        tv_reply_num=itemView.findViewById(R.id.tv_reply_num);
        rb_user_score=itemView.findViewById(R.id.rb_user_score);
        img_give_good=itemView.findViewById(R.id.img_give_good);
        img_give_bad=itemView.findViewById(R.id.img_give_bad);
        img_reply=itemView.findViewById(R.id.img_reply);
        tv_open_comment=itemView.findViewById(R.id.tv_open_comment);
        img_open_comment=itemView.findViewById(R.id.img_open_comment);
        ll_open=itemView.findViewById(R.id.ll_open);
        tv_null=itemView.findViewById(R.id.tv_null);

        // Ten targets share this listener: each vote pair is an icon and its number, and the fold
        // toggle reacts on the text itself, its label, its arrow and its container.
        img_give_bad.setOnClickListener(this);
        tv_bad_num.setOnClickListener(this);
        img_give_good.setOnClickListener(this);
        tv_good_num.setOnClickListener(this);
        img_reply.setOnClickListener(this);
        tv_reply_num.setOnClickListener(this);
        tv_comment_detail.setOnClickListener(this);
        tv_open_comment.setOnClickListener(this);
        img_open_comment.setOnClickListener(this);
        ll_open.setOnClickListener(this);

        // The tab text views are only looked up here; no listener is attached to them in this
        // class.
        tv_tab_comment=itemView.findViewById(R.id.tv_tab_comment);
        tv_tab_circle=itemView.findViewById(R.id.tv_tab_circle);
        tv_tab_strategy=itemView.findViewById(R.id.tv_tab_strategy);
        tv_tab_goods_strategy=itemView.findViewById(R.id.tv_tab_goods_strategy);

        // Runs while commentTextLineCount is still zero, so the max-lines branch at the top is
        // skipped on this call.
        setCommentTextAnimation();
    }

    /**
     * 评论文字开合动画
     */
    public void setCommentTextAnimation(){
        // Only after a measurement has run: this restores the full line count before measuring
        // again.
        if(commentTextLineCount !=0){
            tv_comment_detail.setMaxLines(commentTextLineCount);
        }
        // First pass: the text has laid out without a cap, so getLineCount gives the real number
        // of lines.
        tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                // Removed first so it fires once; left in place, every later layout would measure
                // again and add more nested listeners.
                tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                commentTextLineCount = tv_comment_detail.getLineCount();
                // Five lines is the fold limit. For example, 3 lines hides the toggle and makes
                // the text not clickable; 8 lines shows the toggle and caps the text at 5.
                if (commentTextLineCount <=5){
                    tv_comment_detail.setClickable(false);
                    ll_open.setVisibility(View.GONE);
                }else {
                    tv_comment_detail.setClickable(true);
                    ll_open.setVisibility(View.VISIBLE);
                    tv_comment_detail.setMaxLines(5);
                    //获取限制行数为5的时候的高度
                    tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // Read in the layout that follows setMaxLines(5), so the height
                            // reflects five lines.
                            commentTextMinHeight = tv_comment_detail.getHeight();
                            tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            // Lifting the cap back to the full count makes the next layout report
                            // the expanded height.
                            tv_comment_detail.setMaxLines(commentTextLineCount);
                            //获取textView没有最大行数限制的高度
                            tv_comment_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    commentTextMaxHeight = tv_comment_detail.getHeight();
                                    tv_comment_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // A zero height means the view was not measured; only a real
                                    // height is pinned as the collapsed layout height.
                                    if (commentTextMinHeight != 0) {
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
        switch (view.getId()){
            case R.id.img_give_bad://倒赞
            case R.id.tv_bad_num://倒赞
                commentToLike(0);
                break;

            case R.id.img_give_good://点赞
            case R.id.tv_good_num://点赞
                commentToLike(1);
                break;

            case R.id.tv_comment_detail://展开评论
            case R.id.tv_open_comment://展开评论
            case R.id.img_open_comment://展开评论
            case R.id.ll_open://展开评论
                //展开/折叠 评论内容
                OpenAnimationUtils.textViewOpenAnimation(isOpen,tv_comment_detail,commentTextMaxHeight,commentTextMinHeight,500);
                if (isOpen){
                    tv_open_comment.setText(R.string.gb_open);
                    img_open_comment.setImageResource(R.drawable.down_small);
                    isOpen=false;
                }else {
                    tv_open_comment.setText(R.string.gb_close);
                    img_open_comment.setImageResource(R.drawable.up_small);
                    isOpen=true;
                }
                break;
        }
    }

    /**
     * 设置 评论id
     * @param id
     */
    public void setCommentId(String id){
        commentId=id;
    }

    /**
     * Plain setters. The owner must call them while binding, because the vote requests read the id
     * fields and the result labels are built from these counts.
     */
    public void setBad_num(int num){
        bad_num=num;
    }

    public void setGood_num(int num){
        good_num=num;
    }

    public void setGameComment(boolean b){
        isGameComment=b;
    }

    public void setPid(String id){
        pid=id;
    }

    /**
     * 点赞/倒赞评论
     * @param like 1点赞 0倒赞
     */
    private void commentToLike(int like){
        // Voting needs a logged-in user name; an empty name shows a log-in toast and sends
        // nothing.
        String username= UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(username)){
            ToastUtil.showToast("未登录，请先登录");
            return;
        }
        // Both paths receive the same like code, 1 for up and 0 for down, and share the same
        // success handling.
        if (isGameComment){
            gameCommentToLike(username,like);
        }else {
            postCommentToLike(username,like);
        }
    }

    /**
     * 点赞/倒赞 游戏评论
     * @param username 用户名
     * @param like 1点赞 0倒赞
     */
    private void gameCommentToLike(String username, final int like){
        // An empty comment id sends nothing and gives the user no feedback.
        if (!TextUtils.isEmpty(commentId)&&!TextUtils.isEmpty(username)){
            DiscussModul.getInstance().commentToLike(commentId,username,like)
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new RxObserver<BaseBean>() {


                        @Override
                        public void onSuccess(BaseBean bean) {
                            // The UI changes only when the server message is exactly this success
                            // text; any other message leaves the row as it was.
                            if ("请求成功".equals(bean.getMessage())){
                                //成功
                                switch (like){
                                    case 0://倒赞
                                        //数字+1
                                        if ((bad_num +1)<=999){
                                            tv_bad_num.setText(String.valueOf(bad_num +1));
                                        }else {
                                            tv_bad_num.setText("999+");
                                        }
                                        // The icon and the number change to the voted look (white
                                        // icon, blue text) only after success, so a failed or
                                        // rejected vote keeps the old look.
                                        img_give_bad.setImageResource(R.drawable.comment_is_bad_white);
                                        tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        break;
                                    case 1://点赞
                                        if ((good_num +1)<=999){
                                            tv_good_num.setText(String.valueOf(good_num +1));
                                        }else {
                                            tv_good_num.setText("999+");
                                        }
                                        img_give_good.setImageResource(R.drawable.comment_is_good_white);
                                        tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        break;
                                }
                            }
                        }

                        // A failed request does nothing, so the row stays as it was before the
                        // tap.
                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }
    }

    /**
     * 点赞/倒赞 帖子评论
     * @param username 用户名
     * @param like 1点赞 0倒赞
     */
    private void postCommentToLike(String username, final int like){
        // Post-comment votes also need the post id, so a missing pid blocks the request just as a
        // missing comment id does.
        if (!TextUtils.isEmpty(commentId)&&!TextUtils.isEmpty(username)&&!TextUtils.isEmpty(pid)){
            CircleModul.getInstance().postLike(pid,username,commentId,like)
                    .compose(RxSchedulers.observableIO2Main())
                    .subscribe(new RxObserver<BaseBean>() {


                        @Override
                        public void onSuccess(BaseBean bean) {
                            // Same success check and label update as the game-comment path; only
                            // the request sent above differs.
                            if ("请求成功".equals(bean.getMessage())){
                                //成功
                                switch (like){
                                    case 0://倒赞
                                        //数字+1
                                        if ((bad_num +1)<=999){
                                            tv_bad_num.setText(String.valueOf(bad_num +1));
                                        }else {
                                            tv_bad_num.setText("999+");
                                        }
                                        img_give_bad.setImageResource(R.drawable.comment_is_bad_white);
                                        tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        break;
                                    case 1://点赞
                                        // Same three-digit cap as the dislike branch: 998 shows
                                        // "999", and 999 or more shows "999+".
                                        if ((good_num +1)<=999){
                                            tv_good_num.setText(String.valueOf(good_num +1));
                                        }else {
                                            tv_good_num.setText("999+");
                                        }
                                        img_give_good.setImageResource(R.drawable.comment_is_good_white);
                                        tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        break;
                                }
                            }
                        }

                        // Errors are dropped without any UI change here as well.
                        @Override
                        public void onFail(Throwable e) {
                        }
                    });
        }
    }
}

/*
 * Shows one circle post with like and dislike controls and a collapsible text body. A click on the
 * like or dislike icon or count first checks for a logged-in user name, then posts a vote through
 * CircleModul. On a success message the count text shows the stored count plus one and turns blue.
 * The body is measured in three chained layout passes to find its collapsed and expanded heights,
 * and the open/close toggle animates between them. The adapter must call setPid, setGood_num and
 * setBad_num before a vote, since the request and the displayed counts read those fields.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.CircleModul;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class CircleViewHodler extends RecyclerView.ViewHolder implements View.OnClickListener {


    private Context mContext;
    public ImageView img_post_user_icon;
    public TextView tv_post_user_name;
    public TextView tv_post_time;
    public TextView tv_post_detail;
    public ImageView img_post01;
    public ImageView img_post02;
    public ImageView img_post03;
    public TextView tv_good_num;
    public TextView tv_reply_num;
    public ImageView img_give_good;
    public ImageView img_reply;
    public ImageView img_give_bad;
    public TextView tv_bad_num;
    public TextView tv_null;

    //帖子ID
    private String pid;

    //点赞数
    private int good_num;
    //点踩数
    private int bad_num;
    //展开评论按钮
    private TextView tv_open_comment;
    private ImageView img_open_comment;
    public ConstraintLayout cl_post;
    //评论是否打开
    private boolean isOpen;
    //简介部分最小高度
    private int commentTextMinHeight;
    //简介部分最大高度
    private int commentTextMaxHeight;
    //简介部分最大行数
    private int commentTextLineCount;

    /**
     * The constructor starts the height measurement, so it runs on the first layout of this
     * holder's view.
     */
    public CircleViewHodler(Context context, @NonNull View itemView) {
        super(itemView);
        this.mContext = context;
        img_post_user_icon = itemView.findViewById(R.id.img_post_user_icon);
        tv_post_user_name = itemView.findViewById(R.id.tv_post_user_name);
        tv_post_time = itemView.findViewById(R.id.tv_post_time);
        tv_post_detail = itemView.findViewById(R.id.tv_post_detail);
        img_post01 = itemView.findViewById(R.id.img_post01);
        img_post02 = itemView.findViewById(R.id.img_post02);
        img_post03 = itemView.findViewById(R.id.img_post03);
        tv_good_num = itemView.findViewById(R.id.tv_good_num);
        tv_reply_num = itemView.findViewById(R.id.tv_reply_num);
        img_give_good = itemView.findViewById(R.id.img_give_good);
        img_reply = itemView.findViewById(R.id.img_reply);
        img_give_bad = itemView.findViewById(R.id.img_give_bad);
        tv_bad_num = itemView.findViewById(R.id.tv_bad_num);
        tv_null = itemView.findViewById(R.id.tv_null);
        tv_open_comment = itemView.findViewById(R.id.tv_open_comment);
        img_open_comment = itemView.findViewById(R.id.img_open_comment);
        cl_post = itemView.findViewById(R.id.cl_post);

        img_give_good.setOnClickListener(this);
        tv_good_num.setOnClickListener(this);
        img_give_bad.setOnClickListener(this);
        tv_bad_num.setOnClickListener(this);
        tv_post_detail.setOnClickListener(this);
        tv_open_comment.setOnClickListener(this);
        img_open_comment.setOnClickListener(this);

        //设置帖子详情动画
        setPostTextAnimation();
    }

    /**
     * pid must be non-empty for a vote to be sent; a null or empty pid makes postCommentToLike do
     * nothing.
     */
    public void setPid(String pid) {
        this.pid = pid;
    }

    /**
     * Serves only as the base for the count shown after a successful like. It is never incremented
     * here, so the text always shows this value plus one, even after repeated successes.
     */
    public void setGood_num(int good_num) {
        this.good_num = good_num;
    }

    /**
     * Follows the same rule as good_num, for the dislike count.
     */
    public void setBad_num(int bad_num) {
        this.bad_num = bad_num;
    }

    /**
     * 点赞点踩评论
     * @param userName 用户名
     * @param hiType 是否点赞 0，点踩 1，点赞
     */
    private void postCommentToLike(String userName,int hiType) {
        // Both the user name and the post ID must be non-empty, otherwise no request is made and
        // the UI stays unchanged. The third argument is passed as an empty string.
        if(!TextUtils.isEmpty(userName) && !TextUtils.isEmpty(pid)){
            CircleModul.getInstance().postLike(pid,userName,"",hiType).compose(RxSchedulers.observableIO2Main())
                    .subscribe(new RxObserver<BaseBean>() {
                        @Override
                        public void onSuccess(BaseBean baseBean) {
                            // Only a response whose message equals this exact success text updates
                            // the UI; any other message, like a failure, leaves icons and counts
                            // untouched. A hiType other than 0 or 1 still sends the request but
                            // changes nothing on screen.
                            if ("请求成功".equals(baseBean.getMessage())){
                                switch (hiType){
                                    case 0:
                                        //点踩
                                        tv_bad_num.setText(String.valueOf(bad_num + 1));
                                        img_give_bad.setImageResource(R.drawable.comment_is_bad_white);
                                        tv_bad_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        break;
                                    case 1:
                                        //点赞
                                        tv_good_num.setText(String.valueOf(good_num + 1));
                                        img_give_good.setImageResource(R.drawable.comment_is_good_white);
                                        tv_good_num.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
                                        break;
                                }
                            }
                        }

                        @Override
                        public void onFail(Throwable e) {

                        }
                    });
        }
    }


    @Override
    public void onClick(View view) {
        // The user name is read on every click, so logging in or out takes effect on the next tap.
        String mUserName = UserLoginInfo.getInstance().getUser_name();
        switch (view.getId()){
            case R.id.img_give_good:
            case R.id.tv_good_num:
                //点赞
                if (TextUtils.isEmpty(mUserName)) {
                    ToastUtil.showToast("未登录，请先登录");
                    return;
                }
                postCommentToLike(mUserName,1);
                break;
            case R.id.img_give_bad:
            case R.id.tv_bad_num:
                //点踩
                if (TextUtils.isEmpty(mUserName)) {
                    ToastUtil.showToast("未登录，请先登录");
                    return;
                }
                postCommentToLike(mUserName,0);
                break;
            case R.id.tv_open_comment:
            case R.id.img_open_comment:
            case R.id.tv_post_detail:
                // The current isOpen value is passed before it is flipped below, together with the
                // measured maximum and minimum heights. The label and arrow are then switched to
                // match the new state.
                OpenAnimationUtils.textViewOpenAnimation(isOpen ,tv_post_detail ,commentTextMaxHeight ,
                        commentTextMinHeight ,500);
                if(isOpen){
                    tv_open_comment.setText(R.string.gb_open);
                    img_open_comment.setImageResource(R.drawable.down_small);
                    isOpen = false;
                }else{
                    tv_open_comment.setText(R.string.gb_close);
                    img_open_comment.setImageResource(R.drawable.up_small);
                    isOpen = true;
                }
                break;
        }
    }

    /**
     * 设置讨论级别详情动画
     */
    public void setPostTextAnimation() {
        //在布局完成以后获取控件高度再进行一些其他操作
        tv_post_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听防止多次获取不必要的高度
                tv_post_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                //获取简介控件行数
                commentTextLineCount = tv_post_detail.getLineCount();
                // Five lines is the cut-off: a 5-line body gets no toggle and is not clickable,
                // while a 6-line body gets both.
                if (commentTextLineCount <= 5) {
                    //由于简介内容较少因此不需要展开闭合功能，关闭按钮的点击功能并隐藏按钮控件
                    tv_post_detail.setClickable(false);
                    tv_open_comment.setVisibility(View.GONE);
                    img_open_comment.setVisibility(View.GONE);
                }else {
                    //由于简介内容较多因此需要展开闭合功能，打开按钮的点击功能并显示按钮控件
                    tv_post_detail.setClickable(true);
                    tv_open_comment.setVisibility(View.VISIBLE);
                    img_open_comment.setVisibility(View.VISIBLE);
                    //先设置控件最大行数为5，此时获取到的文字高度即是最小高度
                    tv_post_detail.setMaxLines(5);
                    // Each stage removes its own listener and registers the next one after
                    // changing maxLines, so each height is read from the layout that follows the
                    // change. For an 8-line body, the minimum height is read at 5 lines and the
                    // maximum height at 8 lines.
                    tv_post_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            //得到文字最小高度
                            commentTextMinHeight = tv_post_detail.getHeight();
                            //移除监听防止多次获取不必要的高度
                            tv_post_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                            //设置文字显示最大行数为行数，此时获得到的行数即便文字完全展开后的最大高度
                            tv_post_detail.setMaxLines(commentTextLineCount);
                            tv_post_detail.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    commentTextMaxHeight = tv_post_detail.getHeight();
                                    tv_post_detail.getViewTreeObserver().removeOnGlobalLayoutListener(this);
                                    // When the minimum height is 0, the layout height is left
                                    // unchanged and the body is not collapsed.
                                    if (commentTextMinHeight == 0){
                                        return;
                                    }
                                    //将控件高度设为最小高度
                                    tv_post_detail.getLayoutParams().height = commentTextMinHeight;
                                    tv_post_detail.requestLayout();
                                }
                            });
                        }
                    });
                }
            }
        });
    }

}

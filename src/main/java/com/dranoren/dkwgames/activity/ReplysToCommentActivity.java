/*
 * Shows one comment, read from the intent's "commentInfo" bundle, with a paged list of its
 * replies, and lets a logged-in user reply to it, like it or dislike it. The field type picks game
 * or post handling for each of these. initData reads the bundle, attaches the presenter and builds
 * the adapter, data source factory and view model for the chosen type. addReplyListObservable
 * joins these into a subscription kept in disposable; onStart opens it and onStop clears it. The
 * presenter answers through sendReplyResult and isLikeResult, and chained layout listeners measure
 * the comment so that text over five lines can collapse and expand.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewTreeObserver;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GReplyToCommentAdapter;
import com.dranoren.dkwgames.adapter.PReplyToCommetAdapter;
import com.dranoren.dkwgames.adapter.paging.comment.GameCommentListDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.comment.GameCommentListViewModel;
import com.dranoren.dkwgames.adapter.paging.post_comment.PostCommentsDataSourceFactory;
import com.dranoren.dkwgames.adapter.paging.post_comment.PostCommentsViewModel;
import com.dranoren.dkwgames.hander.ReplyEnum;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.presenter.ReplyToCommentPresenter;
import com.dranoren.dkwgames.mvp.view.ReplyToCommentView;
import com.dranoren.dkwgames.utils.GlideCornerTransform;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.OpenAnimationUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import io.reactivex.disposables.CompositeDisposable;

public class ReplysToCommentActivity extends BaseActivity implements ReplyToCommentView {
    private ImageView img_return;//返回按钮
    private TextView tv_title;//标题

    private ImageView img_comment_user_icon;//评论用户图像
    private TextView tv_comment_user_name;//评论用户名字
    private TextView tv_comment_content;//评论内容
    private TextView tv_comment_time;//评论时间
    private TextView tv_comment_good_num;//评论点赞数
    private TextView tv_comment_bad_num;//评论点踩数
    private TextView tv_comment_reply_num;//评论回复数

    private TextView tv_all_reply_num;//全部回复数
    private RecyclerView rv_reply;//回复列表

    private EditText et_reply_content;//回复内容
    private Button btn_reply;//回复按钮
    private String commentUserName;//当前评论用户名字
    private String commentUserIcon;//当前评论用户图像
    private String commentContent;//当前评论的内容
    private String commentTime;//当前评论的时间
    private int commentGoodNum;//当前评论的点赞数
    private int commentBadNum;//当前评论的点踩数
    private int commentReplyNum;//当前评论的回复数
    private ReplyToCommentPresenter replyToCommentPresenter;
    private String parenId;//当前评论的id，回复时用到此id
    private String alias;//当前评论用户关联游戏的id
    private String pid;//帖子回复时用到的id

    private GReplyToCommentAdapter gReplyToCommentAdapter;//游戏评论回复适配器

    private PReplyToCommetAdapter pReplyToCommetAdapter;//帖子的评论回复适配器

    private GameCommentListDataSourceFactory gameCommentListDataSourceFactory;//游戏评论数据集
    private PostCommentsDataSourceFactory postCommentsDataSourceFactory;//帖子评论数据集
    private GameCommentListViewModel gameCommentListViewModel;//游戏评论数据分页模型类
    private PostCommentsViewModel postCommentsViewModel;//帖子评论数据分页模型类
    private ImageView img_give_good;
    private ImageView img_give_bad;
    private int type;// 0 游戏 1帖子
    private int isLike; //0-不点赞 1-点赞 2-点踩
    private TextView tv_open_comment;//展开评论
    private ImageView img_open_comment;//展开评论图标
    private int commentTextLineCount;//评论内容行数
    private boolean isOpen;//评论内容展开状态
    /**
     * Collapsed (five-line) and full heights of the comment text in pixels, filled in by the
     * layout listeners in setCommentTextAnimation and passed to the expand animation; both stay 0
     * for comments of five lines or fewer.
     */
    private int commentTextMaxHeight;
    private int commentTextMinHeight;
    /**
     * Holds the reply-list subscription; it is created at the end of initData, so
     * addReplyListObservable works only after initData has run.
     */
    private CompositeDisposable disposable;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_comment_user_icon = (ImageView) findViewById(R.id.img_user_icon);
        tv_comment_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_comment_content = (TextView) findViewById(R.id.tv_comment_detail);
        tv_comment_time = (TextView) findViewById(R.id.tv_comment_time);
        tv_comment_good_num = (TextView) findViewById(R.id.tv_good_num);
        tv_comment_bad_num = (TextView) findViewById(R.id.tv_bad_num);
        tv_comment_reply_num = (TextView) findViewById(R.id.tv_reply_num);

        tv_all_reply_num = (TextView) findViewById(R.id.tv_all_reply_num);
        rv_reply = (RecyclerView) findViewById(R.id.rv_reply);

        et_reply_content = (EditText) findViewById(R.id.et_reply_content);
        btn_reply = (Button) findViewById(R.id.btn_reply);

        img_give_bad = (ImageView) findViewById(R.id.img_give_bad);
        img_give_good = (ImageView) findViewById(R.id.img_give_good);

        tv_open_comment = (TextView) findViewById(R.id.tv_open_comment);
        img_open_comment = (ImageView) findViewById(R.id.img_open_comment);

        // Only registers a layout listener here; the measuring runs after a later layout pass,
        // once initData has put the comment text in the view.
        setCommentTextAnimation();
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_reply.setOnClickListener(this);
        img_give_good.setOnClickListener(this);
        tv_comment_good_num.setOnClickListener(this);
        img_give_bad.setOnClickListener(this);
        tv_comment_bad_num.setOnClickListener(this);
        tv_comment_content.setOnClickListener(this);
        tv_open_comment.setOnClickListener(this);
        img_open_comment.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_to_comments;
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.gb_reply_to_comment));
        Bundle bundle = getIntent().getBundleExtra("commentInfo");
        commentUserName = bundle.getString("userName");
        commentUserIcon = bundle.getString("userIcon");
        commentContent = bundle.getString("content");
        commentTime = bundle.getString("time");
        // The counts arrive as strings and are parsed, so "12" becomes 12, while a missing or
        // non-numeric value makes parseInt throw and stops initData.
        commentGoodNum = Integer.parseInt(bundle.getString("goodNum"));
        commentBadNum = Integer.parseInt(bundle.getString("badNum"));
        commentReplyNum = Integer.parseInt(bundle.getString("replyNum"));
        parenId = bundle.getString("parentId");
        pid = bundle.getString("pid");//帖子回复时用到的id
        alias = bundle.getString("alias");//游戏评论回复和回复帖子评论时用到的id
        type = bundle.getInt("type");//0 游戏 1帖子
        isLike = bundle.getInt("isLike",0); //0-不点赞 1-点赞 2-点踩
        // The presenter is attached before any click or reply can reach it, and detached again in
        // onDestroy.
        replyToCommentPresenter = new ReplyToCommentPresenter();
        replyToCommentPresenter.attachView(this);
        // Only the adapter, factory and view model for the matching type are built; the other
        // type's fields stay null, and any other type value leaves the list without an adapter.
        if (type == ReplyEnum.GAME) {
            initGameReplyToComment();
        } else if (type == ReplyEnum.POST) {
            initPostReplyToComment();
        }
        initCommentData();
        disposable = new CompositeDisposable();
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_reply:
                // Sending a reply needs a logged-in user; otherwise a toast is shown and the login
                // screen opens instead.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    sendReply();
                } else {
                    ToastUtil.showToast(ReplysToCommentActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(ReplysToCommentActivity.this);
                }
                break;
            case R.id.img_give_good:
            case R.id.tv_good_num:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // A like is sent only when the comment is neither liked nor
                    // disliked. The argument 1 asks for a like, which isLikeResult maps to the
                    // like icon.
                    if(isLike == 0){
                        if (type == ReplyEnum.GAME) {
                            replyToCommentPresenter.gameCommentToLike(UserLoginInfo.getInstance().getUser_name(), 1, parenId);
                        } else if (type == ReplyEnum.POST) {
                            replyToCommentPresenter.postCommentToLike(UserLoginInfo.getInstance().getUser_name(), 1, parenId, pid);
                        }
                    }
                } else {
                    ToastUtil.showToast(ReplysToCommentActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(ReplysToCommentActivity.this);
                }
                break;
            case R.id.img_give_bad:
            case R.id.tv_bad_num:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // As with the like, the request goes out only while isLike is 0; the argument
                    // 0 asks for a dislike, so a comment already liked or disliked cannot be
                    // changed here.
                    if(isLike == 0) {
                        if (type == ReplyEnum.GAME) {
                            replyToCommentPresenter.gameCommentToLike(UserLoginInfo.getInstance().getUser_name(), 0, parenId);
                        } else if (type == ReplyEnum.POST) {
                            replyToCommentPresenter.postCommentToLike(UserLoginInfo.getInstance().getUser_name(), 0, parenId, pid);
                        }
                    }
                } else {
                    ToastUtil.showToast(ReplysToCommentActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(ReplysToCommentActivity.this);
                }
                break;
            case R.id.tv_comment_detail:
            case R.id.tv_open_comment:
            case R.id.img_open_comment:
                // The animation gets isOpen before it is flipped, so it collapses when the text is
                // open and expands when it is closed; the label and arrow then swap to match the
                // new state.
                OpenAnimationUtils.textViewOpenAnimation(isOpen, tv_comment_content, commentTextMaxHeight, commentTextMinHeight, 500);
                if (isOpen) {
                    tv_open_comment.setText("展开");
                    img_open_comment.setImageResource(R.mipmap.down_small);
                    isOpen = false;
                } else {
                    tv_open_comment.setText("收起");
                    img_open_comment.setImageResource(R.mipmap.up_small);
                    isOpen = true;
                }
                break;
        }
    }

    @Override
    public void initCommentData() {
        //设置用户图像
        RequestOptions requestOptions = new RequestOptions()
                .dontAnimate()
                .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                .transform(new GlideCornerTransform(this, 100))
                .override(img_comment_user_icon.getWidth(), img_comment_user_icon.getHeight())
                .error(R.mipmap.pic_error);
        // The icon size is read when this runs; before the first layout pass a view's width and
        // height are 0.
        GlideUtils.setBitmapImageByOptions(this, img_comment_user_icon, commentUserIcon, requestOptions);
        //设置用户名字
        tv_comment_user_name.setText(commentUserName);
        //设置内容
        tv_comment_content.setText(commentContent);
        //设置时间
        tv_comment_time.setText(commentTime);
        //设置点赞数
        tv_comment_good_num.setText(String.valueOf(commentGoodNum));
        //设置点踩数
        tv_comment_bad_num.setText(String.valueOf(commentBadNum));
        //设置回复数
        tv_comment_reply_num.setText(String.valueOf(commentReplyNum));
        //设置全部回复数
        tv_all_reply_num.setText("全部" + commentReplyNum + "条回复");
        // Only the icons reflect an earlier like or dislike from the bundle; the shown counts are
        // the bundle values as given.
        if (isLike == 1){
            img_give_good.setImageResource(R.mipmap.comment_is_good);
        }
        if (isLike == 2){
            img_give_bad.setImageResource(R.mipmap.comment_is_bad);
        }
    }


    @Override
    public void initGameReplyToComment() {
        gReplyToCommentAdapter = new GReplyToCommentAdapter(rv_reply);
        rv_reply.setLayoutManager(new LinearLayoutManager(this));
        rv_reply.setAdapter(gReplyToCommentAdapter);
        // The factory is only stored here; addReplyListObservable later hands it to the view model
        // to get the paged list of replies.
        gameCommentListDataSourceFactory = new GameCommentListDataSourceFactory(alias, "", parenId);
        // ViewModelProvider(this) scopes the view model to this activity, so the same instance
        // comes back for as long as the activity lives.
        gameCommentListViewModel = new ViewModelProvider(this).get(GameCommentListViewModel.class);
    }

    @Override
    public void initPostReplyToComment() {
        pReplyToCommetAdapter = new PReplyToCommetAdapter(rv_reply);
        rv_reply.setLayoutManager(new LinearLayoutManager(this));
        rv_reply.setAdapter(pReplyToCommetAdapter);
        postCommentsDataSourceFactory = new PostCommentsDataSourceFactory(alias, pid, parenId);
        postCommentsViewModel = new ViewModelProvider(this).get(PostCommentsViewModel.class);
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void addReplyListObservable() {
        if (type == ReplyEnum.GAME) {
            // The null checks skip the subscription when the matching initGame/initPost method
            // never ran, for example when type matches neither constant.
            if (gameCommentListViewModel != null && gameCommentListDataSourceFactory != null && gReplyToCommentAdapter != null) {
                disposable.add(gameCommentListViewModel.getCommentListObservable(gameCommentListDataSourceFactory).subscribe(
                        commentInfoPagedList -> gReplyToCommentAdapter.submitList(commentInfoPagedList)));
            }
        } else if (type == ReplyEnum.POST) {
            if (postCommentsViewModel != null && postCommentsDataSourceFactory != null && pReplyToCommetAdapter != null) {
                disposable.add(postCommentsViewModel.getPostCommentsObservable(postCommentsDataSourceFactory).subscribe(
                        commentInfoPagedList -> pReplyToCommetAdapter.submitList(commentInfoPagedList)));
            }
        }
    }

    @Override
    public void clearReplyListObservable() {
        if (disposable != null) {
            // clear() disposes the current subscriptions but leaves the composite usable, which
            // lets onStart and sendReplyResult add new ones afterwards; dispose() would not allow
            // that.
            disposable.clear();
        }
    }

    @Override
    public void sendReply() {
        // The text is trimmed before both checks, so "  abcd " becomes "abcd" with length 4 and is
        // rejected, while "abcde" passes.
        String pcontent = String.valueOf(et_reply_content.getText()).trim();
        if (TextUtils.isEmpty(pcontent)) {
            ToastUtil.showToast(ReplysToCommentActivity.this, "回复内容不可为空");
            return;
        }
        if (pcontent.length() < 5) {
            ToastUtil.showToast(ReplysToCommentActivity.this, "回复内容不可少于5个字");
            return;
        }
        // A game reply sends the user name and alias with the parent id; a post reply sends only
        // the content, the parent id and pid.
        if (type == ReplyEnum.GAME) {
            String user_name = UserLoginInfo.getInstance().getUser_name();
            replyToCommentPresenter.sendGameComemntReply(user_name, alias, pcontent, parenId);
        } else if (type == ReplyEnum.POST) {
            replyToCommentPresenter.sendPostCommentReply(pcontent, parenId, pid);
        }
    }

    @Override
    public void sendReplyResult(boolean result) {
        if (result) {
            if (type == ReplyEnum.GAME) {
                // The text is read from the input field before it is cleared further down; this is
                // the untrimmed field text, not the trimmed string that was sent.
                UserSubmitToExamineManage.getInstance().setExamineGameCommentReplyInfo(alias, parenId, String.valueOf(et_reply_content.getText()));
            } else if (type == ReplyEnum.POST) {
                UserSubmitToExamineManage.getInstance().setExaminePostCommentReplyInfo(alias, pid, parenId, String.valueOf(et_reply_content.getText()));
            }
            ToastUtil.showToast(ReplysToCommentActivity.this, "回复成功");
            // Clearing and then subscribing again drops the old list subscription and asks the
            // view model for the paged list anew.
            clearReplyListObservable();
            addReplyListObservable();
            et_reply_content.setText("");

            // The shown total is the intent count plus the replies sent on this screen.
            commentReplyNum++;
            tv_all_reply_num.setText("全部" + commentReplyNum + "条回复");
        } else {
            ToastUtil.showToast(ReplysToCommentActivity.this, "回复失败");
        }
    }

    @Override
    public void isLikeResult(int type) {
        // The parameter type hides the field of the same name, so the result is compared against
        // the ReplyEnum constants instead of the screen's game/post type: GAME sets the disliked
        // state, POST the liked state.
        if (type == ReplyEnum.GAME){
            isLike = 2;
            img_give_bad.setImageResource(R.mipmap.comment_is_bad);
            // The shown count is the bundle count plus one, not a running total: a bad count of 3
            // shows 4 however often this runs.
            tv_comment_bad_num.setText(String.valueOf(commentBadNum + 1));
        }else if (type == ReplyEnum.POST){
            isLike = 1;
            img_give_good.setImageResource(R.mipmap.comment_is_good);
            tv_comment_good_num.setText(String.valueOf(commentGoodNum + 1));
        }
    }

    /**
     * 评论可展开
     */
    public void setCommentTextAnimation() {

        // Measuring takes three layout passes: the first reads the line count, the second reads
        // the height at five lines, and the third reads the height with all lines before pinning
        // the view to the collapsed height.
        tv_comment_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
            @Override
            public void onGlobalLayout() {
                //移除监听，防止重复调用
                tv_comment_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);//只需要执行一次，所以在onGlobalLayout中移除监听
                //拿到行数
                commentTextLineCount = tv_comment_content.getLineCount();
                // A comment of five lines or fewer hides the expand label and arrow and turns off
                // taps on the text, so it can never be collapsed.
                if (commentTextLineCount <= 5) {
                    tv_comment_content.setClickable(false);
                    tv_open_comment.setVisibility(View.GONE);
                    img_open_comment.setVisibility(View.GONE);
                } else {
                    tv_comment_content.setClickable(true);
                    tv_open_comment.setVisibility(View.VISIBLE);
                    img_open_comment.setVisibility(View.VISIBLE);
                    //显示行数限制为5行
                    tv_comment_content.setMaxLines(5);
                    //在此处显示内容的高度为最小高度
                    tv_comment_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                        @Override
                        public void onGlobalLayout() {
                            // This height comes from the pass in which maxLines was 5, so it is
                            // the collapsed height.
                            commentTextMinHeight = tv_comment_content.getHeight();
                            tv_comment_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);//只需要执行一次，所以在onGlobalLayout中移除监听
                            //恢复全部行数
                            tv_comment_content.setMaxLines(commentTextLineCount);

                            //在此处显示内容的高度为最大的高度
                            tv_comment_content.getViewTreeObserver().addOnGlobalLayoutListener(new ViewTreeObserver.OnGlobalLayoutListener() {
                                @Override
                                public void onGlobalLayout() {
                                    commentTextMaxHeight = tv_comment_content.getHeight();
                                    tv_comment_content.getViewTreeObserver().removeOnGlobalLayoutListener(this);//只需要执行一次，所以在onGlobalLayout中移除监听

                                    //重置为最小高度（默认收起）
                                    if (commentTextMinHeight != 0) {
                                        // Fixing the layout height shows the comment collapsed at
                                        // first, matching isOpen being false; when the collapsed
                                        // height measured 0 the height is left as it is.
                                        tv_comment_content.getLayoutParams().height = commentTextMinHeight;
                                        tv_comment_content.requestLayout();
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
    protected void onStart() {
        super.onStart();
        // Each start opens a new reply-list subscription and each stop clears it, so the list
        // updates only while the activity is visible.
        addReplyListObservable();
    }

    @Override
    protected void onStop() {
        super.onStop();
        clearReplyListObservable();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (replyToCommentPresenter != null) {
            // The null check covers a destroy before initData created the presenter.
            replyToCommentPresenter.detachView();
        }
    }
}

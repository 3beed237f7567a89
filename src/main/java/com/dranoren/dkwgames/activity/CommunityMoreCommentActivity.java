/*
 * Shows every comment on a post in a sliding screen, opened with a post id and a comment id passed
 * as intent extras. CommunityPostsDetailPresenter does the requests and answers through the
 * PostsDetailView callbacks below. requestComment sends PagingHelper's current page, and
 * setCommentsList hands each page back to the helper. Tapping a row makes that comment the reply
 * target until the next scroll. Submitting, liking and deleting update the adapter and the count
 * in the title. Successful submits and deletes post a PostsRefreshEvent(true) on RxBus, and finish
 * posts a PostsRefreshEvent(false) every time the screen closes.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Handler;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.adapter.CommentAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.bean.enums.SettingEnum;
import com.dranoren.dkwgames.bean.event.PostsRefreshEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CommunityPostsDetailPresenter;
import com.dranoren.dkwgames.mvp.view.PostsDetailView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.dranoren.dkwgames.view.dialog.PromptIconTopDialog;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

public class CommunityMoreCommentActivity extends BaseActivity implements PostsDetailView , KeyboardAction {
    private ImageView iv_close;
    private TextView tv_title;
    private Button btn_submit;
    private EditText et_input;
    private RecyclerView rv_comments;
    private String postsId;
    private String morePageCommentId;
    /**
     * An empty value means replies go to morePageCommentId. A row tap sets it; any scroll and
     * every successful submit clear it.
     */
    private String itemCommentId = "";
    private CommentAdapter commentAdapter;
    private PagingHelper pagingHelper;
    private CommunityPostsDetailPresenter presenter;
    /**
     * Count string taken from setTotalComments and decremented by one on each successful delete.
     */
    private String totalSize;
    private LoadingDialog loadingDialog;
    @Override
    public int getLayoutId() {
        return R.layout.activity_more_comment;
    }

    @Override
    public void initView() {
        // Paired with the exit animation in finish so the screen slides in from the bottom and out
        // again.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);
        iv_close = (ImageView) findViewById(R.id.iv_close);
        tv_title = (TextView) findViewById(R.id.tv_title);
        btn_submit = (Button) findViewById(R.id.btn_submit);
        et_input = (EditText) findViewById(R.id.et_input);
        rv_comments = (RecyclerView) findViewById(R.id.rv_comments);
    }

    @Override
    public void initData() {
        presenter = new CommunityPostsDetailPresenter();
        // The view is attached before the first requestComment so the presenter has a target for
        // its callbacks.
        presenter.attachView(this);
        postsId = getIntent().getStringExtra("jump_page_posts_id");
        morePageCommentId = getIntent().getStringExtra("jump_page_comment_id");
        commentAdapter = new CommentAdapter();
        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        rv_comments.setAdapter(commentAdapter);
        // When PagingHelper asks for more, the lambda ignores its argument and calls
        // requestComment, which reads the page number from the helper itself.
        pagingHelper = new PagingHelper(this, commentAdapter, pi -> requestComment(), null, true, 10);
        requestComment();
    }

    @Override
    public void initListener() {
        iv_close.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // Only these child ids reach the child click listener below; taps elsewhere on a row go to
        // the item click listener.
        commentAdapter.addChildClickViewIds(R.id.cl_like,R.id.iv_portrait_frame,R.id.tv_user_name, R.id.iv_user_badge, R.id.iv_more);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PostsCommentBean.DataBean bean = (PostsCommentBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.cl_like:
                    // Liking is refused for the user's own comment while it is still under review.
                    if (isCommentExamining(bean)) {
                        return;
                    }

                    requestLikes(bean.getCid());
                    break;
                case R.id.iv_more:
                    if(bean!=null){
                        // The dialog is told whether the comment belongs to the current user by
                        // comparing its username with the logged-in user id; only the ll_delete
                        // action is handled.
                        new MoreBottomDialog.Builder(CommunityMoreCommentActivity.this,"",bean.getCid(),bean.getUsername().equals(UserLoginInfo.getInstance().getUserId()),false, "", new MyUtils.ThrottleConsumer() {
                            @Override
                            public void accept(int viewId, Object data) {
                                if(viewId==R.id.ll_delete){
                                    //删除评论
                                    new MessageDialog.Builder(CommunityMoreCommentActivity.this, R.layout.dialog_common, R.layout.message_dialog).setTitle("温馨提示")
                                            .setMessage("确定删除这条评论吗？")
                                            .setListener(new MessageDialog.OnListener() {
                                                @Override
                                                public void onConfirm(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                    // The loading dialog is closed after 3000 ms by the
                                                    // handler, whether or not the delete response has
                                                    // arrived.
                                                    showGlobalLoading();
                                                    Handler mHandler=new Handler();
                                                    mHandler.postDelayed(() -> dismissGlobalLoading(),3000);
                                                    //删除评论
                                                    presenter.communityPostsCommentDel(CommunityMoreCommentActivity.this,bean.getCid(),position);
                                                }

                                                @Override
                                                public void onCancel(BaseDialog dialog) {
                                                    dialog.dismiss();
                                                }
                                            }).setConfirm("删除").setCancel("取消").setCancelable(true).show();
                                }

                            }
                        }).show();
                    }
                    break;
                case R.id.iv_portrait_frame:
                case R.id.tv_user_name:
                case R.id.iv_user_badge:
                    // Avatar frame, name and badge all open the profile screen, using the
                    // comment's username as jumpUserId.
                    Intent intent=new Intent(this, CommunityMainMyActivity.class);
                    intent.putExtra("jumpUserId",bean.getUsername());
                    startActivity(intent);
                    break;
                default:
                    break;
            }
        });
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            PostsCommentBean.DataBean item = (PostsCommentBean.DataBean) adapter.getItem(position);
            if (isCommentExamining(item)) {
                return;
            }
            // Sets the reply target, puts the nickname in the hint, then focuses the field and
            // opens the keyboard.
            itemCommentId = item.getCid();
            et_input.setHint("回复 @" + item.getNickname() + " :");
            et_input.setFocusable(true);
            et_input.setFocusableInTouchMode(true);
            et_input.requestFocus();
            showKeyboard(et_input);
        });
        rv_comments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {
                super.onScrollStateChanged(recyclerView, newState);
                // Any scroll state change, including the start of a drag, drops the reply target
                // and restores the default hint.
                itemCommentId = "";
                et_input.setHint("说点什么吧");
            }
        });
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.btn_submit:
                // Trimmed first, so input of only spaces becomes empty and is rejected in
                // requestCommentSubmit.
                String comment = et_input.getText().toString().trim();
                requestCommentSubmit(comment);
                break;
            case R.id.iv_close:
                finish();
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Sent on every close, whichever path calls finish, including the one in
        // deleteCommentResult.
        RxBus.get().post(new PostsRefreshEvent(false));
        // Called after super.finish so the slide-down exit animation replaces the default
        // transition.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }


    @Override
    public void setPostsDetail(CommunityPostsDetailBean.DataBean data) {

    }

    @Override
    public void setCommentsList(List<PostsCommentBean.DataBean> commentsList) {
        // PagingHelper adds the page and, when nothing is there, shows the given empty layout,
        // image and no-replies text.
        pagingHelper.adapterLoadData(commentsList, R.layout.default_transaction, R.drawable.bg_default_discuss, getString(R.string.gb_no_posts_reply));
    }

    @Override
    public void refreshCommentsList(List<PostsCommentBean.DataBean> commentsList) {

    }

    @Override
    public void setPostsGameTask(List<GameTaskBean.ListBean> gameTaskList) {

    }

    @Override
    public void setTotalComments(String totalSize) {
        this.totalSize = totalSize;
        tv_title.setText("全部评论  " + totalSize);
    }

    @Override
    public void needRealName() {
        // Choosing "是" opens the settings screen at the real-name entry.
        new PromptIconTopDialog.Builder(this, "未实名认证", "未完成实名认证账号无法进行回帖，是否前往认证", "是", "否")
                .setListener(dialog -> ActivityRouteUtils.gotoSettingActivity(this, SettingEnum.real_name.getDesc()))
                .show();
    }

    @Override
    public void followResult(int status,CommunityPostsDetailBean.DataBean data) {

    }

    @Override
    public void deleteCommentResult(boolean isSucc, int position) {
        if (isSucc) {
            ToastUtil.showToast("删除评论成功");
            // Removes the deleted row and posts a refresh event; if the list is now empty the
            // screen closes.
            commentAdapter.removeAt(position);
            commentAdapter.notifyDataSetChanged();

            RxBus.get().post(new PostsRefreshEvent(true));

            List<PostsCommentBean.DataBean> data=commentAdapter.getData();
            if(data.size()<=0){
                finish();
            }
            // Example: title count "12" becomes "11".
            totalSize=String.valueOf(Integer.parseInt(totalSize)-1);
            tv_title.setText("全部评论  " + totalSize);
        } else {
            ToastUtil.showToast("删除失败，请稍后重试");
        }
    }

    @Override
    public void deletePostResult(boolean isSucc) {

    }

    @Override
    public void commentSubmitResult(boolean isSucc, String msg) {
        if (isSucc) {
            ToastUtil.showToast("发送成功");
            // On success the input and reply target are cleared, paging goes back to the first
            // page and the list reloads so the new comment shows.
            et_input.setText("");
            et_input.setHint("说点什么吧");
            itemCommentId = "";
            pagingHelper.resetPage();
            requestComment();

            RxBus.get().post(new PostsRefreshEvent(true));
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void setPostsDetailFail(String msg) {

    }

    private String handleLikeNum(String likeNum) {
        if (TextUtils.isEmpty(likeNum)) {
            return "0";
        }
        if (likeNum.contains("+")) {
            return likeNum;
        }
        int likeNumInt = 0;
        try {
            likeNumInt = NumberUtils.parseInt(likeNum);
        } catch (Exception e) {
            LogUtil.e("点赞数异常");
        }
        likeNumInt++;
        if (likeNumInt > 999) {
            return "999" + "+";
        } else {
            return String.valueOf(likeNumInt);
        }
    }

    @Override
    public void postsCollectionResult(boolean success, int type, String message, String likeBtn, String like_num, String updateId) {
        if (success) {
            if (commentAdapter == null) {
                return;
            }
            // Finds the first comment whose cid equals updateId, marks it liked with is_like "1",
            // refreshes only that row and stops there.
            List<PostsCommentBean.DataBean> list = commentAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                PostsCommentBean.DataBean b = list.get(i);
                if (updateId.equals(b.getCid())) {
                    b.setLike_num(likeBtn);
                    b.setIs_like("1");
                    commentAdapter.notifyItemChanged(i, b);
                    return;
                }
            }
        } else {
            ToastUtil.showToast(message);
        }
    }

    /**
     * Blocks actions only on the user's own comments whose status is "0", and shows a toast when
     * it does; other users' comments always pass.
     */
    private boolean isCommentExamining(PostsCommentBean.DataBean bean) {
        // 自己的评论审核中时不允许操作
        if (bean.getUsername().equals(UserLoginInfo.getInstance().getUserId())) {
            if ("0".equals(bean.getStatus())) {
                ToastUtil.showToast("审核中，暂不可操作");
                return true;
            }
        }
        return false;
    }

    private void requestComment() {
        // The page number is sent as a string, together with the fixed arguments "new" and false.
        presenter.getCommunityPostsComment(postsId, morePageCommentId, pagingHelper.getPage() + "", "new",false);
    }

    private void requestCommentSubmit(String content) {
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        // The reply goes to the tapped comment if one is set, otherwise to the comment this screen
        // was opened for. For example, an empty itemCommentId sends it to morePageCommentId.
        presenter.communityPostsCommentSubmit(this, postsId, TextUtils.isEmpty(itemCommentId) ? morePageCommentId : itemCommentId, content, new ArrayList<>());
    }

    private void requestLikes(String commentId) {
        // Likes go through the same collection call, with the type "likes" and the comment id.
        presenter.communityPostsCollection(this, "likes", postsId, commentId);
    }

    @Override
    public void subscribeResult(boolean isSubscribe, String gameName, String pkgName) {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void showGlobalLoading() {
        // The loading dialog is created on first use and reused afterwards.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();

    }

    @Override
    public void dismissGlobalLoading() {
        // Does nothing if the loading dialog was never created.
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }
}

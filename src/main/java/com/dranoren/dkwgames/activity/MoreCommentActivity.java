/*
 * Shows the comments loaded for one post and one comment id in a list that slides up from the
 * bottom, with an input box for sending replies. On start it reads both ids from the Intent, links
 * a CommentAdapter to a PagingHelper and asks CommunityPostsDetailPresenter for the first page,
 * which comes back through setCommentsList and setTotalComments. Tapping a row aims the next reply
 * at that row, while scrolling aims it back at the page's comment. A successful submit reloads
 * from the first page and posts a PostsRefreshEvent. Likes go through the presenter and return in
 * postsCollectionResult, which updates the matching row in place.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.adapter.CommentAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.bean.GameTaskBean;
import com.dranoren.dkwgames.bean.PostsCommentBean;
import com.dranoren.dkwgames.bean.event.PostsRefreshEvent;
import com.dranoren.dkwgames.mvp.presenter.CommunityPostsDetailPresenter;
import com.dranoren.dkwgames.mvp.view.PostsDetailView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.hwangjr.rxbus.RxBus;

import java.util.ArrayList;
import java.util.List;

/**
 * 全部评论页面
 */
public class MoreCommentActivity extends BaseActivity implements PostsDetailView, KeyboardAction {

    private ImageView iv_close;
    private TextView tv_title;
    private Button btn_submit;
    private EditText et_input;
    private RecyclerView rv_comments;

    private String postsId;//帖子id
    private String morePageCommentId;//评论id
    /**
     * Reply target picked by tapping a row; while empty, replies go to morePageCommentId, and it
     * is emptied again by any scroll state change and by a successful submit.
     */
    private String itemCommentId = "";//所有回复和回复评论用的
    private CommunityPostsDetailPresenter presenter;

    private PagingHelper pagingHelper;
    private CommentAdapter commentAdapter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_more_comment;
    }

    @Override
    public void initView() {
        // Enter animation that pairs with the exit animation set in finish, so the page slides in
        // from and back out to the bottom.
        overridePendingTransition(R.anim.bottom_in, R.anim.bottom_silent);

        iv_close = findViewById(R.id.iv_close);
        tv_title = findViewById(R.id.tv_title);
        btn_submit = findViewById(R.id.btn_submit);
        et_input = findViewById(R.id.et_input);
        rv_comments = findViewById(R.id.rv_comments);
    }

    @Override
    public void initData() {
        presenter = new CommunityPostsDetailPresenter();
        presenter.attachView(this);
        Intent intent = getIntent();
        postsId = intent.getStringExtra("jump_page_posts_id");
        morePageCommentId = intent.getStringExtra("jump_page_comment_id");

        commentAdapter = new CommentAdapter();
        rv_comments.setLayoutManager(new LinearLayoutManager(this));
        rv_comments.setAdapter(commentAdapter);
        // The load-more callback reruns requestComment, which reads the helper's current page, so
        // later pages take the same presenter path as the first.
        pagingHelper = new PagingHelper(this, commentAdapter, info -> requestComment(), null, true, 10);
        // Must run after pagingHelper is built, because requestComment reads the page number from
        // it.
        requestComment();
    }

    @Override
    public void initListener() {
        iv_close.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        // Only these child ids are delivered to the child click listener below; a tap elsewhere on
        // a row reaches the item click listener instead.
        commentAdapter.addChildClickViewIds(R.id.cl_like, R.id.iv_portrait_frame, R.id.tv_user_name, R.id.iv_user_badge);
        commentAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            PostsCommentBean.DataBean item = (PostsCommentBean.DataBean) adapter.getItem(position);
            switch (view.getId()) {
                case R.id.iv_portrait_frame:
                case R.id.iv_user_badge:
                case R.id.tv_user_name:
                    Intent intent = new Intent(this, CommunityMainMyActivity.class);
                    // The comment's username is what the profile page receives as jumpUserId.
                    intent.putExtra("jumpUserId", item.getUsername());
                    startActivity(intent);
                    break;
                case R.id.cl_like:
                    requestLikes(item.getCid());
                    break;
            }
        });
        commentAdapter.setOnItemClickListener((adapter, view, position) -> {
            PostsCommentBean.DataBean item = (PostsCommentBean.DataBean) adapter.getItem(position);
            // Stores this row's cid so that requestCommentSubmit sends the next reply to this
            // comment rather than to morePageCommentId.
            itemCommentId = item.getCid();
            et_input.setHint("回复 @" + item.getNickname() + " :");
            // Focusability is set before requestFocus so that the focus request can take effect
            // and showKeyboard can open the keyboard on the field.
            et_input.setFocusable(true);
            et_input.setFocusableInTouchMode(true);
            et_input.requestFocus();
            showKeyboard(et_input);
        });

        rv_comments.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
                // Fires on every scroll state change, including when scrolling stops, so any
                // scroll drops the row picked by tapping and restores the default hint.
                super.onScrollStateChanged(recyclerView, newState);
                itemCommentId = "";//滚动列表时，去掉适配器里面点击好的commentid
                et_input.setHint("说点什么吧");
            }
        });
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.iv_close:
                finish();
                break;
            case R.id.btn_submit:
                // Trimmed first, so input of only spaces counts as empty and is rejected with a
                // toast in requestCommentSubmit.
                requestCommentSubmit(et_input.getText().toString().trim());
                break;
        }
    }

    @Override
    public void finish() {
        super.finish();
        // Called after super.finish so that this exit animation replaces the default one, for both
        // the close button and the back key.
        overridePendingTransition(R.anim.bottom_silent, R.anim.bottom_out);
    }

    ///////////////   PostsDetailView  ///////////////

    @Override
    public void showGlobalLoading() {

    }

    @Override
    public void dismissGlobalLoading() {

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setPostsDetail(CommunityPostsDetailBean.DataBean detailBean) {
        //帖子详情
    }

    @Override
    public void setCommentsList(List<PostsCommentBean.DataBean> commentList) {
        // default_no_data is handed to the helper as the layout to use for an empty list.
        pagingHelper.adapterLoadData(commentList, R.layout.default_no_data);
    }

    @Override
    public void setTotalComments(String totalComments) {
        tv_title.setText("全部评论  " + totalComments);
    }

    @Override
    public void refreshCommentsList(List<PostsCommentBean.DataBean> commentList) {
        //没用到
    }

    @Override
    public void commentSubmitResult(boolean submitSuccess, String reason) {
        //评论提交
        if (submitSuccess) {
            ToastUtil.showToast("发送成功");
            et_input.setText("");
            itemCommentId = "";
            // Resetting the page before requestComment reloads the list from the first page, so
            // the new reply shows in the refreshed list and is not fetched as a further page.
            pagingHelper.resetPage();
            requestComment();
            //更新详情列表的评论
            RxBus.get().post(new PostsRefreshEvent(false));
        } else {
            ToastUtil.showToast(reason);
        }
    }

    @Override
    public void postsCollectionResult(boolean collectionSuccess, int type, String reason, String likeNum, String commentLikes, String likePosition) {
        //评论点赞结果
        if (collectionSuccess) {
            if (commentAdapter == null) {
                return;
            }
            List<PostsCommentBean.DataBean> list = commentAdapter.getData();
            for (int i = 0; i < list.size(); i++) {
                PostsCommentBean.DataBean item = list.get(i);
                // likePosition carries the liked comment's cid. The loop stops at the first row
                // with that cid, takes the like count returned by the server and marks the row as
                // liked with "1".
                if (likePosition.equals(item.getCid())) {
                    item.setLike_num(likeNum);
                    item.setIs_like("1");
                    // Passing the item as payload refreshes only this row rather than rebinding
                    // the whole list.
                    commentAdapter.notifyItemChanged(i, item);
                    break;
                }
            }
        } else {
            ToastUtil.showToast(reason);
        }
    }

    @Override
    public void followResult(int followStatus, CommunityPostsDetailBean.DataBean bean) {
        //关注/取消关注
    }

    @Override
    public void deletePostResult(boolean deleteResult) {
        //删除帖子/评论
    }

    @Override
    public void deleteCommentResult(boolean success, int pos) {
    }

    @Override
    public void setPostsDetailFail(String msg) {
    }

    @Override
    public void subscribeResult(boolean b, String s, String id) {
    }

    @Override
    public void setPostsGameTask(List<GameTaskBean.ListBean> lists) {
    }

    @Override
    public void needRealName() {
    }

    // 处理点赞数
    private String handleLikeNum(String likeNum) {
        if (TextUtils.isEmpty(likeNum)) {
            return "0";
        } else if (likeNum.contains("+")) {
            //带有+号，返回最大值，不用处理
            return likeNum;
        }
        //点赞数++
        int likeTemp = 0;
        try {
            likeTemp = NumberUtils.parseInt(likeNum);
        } catch (Exception e) {
            LogUtil.e("点赞数异常");
        }

        if (++likeTemp > 999) {
            return "999+";
        }
        return String.valueOf(likeTemp);
    }

    // 提交评论
    private void requestCommentSubmit(String submit) {
        if (TextUtils.isEmpty(submit)) {
            ToastUtil.showToast("请输入评论内容");
            return;
        }
        // Reply target: with itemCommentId "" the reply goes to morePageCommentId; after a tap on
        // a row with cid "c7" it goes to "c7". An empty list is passed as the last argument.
        presenter.communityPostsCommentSubmit(this, postsId, TextUtils.isEmpty(itemCommentId) ? morePageCommentId : itemCommentId, submit, new ArrayList<>());
    }

    // 评论列表
    private void requestComment() {
        // Always queries with the page's fixed comment id, not the tapped row, and turns the
        // helper's page number into a string, for example page 2 becomes "2", with sort key "new".
        presenter.getCommunityPostsComment(postsId, morePageCommentId, pagingHelper.getPage() + "", "new", false);
    }

    // 评论点赞
    private void requestLikes(String itemCommentId) {
        // The "likes" action is sent with the post id and the tapped row's cid, which returns as
        // likePosition in postsCollectionResult.
        presenter.communityPostsCollection(this, "likes", postsId, itemCommentId);
    }

}

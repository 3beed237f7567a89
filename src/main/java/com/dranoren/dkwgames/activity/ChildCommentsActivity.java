/*
 * Lists the replies under one parent comment of a game's circle or strategy discussion and offers
 * a reply box. Its inputs arrive in the "discussInfo" bundle; initData reads them and attaches a
 * GdtDiscussPresent. Each onStart rebuilds the adapter and PagingHelper and requests the current
 * page. The presenter answers through GdtDiscussView: setList hands rows to the PagingHelper, and
 * sendReplyResult clears the input and reloads. Tapping a row's comment area opens
 * ReplyToCommentsActivity with a bundle built from that row. The reply button checks the login
 * state and the content.
 */
package com.dranoren.dkwgames.activity;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.GdtDiscussChildAdapter;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.bean.PostCommentsBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GdtDiscussPresent;
import com.dranoren.dkwgames.mvp.view.GdtDiscussView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

public class ChildCommentsActivity extends BaseActivity implements GdtDiscussView {


    private LoadingDialog loadingDialog;
    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rv_comments;
    private EditText et_reply_content;
    private Button btn_reply;
    private LinearLayoutManager linearLayoutManager;
    private GdtDiscussChildAdapter discussChildAdapter;
    private OnRecycleItemClickListener onRecycleItemClickListener;
    private GdtDiscussPresent discussPresent;
    private String gameAlias;
    private String gameName;
    private String pid; //接口参数——父评论id
    private String commentNum; //回复数
    private String type; //接口参数——评论类型

    /**
     * Recreated on every setDiscussComment call; request() reads its current page, so it must
     * exist before any request is made.
     */
    private PagingHelper pagingHelper;



    /**
     * The click listener is built here, in the constructor, and forwards a row's details to
     * ReplyToCommentsActivity under the key "commentInfo".
     */
    public ChildCommentsActivity() {
        onRecycleItemClickListener = new OnRecycleItemClickListener() {

            @Override
            public void onItemClick(View v, int position, Object data) {
                // The cast assumes the item data is a PostCommentsBean row; data of any other type
                // throws ClassCastException.
                PostCommentsBean.DataBean.RowsBean child_comments_data = (PostCommentsBean.DataBean.RowsBean) data;
                Bundle child_comments_bundle = new Bundle();
                child_comments_bundle.putString("nickname", child_comments_data.getUsername());
                child_comments_bundle.putString("userIcon", child_comments_data.getAvatar());
                child_comments_bundle.putString("content", child_comments_data.getContent());
                child_comments_bundle.putString("time", child_comments_data.getDateline());
                child_comments_bundle.putString("goodNum", child_comments_data.getPraise());
                child_comments_bundle.putString("badNum", child_comments_data.getTrample());
                // Child rows are passed on with the reply count fixed at "0" and type 1.
                child_comments_bundle.putString("replyNum", "0");
                // The row's cid travels as "parentId" and its own pid as "pid", so the next screen
                // treats this row as the parent.
                child_comments_bundle.putString("parentId", child_comments_data.getCid());
                child_comments_bundle.putString("pid", child_comments_data.getPid());
                child_comments_bundle.putString("alias", gameAlias);
                child_comments_bundle.putInt("type", 1);
                child_comments_bundle.putString("isLike", child_comments_data.getIs_like());
                // 跳转到查看评论
                Intent intent = new Intent(ChildCommentsActivity.this, ReplyToCommentsActivity.class);
                intent.putExtra("commentInfo", child_comments_bundle);
                startActivity(intent);
            }

            @Override
            public void onLongItenClick(View v, int position, Object data) {

            }
        };
    }

    @Override
    public void getChildListSize(int size) {
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        rv_comments = (RecyclerView) findViewById(R.id.rv);
        et_reply_content = (EditText) findViewById(R.id.et_reply_content);
        btn_reply = (Button) findViewById(R.id.btn_reply);
        linearLayoutManager = new LinearLayoutManager(this);
    }


    @Override
    public void initData() {
        // Callers must supply the "discussInfo" bundle; without one, getBundleExtra returns null
        // and the next line throws.
        Bundle bundle = getIntent().getBundleExtra("discussInfo");
        gameAlias = bundle.getString("alias");
        gameName = bundle.getString("gameName");
        pid = bundle.getString("parentId");
        commentNum = bundle.getString("replyNum");
        type = bundle.getString("replyType");
        // finish() only schedules closing, so the rest of initData still runs and the presenter
        // below is attached either way.
        if (TextUtils.isEmpty(gameAlias) || TextUtils.isEmpty(pid)) {
            new NullPointerException().printStackTrace();
            finish();
        }

        // The title includes the reply count, e.g. type "circle" with replyNum "12" gives
        // "圈子评论(12)". Any other type keeps the layout's own title.
        if ("circle".equals(type)) {
            tv_title.setText("圈子评论(" + commentNum + ")");
        } else if ("strategy".equals(type)) {
            tv_title.setText("攻略评论(" + commentNum + ")");
        }


        LogUtil.e("getBunble -->", gameAlias + "+" + pid);

        discussPresent = new GdtDiscussPresent();
        discussPresent.attachView(ChildCommentsActivity.this);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_reply.setOnClickListener(this);
    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_child_comments;
    }

    @SuppressLint("NonConstantResourceId")
    @Override
    public void setViewClick(int resId) {
        switch (resId) {
            case R.id.img_return:
                finish();
                break;

            case R.id.btn_reply:
                // String.valueOf turns the Editable into text before trimming, so surrounding
                // spaces don't count toward the length limit.
                String context = String.valueOf(et_reply_content.getText()).trim();
                String user_name = UserLoginInfo.getInstance().getUser_name();
                boolean loginState = UserLoginInfo.getInstance().isLoginState();
                // Login is checked first, so a guest is sent to LoginActivity before any content
                // errors are shown.
                if (!loginState) {
                    ToastUtil.showToast(ChildCommentsActivity.this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(ChildCommentsActivity.this);
                    return;
                } else if (TextUtils.isEmpty(context)) {
                    ToastUtil.showToast(this, "回复内容不可为空");
                    return;
                } else if (context.length() < 5) {
                    ToastUtil.showToast(this, "回复内容不可少于5个字");
                    return;
                } else if (TextUtils.isEmpty(user_name)) {
                    ToastUtil.showToast(this, "用户名为空");
                    return;
                }


                break;
        }
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void setDiscussContent(List<GameDiscussListBean.DataBean.RowsBean> list) {
        //评论内容

    }

    @Override
    public void setGameGradeResult(GameGradeBean body) {
        //游戏评分

    }

    @Override
    public void setList(List<GameDiscussListBean.DataBean.RowsBean> list, boolean more) {
        // Rows go straight to the PagingHelper, with default_no_data as the layout shown when
        // nothing is loaded.
        pagingHelper.adapterLoadData(list, R.layout.default_no_data);
    }


    @Override
    public void setChildList(List<GameDiscussListBean.DataBean.ListBean> list) {
    }

    /**
     * Reloading in onStart means returning from ReplyToCommentsActivity or LoginActivity refreshes
     * the list.
     */
    @Override
    protected void onStart() {
        super.onStart();
        setDiscussComment();
    }

    public void setDiscussComment() {
        // The helper's reload callback calls request(), so each further page goes through the same
        // presenter query using the helper's page number.
        pagingHelper = new PagingHelper(ChildCommentsActivity.this, discussChildAdapter, viewTypeKeep -> request(), null);
        // request() reads pagingHelper.getPage(), so this call must follow the helper's creation
        // above.
        request();
        discussChildAdapter = new GdtDiscussChildAdapter();
        rv_comments.setLayoutManager(linearLayoutManager);
        rv_comments.setAdapter(discussChildAdapter);
        rv_comments.setNestedScrollingEnabled(false);

        if (discussChildAdapter != null) {
            setCommentListener();
        }

    }

    @Override
    public void sendReplyResult(int result) {
        ToastUtil.showToast(ChildCommentsActivity.this, "回复成功");
        // Clearing the box first prevents the same text from being sent again. setDiscussComment
        // then builds a fresh helper and adapter and reloads the list.
        et_reply_content.setText(null);
        setDiscussComment();

    }

    private void setCommentListener() {
        // Only taps on the R.id.ll_comment view inside a row reach the listener below.
        discussChildAdapter.addChildClickViewIds(R.id.ll_comment);
        discussChildAdapter.setOnItemChildClickListener((adapter, view, position) -> {
            GameDiscussListBean.DataBean.RowsBean bean = discussChildAdapter.getItem(position);
            GameDiscussListBean.DataBean.ListBean bean1 = discussChildAdapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putString("alias", gameAlias);
            bundle.putString("gameName", gameName);
            // The row's type decides the replyType forwarded to ReplyToCommentsActivity; rows
            // whose type is neither "circle" nor "strategy" open nothing.
            bundle.putString("type", bean.getType());

            if ("circle".equals(bean.getType())) {
                bundle.putString("replyType", "circle");
                Intent intent = new Intent(ChildCommentsActivity.this, ReplyToCommentsActivity.class);
                intent.putExtra("discussInfo", bundle);
                startActivity(intent);

            } else if ("strategy".equals(bean.getType())) {
                bundle.putString("replyType", "strategy");
                Intent intent = new Intent(ChildCommentsActivity.this, ReplyToCommentsActivity.class);
                intent.putExtra("discussInfo", bundle);
                startActivity(intent);

            }

        });
    }


    @Override
    public void getDiscussToLike(int type) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (discussPresent != null) {
            discussPresent.detachView();
        }
    }

    @Override
    public void isLike() {

    }

    private void request() {
        // The page number is sent as text, so page 2 becomes "2". The type and pid values come
        // from the launching bundle.
        discussPresent.getDiscussList(gameAlias, pagingHelper.getPage() + "", type, pid, false);
    }

}

/*
 * Shows one game discussion comment with its replies and lets the user reply to it, like it or
 * dislike it. initData reads the comment's ids from the "discussInfo" bundle and attaches
 * GdtDiscussPresent. setDiscussComment then builds the reply list and requests its first page. The
 * presenter answers through the view callbacks: setDiscussContent fills the comment header,
 * setChildList and getChildListSize handle each page of replies, getDiscussToLike or isLike handle
 * a vote, and sendReplyResult follows a sent reply. The vote counts are kept in fields, so a vote
 * adds one to the number last shown without reloading the comment. PagingHelper holds the page
 * state that request() reads.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.ReplyToCommentAdapter;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.GdtDiscussPresent;
import com.dranoren.dkwgames.mvp.view.GdtDiscussView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.PagingHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.LookPictureWindow;

import java.util.ArrayList;
import java.util.List;

public class ReplyToCommentsActivity extends BaseActivity implements GdtDiscussView {
    /**
     * Created and attached in initData before the first request; request() and every vote or reply
     * go through it.
     */
    private GdtDiscussPresent discussPresent;
    private ImageView img_return;
    private TextView tv_title, tv_comment_user_name, tv_comment_time, tv_comment_content, tv_comment_good_num, tv_comment_bad_num, tv_all_reply_num;
    private ImageView img_comment_user_icon, img_give_bad, img_give_good;
    private RecyclerView rv_reply;
    private ReplyToCommentAdapter adapter;
    private EditText et_reply_content;
    private Button btn_reply;
    private RatingBar rb_user_score;
    /**
     * Created on first use and reused for every later show and dismiss.
     */
    private LoadingDialog loadingDialog;
    //评论和回复参数
    private String parenId, alias, gameName, type;
    //评论数量
    private int commentGoodNum, commentBadNum, commentReplyNum;
    //是否喜欢 0不喜欢 1喜欢
    private int isLike;
    private String replyType;

    /**
     * Container for all picture cards; it is hidden when none of the four cards is visible.
     */
    private ConstraintLayout cl_comment_img;
    /**
     * img_just_one is the single wide picture; img_01 to img_03 are the square pictures used when
     * there are two or more.
     */
    private ImageView img_just_one, img_01, img_02, img_03;
    private CardView cv_just_one, cv_01, cv_02, cv_03;
    //相关信息图片的路径
    private String imgPath_01, imgPath_02, imgPath_03;
    //帖子图片的路径的集合
    private List<String> imgPaths;
    //评论分页
    private PagingHelper pagingHelper;
    //评论等级
    private int grade;
    //子评论列表
    private LinearLayoutManager linearLayoutManager;

    @Override
    public int getLayoutId() {
        return R.layout.activity_reply_to_comments;
    }

    @Override
    public void initView() {
        // initData uses tv_title and linearLayoutManager, so this method has to run before it.
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_comment_user_icon = (ImageView) findViewById(R.id.img_user_icon);
        tv_comment_user_name = (TextView) findViewById(R.id.tv_user_name);
        tv_comment_time = (TextView) findViewById(R.id.tv_comment_time);
        tv_comment_content = (TextView) findViewById(R.id.tv_comment_detail);
        tv_comment_good_num = (TextView) findViewById(R.id.tv_good_num);
        tv_comment_bad_num = (TextView) findViewById(R.id.tv_bad_num);
        tv_all_reply_num = (TextView) findViewById(R.id.tv_all_reply_num);
        rv_reply = (RecyclerView) findViewById(R.id.rv_reply);
        et_reply_content = (EditText) findViewById(R.id.et_reply_content);
        btn_reply = (Button) findViewById(R.id.btn_reply);
        img_give_bad = (ImageView) findViewById(R.id.img_give_bad);
        img_give_good = (ImageView) findViewById(R.id.img_give_good);
        rb_user_score = findViewById(R.id.rb_user_score);

        img_just_one = findViewById(R.id.img_just_one);
        img_01 = findViewById(R.id.img_01);
        img_02 = findViewById(R.id.img_02);
        img_03 = findViewById(R.id.img_03);

        cv_just_one = findViewById(R.id.cv_just_one);
        cv_01 = findViewById(R.id.cv_01);
        cv_02 = findViewById(R.id.cv_02);
        cv_03 = findViewById(R.id.cv_03);

        cl_comment_img = findViewById(R.id.cl_comment_img);
        linearLayoutManager = new LinearLayoutManager(this);
    }

    @Override
    public void initData() {
        // If the bundle is missing, the exception is caught and finish() is called, but the rest
        // of initData still runs with null ids.
        try {
            Bundle bundle = getIntent().getBundleExtra("discussInfo");
            parenId = bundle.getString("parentId");
            alias = bundle.getString("alias");
            gameName = bundle.getString("gameName");
            type = bundle.getString("type");
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }

        tv_title.setText(R.string.gb_all_reply);

        // The presenter must be attached before setDiscussComment, because that call sends the
        // first request through it.
        discussPresent = new GdtDiscussPresent();
        discussPresent.attachView(this);

        setDiscussComment();

    }

    @Override
    public void initListener() {
        // The count text and its icon share one case in setViewClick, so tapping either one sends
        // the same vote.
        img_return.setOnClickListener(this);
        btn_reply.setOnClickListener(this);
        img_give_good.setOnClickListener(this);
        tv_comment_good_num.setOnClickListener(this);
        img_give_bad.setOnClickListener(this);
        tv_comment_bad_num.setOnClickListener(this);

        cv_just_one.setOnClickListener(this);
        cv_01.setOnClickListener(this);
        cv_02.setOnClickListener(this);
        cv_03.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        // Replying and voting need a logged-in user; otherwise a toast is shown and the login
        // screen opens. Picture cards open LookPictureWindow on imgPaths.
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;

            case R.id.btn_reply:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    sendReply();
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;

            case R.id.tv_good_num:
            case R.id.img_give_good:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    // The field is set before the request, but the counts only change when the
                    // presenter reports the vote back through getDiscussToLike.
                    isLike = 1;
                    discussPresent.gameDiscussToLike(parenId, isLike);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;

            case R.id.tv_bad_num:
            case R.id.img_give_bad:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    isLike = 0;
                    discussPresent.gameDiscussToLike(parenId, isLike);
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.cv_just_one:
                // In the single-picture layout imgPaths holds at most the one picture, so no start
                // position is passed.
                new LookPictureWindow(this).setPictureUrls(imgPaths);
                break;
            case R.id.cv_01:
                // Each card opens imgPaths at the position of its own picture. imgPaths is filled in
                // the order pic_one, pic_two, pic_three, leaving out skipped pictures.
                new LookPictureWindow(this).setPictureUrls(imgPaths,0);
                break;
            case R.id.cv_02:
                // The position is looked up because skipped pictures are not in the list; if
                // pic_one was skipped, imgPaths is [two, three] and the second card opens at index
                // 0.
                new LookPictureWindow(this).setPictureUrls(imgPaths,imgPaths.indexOf(imgPath_02));
                break;
            case R.id.cv_03:
                new LookPictureWindow(this).setPictureUrls(imgPaths,imgPaths.indexOf(imgPath_03));
                break;
        }
    }

    //加载弹框
    @Override
    public void showLoading() {
        // One dialog is created lazily and then shown again on later calls.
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

    //用户评论等级
    @Override
    public void setGameGradeResult(GameGradeBean gameGradeBean) {

    }

    //发表回复
    public void sendReply() {
        // The text is trimmed, so input made only of spaces counts as empty.
        String content = String.valueOf(et_reply_content.getText()).trim();

        // The login check is repeated here because sendReply is public and can be reached without
        // going through setViewClick.
        if (!UserLoginInfo.getInstance().isLoginState()) {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
            return;
        }
        if (TextUtils.isEmpty(content)) {
            ToastUtil.showToast(this, getString(R.string.gb_reply_must_not_null));
            return;
        }
        // The check runs after trimming: "ab cd" has 5 characters and passes, while "abcd" is
        // rejected.
        if (content.length() < 5) {
            ToastUtil.showToast(this, getString(R.string.gb_reply_must_more_than_five));
            return;
        }
        // The dialog stays open until sendReplyResult dismisses it.
        showLoading();//发布中...
        discussPresent.submitDiscuss(alias, gameName, type, content, "0", parenId, null);
    }

    @Override
    protected void onStart() {
        super.onStart();
        // The loading dialog is shown on the first onStart only, while the first request runs, and
        // stays until dimissLoading is called.
        if (loadingDialog == null) {
            showLoading();
        }
    }

    @Override
    protected void onStop() {
        super.onStop();
    }

    @Override
    protected void onDestroy() {
        // The dialog is dismissed before the window goes away, since a dialog still showing on a
        // destroyed activity raises a leaked-window error. The view is then detached from the
        // presenter.
        dimissLoading();
        super.onDestroy();
        if (discussPresent != null) {
            discussPresent.detachView();
        }
    }

    /**
     * Each call makes a fresh adapter and PagingHelper, so calling it again after a reply restarts
     * the list from the first page.
     */
    public void setDiscussComment() {
        adapter = new ReplyToCommentAdapter();
        rv_reply.setLayoutManager(linearLayoutManager);
        rv_reply.setAdapter(adapter);
        rv_reply.setNestedScrollingEnabled(false);

        // PagingHelper calls this lambda whenever it needs another page, and request() reads the
        // helper's current page number.
        pagingHelper = new PagingHelper(this, adapter, info -> {
            request();
        }, null);
        request();

        adapter.addChildClickViewIds(R.id.img_user_icon);
        adapter.setOnItemChildClickListener((adapter, view, position) -> {
            // Items of this adapter are reply rows (ListBean), so the tapped row's avatar is
            // opened full size.
            String avatar = ((GameDiscussListBean.DataBean.ListBean) adapter.getItem(position)).getAvatar();
            previewLargeAvatar(avatar);
        });
    }

    /**
     * 预览大头像
     */
    private void previewLargeAvatar(String avatar) {
        new LookPictureWindow(this).setPictureUrl(avatar, true);
    }

    //评论帖子内容
    @Override
    public void setDiscussContent(List<GameDiscussListBean.DataBean.RowsBean> list) {
        // Every row writes to the same header views, so with several rows the last one is what
        // stays on screen.
        for (int i = 0; i < list.size(); i++) {
            String avatar = list.get(i).getAvatar();
            GlideUtils.setUserIcon(this, img_comment_user_icon, avatar);
            // The listener captures this row's avatar string, so a tap shows the picture that was
            // loaded into the icon.
            img_comment_user_icon.setOnClickListener(view -> {
                previewLargeAvatar(avatar);
            });
            // A nickname that is empty or is the literal text "null" falls back to the username.
            if ("null".equals(list.get(i).getNickname()) || TextUtils.isEmpty(list.get(i).getNickname())) {
                tv_comment_user_name.setText(list.get(i).getUsername());
            } else {
                tv_comment_user_name.setText(list.get(i).getNickname());
            }

            tv_comment_time.setText(list.get(i).getTime());//时间
            tv_comment_content.setText(list.get(i).getContent());//内容
            // A null or "0" grade hides the rating bar; for example, "4" shows four stars.
            if (list.get(i).getGrade() != null && !"0".equals(list.get(i).getGrade())) {
                grade = NumberUtils.parseInt(list.get(i).getGrade());
                rb_user_score.setRating(grade);
                rb_user_score.setVisibility(View.VISIBLE);
            } else {
                rb_user_score.setVisibility(View.GONE);
            }
            // A missing praise or trample count is shown as 0 rather than parsed.
            if (list.get(i).getPraise() != null) {
                commentGoodNum = NumberUtils.parseInt(list.get(i).getPraise());
            } else {
                commentGoodNum = 0;
            }

            if (list.get(i).getTrample() != null) {
                commentBadNum = NumberUtils.parseInt(list.get(i).getTrample());
            } else {
                commentBadNum = 0;
            }

            // An is_like of 1 highlights the like icon and an is_like of 0 highlights the dislike
            // icon. Any other value, or a null, leaves both icons as they are.
            if (list.get(i).getIs_like() != null) {
                isLike = NumberUtils.parseInt(list.get(i).getIs_like());
                if (isLike == 1) {
                    img_give_good.setImageResource(R.drawable.comment_is_good_black);
                    tv_comment_good_num.setTextColor(getResources().getColor(R.color.gb_blue));
                } else if (isLike == 0) {
                    img_give_bad.setImageResource(R.drawable.comment_is_bad_black);
                    tv_comment_bad_num.setTextColor(getResources().getColor(R.color.gb_blue));
                }
            }

            // Counts are capped for display: 999 is shown as "999", and 1000 or more is shown as
            // "999+".
            if (commentGoodNum >= 1000) {
                tv_comment_good_num.setText("999+");
            } else {
                tv_comment_good_num.setText(String.valueOf(commentGoodNum));
            }
            if (commentBadNum >= 1000) {
                tv_comment_bad_num.setText("999+");
            } else {
                tv_comment_bad_num.setText(String.valueOf(commentBadNum));
            }


            //加载图片
            if(!TextUtils.isEmpty(list.get(i).getPic_one())) {
                cl_comment_img.setVisibility(View.VISIBLE);
                imgPaths = new ArrayList<>();

                // A non-empty pic_two selects the square grid with cv_01 to cv_03. Otherwise the
                // single wide card is used.
                if(!TextUtils.isEmpty(list.get(i).getPic_two())) {//表示有2张及以上张图片
                    //加载第一张图片
                    if(!TextUtils.isEmpty(list.get(i).getPic_one())
                            && !list.get(i).getPic_one().equals("http://img-test.example/")
                            && !"http://img.example/".equals(list.get(i).getPic_one())) {
                        imgPath_01 = list.get(i).getPic_one();
                        GlideUtils.setSquarePicture(ReplyToCommentsActivity.this, img_01, imgPath_01);
                        cv_01.setVisibility(View.VISIBLE);
                        imgPaths.add(imgPath_01);
                    } else {
                        cv_01.setVisibility(View.GONE);
                    }
                    //加载第二张图片
                    if(!TextUtils.isEmpty(list.get(i).getPic_two())
                            && !list.get(i).getPic_two().equals("http://img-test.example/")
                            && !"http://img.example/".equals(list.get(i).getPic_two())) {
                        imgPath_02 = list.get(i).getPic_two();
                        GlideUtils.setSquarePicture(ReplyToCommentsActivity.this, img_02, imgPath_02);
                        cv_02.setVisibility(View.VISIBLE);
                        imgPaths.add(imgPath_02);
                    } else {
                        cv_02.setVisibility(View.GONE);
                    }
                    //加载第三张图片
                    if(!TextUtils.isEmpty(list.get(i).getPic_three())) {
                        if(!TextUtils.isEmpty(list.get(i).getPic_three())
                                && !list.get(i).getPic_three().equals("http://img-test.example/")
                                && !"http://img.example/".equals(list.get(i).getPic_three())) {
                            imgPath_03 = list.get(i).getPic_three();
                            GlideUtils.setSquarePicture(ReplyToCommentsActivity.this, img_03, imgPath_03);
                            cv_03.setVisibility(View.VISIBLE);
                            imgPaths.add(imgPath_03);
                        } else {
                            cv_03.setVisibility(View.GONE);
                        }
                    }
                } else {//表示只有一张图片
                    if(!TextUtils.isEmpty(list.get(i).getPic_one())
                            && !list.get(i).getPic_one().equals("http://img-test.example/")
                            && !"http://img.example/".equals(list.get(i).getPic_one())) {
                        imgPath_01 = list.get(i).getPic_one();
                        GlideUtils.setHorizontalPicture(ReplyToCommentsActivity.this, img_just_one,
                                imgPath_01, ImageView.ScaleType.CENTER_CROP);
                        imgPaths.add(imgPath_01);
                        cv_just_one.setVisibility(View.VISIBLE);
                    } else {
                        cv_just_one.setVisibility(View.GONE);
                    }
                }

                //判断控件图片是否显示  如果都不显示 直接隐藏父线性布局
                if(cv_just_one.getVisibility() == View.GONE
                        && cv_01.getVisibility() == View.GONE
                        && cv_02.getVisibility() == View.GONE
                        && cv_03.getVisibility() == View.GONE) {
                    cl_comment_img.setVisibility(View.GONE);
                }
            }
        }
    }

    //回复列表详细内容
    @Override
    public void setList(List<GameDiscussListBean.DataBean.RowsBean> list, boolean isRefresh) {

    }

    //回复评论列表
    @Override
    public void setChildList(List<GameDiscussListBean.DataBean.ListBean> list) {
        // The page goes to PagingHelper together with the layout, image and text it uses to show
        // that there are no replies.
        pagingHelper.adapterLoadData(
                list,
                R.layout.default_no_data,
                R.drawable.bg_default_discuss,
                getString(R.string.gb_no_reply)
        );
    }

    //回复列表条数
    @Override
    public void getChildListSize(int size) {
        // The size is one page's: the first page starts the total and each later page adds to it,
        // so the empty last page leaves it as it is. It changes when a reply reloads the list.
        commentReplyNum = pagingHelper.isFirstPage() ? size : commentReplyNum + size;
        // With pages of 10 and then 4 replies, the label reads 共14条回复.
        tv_all_reply_num.setText("共" + commentReplyNum + "条回复");
    }

    //喜欢和不喜欢
    @Override
    public void getDiscussToLike(int isLike) {
        // The count is raised by one locally instead of reloading the comment, using the same 999+
        // cap. The icon is highlighted, and RESULT_OK is set so the screen that opened this one
        // can tell that something changed. Values other than 0 and 1 do nothing.
        switch (isLike) {
            case 0:
                commentBadNum += 1;
                if (commentBadNum >= 1000) {
                    tv_comment_bad_num.setText("999+");
                } else {
                    tv_comment_bad_num.setText(String.valueOf(commentBadNum));
                }
                img_give_bad.setImageResource(R.drawable.comment_is_bad_black);
                tv_comment_bad_num.setTextColor(getResources().getColor(R.color.gb_blue));
                setResult(Activity.RESULT_OK);
                break;

            case 1:
                commentGoodNum += 1;
                if (commentGoodNum >= 1000) {
                    tv_comment_good_num.setText("999+");
                } else {
                    tv_comment_good_num.setText(String.valueOf(commentGoodNum));
                }
                img_give_good.setImageResource(R.drawable.comment_is_good_black);
                tv_comment_good_num.setTextColor(getResources().getColor(R.color.gb_blue));
                setResult(Activity.RESULT_OK);
                break;
        }
    }

    //只能喜欢一次
    @Override
    public void isLike() {
        // The presenter calls this instead of getDiscussToLike when a vote is refused, so the
        // counts stay as they are.
        ToastUtil.showToast(this, getString(R.string.gb_already_islike));
    }

    //发送评论
    @Override
    public void sendReplyResult(int code) {
        dimissLoading();
        // On code 1, the old rows are cleared and the list is rebuilt from page one, so the new
        // reply shows up. The input is emptied and RESULT_OK is set. On any other code the typed
        // text is kept, so the user can send it again.
        if (code == 1) {
            rv_reply.removeAllViews();
            setDiscussComment();
            ToastUtil.showToast(this, getString(R.string.gb_reply_succeed));
            et_reply_content.setText("");
            setResult(Activity.RESULT_OK);
        } else {
            ToastUtil.showToast(this, getString(R.string.gb_reply_faild));
        }
    }

    private void request() {
        // The page number is passed to the presenter as a string.
        discussPresent.getDiscussChildList(alias, pagingHelper.getPage() + "", type, parenId);
    }
}

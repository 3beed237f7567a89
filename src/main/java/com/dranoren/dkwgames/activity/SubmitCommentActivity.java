/*
 * Lets the user rate a game with stars and write a short comment, then sends both through
 * GdtDiscussPresent as a "comment" post. initData reads the game alias, name and icon from the
 * "gameInfo" bundle, shows them, and closes the screen if any of them is missing. The rating
 * listener keeps stars at 1 or more, and the send button checks the text before making a single
 * request. sendReplyResult turns the result code into a toast and closes the screen in every case.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.mvp.presenter.GdtDiscussPresent;
import com.dranoren.dkwgames.mvp.view.GdtDiscussView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

import java.util.List;

/**
 * 录入评分或发布评论
 */
public class SubmitCommentActivity extends BaseActivity implements GdtDiscussView {

    private ImageView img_return;
    private TextView tv_title;
    private ImageView img_game_icon;
    private TextView tv_game_name;
    private RatingBar rb_game_score;
    private TextView tv_start_text;
    private EditText et_game_comment;
    private Button btn_send_comment;
    /**
     * Defaults to 5, so a user who never touches the bar submits five stars, sent as "5.0".
     */
    private float stars = 5f;
    /**
     * Set on the first valid send and never reset in this class, which stops a second request from
     * repeated taps.
     */
    private boolean isScore;
    private GdtDiscussPresent discussPresent;
    private String gameName;
    private String iconUrl;
    private String gameAlias;
    private LoadingDialog loadingDialog;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        img_game_icon = (ImageView) findViewById(R.id.img_game_icon);
        tv_game_name = (TextView) findViewById(R.id.tv_game_name);
        rb_game_score = (RatingBar) findViewById(R.id.rb_game_score);
        et_game_comment = (EditText) findViewById(R.id.et_content);
        tv_start_text = (TextView) findViewById(R.id.tv_rating_bar_text);
        btn_send_comment = (Button) findViewById(R.id.btn_send_comment);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        btn_send_comment.setOnClickListener(this);
        rb_game_score.setOnRatingBarChangeListener((ratingBar, rating, fromUser) -> {
            // Ratings below 1 are pulled back to 1. For example, dragging to 0 resets the bar to 1
            // and stores 1.0, so a comment never carries zero stars.
            if (rating < 1) {
                ratingBar.setRating(1f);
                rating = 1;
            }
            LogUtil.d("打分星星选择了" + rating);
            stars = rating;
        });
    }

    @Override
    public void initData() {
        Bundle bundleExtra = getIntent().getBundleExtra("gameInfo");
        assert bundleExtra != null;
        gameAlias = bundleExtra.getString("gameAlias");
        gameName = bundleExtra.getString("gameName");
        iconUrl = bundleExtra.getString("iconUrl");

        // All three values are required. finish() does not stop the rest of this method, so the
        // setup below still runs on the closing screen.
        if (TextUtils.isEmpty(gameAlias) || TextUtils.isEmpty(gameName) || TextUtils.isEmpty(iconUrl)) {
            new NullPointerException().printStackTrace();
            finish();
        }

        GlideUtils.setGameIcon(this, img_game_icon, iconUrl);
        tv_title.setText(getString(R.string.gb_submit_comment));
        et_game_comment.setHint(getString(R.string.gb_game_score_text));
        // Limits the comment to 200 characters. The send handler also requires at least 5
        // characters after trimming.
        InputFilter[] filters = {new InputFilter.LengthFilter(200)};
        et_game_comment.setFilters(filters);

        discussPresent = new GdtDiscussPresent();
        discussPresent.attachView(this);
        tv_game_name.setText(gameName);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_score_comment;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_send_comment:
                String content = String.valueOf(et_game_comment.getText()).trim();
                // Checks run on the trimmed text. For example, "  ab  " becomes "ab" and is
                // rejected as shorter than 5.
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(this, getString(R.string.gb_reply_must_not_null));
                    return;
                } else if (content.length() < 5) {
                    ToastUtil.showToast(this, getString(R.string.gb_reply_must_more_than_five));
                    return;
                }
                if (!isScore) {
                    isScore = true;
                    showLoading();
                    // The rating goes as text, so 3.5 stars becomes "3.5". null is passed because
                    // this screen sends no pictures.
                    discussPresent.submitDiscuss(gameAlias, gameName, "comment", content, String.valueOf(stars), "0", null);
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (null != loadingDialog) {
            loadingDialog.dismiss();
        }
    }


    @Override
    public void getDiscussToLike(int like) {

    }

    @Override
    public void sendReplyResult(int result) {
        // Code 1 is success and sets RESULT_OK. Code 2 means the user has already commented, and
        // any other value is a failure. Only success sets a result, but every branch closes the
        // screen.
        if (result == 1) {
            ToastUtil.showToast(this, getString(R.string.gb_comment_succeed));
            setResult(RESULT_OK);
            finish();
        } else if (result == 2) {
            ToastUtil.showToast(this, getString(R.string.gb_already_comment));
            finish();
        } else {
            ToastUtil.showToast(this, getString(R.string.gb_comment_faild));
            finish();
        }
    }

    @Override
    public void isLike() {

    }

    @Override
    public void setList(List<GameDiscussListBean.DataBean.RowsBean> rowsBeanList, boolean haveNext) {

    }

    @Override
    public void setChildList(List<GameDiscussListBean.DataBean.ListBean> listBeanList) {

    }

    @Override
    public void setGameGradeResult(GameGradeBean gameGradeBean) {

    }

    @Override
    public void getChildListSize(int listSize) {
    }

    @Override
    public void setDiscussContent(List<GameDiscussListBean.DataBean.RowsBean> rowsBeanList) {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from reaching this activity once it is destroyed.
        if (null != discussPresent) {
            discussPresent.detachView();
        }
    }
}

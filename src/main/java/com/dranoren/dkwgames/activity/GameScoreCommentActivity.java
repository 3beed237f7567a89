/*
 * Lets the user give a game a star rating and a written comment, then submits them through
 * GameScoreCommentPresent. initData reads the alias, name and icon URL from the "gameInfo" bundle
 * and closes the page if any of them is empty. The rating listener keeps stars at 1 or more. The
 * send button checks the trimmed text and allows one pending submission at a time. setSubmitResult
 * either re-enables submitting or, on success, stores the comment with UserSubmitToExamineManage
 * and closes the page.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RatingBar;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.presenter.GameScoreCommentPresent;
import com.dranoren.dkwgames.mvp.view.GameScoreCommentView;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.ToastUtil;

/**
 * 发表游戏评论活动
 */
public class GameScoreCommentActivity extends BaseActivity implements GameScoreCommentView {
    //回退按钮
    private ImageView img_return;
    //页面标题
    private TextView tv_title;
    //发表评论按钮
    private ImageView img_sen_score;
    //游戏icon
    private ImageView img_game_icon;
    //游戏名字
    private TextView tv_game_name;
    //点击打分的星星开始
    private RatingBar rb_game_score;
    //输入评论的输入框
    private EditText et_game_comment;
    private TextView tv_start_text;
    //游戏的包名
    private String gameAlias;
    //传入的游戏名
    private String gameName;
    //传入的游戏图标
    private String iconUrl;
    //打分的星星数
    private float stars = 5f;
    //发表评论的实例
    private GameScoreCommentPresent gameScoreCommentPresent;
    //是否已经提交评论
    private boolean isScore;

    @Override
    public int getLayoutId() {
        return R.layout.activity_game_score_comment;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        // The send button is the view with id img_img, and setViewClick matches that same id.
        img_sen_score = findViewById(R.id.img_img);
        img_game_icon = findViewById(R.id.img_game_icon);
        tv_game_name = findViewById(R.id.tv_game_name);
        rb_game_score = findViewById(R.id.rb_game_score);
        et_game_comment = findViewById(R.id.et_game_comment);
        tv_start_text = findViewById(R.id.tv_start_text);
        // The send button is made visible and given the submit icon here.
        img_sen_score.setVisibility(View.VISIBLE);
        img_sen_score.setImageResource(R.mipmap.submit_comment);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_sen_score.setOnClickListener(this);
        rb_game_score.setOnRatingBarChangeListener((ratingBar, scores, fromUser) -> {
            //最少一颗星
            if (scores < 1.0) {
                // A rating under one star, such as 0 or 0.5, is reset to 1 on both the bar and the
                // value stored in stars.
                ratingBar.setRating(1);
                scores = 1;
            }
            LogUtil.d("打分星星选择了" + scores);
            // stars starts at 5 and keeps the last rating the user chose.
            stars = scores;

        });
    }

    @Override
    public void initData() {
        Bundle bundle = getIntent().getBundleExtra("gameInfo");
        gameAlias = bundle.getString("gameAlias");
        gameName = bundle.getString("gameName");
        iconUrl = bundle.getString("iconUrl");
        // If any value is empty, a stack trace is printed and the page closes. The return also
        // skips creating the presenter.
        if (TextUtils.isEmpty(gameAlias) || TextUtils.isEmpty(gameName) || TextUtils.isEmpty(iconUrl)) {
            new NullPointerException().printStackTrace();
            finish();
            return;
        }

        tv_title.setText(getString(R.string.gb_send_comment));
        gameScoreCommentPresent = new GameScoreCommentPresent();
        gameScoreCommentPresent.attachView(this);

        GlideUtils.setBitmapImage(this, img_game_icon, iconUrl);
        tv_game_name.setText(gameName);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return://退出当前页面
                finish();
                break;
            case R.id.img_img://提交游戏评论信息
                // Length is counted in chars after trimming. "好游戏" (3) is rejected, while "  abcde
                // " trims to "abcde" (5) and passes.
                String commentText = String.valueOf(et_game_comment.getText()).trim();
                if (TextUtils.isEmpty(commentText)) {
                    ToastUtil.showToast(GameScoreCommentActivity.this, "评论不能为空");
                } else if (commentText.length() < 5) {
                    ToastUtil.showToast(GameScoreCommentActivity.this, "评论不可少于5个字哦");
                } else {
                    // isScore is set before the request and is cleared only when the submission
                    // fails, so taps while a request is pending are ignored.
                    if (!isScore) {
                        isScore = true;
                        // The rating is sent as a float string, for example 4.5f becomes "4.5" and
                        // 5f becomes "5.0".
                        gameScoreCommentPresent.submitComment(gameAlias, String.valueOf(stars), commentText);
                    }
                }
                break;
            default:
        }
    }

    /**
     * 显示加载
     */
    @Override
    public void showLoading() {

    }

    /**
     * 关闭加载
     */
    @Override
    public void dimissLoading() {

    }

    /**
     * 获取本地提交评论结果
     * @param result result == true 评论提交成功，否则，评论提交失败
     */
    @Override
    public void setSubmitResult(boolean result) {
        // A false result allows another submission, and the page stays open.
        if (!result) {
            // A failed submission resets the flag so the user can tap send again.
            isScore = false;
        }
        if (result) {
            ToastUtil.showToast(GameScoreCommentActivity.this, "评论发表成功");
            //设置审核之间的游戏评论内容信息
            UserSubmitToExamineManage.getInstance().setExamineGameCommentInfo(String.valueOf(stars), gameAlias, String.valueOf(et_game_comment.getText()));
            // On success the page closes and isScore stays true.
            finish();
        }
    }


}

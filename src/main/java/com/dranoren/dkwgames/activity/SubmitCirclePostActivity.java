/*
 * Lets a logged-in user write a post for a circle, attach up to three pictures and submit it
 * through SubmitCirclePostPresenter, which calls back into this activity as its view. Tapping a
 * picture slot opens the picker with PICTURE_REQUEST_CODE. onActivityResult turns the returned
 * selection into file paths kept in pictureSelected, and these paths feed both the adapter preview
 * and the submit call. Submit checks login, non-empty text and a five-character minimum, then
 * shows the dialog and sets isSubmit until dimissLoading clears it. On success, submitPostResult
 * stores the post with UserSubmitToExamineManage and closes the screen, and onDestroy detaches the
 * presenter.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.text.InputFilter;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubmitPictureAdapter;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.manage.UserSubmitToExamineManage;
import com.dranoren.dkwgames.mvp.presenter.SubmitCirclePostPresenter;
import com.dranoren.dkwgames.mvp.view.SubmitCirclePostView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * @Describe 发表圈子帖子
 */
public class SubmitCirclePostActivity extends BaseActivity implements SubmitCirclePostView {

    /**
     * Marks the picker launch so onActivityResult can recognise its result.
     */
    private static final int PICTURE_REQUEST_CODE = 5013;
    private ImageView img_return;
    private ImageView img_trophy;//右边图标
    private TextView tv_title;
    private EditText et_content;
    private RecyclerView rv_pictures;
    private Button btn_submit;

    /**
     * The picker's own records, passed back into it when it is reopened.
     */
    private List<LocalMedia> localMediaList;//选中的图片
    /**
     * Paths derived from localMediaList. The field stays null until a picture slot is first tapped
     * and is submitted as is, so a post without pictures may pass null.
     */
    private ArrayList<String> pictureSelected;//选中的图片地址

    private SubmitCirclePostPresenter submitCirclePostPresenter;
    private SubmitPictureAdapter submitPictureAdapter;
    private String gameAlias;
    private LoadingDialog loadingDialog;
    /**
     * Set while a request is pending, so repeated taps on submit do not post twice.
     */
    private boolean isSubmit;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        img_trophy = findViewById(R.id.img_small);
        tv_title = findViewById(R.id.tv_title);
        et_content = findViewById(R.id.et_content);
        rv_pictures = findViewById(R.id.rv_pictures);
        btn_submit = findViewById(R.id.btn_submit);
        rv_pictures.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_trophy.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
        // The click listener is attached only if the adapter already exists at this call; the
        // adapter is built in initData.
        if (submitPictureAdapter != null) {
            submitPictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
        }
    }

    @Override
    public void initData() {
        // A missing or empty alias falls back to the fixed alias testGameCenter.
        gameAlias = getIntent().getStringExtra("alias");
        if (TextUtils.isEmpty(gameAlias)) {
            gameAlias = "testGameCenter";
        }
        submitCirclePostPresenter = new SubmitCirclePostPresenter();
        // Attaching before any submit gives the presenter its view; onDestroy detaches it.
        submitCirclePostPresenter.attachView(this);

        tv_title.setText(getString(R.string.gb_submit_circle));
        btn_submit.setText(getString(R.string.gb_submit_circle));
        et_content.setHint(getString(R.string.gb_game_comment_text));

        // LengthFilter cuts off input beyond 400 characters, whether it is typed or pasted.
        InputFilter[] filter = {new InputFilter.LengthFilter(400)};//设置最大输入限制，400个字
        et_content.setFilters(filter);

        img_trophy.setVisibility(View.VISIBLE);
        img_trophy.setImageResource(R.mipmap.icon_trophy);

        // Allows at most three pictures, laid out three per row; the SQUARE_74 argument is passed
        // to the adapter unchanged.
        submitPictureAdapter = new SubmitPictureAdapter(rv_pictures, "SQUARE_74");
        submitPictureAdapter.setMaxPicItem(3);
        rv_pictures.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pictures.setAdapter(submitPictureAdapter);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;

            case R.id.btn_submit:
                // A logged-out user gets a toast and the login screen; nothing is posted.
                if (!UserLoginInfo.getInstance().isLoginState()) {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                    return;
                }
                if (submitCirclePostPresenter != null) {
                    // The text is trimmed first, so whitespace-only input counts as empty and the
                    // length check sees only the trimmed text: '  abcd ' has length 4 and is
                    // rejected.
                    String content = String.valueOf(et_content.getText()).trim();
                    if (TextUtils.isEmpty(content)) {
                        ToastUtil.showToast(this, getString(R.string.gb_submit_must_not_null));
                        return;
                    }
                    if (content.length() < 5) {
                        ToastUtil.showToast(this, getString(R.string.gb_submit_must_more_than_five));
                        return;
                    }

                    // isSubmit is set only after submitPost is called and is cleared only by
                    // dimissLoading.
                    if (!isSubmit) {
                        showLoading();
                        submitCirclePostPresenter.submitPost(gameAlias, content, pictureSelected);
                        // Sends an analytics event naming the circle alias.
                        onUmengEventObject("submit_circle_post_click", "用户发布圈子帖子 - 圈子别名：" + gameAlias);
                        isSubmit = true;
                    }
                }
                break;
        }
    }

    @Override
    public void showLoading() {
        // One dialog is created lazily and reused for later submits.
        if (loadingDialog == null) {
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        // Resetting the flag here re-enables submit whenever the loading dialog is dismissed.
        isSubmit = false;
        if (loadingDialog != null) {
            loadingDialog.dismiss();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_submit;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only picker results are handled; null data leaves the earlier selection in place.
        if (requestCode == PICTURE_REQUEST_CODE) {
            if (data != null) {
                localMediaList = PictureSelector.obtainSelectorList(data);
                if (pictureSelected == null) {
                    pictureSelected = new ArrayList<>();
                }
                // Each result replaces the whole path list rather than adding to it.
                pictureSelected.clear();
                for (LocalMedia media : localMediaList) {
                    if (media != null) {
                        //如果是能用的数据，就加载出来
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                            pictureSelected.add(media.getAvailablePath());
                        } else {
                            pictureSelected.add(media.getRealPath());
                        }
                        // Logs getPath, which is not necessarily the path stored above.
                        LogUtil.d("选择头像图片路径 " + media.getPath());
                    }
                }
                // The adapter preview is refreshed with the same list that submit will send.
                if (submitPictureAdapter != null) {
                    submitPictureAdapter.setPictureList(pictureSelected);
                }
            }
        }
    }

    /**
     * Any slot opens the picker, whatever its position or data; both lists are made non-null
     * first.
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View v, int position, Object data) {
            if (pictureSelected == null) {
                pictureSelected = new ArrayList<>();
            }
            if (localMediaList == null) {
                localMediaList = new ArrayList<>();
            }
            //跳转到图片选择器
            LogUtil.d("跳转到图片选择器");
            // The earlier picks are handed in so the picker shows them ticked.
            PictureSelectorHelper.createPostsCommentPic(SubmitCirclePostActivity.this, PICTURE_REQUEST_CODE, localMediaList);
        }

        @Override
        public void onLongItenClick(View v, int position, Object data) {
        }
    };

    @Override
    public void submitPostResult() {
        // Stores the untrimmed text from the field, while the presenter was sent the trimmed
        // content.
        UserSubmitToExamineManage.getInstance().setExaminePostInfo(gameAlias, String.valueOf(et_content.getText()), pictureSelected);
        ToastUtil.showToast(this, "帖子发布成功");
        finish();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (submitCirclePostPresenter != null) {
            submitCirclePostPresenter.detachView();
        }
    }
}

/*
 * Collects an account recovery appeal with up to six pictures and submits it through
 * GetbackAccountPresenter. Tapping the picture grid opens a picker under request code 2013.
 * onActivityResult replaces the selection with the returned media, rebuilds picturePaths and
 * refreshes the grid. On submit, setSubmitInfo checks the required fields in order, builds a
 * parameter map and passes it with the paths to the presenter. The presenter reports back through
 * requestResult, which shows a message and closes the screen whether the request succeeded or not.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.SubmitPictureAdapter;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GetbackAccountPresenter;
import com.dranoren.dkwgames.mvp.view.CommonView;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.StatusBarUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * @name 申诉找回账号
 * @path com.dranoren.dkwgames.activity.GetbackAccountActivity
 */
public class GetbackAccountActivity extends BaseActivity implements CommonView {

    /**
     * @description 适配顶部状态栏
     */
    private View view_search;
    /**
     * @description 标题
     */
    private TextView tv_title;
    /**
     * @description 需求请求对象
     */
    private GetbackAccountPresenter presenter;
    /**
     * @description 图片适配器
     */
    private SubmitPictureAdapter pictureAdapter;
    /**
     * @description 图片列表
     */
    private RecyclerView rv_picture;
    /**
     * @description 申请图片路径集合
     */
    private ArrayList<String> picturePaths = new ArrayList<>();
    /**
     * @description 图片实体对象
     */
    private List<LocalMedia> localMediaList;

    /**
     * @description 绑定手机号码
     */
    private EditText et_phone;
    /**
     * @description 消费时间
     */
    private EditText et_time;
    /**
     * @description 消费游戏
     */
    private EditText et_game;
    /**
     * @description 消费角色
     */
    private EditText et_role;
    /**
     * @description 所在区服
     */
    private EditText et_area;
    /**
     * @description 联系方式
     */
    private EditText et_contact;
    /**
     * @description 进度加载框
     */
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_getback_account;
    }

    @Override
    public void initView() {
        view_search = findViewById(R.id.view_status_bar);
        tv_title = findViewById(R.id.tv_title);
        rv_picture = findViewById(R.id.rv_picture);
        et_phone = findViewById(R.id.et_phone);
        et_time = findViewById(R.id.et_time);
        et_game = findViewById(R.id.et_game);
        et_role = findViewById(R.id.et_role);
        et_area = findViewById(R.id.et_area);
        et_contact = findViewById(R.id.et_contact);
    }

    @Override
    public void initData() {

        // The spacer is sized to the status bar height. The cast requires the spacer's parent to
        // be a ConstraintLayout, and a null params object leaves the spacer unchanged.
        ConstraintLayout.LayoutParams searchParam = (ConstraintLayout.LayoutParams) view_search.getLayoutParams();
        if (searchParam != null) {
            searchParam.height = StatusBarUtils.getStatusBarHeight(this);
            view_search.setLayoutParams(searchParam);
        }

        tv_title.setText("找回账号");
        presenter = new GetbackAccountPresenter();
        presenter.attachView(this);
        // 初始化RV
        pictureAdapter = new SubmitPictureAdapter(rv_picture, "SQUARE_74");
        // The adapter is capped at 6 pictures shown in 3 columns, so a full selection fills two
        // rows.
        pictureAdapter.setMaxPicItem(6);
        rv_picture.setLayoutManager(new GridLayoutManager(this, 3));
        rv_picture.setAdapter(pictureAdapter);
        rv_picture.setNestedScrollingEnabled(false);
    }

    @Override
    public void initListener() {
        findViewById(R.id.img_return).setOnClickListener(this);
        findViewById(R.id.btn_submit).setOnClickListener(this);
        if (pictureAdapter != null)
            pictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_submit:
                setSubmitInfo();
                break;
        }
    }

    /**
     * @description 设置提交的信息
     */
    private boolean setSubmitInfo() {
        String phone = String.valueOf(et_phone.getText()).trim();
        String time = String.valueOf(et_time.getText()).trim();
        String game = String.valueOf(et_game.getText()).trim();
        String role = String.valueOf(et_role.getText()).trim();
        String area = String.valueOf(et_area.getText()).trim();
        String contact = String.valueOf(et_contact.getText()).trim();

        // Fields are checked in the order phone, game, role, area, contact, and the first empty
        // one shows its message and stops the submission. The time field is not checked, so an
        // empty time is sent as an empty string. Example: phone filled and game empty shows
        // input_game, and nothing reaches the presenter.
        if (TextUtils.isEmpty(phone)) {
            ToastUtil.showToast(this, getString(R.string.input_phone));
            return false;
        } else if (TextUtils.isEmpty(game)) {
            ToastUtil.showToast(this, getString(R.string.input_game));
            return false;
        } else if (TextUtils.isEmpty(role)) {
            ToastUtil.showToast(this, getString(R.string.input_role));
            return false;
        } else if (TextUtils.isEmpty(area)) {
            ToastUtil.showToast(this, getString(R.string.input_area));
            return false;
        } else if (TextUtils.isEmpty(contact)) {
            ToastUtil.showToast(this, getString(R.string.input_contact));
            return false;
        }

        // Field values are trimmed and stored under fixed keys; picture paths are passed
        // separately as a list.
        HashMap<String, String> maps = new HashMap<>();
        maps.put("callNumber", phone);
        maps.put("pay_time", time);
        maps.put("game_name", game);
        maps.put("role_name", role);
        maps.put("server_name", area);
        maps.put("contact", contact);

        presenter.submitInformation(maps, picturePaths);
        return true;
    }

    @Override
    public void showLoading() {
        if (loadingDialog == null) loadingDialog = new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null) loadingDialog.dismiss();
    }

    @Override
    public void requestResult(boolean isSuccess, String content) {
        // The loading dialog is closed first. The server text is shown when present, otherwise a
        // fixed success or failure message, and the screen finishes in both cases.
        dimissLoading();
        if (isSuccess)
            ToastUtil.showToast(TextUtils.isEmpty(content) ? "申请成功" : content);
        else
            ToastUtil.showToast(TextUtils.isEmpty(content) ? "申请失败，请联系客服" : content);

        finish();
    }

    /**
     * @description 图片适配器监听器
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {
        @Override
        public void onItemClick(View view, int position, Object any) {
            // Both lists are created on demand and passed to ListUtil.handlePicList.
            // localMediaList then goes to the picker under request code 2013, which must match the
            // check in onActivityResult.
            if (picturePaths == null) picturePaths = new ArrayList<>();
            if (localMediaList == null) localMediaList = new ArrayList<>();
            ListUtil.handlePicList(picturePaths, localMediaList);
            PictureSelectorHelper.createPostsCommentPic(GetbackAccountActivity.this, 2013, localMediaList);
        }

        @Override
        public void onLongItenClick(View view, int position, Object any) {

        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only results for request 2013 that carry data are handled; resultCode is not checked,
        // and a result without data leaves the current selection as it was.
        if (requestCode == 2013 && data != null) {
            localMediaList = PictureSelector.obtainSelectorList(data);
            // The paths are rebuilt from the returned list rather than appended to. Example:
            // picking 2 images after an earlier 3 leaves exactly 2 paths, and null entries are
            // skipped.
            picturePaths.clear();
            for (LocalMedia media : localMediaList) {
                if (media != null) {
                    // Only getAvailablePath is kept for upload; the other paths are written to the
                    // log only.
                    picturePaths.add(media.getAvailablePath());
                    LogUtil.d("可用路径:" + media.getAvailablePath() +
                            "，初始路径:" + media.getPath() +
                            "，绝对路径:" + media.getRealPath() +
                            "，裁剪路径:" + media.getCutPath() +
                            "，原图路径:" + media.getOriginalPath() +
                            "，沙盒路径:" + media.getSandboxPath() +
                            "，水印路径:" + media.getWatermarkPath());
                }
            }
            // 刷新UI
            pictureAdapter.setPictureList(picturePaths);
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached here so results arriving after destruction are not delivered
        // to this view.
        if (presenter != null) presenter.detachView();
    }
}

/*
 * Posts a strategy guide or a circle post for one game, chosen by the "submitType" value in the
 * "gameInfo" bundle. The typed text, up to 400 characters, and up to three pictures go to
 * GdtDiscussPresent.submitDiscuss. The outcome comes back in sendReplyResult, which shows a toast
 * and closes the screen. Pictures come from a picture selector that opens when a grid item is
 * clicked. onActivityResult rebuilds the path list from the returned media and pushes it into the
 * adapter, and both lists are passed back to the selector the next time it opens. The other
 * GdtDiscussView callbacks are empty here.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Bundle;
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
import com.dranoren.dkwgames.bean.GameDiscussListBean;
import com.dranoren.dkwgames.bean.GameGradeBean;
import com.dranoren.dkwgames.listener.OnRecycleItemClickListener;
import com.dranoren.dkwgames.mvp.presenter.GdtDiscussPresent;
import com.dranoren.dkwgames.mvp.view.GdtDiscussView;
import com.dranoren.dkwgames.utils.ListUtil;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 * 发布圈子或者发布攻略
 */
public class SubmitCircleOrStrategyActivity extends BaseActivity implements GdtDiscussView {
    /**
     * Links the selector launch in the item click listener with the check in onActivityResult.
     */
    private static final int PICTURE_REQUEST_CODE = 2203;
    private ImageView img_return;
    private ImageView img_trophy;
    private TextView tv_title;
    private EditText et_content;
    private RecyclerView rv_pictures;
    private Button btn_submit;
    /**
     * Set on the first valid submit and never cleared in this class, so repeated taps send only
     * one request. Both result branches close the screen anyway.
     */
    private boolean isSubmit;
    private GdtDiscussPresent discussPresent;
    private LoadingDialog loadingDialog;
    /**
     * "strategy" or "circle" selects the title, button text and success message, and is also
     * passed to the presenter. Any other value leaves the layout's default texts.
     */
    private String submitType;
    private String gameAlias;
    private String gameName;

    // 照片选择器使用的变量
    private ArrayList<String> pictureSelected = new ArrayList<>(); // 存储被选择的图片路径
    /**
     * Media objects last returned by the selector. They are kept next to pictureSelected so they
     * can be handed back to the selector.
     */
    private List<LocalMedia> localMediaList;
    private SubmitPictureAdapter submitPictureAdapter;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        img_trophy = (ImageView) findViewById(R.id.img_small);
        tv_title = (TextView) findViewById(R.id.tv_title);
        et_content = (EditText) findViewById(R.id.et_content);
        rv_pictures = (RecyclerView) findViewById(R.id.rv_pictures);
        btn_submit = (Button) findViewById(R.id.btn_submit);

        rv_pictures.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        Bundle bundleExtra = getIntent().getBundleExtra("gameInfo");
        assert bundleExtra != null;
        gameAlias = bundleExtra.getString("gameAlias");
        gameName = bundleExtra.getString("gameName");
        submitType = bundleExtra.getString("submitType");

        // finish() does not return early, so the remaining setup below still runs on a screen that
        // is already closing.
        if (TextUtils.isEmpty(gameAlias) || TextUtils.isEmpty(gameName)) {
            new NullPointerException().printStackTrace();
            finish();
        }

        if ("strategy".equals(submitType)) {
            tv_title.setText(getString(R.string.gb_submit_strategy));
            btn_submit.setText(R.string.gb_submit_strategy);
        } else if ("circle".equals(submitType)) {
            tv_title.setText(getString(R.string.gb_submit_circle));
            btn_submit.setText(R.string.gb_submit_circle);
        }
        et_content.setHint(getString(R.string.gb_game_comment_text));
        // Caps the text at 400 characters. The submit handler separately requires at least 5
        // characters after trimming.
        InputFilter[] filters = {new InputFilter.LengthFilter(400)};
        et_content.setFilters(filters);

        img_trophy.setVisibility(View.VISIBLE);
        img_trophy.setImageResource(R.drawable.icon_trophy);

        discussPresent = new GdtDiscussPresent();
        discussPresent.attachView(this);
        // The adapter is limited to three pictures and the grid has three columns, so a full
        // selection fills exactly one row.
        submitPictureAdapter = new SubmitPictureAdapter(rv_pictures, "SQUARE_74");
        submitPictureAdapter.setMaxPicItem(3);
        rv_pictures.setLayoutManager(new GridLayoutManager(this, 3));
        rv_pictures.setAdapter(submitPictureAdapter);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        img_trophy.setOnClickListener(this);
        btn_submit.setOnClickListener(this);

        // The null check keeps the listener setup from failing if the adapter has not been created
        // yet.
        if (submitPictureAdapter != null)
            submitPictureAdapter.setOnRecycleItemClickListener(onRecycleItemClickListener);
    }

    @Override
    public int getLayoutId() {
        return R.layout.layout_submit;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_submit:
                // Checks run on the trimmed text. Empty text gets one message and fewer than 5
                // characters gets another, so "abcd" is rejected while "abcde" passes.
                String content = String.valueOf(et_content.getText()).trim();
                if (TextUtils.isEmpty(content)) {
                    ToastUtil.showToast(this, getString(R.string.gb_submit_must_not_null));
                    return;
                } else if (content.length() < 5) {
                    ToastUtil.showToast(this, getString(R.string.gb_submit_must_more_than_five));
                    return;
                }
                if (!isSubmit) {
                    isSubmit = true;
                    // The selected picture paths are sent as they are. The list is empty if no
                    // picture was chosen.
                    discussPresent.submitDiscuss(gameAlias, gameName, submitType, content, "0", "0", pictureSelected);
                }
                break;
            case R.id.img_small:
                // The trophy icon, which initData made visible, opens a web page on the app's own
                // domain in WebviewActivity, with a fixed page title.
                String webUrl = MyUtils.getDomainName() + "/h5/index.php?m=index&a=couponStatement&dict_type=comment&dict_name=boutique&is_title=2";
                Intent intent = new Intent(this, WebviewActivity.class);
                intent.putExtra("request_url", webUrl);
                intent.putExtra("page_title", "精评有奖");
                startActivity(intent);
                break;
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused on later calls.
        if (null == loadingDialog) {
            loadingDialog = new LoadingDialog(this);
        }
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
        // Result 1 counts as success: it shows the message for the type, sets RESULT_OK and
        // closes. Any other value shows a failure toast and closes without setting a result.
        if (result == 1) {
            if ("strategy".equals(submitType)) {
                ToastUtil.showToast(this, getString(R.string.gb_send_strategy_successful));
            } else if ("circle".equals(submitType)) {
                ToastUtil.showToast(this, getString(R.string.gb_send_circle_successful));
            }
            setResult(RESULT_OK);
            finish();
        } else {
            ToastUtil.showToast(this, getString(R.string.gb_submit_faild));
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
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the picture request is handled. Null data, for example when the selector is closed
        // without a result, keeps the previous selection.
        if (requestCode == PICTURE_REQUEST_CODE) {
            if (data != null) {
                localMediaList = PictureSelector.obtainSelectorList(data);
                // The list is replaced rather than appended to, so it matches exactly what the
                // selector returned. Only getAvailablePath is stored for upload, and the other
                // paths are just logged.
                pictureSelected = new ArrayList<>();
                for (LocalMedia media : localMediaList) {
                    if (media != null) {
                        String path = media.getAvailablePath();
                        String realPath = media.getPath();
                        String realUploadPath = media.getRealPath();
                        String cutPath = media.getCutPath();
                        String originalPath = media.getOriginalPath();
                        String sandboxPath = media.getSandboxPath();
                        String watermarkPath = media.getWatermarkPath();
                        pictureSelected.add(path);
                        LogUtil.d("可用路径:" + path + "，初始路径:" + realPath + "，绝对路径:" + realUploadPath + "，裁剪路径:" + cutPath
                                + "，原图路径:" + originalPath + "，沙盒路径:" + sandboxPath + "，水印路径:" + watermarkPath);
                    }
                    // This log and the adapter update sit inside the loop, so the adapter is
                    // refreshed after each item and ends up holding the full list.
                    LogUtil.d("图片选择器返回的图片数据 ：\n" + pictureSelected.toString());
                    if (submitPictureAdapter != null)
                        submitPictureAdapter.setPictureList(pictureSelected);
                }
            }
        }
    }

    /**
     * Any grid item opens the selector, whatever its position. Both lists are made non-null first
     * because ListUtil.handlePicList and the selector receive them directly.
     */
    private OnRecycleItemClickListener onRecycleItemClickListener = new OnRecycleItemClickListener() {

        @Override
        public void onItemClick(View v, int position, Object content) {
            if (pictureSelected == null) {
                pictureSelected = new ArrayList<>();
            }
            if (localMediaList == null) {
                localMediaList = new ArrayList<>();
            }
            //发布评论发布圈子图片跳转页面
            LogUtil.d("跳转到图片选择器");
            ListUtil.handlePicList(pictureSelected, localMediaList);
            PictureSelectorHelper.createPostsCommentPic(SubmitCircleOrStrategyActivity.this, PICTURE_REQUEST_CODE, localMediaList);
        }

        @Override
        public void onLongItenClick(View v, int position, Object content) {

        }
    };

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaching stops the presenter from calling back into this activity after it is
        // destroyed.
        if (null != discussPresent) {
            discussPresent.detachView();
        }
    }
}

/*
 * Runs the screen where a signed-in user writes and publishes a community post: a title, rich
 * content with inline images and emoji, an optional video with cover and background music, a game
 * community, a publish module, an activity, a topic tag and a creator flag. initData reads the
 * intent extras, builds the topic and emoji grids and asks the presenter for submit info, game and
 * module data and a music list; the presenter answers through the SubmitPostsInfoView callbacks,
 * which fill shared fields such as moduleList, communityList and bgmList. Dialogs and text
 * watchers keep gameAlias, selectType, selectActivity and the video paths current. On submit the
 * fields are collected, image paths are pulled out of the content, and presenter.postsSubmitCheck
 * runs. After the check passes, any video is uploaded first, with progress shown through mHandler,
 * and the post itself is sent last with the resulting video URL.
 */
package com.dranoren.dkwgames.activity;

import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.os.Handler;
import android.os.Message;
import android.text.Editable;
import android.text.Html;
import android.text.InputFilter;
import android.text.Spanned;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.webkit.MimeTypeMap;
import android.widget.ArrayAdapter;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatAutoCompleteTextView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.EmojiAdapter;
import com.dranoren.dkwgames.adapter.HeatTagAdapter;
import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.callback.UploadRequestListener;
import com.dranoren.dkwgames.databinding.ActivitySubmitPostsInfoMainBinding;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.EmojiManager;
import com.dranoren.dkwgames.mvp.presenter.SubmitPostsInfoPresent;
import com.dranoren.dkwgames.mvp.view.SubmitPostsInfoView;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.FileUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.PictureUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.utils.VideoViewHelper;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.PictureAndTextEditorView;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.MoreBottomDialog;
import com.dranoren.dkwgames.view.dialog.PublishModuleDialog;
import com.dranoren.dkwgames.view.dialog.SelectGameDialog;
import com.dranoren.dkwgames.view.dialog.SelectMusicDialog;
import com.dranoren.dkwgames.view.divider.BlindBoxDetailItemDecoration;
import com.dranoren.dkwgames.view.divider.GridItemDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * setViewClick switches on the ids of the views that initListener registers with this activity, so
 * a new clickable view needs both a registration there and a case there.
 */
public class SubmitPostsInfoMainActivity extends BaseActivityBinding implements SubmitPostsInfoView {
    private ActivitySubmitPostsInfoMainBinding binding;
    private SubmitPostsInfoPresent presenter;
    private ImageView ivCover;
    private LoadingDialog loadingDialog;
    private ArrayAdapter completeTextAdapter;
    /**
     * Stays true until etGame first gains focus, so etGame's focus-loss handler cannot match game
     * names before the user has ever entered the field.
     */
    private boolean firstFocus = true;
    /**
     * The three request codes let onActivityResult tell inserted pictures, a picked video and an
     * edited cover apart.
     */
    private static final int REQUEST_CODE_INSERT_PIC = 2203;
    private static final int REQUEST_CODE_VIDEO = 2204;
    private static final int REQUEST_CODE_COVER = 2205;
    private List<LocalMedia> localMediaList;
    /**
     * Column counts for the topic grid and the emoji grid; each is also passed to that grid's item
     * decoration so the spacing matches the number of columns.
     */
    private int SPAN_COUNT = 4;
    private int EMOJI_SPAN_COUNT = 8;
    private HeatTagAdapter topicAdapter;
    private EmojiAdapter emojiAdapter;
    /**
     * When false, tapping the creator row shows the certification dialog instead of toggling the
     * creator checkbox.
     */
    private boolean isCreator = false;//是否认证创作者
    private boolean mIsSoftKeyBoardShowing = false;//是否显示软键盘
    private List<SelectItemBean> moduleList;//发布模块选择列表
    private List<SelectItemBean> activityList;//参与活动选择列表
    private boolean isShowVideo = false;
    /**
     * Recomputed from the creator checkbox on every submit tap, so this initial value is only used
     * if a submit path runs without that tap.
     */
    private String postsCreatorState = "0";//1-是否创作者，0-否
    /**
     * The default value means the game area is shown. It decides whether the community chooser is
     * visible, and whether an unmatched game name blocks submission in postsSubmitCheckResult.
     */
    private String fromPage = "type_show_selected_game_area";//表示从哪个页面跳转来
    private String videoCoverPath;//视频的第一帧转成本地作为封面的地址
    private String videoCoverPathDefault;//视频的第一帧转成本地作为封面的地址
    /**
     * First set to the real path of the picked video, then replaced by the compressed file's path
     * in pickFirstFrameAndCompressResult when that file exists. It is uploaded unless mixVideoPath
     * is set.
     */
    private String inputVideoPath;//压缩的目标视频的完整地址
    private String outputVideoPath;//输出视频的完整地址
    private String cacheVideoPath;//目标视频无法支持压缩时，将被清除的文件
    /**
     * Applied to etContent through an InputFilter.LengthFilter in initData, so typing or pasting
     * past 5000 characters is cut off.
     */
    private static final int ET_CONTENT_LENGTH_LIMIT = 5000;
    private String selectType = "";
    private String selectTypeName = "";
    private String postsTitle = "";
    private String postsContent = "";
    /**
     * The content with the image markers and all newlines removed. handlePicSelected builds it and
     * it goes only to the submit check; the full content is what gets posted.
     */
    private String postsPureText = "";
    private String selectActivity = "";
    private String topic = "";
    private String gameAlias = "";
    /**
     * Raised around setText in the game dialog callback, so etGame's text watcher keeps the id
     * chosen in the dialog instead of overwriting gameAlias with the typed name.
     */
    private boolean isGameTextFromDialog = false;//游戏名称由选择弹窗填入
    /**
     * Handed to SelectGameDialog and replaced by the value the dialog returns, then passed to
     * refreshChooseGameListData.
     */
    private String submitType = "submit_to_my_game";//默认我的游戏
    /**
     * When this is set it takes priority over inputVideoPath as the file to upload.
     */
    private String mixVideoPath;//视频和背景音乐合成之后的视频地址
    /**
     * States understood by resetVideoView: show the insert-video button, show the progress panel,
     * or hide the progress panel.
     */
    private static final int SHOW_INSERT_VIDEO_VIEW = 1;
    private static final int SHOW_PROCESSING_VIEW = 2;
    private static final int SHOW_PROCESS_COMPLETE_VIEW = 3;
    private TextView tvUploadProgress;
    /**
     * Rebuilt from the image markers in the content on each submit by handlePicSelected, so only
     * the images still present in the text are sent.
     */
    private ArrayList<String> pictureSelected = new ArrayList<>();//选择的图片
    private List<SelectItemBean> myGameList = new ArrayList<>();//我的游戏列表
    private List<SelectItemBean> communityList = new ArrayList<>();//游戏社区列表
    private ArrayList<String> gameNameList = new ArrayList<>();//游戏社区名称列表
    List<MusicBean.DataBean> bgmList;//背景音乐列表
    /**
     * A synthetic delete-key down and up pair. The delete-emoji button feeds it to etContent to
     * remove whatever sits before the cursor, as the soft keyboard's delete key would.
     */
    int keyCode = KeyEvent.KEYCODE_DEL;
    KeyEvent keyEventDown = new KeyEvent(KeyEvent.ACTION_DOWN, keyCode);//删除KeyEvent.KEYCODE_DEL表情
    KeyEvent keyEventUp = new KeyEvent(KeyEvent.ACTION_UP, keyCode);
    MoreBottomDialog.Builder moreBottomDialog;
    /**
     * Codes for mHandler: compressing, compress complete, compress error, upload progress and
     * upload complete.
     */
    private static final int MSG_WHAT_COMPRESSING = 0;
    private static final int MSG_WHAT_COMPRESS_COMPLETE = 1;
    private static final int MSG_WHAT_COMPRESS_ERROR = 2;
    private static final int MSG_WHAT_UPLOADING = 3;
    private static final int MSG_WHAT_UPLOAD_COMPLETE = 4;
    //页面刷新handler
    private Handler mHandler = new Handler() {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // The no-argument Handler binds to the looper of the thread that builds the activity,
            // so these view changes run there even when the message is sent from a presenter or
            // upload callback.
            switch (msg.what) {
                case SubmitPostsInfoMainActivity.MSG_WHAT_COMPRESSING:
                    resetVideoView(SHOW_PROCESSING_VIEW);
                    // A compress-progress message carries an int in msg.obj, but this branch does
                    // not read it and only shows the fixed processing label.
                    tvUploadProgress.setText("视频处理中···");
                    break;
                case SubmitPostsInfoMainActivity.MSG_WHAT_COMPRESS_COMPLETE:
                    resetVideoView(SHOW_PROCESS_COMPLETE_VIEW);
                    break;
                case SubmitPostsInfoMainActivity.MSG_WHAT_COMPRESS_ERROR:
                    resetVideoView(SHOW_INSERT_VIDEO_VIEW);
                    // A compression error puts back the insert-video button and tells the user
                    // that 2K or higher resolution video is not supported.
                    ToastUtil.showToast("暂不支持上传2K或以上分辨率视频");
                    break;
                case SubmitPostsInfoMainActivity.MSG_WHAT_UPLOADING:
                    // msg.obj is the ready-made percentage string built by
                    // downloadProgressCallBack.
                    tvUploadProgress.setText((String) msg.obj);
                    break;
                case SubmitPostsInfoMainActivity.MSG_WHAT_UPLOAD_COMPLETE:
                    // Once the upload finishes, the progress panel is hidden and the loading
                    // dialog covers the screen while the post itself is sent.
                    resetVideoView(SHOW_PROCESS_COMPLETE_VIEW);
                    showLoading();
                    break;
            }
        }
    };
    /**
     * 监听软键盘弹出和隐藏事件的监听
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {
        /**
         * The full display height in pixels, which onGlobalLayout compares with the bottom of the
         * visible window frame.
         */
        private int getScreenHeight() {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getHeight();
        }

        private int getScreenWidth() {
            WindowManager wm = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getWidth();
        }

        @Override
        public void onGlobalLayout() {
            // The visible frame shrinks when the soft keyboard opens. With a screen height of 2340
            // and a visible bottom of 1400, the gap of 940 is more than 2340 / 5 = 468, so the
            // keyboard counts as shown and the bottom toolbar appears.
            Rect rect = new Rect();
            getWindow().getDecorView().getWindowVisibleDisplayFrame(rect);

            int bottom = rect.bottom;
            int screenHeight = getScreenHeight();
            int softInputHeight = screenHeight - bottom;
            boolean preShowing = mIsSoftKeyBoardShowing;
            // Nothing changes while the title has focus, so the toolbar keeps whatever visibility
            // it had before the title was focused.
            if (binding.etTitle != null && binding.rlBottom != null && !binding.etTitle.isFocused()) {
                if (Math.abs(softInputHeight) > screenHeight / 5) {
                    mIsSoftKeyBoardShowing = true;
                    binding.rlBottom.setVisibility(View.VISIBLE);
                } else {
                    binding.rlBottom.setVisibility(View.GONE);
                    mIsSoftKeyBoardShowing = false;
                }
            }
        }
    }

    @Override
    public View getLayoutId() {
        // binding is assigned only here, and every other method reaches its views through it, so
        // this must run before any of them.
        binding = ActivitySubmitPostsInfoMainBinding.inflate(getLayoutInflater());
        return binding.getRoot();
    }

    @Override
    public void initView() {
        // videoView is also used by pauseVideo, showVideoView and the video result callbacks.
        videoView = binding.videoView;
        tvUploadProgress = binding.tvUploadProgress;
    }

    @Override
    public void initData() {
        // Missing extras come back as null and are replaced with defaults just below.
        fromPage = getIntent().getStringExtra("jump_page_flag");
        gameAlias = getIntent().getStringExtra("gameAlias");
        String topName = getIntent().getStringExtra("page_title");
        if (TextUtils.isEmpty(fromPage)) {
            fromPage = "type_show_selected_game_area";
        }
        if (TextUtils.isEmpty(gameAlias)) {
            gameAlias = "";
        }
        //判断跳转过来是否显示话题
        if (!TextUtils.isEmpty(topName)) {
            // A topic name passed by the caller is wrapped in '#' and placed in the title.
            binding.etTitle.setText("#" + topName + "#");
        }
        //论坛发帖内容限制字数
        binding.etContent.setFilters(new InputFilter[]{new InputFilter.LengthFilter(ET_CONTENT_LENGTH_LIMIT)});
        // The activity field is filled only by a dialog, so its soft keyboard is suppressed while
        // the cursor still works.
        initActivityEditText();
        presenter = new SubmitPostsInfoPresent();
        // attachView comes before every presenter call below, so the callbacks have a view to
        // report to.
        presenter.attachView(this);
        topicAdapter = new HeatTagAdapter();
        binding.rvTag.setLayoutManager(new GridLayoutManager(this, SPAN_COUNT));
        binding.rvTag.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(10), SizeUtils.dp2px(10)));
        binding.rvTag.setAdapter(topicAdapter);
        binding.rvTag.setNestedScrollingEnabled(false);
        binding.rvEmoji.setLayoutManager(new GridLayoutManager(this, EMOJI_SPAN_COUNT));
        binding.rvEmoji.addItemDecoration(new BlindBoxDetailItemDecoration(EMOJI_SPAN_COUNT, SizeUtils.dp2px(6)));
        emojiAdapter = new EmojiAdapter();
        emojiAdapter.setList(EmojiManager.getEmoji(this));
        // The block footer is added after the emoji list is set, so it sits below the last row of
        // emoji.
        emojiAdapter.addFooterView(getBlockFooterView());

        binding.rvEmoji.setAdapter(emojiAdapter);

        //判断是否登录
        String userId = UserLoginInfo.getInstance().getUserId();
        // finish() does not end this method, so a user who is not logged in still reaches the
        // presenter calls after this block.
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(this);
            finish();
        } else {
            presenter.getCommunityPostsSubmitInfo(userId);
        }

        // Coming from the game area shows the community chooser and always hides the module row.
        // Any other source shows the module row only when gameAlias is not empty.
        binding.llChooseCommunity.setVisibility("type_show_selected_game_area".equals(fromPage) ? View.VISIBLE : View.GONE);
        refreshSelectTypeView(!"type_show_selected_game_area".equals(fromPage));

        //判断是否有游戏社区发帖
        presenter.communityPostsSubmitType(gameAlias);
        presenter.getMusicList();
    }

    /**
     * The module row is visible only when a game alias exists and the caller passes true. For
     * example, an alias of "abc" with false hides the row, and so does an empty alias with true.
     */
    private void refreshSelectTypeView(boolean isOfficialGame) {
        if (TextUtils.isEmpty(gameAlias) || !isOfficialGame) {
            binding.clSelectType.setVisibility(View.GONE);
        } else {
            binding.clSelectType.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void initListener() {
        binding.imgReturn.setOnClickListener(this);
        binding.tvExplain.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);
        binding.etGame.setOnClickListener(this);
        binding.etActivities.setOnClickListener(this);
        binding.ivClearText.setOnClickListener(this);
        binding.ivClearGame.setOnClickListener(this);
        binding.btnInsertPic.setOnClickListener(this);
        binding.btnInsertEmoji.setOnClickListener(this);
        binding.btnInsertVideo.setOnClickListener(this);
        binding.llChooseCommunity.setOnClickListener(this);
        binding.llInsertVideo.setOnClickListener(this);
        binding.tvEditCover.setOnClickListener(this);
        binding.clDelEmoji.setOnClickListener(this);
        binding.clSelectType.setOnClickListener(this);
        binding.tvChangeBgm.setOnClickListener(this);
        findViewById(R.id.ll_creator).setOnClickListener(this);
        findViewById(R.id.iv_question).setOnClickListener(this);
        if (topicAdapter != null) {
            // Works as a single-choice toggle. Tapping the selected tag deselects everything, and
            // tapping another tag selects only that one. Tags are compared by id, so getId must
            // not return null for the tapped item.
            topicAdapter.setOnItemClickListener(new OnItemClickListener() {
                @Override
                public void onItemClick(@NonNull BaseQuickAdapter<?, ?> adapter, @NonNull View view, int position) {
                    SelectItemBean selectItemBean = (SelectItemBean) adapter.getItem(position);
                    List<?> listsBean = adapter.getData();
                    for (int index = 0; index < listsBean.size(); index++) {
                        SelectItemBean bean = (SelectItemBean) listsBean.get(index);
                        if (selectItemBean.getId().equals(bean.getId())) {
                            if (bean.isSelect()) {
                                bean.setSelect(false);
                            } else {
                                bean.setSelect(true);
                            }
                        } else {
                            bean.setSelect(false);
                        }
                    }
                    adapter.notifyDataSetChanged();
                }
            });
        }
        binding.etTitle.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                // Pictures and emoji go only into the content, so focusing the title disables both
                // insert buttons and hides the emoji panel.
                if (hasFocus) {
                    binding.btnInsertPic.setEnabled(false);
                    binding.btnInsertEmoji.setEnabled(false);
                    binding.clEmoji.setVisibility(View.GONE);
                }
            }
        });
        binding.etContent.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    binding.btnInsertPic.setEnabled(true);
                    binding.btnInsertEmoji.setEnabled(true);
                }
            }
        });
        binding.etActivities.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The clear icon shows only while the activity field has text.
                if (TextUtils.isEmpty(binding.etActivities.getText())) {
                    binding.ivClearText.setVisibility(View.GONE);
                } else {
                    binding.ivClearText.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etGame.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Emptying the field clears the game, module and hint. Otherwise typed text
                // becomes the alias (unless the dialog is filling it in), and the presenter is
                // queried again on each change.
                if (TextUtils.isEmpty(binding.etGame.getText())) {
                    binding.ivClearGame.setVisibility(View.GONE);
                    clearGame();
                } else {
                    binding.ivClearGame.setVisibility(View.VISIBLE);
                    if (!isGameTextFromDialog) {
                        gameAlias = s.toString();
                    }
                    presenter.communityPostsSubmitType(gameAlias);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        binding.etGame.setOnFocusChangeListener(new View.OnFocusChangeListener() {
            @Override
            public void onFocusChange(View v, boolean hasFocus) {
                if (hasFocus) {
                    // Clearing firstFocus here is what lets the later focus-loss branch run.
                    firstFocus = false;
                    //获取焦点，先隐藏
                    binding.tvNoGame.setVisibility(View.GONE);
                    binding.btnInsertEmoji.setEnabled(false);
                    binding.clEmoji.setVisibility(View.GONE);
                }
                // On losing focus with non-empty text, the typed name is matched against the game
                // lists to resolve an id.
                if (!hasFocus && !firstFocus) {
                    //第一次不走
                    //失去焦点  判断检索的是否存在该游戏，
                    if (!TextUtils.isEmpty(binding.etGame.getText().toString())) {
                        handleGameInput();
                    }
                }
            }
        });
        //emoji表情点击事件
        emojiAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                String picName = (String) baseQuickAdapter.getItem(position);
                // Emoji are inserted at the cursor position rather than appended to the end of the
                // content.
                binding.etContent.getText().insert(binding.etContent.getSelectionStart(), EmojiManager.parseEmoji(picName));
            }
        });
    }

    //处理搜素游戏后的输入
    private boolean handleGameInput() {
        //有游戏别名，输入的游戏名称与游戏别名匹配
        String inputText = binding.etGame.getText().toString().trim();
        //社区列表选中标记是否无匹配的社区名称
        boolean isNoCommunityGame = true;
        //处理
        for (int i = 0; i < myGameList.size(); i++) {
            // The trimmed input is compared with each name exactly; a matching item takes its id
            // into gameAlias and becomes the only selected item in that list. Community matches
            // are checked after my-game matches, so when both lists hold the name, the community
            // id wins.
            if (inputText.equals(myGameList.get(i).getName())) {
                gameAlias = myGameList.get(i).getId();
                myGameList.get(i).setSelect(true);
                isNoCommunityGame = false;
            } else {
                myGameList.get(i).setSelect(false);
            }
        }
        for (int i = 0; i < communityList.size(); i++) {
            if (inputText.equals(communityList.get(i).getName())) {
                gameAlias = communityList.get(i).getId();
                communityList.get(i).setSelect(true);
                isNoCommunityGame = false;
            } else {
                communityList.get(i).setSelect(false);
            }
        }

        // The value is copied into a final local so the delayed lambda can read it.
        final boolean finalIsNoCommunityGame = isNoCommunityGame;
        new Handler().postDelayed(() -> {
            // The check runs 222 ms later and rereads the field, so the no-game hint is not shown
            // if the text was cleared in the meantime or if no community list has loaded.
            if (communityList != null && communityList.size() > 0 && finalIsNoCommunityGame && !TextUtils.isEmpty(binding.etGame.getText().toString().trim())) {
                binding.tvNoGame.setVisibility(View.VISIBLE);
            }
        }, 222);
        // Returns true when neither list holds the typed name.
        return finalIsNoCommunityGame;
    }

    /**
     * 清除游戏标记
     */
    private void clearGame() {
        // Resets the alias and module id and deselects every game in both lists. selectTypeName is
        // not reset here.
        gameAlias = "";
        selectType = "";
        binding.tvNoGame.setVisibility(View.GONE);
        refreshSelectTypeView(false);
        for (int i = 0; i < myGameList.size(); i++) {
            myGameList.get(i).setSelect(false);
        }
        for (int i = 0; i < communityList.size(); i++) {
            communityList.get(i).setSelect(false);
        }
    }

    private View getBlockFooterView() {
        // Inflated against rvEmoji with attachToRoot false, so the footer gets the grid's layout
        // parameters without being added twice.
        return getLayoutInflater().inflate(R.layout.item_adapter_block_footer_view, binding.rvEmoji, false);
    }


    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.cl_select_type:
                // The module dialog opens only when at least one module has loaded. The chosen id
                // and name replace those that setTypeList preselected.
                if (moduleList != null && moduleList.size() > 0) {
                    new PublishModuleDialog.Builder(SubmitPostsInfoMainActivity.this, "选择发布模块", moduleList, (position, data) -> {
                        SelectItemBean selectBean = (SelectItemBean) data;
                        selectType = selectBean.getId();
                        selectTypeName = selectBean.getName();
                        binding.tvSelectType.setText("当前发布模块-" + selectBean.getName());
                    }).show();
                }
                break;
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_insert_video:
                // The video picker result comes back to onActivityResult under REQUEST_CODE_VIDEO.
                PictureSelectorHelper.createPostsInsertVideo(SubmitPostsInfoMainActivity.this, REQUEST_CODE_VIDEO);
                break;
            case R.id.et_game:
            case R.id.ll_choose_community:
                //选择社区
                if (communityList != null && communityList.size() > 0) {
                    new SelectGameDialog.Builder(SubmitPostsInfoMainActivity.this, myGameList, communityList, submitType, (position, data, data2) -> {
                        SelectItemBean selectBean = (SelectItemBean) data;
                        submitType = (String) data2;
                        gameAlias = selectBean.getId();
                        isGameTextFromDialog = true;
                        binding.etGame.setText(selectBean.getName());
                        isGameTextFromDialog = false;
                        binding.tvNoGame.setVisibility(View.GONE);
                        presenter.refreshChooseGameListData(communityList, myGameList, submitType);
                    }).show();
                }
                break;
            case R.id.iv_question:
            case R.id.tv_explain:
                //发布规范
                ActivityRouteUtils.gotoCommonExplainActivity(SubmitPostsInfoMainActivity.this, "postExplain", "发布规范");
                break;
            case R.id.et_activities:
                //选择活动
                if (activityList != null) {
                    new PublishModuleDialog.Builder(SubmitPostsInfoMainActivity.this, "参与活动", activityList, (position, data) -> {
                        SelectItemBean selectBean = (SelectItemBean) data;
                        selectActivity = selectBean.getId();
                        binding.etActivities.setText(selectBean.getName());
                    }).show();
                }
                break;
            case R.id.iv_clear_text:
                //清除参与活动标记
                binding.etActivities.setText("");
                selectActivity = "";
                // Deselects every activity item so that a reopened dialog shows nothing chosen.
                for (SelectItemBean bean : activityList) {
                    bean.setSelect(false);
                }
                break;
            case R.id.btn_insert_pic:
                //插入图片
                if (pictureSelected == null) {
                    pictureSelected = new ArrayList<>();
                }
                if (localMediaList == null) {
                    localMediaList = new ArrayList<>();
                }
                PictureSelectorHelper.createPostsInsertPic(SubmitPostsInfoMainActivity.this, REQUEST_CODE_INSERT_PIC);
                break;
            case R.id.tv_submit:
                //1-创作者发帖，0-非创作者发帖： 默认不传就是0
                pauseVideo();
                postsCreatorState = binding.cbCreator.isChecked() ? "1" : "0";
                postsTitle = String.valueOf(binding.etTitle.getText()).trim();
                postsContent = String.valueOf(binding.etContent.getText()).trim();
                String gameNameStr = binding.etGame.getText().toString();
                // True exactly when the no-game hint is visible at the moment of the tap.
                boolean isOfficialGame = binding.tvNoGame.getVisibility() == View.VISIBLE ? true : false;
                // This must run before the check, because it fills postsPureText and
                // pictureSelected from the current content.
                handlePicSelected();
                presenter.postsSubmitCheck(SubmitPostsInfoMainActivity.this, postsTitle, postsPureText, postsCreatorState, isOfficialGame, gameAlias, fromPage, gameNameStr, pictureSelected);
                break;
            case R.id.btn_insert_emoji:
                closeInputMethod();
                // The keyboard is closed first so the emoji panel is not hidden behind it.
                binding.clEmoji.setVisibility(binding.clEmoji.getVisibility() != View.VISIBLE ? View.VISIBLE : View.GONE);
                break;
            case R.id.btn_insert_video:
                // Toggles the video card. The scroll is posted so it runs after layout and reaches
                // the card that was just made visible.
                isShowVideo = !isShowVideo;
                if (isShowVideo) {
                    binding.cvVideo.setVisibility(View.VISIBLE);
                    binding.nsScroll.post(new Runnable() {
                        @Override
                        public void run() {
                            binding.nsScroll.fullScroll(View.FOCUS_DOWN);
                        }
                    });
                } else {
                    binding.cvVideo.setVisibility(View.GONE);
                }
                binding.cvVideo.setVisibility(isShowVideo ? View.VISIBLE : View.GONE);
                break;
            case R.id.cl_del_emoji:
                //删除表情
                binding.etContent.onKeyDown(keyCode, keyEventDown);
                binding.etContent.onKeyUp(keyCode, keyEventUp);
                break;
            case R.id.tv_edit_cover:
                // The editor receives the current video path and current cover path, and returns a
                // new cover under REQUEST_CODE_COVER.
                Intent intent = new Intent(SubmitPostsInfoMainActivity.this, EditVideoCoverActivity.class);
                //插入选好视频地址
                intent.putExtra("jump_page_string_data", inputVideoPath);
                //当前封面地址
                intent.putExtra("jump_page_string_data2", videoCoverPath);
                startActivityForResult(intent, REQUEST_CODE_COVER);
                break;
            case R.id.tv_change_bgm:
                // Changing music needs both a picked video and a loaded music list; otherwise a
                // retry message is shown.
                if (TextUtils.isEmpty(inputVideoPath) || bgmList == null) {
                    ToastUtil.showToast("数据获取失败，请稍后再试！");
                    return;
                }
                pauseVideo();
                //替换背景音乐
                new SelectMusicDialog.Builder(this, bgmList, (position, data) -> {
                    MusicBean.DataBean bean = (MusicBean.DataBean) data;
                    //上传并合并背景音乐
                    presenter.mixVideoWithBGM(inputVideoPath, bean);
                }).show();
                break;
            case R.id.iv_clear_game:
                //清除游戏
                binding.etGame.setText("");
                clearGame();
                break;
            case R.id.ll_creator:
                // Certified creators can toggle the checkbox. Everyone else gets a confirm dialog
                // that opens the creator certification screen.
                if (isCreator) {
                    binding.cbCreator.setChecked(!binding.cbCreator.isChecked());
                } else {
                    //跳转到页面，前往申请认证
                    Spanned spanned;
                    // From API 24 on, Html.fromHtml takes a mode flag; older versions use the
                    // single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        spanned = Html.fromHtml("未认证创作者<br>无法进行创作者模式发帖<br>是否前往<span style='color:#37A2FF;'>创作中心认证</span>", Html.FROM_HTML_MODE_COMPACT);
                    } else {
                        spanned = Html.fromHtml("未认证创作者<br>无法进行创作者模式发帖<br>是否前往<span style='color:#37A2FF;'>创作中心认证</span>");
                    }
                    //创作中心
                    MessageDialog.Builder builder =
                            new MessageDialog.Builder(this, R.layout.dialog_common, R.layout.message_dialog_not_creator)
                                    .setCustomAnimStyle(-1)
                                    .setTitle("未认证创作者")
                                    .setMessage(spanned)
                                    // 确定和取消监听
                                    .setListener(new MessageDialog.OnListener() {

                                        @Override
                                        public void onConfirm(BaseDialog dialog) {
                                            startActivity(new Intent(SubmitPostsInfoMainActivity.this, CreatorCheckActivity.class));
                                            dialog.dismiss();
                                        }

                                        @Override
                                        public void onCancel(BaseDialog dialog) {
                                            dialog.dismiss();
                                        }
                                    })
                                    .setConfirm("是")
                                    .setCancel("否");
                    builder.setCancelable(true)
                            .show();
                }
                break;
        }
    }

    /**
     * 暂停视频播放
     */
    private void pauseVideo() {
        // Only a video that is playing gets paused; a null or stopped view is left alone.
        if (videoView != null && videoView.isPlaying()) {
            //防止用户选择背景音乐时，视频在播放
            videoView.pause();
        }
    }

    private void handlePicSelected() {
        // With empty content, pictureSelected and postsPureText are reset to empty.
        postsPureText = postsContent;
        pictureSelected = new ArrayList<>();
        if (TextUtils.isEmpty(postsContent)) {
            return;
        }
        // 定义正则表达式规则
        String regex = "__DkwPostsImageStart__.*?__DkwPostsImageEnd__";

        // 编译正则表达式
        Pattern pattern = Pattern.compile(regex);

        // 使用正则表达式进行匹配
        Matcher matcher = pattern.matcher(postsContent);

        // For example, the content "Hi\n__DkwPostsImageStart__/a.jpg__DkwPostsImageEnd__\nok"
        // yields pictureSelected ["/a.jpg"] and, after the newlines are dropped, postsPureText
        // "Hiok".
        while (matcher.find()) {
            // 获取匹配到的文本
            String imgSignStr = matcher.group();
            String cropPath = imgSignStr.replace("__DkwPostsImageStart__", "").replace("__DkwPostsImageEnd__", "");
            pictureSelected.add(cropPath);
            postsPureText = postsPureText.replace(imgSignStr, "");
        }
        postsPureText = postsPureText.replace("\n", "");
    }

    /**
     * 禁止EditText弹出软键盘，光标依然正常显示。
     */
    private void initActivityEditText() {
        try {
            // setShowSoftInputOnFocus is called through reflection, and any exception is
            // swallowed, so if the call fails the field simply keeps the default keyboard
            // behavior.
            Method method2 = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
            method2.setAccessible(true);
            method2.invoke(binding.etActivities, false);
        } catch (Exception e) {
        }
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused afterward.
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
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_CODE_INSERT_PIC && data != null) {
            //可以选择多种类型的资源(视频或者图片)选择需开发者自己过滤
            localMediaList = PictureSelector.obtainSelectorList(data);
            if (pictureSelected == null) {
                pictureSelected = new ArrayList<>();
            }
            for (LocalMedia file : localMediaList) {
                if (file != null) {
                    binding.etContent.insertBitmap(file.getAvailablePath());
                    LogUtil.d("可用路径:" + file.getAvailablePath() + "，初始路径:" + file.getPath() + "，绝对路径:"
                            + file.getRealPath() + "，裁剪路径:" + file.getCutPath() + "，原图路径:" + file.getOriginalPath()
                            + "，沙盒路径:" + file.getSandboxPath() + "，水印路径:" + file.getWatermarkPath());
                }
            }
        } else if (requestCode == REQUEST_CODE_COVER && data != null) {
            //获取视频封面成功
            if (resultCode == RESULT_OK) {
                // Only a RESULT_OK reply replaces the cover.
                String path = data.getStringExtra("set_result_data_extra");
                pickVideoFrameResult(path);
            }
        } else if (requestCode == REQUEST_CODE_VIDEO && data != null) {
            //可以选择多种类型的资源(视频或者图片)选择需开发者自己过滤
            ArrayList<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            // If several items come back, the real path of the last non-null one is kept.
            for (LocalMedia file : selectList) {
                if (file != null) {
                    inputVideoPath = file.getRealPath();
                    LogUtil.d("可用路径:" + file.getAvailablePath() + "，初始路径:" + file.getPath() + "，绝对路径:" + file.getRealPath());
                }
            }
            //开始压缩视频
            if (!TextUtils.isEmpty(inputVideoPath)) {
                File file = new File(inputVideoPath);
                if (file.exists()) {
                    LogUtil.d("压缩前源视频长度为 ：" + file.length());
                    // 500 * 1024 * 1024 = 524,288,000 bytes fits in an int, so the limit holds
                    // before it is widened to long.
                    long fileSize = 500 * 1024 * 1024;//视频大小上限 500M
                    if (file.length() > fileSize) {
                        ToastUtil.showToast("视频文件过大，请选择不大于500M的视频");
                    } else {
                        // Files at or below the limit move on to cover extraction and compression.
                        // A path whose file does not exist is ignored without a message.
                        showVideoView();
                    }
                }
            }
        }
    }

    private void showVideoView() {
        videoView.setVisibility(View.VISIBLE);
        binding.tvEditCover.setVisibility(View.VISIBLE);
        binding.tvChangeBgm.setVisibility(View.VISIBLE);
        // The presenter reports back through setCompressProgress and
        // pickFirstFrameAndCompressResult.
        presenter.pickVideoFirstFrame(this, inputVideoPath);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            EditText title = binding.etTitle;
            PictureAndTextEditorView content = binding.etContent;
            AppCompatAutoCompleteTextView game = binding.etGame;
            Button btnInsertPic = binding.btnInsertPic;
            RelativeLayout downContainer = binding.rlBottom;
            RecyclerView rvEmoji = binding.rvEmoji;
            // A press counts as outside only if it misses all five views. Then the keyboard closes
            // and the focused field loses focus.
            boolean isTouchOutside = isShouldHideInput(title, event) && isShouldHideInput(content, event) && isShouldHideInput(game, event) && isShouldHideInput(btnInsertPic, event) && isShouldHideInput(downContainer, event);
            if (isTouchOutside) {
                closeInputMethod();
                //清除光标焦点
                View focusView = getCurrentFocus();
                if (focusView != null) {
                    focusView.clearFocus();
                }
            }
            // The emoji panel closes on a press outside the emoji grid while the content field
            // lacks focus.
            if (isShouldHideInput(rvEmoji, event) && !binding.etContent.hasFocus()) {
                binding.clEmoji.setVisibility(View.GONE);
            }
        }
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            // The remaining steps dispatch the event as the default Activity.dispatchTouchEvent
            // does: user interaction is reported on a press, the window gets the event, and
            // onTouchEvent is the fallback.
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(event)) {
            return true;
        }
        return onTouchEvent(event);
    }

    /**
     * 隐藏键盘
     */
    private void closeInputMethod() {
        ((InputMethodManager) getSystemService(INPUT_METHOD_SERVICE)).hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
    }

    /**
     * 判断当前点击的位置是否在该View之外
     */
    @Override
    public boolean isShouldHideInput(View view, MotionEvent event) {
        // Only EditText, Button, RelativeLayout or the emoji grid (matched by id) are tested. Any
        // other view returns false, meaning "inside", which keeps isTouchOutside false.
        if (view != null && (view instanceof EditText || view instanceof Button || view instanceof RelativeLayout || view.getId() == R.id.rv_emoji)) {
            int[] leftTop = {0, 0};
            //获取输入框当前的location位置
            view.getLocationInWindow(leftTop);
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + view.getHeight();
            int right = left + view.getWidth();
            // 判断 Touch 事件坐标点是否落在 View 的范围外
            return !(event.getX() > left) || !(event.getX() < right) || !(event.getY() > top) || !(event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        if (presenter != null) {
            // The view is detached and pending handler messages are dropped, so no callback or
            // message reaches views after destruction.
            presenter.detachView();
        }
        mHandler.removeCallbacksAndMessages(null);
        try {
            deleteCacheVideo();
        } catch (Exception ignored) {
        }
        super.onDestroy();
    }

    /**
     * 根据url获取对应的mime type类型
     */
    private String getMimeType(String url) {
        // The extension is taken from the URL and mapped to a MIME type; an unknown extension
        // gives null.
        String extension = MimeTypeMap.getFileExtensionFromUrl(url);
        return MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);
    }

    @Override
    public void setActivityList(List<SelectItemBean> activityList) {
        this.activityList = activityList;
    }

    @Override
    public void setTopicList(List<SelectItemBean> listsBean) {
        if (listsBean != null && listsBean.size() > 0) {
            // The grid is shown on success. An empty or null list hides both the grid and its
            // label.
            topicAdapter.setList(listsBean);
            binding.rvTag.setVisibility(View.VISIBLE);
            binding.tvAddTag.setVisibility(View.VISIBLE);
        } else {
            binding.rvTag.setVisibility(View.GONE);
            binding.tvAddTag.setVisibility(View.GONE);
        }
    }

    @Override
    public void setTypeList(List<SelectItemBean> moduleList) {
        // The first module is preselected and becomes the default selectType. For example, modules
        // [A, B] give selectType A's id and the label "current module-A".
        this.moduleList = moduleList;
        if (this.moduleList != null && this.moduleList.size() > 0) {
            SelectItemBean selectItemBean = this.moduleList.get(0);
            selectItemBean.setSelect(true);
            selectType = selectItemBean.getId();
            selectTypeName = selectItemBean.getName();
            binding.tvSelectType.setText("当前发布模块-" + selectItemBean.getName());
            refreshSelectTypeView(true);
        } else {
            selectType = "";
            selectTypeName = "";
            refreshSelectTypeView(false);
        }
    }

    @Override
    public void setGameList(List<SelectItemBean> myGameList, List<SelectItemBean> communityList) {
        // Both lists are replaced only when a community list arrives. The community names are
        // added to the autocomplete dropdown of etGame.
        if (communityList != null) {
            this.communityList = communityList;
            this.myGameList = myGameList;
            for (int i = 0; i < communityList.size(); i++) {
                gameNameList.add(communityList.get(i).getName());
            }
            LogUtil.e(gameNameList.toString());

            completeTextAdapter = new ArrayAdapter(this, android.R.layout.simple_dropdown_item_1line, gameNameList);
            binding.etGame.setAdapter(completeTextAdapter);
        }
    }

    @Override
    public void setMusicList(List<MusicBean.DataBean> bgmList) {
        this.bgmList = bgmList;
    }

    @Override
    public void mixVideoWithBGMResult(boolean result, String outPath) {
        // On success the mixed file becomes the upload source and the player restarts with it,
        // keeping the current cover. On failure nothing changes.
        if (result) {
            mixVideoPath = outPath;
            videoView.setVisibility(View.VISIBLE);
            binding.tvEditCover.setVisibility(View.VISIBLE);
            binding.tvChangeBgm.setVisibility(View.VISIBLE);
            binding.clUploadState.setVisibility(View.GONE);
            ivCover = VideoViewHelper.setVideo(SubmitPostsInfoMainActivity.this, videoView, outPath, videoCoverPath);
            ToastUtil.showToast("合成音乐成功");
        }
    }

    private void deleteCacheVideo() {
        // Any exception is swallowed, so cleanup cannot interrupt submission or destruction. The
        // compressed-picture directory is removed as well.
        try {
            if (!TextUtils.isEmpty(outputVideoPath)) {
                File inFile = new File(outputVideoPath);
                if (inFile.exists()) {
                    inFile.delete();
                }
            }
            if (!TextUtils.isEmpty(outputVideoPath)) {
                File inFile = new File(cacheVideoPath);
                if (inFile.exists()) {
                    inFile.delete();
                }
            }
            FileUtils.deleteDirWithFile(new File(PictureUtil.COMPRESS_PIC_DIR));
        } catch (Exception e) {
        }
    }

    @Override
    public void submitResult(boolean result, String msg) {
        if (result) {
            deleteCacheVideo();
            ToastUtil.showToast("发布成功！");
            Intent data = new Intent();
            // The caller gets back the chosen module name, or the default "all types" label when
            // none was set.
            data.putExtra("jump_page_string_data", TextUtils.isEmpty(selectTypeName) ? getString(R.string.posts_type_all) : selectTypeName);
            setResult(RESULT_OK, data);
            finish();
        } else {
            ToastUtil.showToast(msg);
        }
    }

    @Override
    public void uploadVideoResult(boolean result, String msg, String videoUrl) {
        // The post is sent only after the video upload succeeds, using the returned URL. On
        // failure the insert button returns; the message is shown in both cases.
        if (result) {
            resetVideoView(SHOW_PROCESS_COMPLETE_VIEW);
            //最后上传帖子
            communityPostsSubmit(videoUrl);
        } else {
            resetVideoView(SHOW_INSERT_VIDEO_VIEW);
        }
        ToastUtil.showToast(msg);
    }

    @Override
    public void postsSubmitCheckResult(boolean result) {
        if (result) {
            // The game name is matched again here, so the alias matches the field's current text
            // even if the field never lost focus.
            boolean isNoCommunityGame = handleGameInput();
            //从游戏入口的发布动态，跳转过来需要判断是否校验存在输入的游戏社区
            if (isNoCommunityGame && "type_show_selected_game_area".equals(fromPage)) {
                ToastUtil.showToast("暂无该游戏社区");
                return;
            }
            if (!TextUtils.isEmpty(inputVideoPath)) {
                String uploadVideoPath = inputVideoPath;
                // When music was mixed in, the mixed file is uploaded instead of the compressed
                // one.
                if (!TextUtils.isEmpty(mixVideoPath)) {
                    uploadVideoPath = mixVideoPath;
                }
                //先上传视频
                resetVideoView(SHOW_PROCESSING_VIEW);
                presenter.uploadingFile(uploadVideoPath, downloadProgressCallBack);
            } else {
                //直接上传帖子
                communityPostsSubmit("");
            }
        }
    }

    /**
     * 上传帖子
     */
    private void communityPostsSubmit(String videoUrl) {
        // The selected topic is read from the adapter at send time. The full content, including
        // image markers, is converted by stringToUtf8 before sending, together with the cover path
        // and the extracted picture paths.
        topic = presenter.getSelectedTopic(topicAdapter.getData());
        //防止高清表情发帖异常
        presenter.communityPostsSubmit(this, gameAlias, selectType, postsTitle, EmojiManager.stringToUtf8(postsContent), selectActivity, topic, postsCreatorState, videoUrl, videoCoverPath, pictureSelected);
    }

    /**
     * 重置视频封面
     */
    private void pickVideoFrameResult(String path) {
        // The cover changes only when ivCover exists, which needs a video to have been set on the
        // player first.
        if (!TextUtils.isEmpty(path)) {
            if (ivCover != null) {
                videoCoverPath = path;
                GlideUtils.loadLocalImage(SubmitPostsInfoMainActivity.this, ivCover, path);
            }
        }
    }

    @Override
    public void pickFirstFrameAndCompressResult(String path, String videoPath) {
        // An empty frame path changes nothing, so the processing panel stays on screen.
        if (!TextUtils.isEmpty(path)) {
            File file = new File(videoPath);
            // The compressed file replaces inputVideoPath only when it exists; otherwise the
            // original picked file is kept.
            if (file.exists()) {
                inputVideoPath = videoPath;
                LogUtil.d("压缩后视频长度为 ：" + file.length());
            }
            videoCoverPath = path;
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_WHAT_COMPRESS_COMPLETE;
            mHandler.sendMessage(msg);
            ivCover = VideoViewHelper.setVideo(SubmitPostsInfoMainActivity.this, videoView, inputVideoPath, videoCoverPath);
        }
    }

    /**
     * 设置压缩进度
     */
    @Override
    public void setCompressProgress(int progress) {
        // Handled by mHandler as MSG_WHAT_COMPRESSING, which shows the processing panel.
        Message msg = mHandler.obtainMessage();
        msg.what = MSG_WHAT_COMPRESSING;
        msg.obj = progress;
        mHandler.sendMessage(msg);
    }

    /**
     * @param type 1-插入视频 2-处理中 3-处理完成
     */
    private void resetVideoView(int type) {
        // The complete state hides the progress panel but leaves the insert button as it was.
        if (type == SHOW_INSERT_VIDEO_VIEW) {
            binding.clUploadState.setVisibility(View.GONE);
            binding.llInsertVideo.setVisibility(View.VISIBLE);
        } else if (type == SHOW_PROCESSING_VIEW) {
            binding.llInsertVideo.setVisibility(View.GONE);
            binding.clUploadState.setVisibility(View.VISIBLE);
        } else if (type == SHOW_PROCESS_COMPLETE_VIEW) {
            binding.clUploadState.setVisibility(View.GONE);
        }
    }

    // 定义上传完成的回调接口
    UploadRequestListener downloadProgressCallBack = (progress, totalSize, isComplete) -> {
        // The upload fills the first 80% of the bar. On completion a random 80–99% is shown, since
        // nextInt(20) gives 0–19.
        if (isComplete) {
            LogUtil.d("VideoProcessor上传视频完成");
            int percent = new Random().nextInt(20) + 80;
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_WHAT_UPLOAD_COMPLETE;
            msg.obj = "上传视频中..." + percent + "%";
            mHandler.sendMessage(msg);
        } else {
            LogUtil.d("VideoProcessor上传视频ing，已上传：" + progress + ", 总大小：" + totalSize);
            // 上传进度占总进度的80%
            Message msg = mHandler.obtainMessage();
            msg.what = MSG_WHAT_UPLOADING;
            // Example: 50 of 200 gives 0.25 * 100 * 0.8 = 20, so "20%". With a total size of 0,
            // float division gives NaN (cast to 0) or Infinity (cast to Integer.MAX_VALUE).
            msg.obj = "上传视频中..." + (int) ((float) progress / totalSize * 100.0F * 0.8F) + "%";
            mHandler.sendMessage(msg);
        }
    };
}

/*
 * Runs the screen for writing and sending a community post: a title, a rich content editor with
 * inserted pictures, a publish module, an optional activity and one topic tag. initData binds a
 * presenter and, for a logged-in user, asks it for the submit options; the setTypeList,
 * setActivityList and setTopicList callbacks store the lists that the module and activity dialogs
 * and the tag grid then use. On submit, postsSubmitCheck reads the title and content, splits
 * picture markers out of the content into pictureSelected and a plain-text copy, checks the
 * lengths and the picture count, and then hands everything to the presenter. submitResult sends
 * the chosen module name back to the caller on success, and touch dispatch hides the soft keyboard
 * when a tap lands outside the input areas.
 */
package com.dranoren.dkwgames.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.HeatTagAdapter;
import com.dranoren.dkwgames.bean.MusicBean;
import com.dranoren.dkwgames.bean.SelectItemBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.SubmitPostsInfoPresent;
import com.dranoren.dkwgames.mvp.view.SubmitPostsInfoView;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;
import com.dranoren.dkwgames.view.PictureAndTextEditorView;
import com.dranoren.dkwgames.view.dialog.PublishModuleDialog;
import com.dranoren.dkwgames.view.divider.GridItemDecoration;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description:  发表帖子界面
 */
public class SubmitPostsInfoActivity extends BaseActivity implements SubmitPostsInfoView {
    /**
     * Request code that starts the picture selector; onActivityResult only handles results that
     * carry this code.
     */
    private static final int PICTURE_REQUEST_CODE = 2203;
    // 内容长度限制
    private static final int ET_CONTENT_LENGTH_LIMIT = 5000;
    // 内容长度限制(内容文本)
    private static final int ET_CONTENT_TEXT_LENGTH_LIMIT = 5000;

    private ImageView img_return; //返回按钮
    private TextView tv_submit;  //提交按钮
    private ImageView iv_clear_text;  //清空按钮
    private TextView tv_select_type; // 当前发布模块
    private EditText et_title; //标题
    private PictureAndTextEditorView et_content; //内容
    private EditText et_activities; //参与活动
    private RecyclerView rv_tag; //标签选择
    private Button btn_insert_pic; //插入图片
    /**
     * Bottom tool bar. The keyboard listener shows or hides it, and dispatchTouchEvent counts it
     * as an input area.
     */
    private RelativeLayout rl_bottom;
    private LinearLayout ll_root;

    private SubmitPostsInfoPresent present;
    private LoadingDialog loadingDialog;
    /**
     * Replaced in initData by the "gameAlias" intent extra, which is null when the caller supplied
     * no such extra.
     */
    private String gameAlias="";
    /**
     * Id of the chosen publish module; setTypeList defaults it to the first module, the module
     * dialog changes it, and it is sent as the type on submit.
     */
    private String selectType="";
    private String selectTypeName = "";
    private String postsTitle="";
    private String postsContent="";
    /**
     * Content text with every picture marker and line break removed; handlePicSelected rebuilds
     * it, and it is used only for the content length checks.
     */
    private String postsPureText="";
    private String selectActivity="";
    private String topic="";
    /**
     * Picture paths taken from the markers in the content; rebuilt on every submit check, so it
     * holds only pictures still referenced in the editor text.
     */
    private ArrayList<String> pictureSelected = new ArrayList<>();
    private List<LocalMedia> localMediaList;
    /**
     * Stays null until setTypeList runs; the module click is ignored while it is null.
     */
    private List<SelectItemBean> moduleList; // 模块列表
    /**
     * Stays null until setActivityList runs; the activity field click opens no dialog while it is
     * null.
     */
    private List<SelectItemBean>activityList;
    // 热榜标签适配器
    private HeatTagAdapter topicAdapter;
    /**
     * Column count of the tag grid, shared by its layout manager and its item decoration.
     */
    private int SPAN_COUNT = 4;

    // 记录键盘是否弹出来
    private boolean mIsSoftKeyBoardShowing = false;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_submit = findViewById(R.id.tv_submit);
        tv_select_type = findViewById(R.id.tv_select_type);
        et_title = findViewById(R.id.et_title);
        et_content  = findViewById(R.id.et_content);
        et_activities = findViewById(R.id.et_activities);
        rv_tag = findViewById(R.id.rv_tag);
        iv_clear_text = findViewById(R.id.iv_clear_text);
        btn_insert_pic = findViewById(R.id.btn_insert_pic);
        ll_root = findViewById(R.id.ll_root);
        rl_bottom = findViewById(R.id.rl_bottom);

    }

    @Override
    public void initData() {
        // 获取传递数据
        gameAlias =  getIntent().getStringExtra("gameAlias");
        // 设置输入框长度限制
        InputFilter[] filters = {new InputFilter.LengthFilter(ET_CONTENT_LENGTH_LIMIT)};
        // The filter counts every character in the editor, marker text included, so it caps the
        // raw content rather than the visible text.
        et_content.setFilters(filters);
        // Needs et_activities already bound, so initView must run before this.
        initActivityEditText();

        present = new SubmitPostsInfoPresent(); // 初始化presenter
        present.attachView(this); // 绑定view到presenter上
        topicAdapter = new HeatTagAdapter();
        rv_tag.setLayoutManager(new GridLayoutManager(this,SPAN_COUNT));
        rv_tag.addItemDecoration(new GridItemDecoration(SPAN_COUNT, SizeUtils.dp2px(10),SizeUtils.dp2px(10)));
        rv_tag.setAdapter(topicAdapter);
        // 关闭滚动
        rv_tag.setNestedScrollingEnabled(false);
        // 获取用户id
        String loginId = UserLoginInfo.getInstance().getUserId();
        // With no user id the screen opens the login page and closes itself without requesting any
        // submit info.
        if (TextUtils.isEmpty(loginId)) {
            ToastUtil.showToast("未登录，请先登录");
            LoginActivity.gotoLoginActivity(this);
            finish();
        } else {
            // 获取请求信息
            present.getCommunityPostsSubmitInfo(loginId);
        }

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_submit.setOnClickListener(this);
        et_activities.setOnClickListener(this);
        iv_clear_text.setOnClickListener(this);
        btn_insert_pic.setOnClickListener(this);
        findViewById(R.id.cl_select_type).setOnClickListener(this);
        // topicAdapter is created in initData, so the tag click listener is attached only if
        // initData ran before this method.
        if (topicAdapter != null) {
            // A tap toggles the tapped tag and clears all others, so at most one tag is selected
            // afterwards; e.g. with tag 3 selected, tapping tag 7 leaves only 7 selected, and
            // tapping 7 again leaves none.
            topicAdapter.setOnItemClickListener((adapter, view, position) -> {
                SelectItemBean item = (SelectItemBean) adapter.getItem(position);
                List<?> list = adapter.getData();
                for (int i = 0; i < list.size(); i++) {
                    SelectItemBean postsInfoItem = (SelectItemBean) list.get(i);
                    if (item.getId().equals(postsInfoItem.getId())){
                        if (postsInfoItem.isSelect()){
                            postsInfoItem.setSelect(false);
                        }else {
                            postsInfoItem.setSelect(true);
                        }
                    }else {
                        postsInfoItem.setSelect(false);
                    }

                }
                // A full refresh is used because a single tap can change several items.
                adapter.notifyDataSetChanged();
            });
            
        }

        // 标题输入框获取焦点，不显示插入图片功能
        et_title.setOnFocusChangeListener((v, hasFocus) -> {
            // Focus on the title disables picture insertion and focus on the content enables it;
            // losing focus changes nothing, so the button keeps the state set by whichever field
            // last gained focus.
            if (hasFocus){
                // 不显示插入图片
                btn_insert_pic.setEnabled(false);
            }
        });

        et_content.setOnFocusChangeListener((v, hasFocus) -> {
            if (hasFocus){
                // 显示插入图片
                btn_insert_pic.setEnabled(true);
            }
        });

        et_activities.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            // Runs for typed text and also for setText from the activity dialog or the clear
            // button, so the clear icon appears only while the field holds text.
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 判断是否为空
                if (TextUtils.isEmpty(et_activities.getText())){
                    iv_clear_text.setVisibility(View.GONE);
                }else {
                    iv_clear_text.setVisibility(View.VISIBLE);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }


    @Override
    public void setViewClick(int viewId) {
        // Clicks on the views registered in initListener are handled here by view id.
        switch (viewId){
            case R.id.img_return: // 返回
                finish();
                break;
            case R.id.et_activities: // 参与活动
                // The chosen item's id goes to selectActivity for the submit, and its name is
                // shown in the field.
                if (activityList != null){
                    new PublishModuleDialog.Builder(this, "参与活动"
                            , activityList
                            , ((position, data) -> {
                        SelectItemBean bean = (SelectItemBean) data;
                        selectActivity = bean.getId();
                        et_activities.setText(bean.getName());
                    })).show();
                }
                break;
            case R.id.iv_clear_text: // 清空事件
                // Clearing resets the shown name, the id sent on submit and the select flag of
                // every activity item.
                et_activities.setText("");
                selectActivity = "";
                for (SelectItemBean bean : activityList) {
                    bean.setSelect(false);
                }

                break;
            case R.id.tv_submit: // 提交按钮

                // The check also fills postsTitle, postsContent and pictureSelected, so it must
                // run before the presenter call that reads them.
                if (postsSubmitCheck()){
                    // 标签
                    topic = getSelectedTopic();
                   // postsContent is the trimmed raw text with its markers kept, while
                   // pictureSelected carries the paths extracted from those markers.
                   present.communityPostsSubmit(this
                            , gameAlias
                            , selectType
                            , postsTitle
                            , postsContent
                            , selectActivity
                            , topic
                            , "0", "", ""
                            , pictureSelected);
                }

                break;
            case R.id.btn_insert_pic: // 插入图片
                // Both lists are made non-null before the selector opens; its result comes back
                // through onActivityResult with PICTURE_REQUEST_CODE.
                if (pictureSelected == null){
                    pictureSelected = new ArrayList<>();
                }
                if (localMediaList == null){
                    localMediaList = new ArrayList<>();
                }
                LogUtil.d("跳转到图片选择器");
                PictureSelectorHelper.createPostsInsertPic(this, PICTURE_REQUEST_CODE);
                break;
            case R.id.cl_select_type: // 选择发布模块
                // Works like the activity dialog, but also stores selectTypeName, which
                // submitResult later returns to the caller.
                if (moduleList != null){
                    new PublishModuleDialog.Builder(this, "选择发布模块"
                            , moduleList
                            , ((position, data) -> {
                        SelectItemBean bean = (SelectItemBean) data;
                        selectType = bean.getId();
                        selectTypeName = bean.getName();
                        tv_select_type.setText("当前发布模块-"+bean.getName());
                    })).show();
                }
                break;
        }
    }

    /**
     * Stops at the first failed rule with a toast: logged in, trimmed title of 2 to 30 characters,
     * plain content of 5 to 5000 characters, at most 9 referenced pictures. Returns true only if
     * all pass.
     */
    private boolean postsSubmitCheck() {
        // 用户id判断
        String loginId = UserLoginInfo.getInstance().getUserId();
        // 帖子主题判断
        postsTitle = String.valueOf(et_title.getText()).trim();
        // 内容
        postsContent = String.valueOf(et_content.getText()).trim();
        // Runs before the login check, so postsPureText and pictureSelected match the current
        // content even when validation then fails.
        handlePicSelected(postsContent);

        if (TextUtils.isEmpty(loginId)) {
            ToastUtil.showToast(this,getResources().getString(R.string.gb_not_login));
            LoginActivity.gotoLoginActivity(this);
            return false;
        }

        if (TextUtils.isEmpty(postsTitle)){
            ToastUtil.showToast(this,"请输入你想要发布的标题");
            return false;
        }else {
            // The length is counted after trimming, e.g. "  a " trims to "a", length 1, and is
            // rejected, while "ab" passes.
            if (!TextUtils.isEmpty(postsTitle) && postsTitle.length()<2){
                ToastUtil.showToast(this,"标题最少2个字");
                return false;
            }
            if (!TextUtils.isEmpty(postsTitle) && postsTitle.length()>30){
                ToastUtil.showToast(this,"标题最多30个字");
                return false;
            }
        }

        // Plain text is checked so that markers and line breaks do not count, e.g. "ab", a picture
        // marker and "\ncd" reduce to "abcd", 4 characters, which is rejected.
        if (TextUtils.isEmpty(postsPureText)){
            ToastUtil.showToast(this,"请输入你想要发布的内容");
            return false;
        }else {
            if (!TextUtils.isEmpty(postsPureText) && postsPureText.length()<5){
                ToastUtil.showToast(this,"内容最少5个字");
                return false;
            }
            if (!TextUtils.isEmpty(postsPureText) && postsPureText.length()>ET_CONTENT_TEXT_LENGTH_LIMIT){
                ToastUtil.showToast(this,"内容最多5000个字");
                return false;
            }
        }

        // 插入图片最多上传9张
        if (pictureSelected != null && pictureSelected.size() > 9){
            // The count comes from markers left in the content, not from how many pictures the
            // selector returned.
            ToastUtil.showToast(this,"最多上传9张游戏截图");
            return false;
        }

        return true;
    }

    // 处理内容中选择的图片
    private void handlePicSelected(String rawContent) {
        // Empty content clears both outputs, so a stale picture list never survives.
        if (TextUtils.isEmpty(rawContent)) {
            postsPureText = "";
            pictureSelected = new ArrayList<>();
            return;
        }
        postsPureText = rawContent;
        pictureSelected = new ArrayList<>();
        // The reluctant .*? matches each start/end pair on its own, even two on one line, but "."
        // does not match line breaks, so a pair split across lines is not found.
        String regex = "__DkwPostsImageStart__.*?__DkwPostsImageEnd__";
        Pattern p = Pattern.compile(regex);
        Matcher m = p.matcher(rawContent);
        while (m.find()) {
            String findResult = m.group();
            String rawFilePathR = findResult.replace("__DkwPostsImageStart__", "");
            String rawFilePath = rawFilePathR.replace("__DkwPostsImageEnd__", "");
            pictureSelected.add(rawFilePath);
            postsPureText = postsPureText.replace(findResult, "");
        }
        
        // Line breaks are removed after the markers, so breaks around inserted pictures do not
        // count toward the content length.
        postsPureText = postsPureText.replace("\n","");
    }

    // 获取选择的标签
    private String getSelectedTopic() {
        // Stays empty when no tag is selected, and is then sent as the topic.
        String selectTopic = "";
        List<SelectItemBean> list = topicAdapter.getData();
        for (SelectItemBean bean : list) {
            if (bean.isSelect()){
                // 为空时直接赋值，不为空时拼接
                if (TextUtils.isEmpty(selectTopic)){
                    selectTopic = bean.getId();
                }else {
                    // Ids are joined with commas, e.g. selected ids 3 and 7 give "3,7"; the tag
                    // click handler normally leaves only one selected.
                    selectTopic += ","+bean.getId();
                }
            }
        }
        return selectTopic;
    }

    // 点击活动输入框时不弹出软键盘
    private void initActivityEditText() {
        // On API 10 and below, a null input type is used to keep the keyboard from opening for
        // this field.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.GINGERBREAD_MR1) {
            et_activities.setInputType(InputType.TYPE_NULL);
        } else {
            try {
                // On newer levels setShowSoftInputOnFocus(false) is invoked by reflection; any
                // exception is ignored.
                Method setShowSoftInputOnFocus = EditText.class.getMethod("setShowSoftInputOnFocus", boolean.class);
                setShowSoftInputOnFocus.setAccessible(true);
                setShowSoftInputOnFocus.invoke(et_activities, false);
            } catch (Exception e) {

            }
        }

    }


    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_posts_info;
    }

    @Override
    public void showLoading() {
        // The dialog is created on first use and reused for later calls.
        if (loadingDialog == null){
            loadingDialog = new LoadingDialog(this);
        }
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog != null){
            loadingDialog.dismiss();
        }
    }
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Each returned item's path goes to the content editor through insertBitmap;
        // pictureSelected is not filled here but from the editor text at submit time.
        if (requestCode == PICTURE_REQUEST_CODE && data != null){
            localMediaList = PictureSelector.obtainSelectorList(data);
            if (pictureSelected == null){
                pictureSelected = new ArrayList<>();
            }
            for (LocalMedia localItem : localMediaList) {
                if (localItem != null) {
                    String localMediaPath = "";
                    // 适配android10版本问题
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q){
                        localMediaPath = localItem.getAvailablePath();
                        et_content.insertBitmap(localMediaPath);

                    }else{
                        localMediaPath = localItem.getRealPath();
                        et_content.insertBitmap(localMediaPath);
                    }

                    LogUtil.d("选择头像图片路径 "+localItem.getPath()+"   "+localItem.getRealPath()+"  "+localItem.getAvailablePath());
                }
            }
            
            
        }
    }

    /**
     * Judges whether the soft keyboard is up from how far the visible window frame ends above the
     * screen bottom, and shows the bottom bar only while it is up.
     */
    private class KeyboardOnGlobalChangeListener implements ViewTreeObserver.OnGlobalLayoutListener {

        /**
         * 获取屏幕高度
         *
         * @return 屏幕高度
         */
        private int getScreenHeight() {
            WindowManager wm = (WindowManager) SubmitPostsInfoActivity.this.getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getHeight();
        }

        /**
         * 获取屏幕宽度
         *
         * @return 屏幕宽度
         */
        private int getScreenWidth() {
            WindowManager wm = (WindowManager) SubmitPostsInfoActivity.this.getSystemService(Context.WINDOW_SERVICE);
            return wm.getDefaultDisplay().getWidth();
        }

        @Override
        public void onGlobalLayout() {
            //获取当前界面可视部分
            Rect r = new Rect();
            SubmitPostsInfoActivity.this.getWindow().getDecorView().getWindowVisibleDisplayFrame(r);
            int h = getScreenHeight();
            // E.g. a screen height of 2000 with a visible bottom of 1200 gives 800, above 2000/5 =
            // 400, so the keyboard counts as shown and the bar becomes visible.
            int i2 = h - r.bottom;
            //记录之前的键盘状态
            boolean wasOpened = mIsSoftKeyBoardShowing;

            // 确保内容已经加载
            if (et_title != null && rl_bottom != null) {
                // 检测键盘是否弹出，如果是，要做出对应操作
                if(!et_title.isFocused()){

                    // 当键盘弹出高度超过屏幕的1/5时，判断为软键盘已弹出
                    if (Math.abs(i2) > h / 5) {
                        mIsSoftKeyBoardShowing = true;
                        rl_bottom.setVisibility(View.VISIBLE);
                    } else {
                        //底部的功能栏隐藏
                        rl_bottom.setVisibility(View.GONE);
                        mIsSoftKeyBoardShowing = false;
                    }
                }

            }
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // 点击输入相关区域以外时隐藏软键盘
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            // The keyboard is hidden only when a down touch falls outside all four of these views.
            View view1 = et_title;
            View view2 = et_content;
            View view3 = btn_insert_pic;
            View view4 = rl_bottom;
            if (isShouldHideInput(view1, ev) && isShouldHideInput(view2, ev)&& isShouldHideInput(view3, ev)&& isShouldHideInput(view4, ev)) {
                // 隐藏输入框
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                imm.hideSoftInputFromWindow(getWindow().getDecorView().getWindowToken(), 0);
            }
        }
        // The remaining steps match the usual Activity dispatch: onUserInteraction on a down
        // touch, then the window's views, then onTouchEvent if nothing used the event.
        if (ev.getAction() == MotionEvent.ACTION_DOWN) {
            onUserInteraction();
        }
        if (getWindow().superDispatchTouchEvent(ev)) {
            return true;
        }
        return onTouchEvent(ev);
    }

    /**
     * Returns true when the touch lies outside v's bounds in window coordinates; null and views
     * that are not an EditText, Button or RelativeLayout give false, which keeps the keyboard.
     */
    @Override
    public boolean isShouldHideInput(View v, MotionEvent event) {
        // 判断触摸点是否在view区域之外
        if (v != null && (v instanceof EditText || v instanceof Button || v instanceof RelativeLayout)) {
            int[] leftTop = { 0, 0 };
            //获取view当前的location位置
            v.getLocationInWindow(leftTop);
            //左：location[0]  上：location[1]  右：left+v.getWidth()   下：top+v.getHeight()
            int left = leftTop[0];
            int top = leftTop[1];
            int bottom = top + v.getHeight();
            int right = left + v.getWidth();

            //点击的是view的区域时返回false，保留点击事件
            return !(event.getX() > left && event.getX() < right && event.getY() > top && event.getY() < bottom);
        }
        return false;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Detaches the view from the presenter when the screen is destroyed.
        if (present != null){
            present.detachView();
        }
    }

    /**
     * 设置游戏列表
     * @param list 游戏列表
     */
    @Override
    public void setGameList(List<SelectItemBean> firstFiveGameList, List<SelectItemBean> list) {
        
    }

    @Override
    public void setMusicList(List<MusicBean.DataBean> musicList) {
    }

    @Override
    public void postsSubmitCheckResult(boolean result) {
    }

    @Override
    public void pickFirstFrameAndCompressResult(String framePath, String compressPath) {
    }

    @Override
    public void uploadVideoResult(boolean result, String filePath, String remotePath) {
    }

    @Override
    public void setCompressProgress(int progress) {
    }

    @Override
    public void mixVideoWithBGMResult(boolean result, String filePath) {
    }

    /**
     * 设置活动列表
     * @param activityList 活动列表
     */
    @Override
    public void setActivityList(List<SelectItemBean> activityList) {
        // Stored as given; until this runs the activity field click does nothing.
        this.activityList = activityList;
    }

    /**
     * 设置标签列表
     * @param list 标签列表
     */
    @Override
    public void setTopicList(List<SelectItemBean> list) {
        // A null list leaves the current tags unchanged.
        if (list != null){
            topicAdapter.setList(list);
        }
    }

    /**
     * 设置类型列表
     * @param list 类型列表
     */
    @Override
    public void setTypeList(List<SelectItemBean> list) {
        this.moduleList = list;
        // The first module becomes the default, so a post has a type even if the user never opens
        // the module dialog.
        if (this.moduleList != null && this.moduleList.size() > 0){
            SelectItemBean bean = this.moduleList.get(0);
            bean.setSelect(true);
            selectType = bean.getId();
            // 设置选择名字
            selectTypeName = bean.getName();
            // 设置选择
            tv_select_type.setText("当前发布模块-"+bean.getName());
        }
    }

    /**
     * 提交发布数据返回结果
     * @param success 是否提交成功
     * @param info 提示信息
     */
    @Override
    public void submitResult(boolean success, String info) {
        if (success) {
            ToastUtil.showToast("发布成功！");
            Intent intent = new Intent();
            // Returns the chosen module name, or the posts_type_all string when none was set,
            // under "jump_page_string_data".
            intent.putExtra("jump_page_string_data", TextUtils.isEmpty(selectTypeName)?getString(R.string.posts_type_all):selectTypeName);
            setResult(Activity.RESULT_OK,intent);
            finish();
        } else {
            ToastUtil.showToast(info);
        }
    }
}

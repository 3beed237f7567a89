/*
 * Builds one of several profile-editing popups, chosen by the type constant given to the
 * constructor. The types cover picking a portrait or background from album or camera, editing a
 * nickname or service number, editing a length-limited personal info text, and choosing a sex. The
 * constructor inflates the matching layout and wraps it in a focusable popup at 70% of screen
 * width; showWindow centres it and dims the activity. onClick hands image requests to
 * PictureSelectorHelper and text or sex results to UserInfoManageView, then dismisses. Dismissal
 * restores the dim and nulls the view and popup, so each instance is shown once.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.EditText;
import android.widget.PopupWindow;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.view.UserInfoManageView;
import com.dranoren.dkwgames.utils.PictureSelectorHelper;
import com.dranoren.dkwgames.utils.ToastUtil;

public class UserManageWindow implements View.OnClickListener {
    /**
     * Type selectors; the first four share layouts in pairs: portrait with background, nickname
     * with affiliation.
     */
    public static final int MODIFY_HEAD_PORTRAIT = 0;

    public static final int MODIFY_BACKGROUND = 1;

    public static final int MODIFY_NICKNAME = 2;

    public static final int MODIFY_SEX = 3;
    private RadioGroup rg_sex;
    private RadioButton rb_man;
    private RadioButton rb_girl;
    private RadioButton rb_secrecy;

    private Button btn_sex_define;
    public static final int MODIFY_AFFILIATION = 4;
    public static final int MODIFY_PERSONAL_INFO = 5;

    /**
     * Request codes handed to PictureSelectorHelper for the portrait and background flows
     * respectively.
     */
    public static final int REQUEST_EDIT_PORTRAIT = 0X8A0;
    public static final int REQUEST_EDIT_BACKGROUND = 0X63E;

    private PopupWindow popupWindow;
    private Activity mActivity;
    private int type;
    private View windowView;

    private TextView tv_goto_photo_album;
    private TextView tv_photograph;
    private UserInfoManageView userInfoManageView;

    private EditText et_modify;
    private Button btn_define;
    private TextView tv_num;

    private int maxLength;
    private String content;

    /**
     * Current sex choice sent on confirm; the sex view replaces this default with the stored value
     * and radio clicks update it.
     */
    private String sex = "保密";
    public UserManageWindow(Activity mActivity, int type, UserInfoManageView userInfoManageView) {
        this.mActivity = mActivity;
        this.userInfoManageView = userInfoManageView;
        this.type = type;

        initWindowView(type);
        initPopupWindow();
    }

    /**
     * Used for personal info: content pre-fills the field and maxLength caps input and drives the
     * remaining-characters counter, which that view needs.
     */
    public UserManageWindow(Activity mActivity, int type, UserInfoManageView userInfoManageView, String content, int maxLength) {
        this.mActivity = mActivity;
        this.userInfoManageView = userInfoManageView;
        this.type = type;

        this.content = content.isEmpty() ? "" : content;
        this.maxLength = maxLength;

        initWindowView(type);
        initPopupWindow();
    }

    private void initPopupWindow() {
        // A type outside the known constants inflates nothing, leaving no popup and making
        // showWindow a no-op.
        if (windowView == null) {
            return;
        }
        int screenWidth = LeaderApplication.getWidthPixels();
        // Integer division first: a 1085 px screen gives 108 * 7 = 756 px.
        int windwoWidth = (screenWidth / 10) * 7;
        popupWindow = new PopupWindow(windowView, windwoWidth, ViewGroup.LayoutParams.WRAP_CONTENT);
        // Focusable so the EditText layouts can receive the keyboard.
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setTouchable(true);
        // Nulling both references makes showWindow do nothing afterwards.
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1.0f);
            windowView = null;
            popupWindow = null;
        });
        popupWindow.setOutsideTouchable(true);
        // On API 22 and below PopupWindow needs a background drawable for outside touches to
        // dismiss it.
        if(Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1){
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }

    private void initWindowView(int type) {
        switch (type) {
            case MODIFY_HEAD_PORTRAIT:
            case MODIFY_BACKGROUND:
                initModifyHeadPortraitView();
                break;
            case MODIFY_NICKNAME:
            case MODIFY_AFFILIATION:
                initModifyNickNameView();
                break;
            case MODIFY_PERSONAL_INFO:
                initModifyPersonalInfoView();
                break;
            case MODIFY_SEX:
                initModifySexView();
                break;

        }
    }

    /**
     * One layout serves both portrait and background; only the title differs.
     */
    private void initModifyHeadPortraitView() {
        windowView = LayoutInflater.from(mActivity).inflate(R.layout.layout_modify_head_portrait_window, null, false);
        tv_goto_photo_album = windowView.findViewById(R.id.tv_goto_photo_album);
        TextView tv_title = windowView.findViewById(R.id.tv_title);
        if (type == MODIFY_BACKGROUND) {
            tv_title.setText("修改背景");
        }
        if (type == MODIFY_HEAD_PORTRAIT) {
            tv_title.setText("修改头像");
        }

        tv_photograph = windowView.findViewById(R.id.tv_photograph);

        tv_photograph.setOnClickListener(this);
        tv_goto_photo_album.setOnClickListener(this);
    }

    /**
     * Nickname and affiliation share this layout; onClick tells them apart by type.
     */
    private void initModifyNickNameView() {
        windowView = LayoutInflater.from(mActivity).inflate(R.layout.layout_modify_nickname_window, null, false);
        TextView tv_title = windowView.findViewById(R.id.tv_title);
        et_modify = windowView.findViewById(R.id.et_modify);
        btn_define = windowView.findViewById(R.id.btn_define);

        switch (type) {
            case MODIFY_NICKNAME:
                et_modify.setHint("请输入新昵称");
                tv_title.setText("修改昵称");
                break;
            case MODIFY_AFFILIATION:
                et_modify.setHint("请输入专属客服编号");
                tv_title.setText("绑定专属客服编号");
                break;
        }

        btn_define.setOnClickListener(this);
    }

    private void initModifyPersonalInfoView() {
        windowView = LayoutInflater.from(mActivity).inflate(R.layout.layout_modify_personal_info_window, null, false);
        TextView tv_title = windowView.findViewById(R.id.tv_title);
        et_modify = windowView.findViewById(R.id.et_modify);
        tv_num = windowView.findViewById(R.id.tv_num);
        btn_define = windowView.findViewById(R.id.btn_define);

        // Text is set before the watcher is added, so the initial counter is computed by hand:
        // maxLength 30 with 12 characters shows 18.
        et_modify.setText(content);
        // LengthFilter replaces any filters from the layout and blocks input beyond maxLength.
        et_modify.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
        tv_num.setText(maxLength - content.length() + "");
        if (type == MODIFY_PERSONAL_INFO) {
            et_modify.setHint("这个人很懒，什么都没有");
            tv_title.setText(R.string.gb_modify_personal_info);
        }

        et_modify.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Recomputes remaining characters after every edit; the filter keeps it from going
                // below 0.
                tv_num.setText(maxLength - s.length() + "");
            }
        });

        btn_define.setOnClickListener(this);
    }

    private void initModifySexView() {
        windowView = LayoutInflater.from(mActivity).inflate(R.layout.layout_modify_sex_window, null, false);
        rg_sex = windowView.findViewById(R.id.rg_sex);
        rb_man = windowView.findViewById(R.id.rb_man);
        rb_girl = windowView.findViewById(R.id.rb_girl);
        rb_secrecy = windowView.findViewById(R.id.rb_secrecy);

        // Matches the stored value against literal strings; anything other than the two matched
        // values selects the third button.
        sex = UserLoginInfo.getInstance().getSex();
        if ("女".equals(sex)) {
            setButtonChecked(rb_girl);
            setTextStyle(rb_girl);
        } else if ("男".equals(sex)) {
            setButtonChecked(rb_man);
            setTextStyle(rb_man);
        } else {
            setButtonChecked(rb_secrecy);
            setTextStyle(rb_secrecy);
        }

        btn_sex_define = windowView.findViewById(R.id.btn_sex_define);

        // Later choices take their text from string resources rather than the literals above.
        rg_sex.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                switch (checkedId) {
                    case R.id.rb_man:
                        sex = mActivity.getString(R.string.gb_sex_man);
                        setTextStyle(rb_man);
                        break;
                    case R.id.rb_girl:
                        sex = mActivity.getString(R.string.gb_sex_girl);
                        setTextStyle(rb_girl);
                        break;
                    case R.id.rb_secrecy:
                        sex = mActivity.getString(R.string.gb_sex_secrecy);
                        setTextStyle(rb_secrecy);
                        break;
                }
            }
        });

        btn_sex_define.setOnClickListener(this);
    }

    /**
     * Checks the given button and unchecks the other two, found by ID and compared by identity.
     */
    private void setButtonChecked(RadioButton checkedButton) {
        int[] radioButtonIds = {R.id.rb_man, R.id.rb_girl, R.id.rb_secrecy};
        checkedButton.setChecked(true);
        for (int i = 0; i < radioButtonIds.length; i++) {
            int radioButtonId = radioButtonIds[i];
            if (checkedButton != windowView.findViewById(radioButtonId)) {
                ((RadioButton) windowView.findViewById(radioButtonId)).setChecked(false);
            }
        }
    }

    /**
     * Makes the selected option bold and the other two normal, matching buttons the same way as
     * setButtonChecked.
     */
    private void setTextStyle(RadioButton radioButtonId) {
        int[] radioButtonIds = {R.id.rb_man, R.id.rb_girl, R.id.rb_secrecy};
        radioButtonId.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        for (int i = 0; i < radioButtonIds.length; i++) {
            int radioButtonId2 = radioButtonIds[i];
            if (radioButtonId != windowView.findViewById(radioButtonId2)) {
                ((RadioButton) windowView.findViewById(radioButtonId2)).setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
            }
        }
    }

    public void showWindow() {
        if (windowView != null && popupWindow != null) {
            popupWindow.showAtLocation(windowView, Gravity.CENTER, 0, 0);
            setBackgroundAlpha(0.5f);
        }
    }

    /**
     * Changes alpha of the whole activity window, dimming everything behind the popup.
     */
    private void setBackgroundAlpha(float alpha) {
        if (mActivity != null) {
            WindowManager.LayoutParams params = mActivity.getWindow().getAttributes();
            params.alpha = alpha;
            mActivity.getWindow().setAttributes(params);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()) {
            case R.id.tv_goto_photo_album:
                // Album and camera clicks pick the portrait or background helper by type, then
                // close the popup.
                if (type == MODIFY_HEAD_PORTRAIT) {
                    PictureSelectorHelper.createUserPortrait(mActivity, REQUEST_EDIT_PORTRAIT);
                }
                if (type == MODIFY_BACKGROUND) {
                    PictureSelectorHelper.createUserBackground(mActivity, REQUEST_EDIT_BACKGROUND);
                }
                popupWindow.dismiss();
                break;
            case R.id.tv_photograph:
                if (type == MODIFY_HEAD_PORTRAIT) {
                    PictureSelectorHelper.createUserPortraitByCamera(mActivity, REQUEST_EDIT_PORTRAIT);
                }
                if (type == MODIFY_BACKGROUND) {
                    PictureSelectorHelper.createUserBackgroundByCamera(mActivity, REQUEST_EDIT_BACKGROUND);
                }
                popupWindow.dismiss();
                break;
            case R.id.btn_define:
                String modifyString = String.valueOf(et_modify.getText());
                // An empty entry shows a toast and returns before dismissing, so the user can keep
                // typing.
                if (TextUtils.isEmpty(modifyString)) {
                    ToastUtil.showToast(mActivity, "您还没有输入任何内容哦");
                    return;
                }
                if (userInfoManageView != null) {
                    // Personal info, nickname and affiliation all use btn_define; type picks which
                    // view method gets the text.
                    switch (type) {
                        case MODIFY_NICKNAME:
                            userInfoManageView.modifyNickName(modifyString);
                            break;
                        case MODIFY_AFFILIATION:
                            userInfoManageView.modifyAffiliation(modifyString);
                            break;
                        case MODIFY_PERSONAL_INFO:
                            userInfoManageView.modifyPersonalInfo(modifyString);
                            break;
                    }
                }
                popupWindow.dismiss();
                break;
            case R.id.btn_sex_define:
                // Sends the last selected sex, or the stored value if nothing was changed.
                if (userInfoManageView != null) {
                    userInfoManageView.modifySex(sex);
                }
                popupWindow.dismiss();
                break;
        }
    }

}

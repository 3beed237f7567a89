/*
 * Shows the logged-in user's editable profile fields as a list and routes each tapped row to a
 * clipboard copy, another screen or a UserManageWindow popup. Rows are built from UserInfoEnum
 * descriptions, and a tap maps the row text back to its enum to choose the action. Popups receive
 * this activity as their view, and each modify method sends one field to UserInfoManagePresenter;
 * modifyResult then reloads the rows and redraws the row last tapped. The presenter is attached in
 * initData and detached in onDestroy, and the logout button clears login state and posts a
 * LogoutEvent.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.UserInfoManageAdapter;
import com.dranoren.dkwgames.bean.ModifyUserInfoBean;
import com.dranoren.dkwgames.bean.enums.UserInfoEnum;
import com.dranoren.dkwgames.bean.event.LogoutEvent;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.db.UserInfoDBModul;
import com.dranoren.dkwgames.mvp.presenter.UserInfoManagePresenter;
import com.dranoren.dkwgames.mvp.view.UserInfoManageView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.UserManageWindow;
import com.hwangjr.rxbus.RxBus;
import com.luck.picture.lib.basic.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;

import java.util.ArrayList;
import java.util.List;

/**
 *
 * App用户基础信息管理
 */
public class UserInfoManageActivity extends BaseActivity implements UserInfoManageView {
    private ImageView img_return;
    private TextView tv_title;
    private RecyclerView rv_user_manage;

    // 按钮
    private Button btn_logout_user;

    private UserInfoManageAdapter userInfoManageAdapter;
    private int position; // 当前点击的item的位置
    private UserInfoManagePresenter userInfoManagePresenter;

    @Override
    public int getLayoutId() {
        return R.layout.activity_user_info_manage;
    }

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        rv_user_manage = (RecyclerView) findViewById(R.id.rv_user_manage);
        btn_logout_user = (Button) findViewById(R.id.btn_logout_user);
    }

    @Override
    public void initListener() {
        // setViewClick below handles both of these ids.
        img_return.setOnClickListener(this);
        btn_logout_user.setOnClickListener(this);
    }

    @Override
    public void initData() {
        //设置与presenter关联
        userInfoManagePresenter = new UserInfoManagePresenter();
        // Attached before any modify request can be made, so the presenter has a view to report
        // modifyResult to.
        userInfoManagePresenter.attachView(this);

        tv_title.setText(getString(R.string.gb_user_manage));
        // 初始化适配器
        this.initAdapter();
    }

    /**
     * 初始化适配器
     */
    private void initAdapter() {
        // Each call creates a new adapter and swaps it onto the RecyclerView, so the rows are
        // rebuilt from scratch every time this runs.
        userInfoManageAdapter = new UserInfoManageAdapter();
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        rv_user_manage.setLayoutManager(layoutManager);
        rv_user_manage.setAdapter(userInfoManageAdapter);

        // The order of this list fixes the row positions that the stored click position and
        // modifyResult rely on.
        userInfoManageAdapter.setList(getSettingOptionList());
        // 添加item点击事件监听器
        if (userInfoManageAdapter != null) {
            userInfoManageAdapter.setOnItemClickListener(onRecycleItemClickListener);
        }
    }


    @Override
    protected void onStart() {
        super.onStart();
        // Rebuilding on every start lets the affiliation row appear or disappear as
        // UserLoginInfo.isShowAffiliation changes, for example after returning from another
        // screen.
        initAdapter();
    }

    /**
     * 获取适配器数据
     */
    public List<String> getSettingOptionList() {
        // Returns display descriptions, not enum values; the click listener turns the text back
        // into a UserInfoEnum, so each description has to map to one entry. With the affiliation
        // flag off there are eight rows, with it on nine, the affiliation row sitting just before
        // the address row.
        List<String> settingOptionList = new ArrayList<String>();
        if (settingOptionList.size() > 0) {
            settingOptionList.clear();
        }
        settingOptionList.add(UserInfoEnum.USER_ID.getDesc());
        settingOptionList.add(UserInfoEnum.USER_PORTRAIT.getDesc());
        settingOptionList.add(UserInfoEnum.USER_PORTRAIT_FRAME.getDesc());
        settingOptionList.add(UserInfoEnum.USER_NAME.getDesc());
        settingOptionList.add(UserInfoEnum.PERSONAL_INFO.getDesc());
        settingOptionList.add(UserInfoEnum.BACKGROUND.getDesc());
        settingOptionList.add(UserInfoEnum.SEX.getDesc());
        if (UserLoginInfo.getInstance().isShowAffiliation()) {
            settingOptionList.add(UserInfoEnum.AFFILIATION.getDesc());
        }
        settingOptionList.add(UserInfoEnum.RECEIVE_ADDRESS.getDesc());
        return settingOptionList;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_logout_user:
                // Nothing happens when the user is not logged in. State is cleared and the stored
                // token record deleted before LogoutEvent is posted, so subscribers already see
                // the logged-out state.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    UserLoginInfo.getInstance().clearState();
                    ToastUtil.showToast(this, "退出登录成功");
                    // 删除本地数据
                    UserInfoDBModul.getInstance().deleteWXTokenInfo();

                    RxBus.get().post(new LogoutEvent());
                    // 关闭当前页面
                    finish();
                }
                break;
            default:
                break;

        }
    }

    /**
     * 条目点击事件
     */
    private OnItemClickListener onRecycleItemClickListener = (baseQuickAdapter, view, i) -> {
        // Row text is read from the adapter, converted to its enum, and the switch picks the
        // action.
        LogUtil.d("点击了第" + i + "个item");
        // 基本信息管理
        String accountManageEnum = (String) baseQuickAdapter.getItem(i);
        // Remembered so modifyResult can redraw this row once the change comes back.
        position = i;
        UserInfoEnum userInfoEnum = UserInfoEnum.getByValue(accountManageEnum);
        Intent intent;
        switch (userInfoEnum) {
            case USER_ID: // 用户ID
                // Copies only when a user ID exists; with none, no toast is shown.
                if (!TextUtils.isEmpty(UserLoginInfo.getInstance().getUserId())) {
                    StringUtils.copyStrToClipboard(UserLoginInfo.getInstance().getUserId());
                    ToastUtil.showToast("复制成功");
                }

                break;
            case USER_PORTRAIT: // 查看头像
                startActivity(new Intent(this, AvatarLargePicActivity.class));
                break;
            case USER_PORTRAIT_FRAME: // 头像框
                intent = new Intent(this, CommunityPortraitFrameActivity.class);
                startActivity(intent);
                break;
            case USER_NAME: // 修改用户名
                UserManageWindow userManageWindow = new UserManageWindow(this, UserManageWindow.MODIFY_NICKNAME, this);
                userManageWindow.showWindow();
                break;
            case PERSONAL_INFO: // 个人信息
                // Unlike the other popups, this one is pre-filled with the current personal
                // information text and also receives the value 30.
                UserManageWindow userManageWindow1 = new UserManageWindow(this, UserManageWindow.MODIFY_PERSONAL_INFO, this, UserLoginInfo.getInstance().getPersonalInformation(), 30);
                userManageWindow1.showWindow();
                break;
            case BACKGROUND: // 设置背景
                // The picked image comes back through onActivityResult under
                // UserManageWindow.REQUEST_EDIT_BACKGROUND and is sent on by modifyBackground.
                UserManageWindow userManageWindow2 = new UserManageWindow(this, UserManageWindow.MODIFY_BACKGROUND, this);
                userManageWindow2.showWindow();
                break;
            case SEX:   // 性别
                UserManageWindow userManageWindow3 = new UserManageWindow(this, UserManageWindow.MODIFY_SEX, this);
                userManageWindow3.showWindow();
                break;
            case AFFILIATION:   // 隶属
                UserManageWindow userManageWindow4 = new UserManageWindow(this, UserManageWindow.MODIFY_AFFILIATION, this);
                userManageWindow4.showWindow();
                break;
            case RECEIVE_ADDRESS: // 收货地址
                intent = new Intent(this, AddressListActivity.class);
                // The extra tells AddressListActivity it was opened from this page.
                intent.putExtra("jump_page_flag", DkwConstants.ADDRESS_FROM_USERINFO);
                startActivity(intent);
                break;
            default:
                break;
        }
    };

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Only the background request with non-null data is handled. Only the first picked item is
        // used, and a null first item is ignored. Its available path is sent as the new
        // background; the other paths are only logged.
        if (requestCode == UserManageWindow.REQUEST_EDIT_BACKGROUND && data != null) {
            List<LocalMedia> selectList = PictureSelector.obtainSelectorList(data);
            if (selectList.size() > 0) {
                LocalMedia localMedia = selectList.get(0);
                if (localMedia == null) {
                    return;
                }
                modifyBackground(localMedia.getAvailablePath());
                String msg = "可用路径:" + localMedia.getAvailablePath() + "，初始路径:" + localMedia.getPath() + "，绝对路径:" + localMedia.getRealPath() + "，裁剪路径:" + localMedia.getCutPath() +
                        "，原图路径:" + localMedia.getOriginalPath() + "，沙盒路径:" + localMedia.getSandboxPath() + "，水印路径:" + localMedia.getWatermarkPath();
                LogUtil.d(msg);
            }
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (userInfoManagePresenter != null) {
            userInfoManagePresenter.detachView();
        }
    }

    @Override
    public void modifyHandPortrait(String handPortraitUrl) {
        // 调用修改基础信息接口
        if (userInfoManagePresenter != null) {
            // Each modify method puts its single value into its own position of the eight-argument
            // modifyUserInfo and empty strings everywhere else: first portrait URL, second
            // nickname, third sex, fourth background, fifth affiliation, sixth personal info; the
            // last two positions are never filled from this class.
            userInfoManagePresenter.modifyUserInfo(handPortraitUrl, "", "", "", "", "", "", "");
        }
    }

    @Override
    public void modifyNickName(String nickName) {
        // 调用修改基础信息接口
        if (userInfoManagePresenter != null) {
            userInfoManagePresenter.modifyUserInfo("", nickName, "", "", "", "", "", "");
        }
    }

    @Override
    public void modifySex(String sex) {
        if (userInfoManagePresenter != null) {
            userInfoManagePresenter.modifyUserInfo("", "", sex, "", "", "", "", "");
        }
    }

    @Override
    public void modifyResult(ModifyUserInfoBean modifyUserInfoBean) {
        // The row list is replaced with a freshly built one, then only the last clicked position
        // is notified as changed.
        if (userInfoManageAdapter != null) {
            userInfoManageAdapter.setList(getSettingOptionList());
            userInfoManageAdapter.notifyItemChanged(position);
        }
    }

    @Override
    public void modifyBackground(String backgroundUrl) {
        if (userInfoManagePresenter != null) {
            userInfoManagePresenter.modifyUserInfo("", "", "", backgroundUrl, "", "", "", "");
        }
    }

    @Override
    public void modifyAffiliation(String Affiliation) {
        if (userInfoManagePresenter != null) {
            userInfoManagePresenter.modifyUserInfo("", "", "", "", Affiliation, "", "", "");
        }
    }

    @Override
    public void modifyPersonalInfo(String personalInfo) {
        if (userInfoManagePresenter != null) {
            userInfoManagePresenter.modifyUserInfo("", "", "", "", "", personalInfo, "", "");
        }
    }
}

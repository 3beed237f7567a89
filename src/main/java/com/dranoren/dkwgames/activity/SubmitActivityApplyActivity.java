/*
 * Collects an activity reward application. initData reads the activity and game details from the
 * "activityInfo" bundle, shows them, and asks the presenter for the sub-accounts tied to the game
 * alias. The presenter answers through setSubUserDate, which fills both the account list and the
 * name list the picker window shows. Picker choices are kept in seleteSubPosition and dateStr. A
 * submit tap by a logged-in user reaches submitActivityApply, which hands the chosen account id,
 * role fields and date to the presenter. setSubmitResult then sets the activity result and closes
 * the screen.
 */
package com.dranoren.dkwgames.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.SubmitActivityApplyPresenter;
import com.dranoren.dkwgames.mvp.view.SubmitActivityApplyView;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.DatePickerWindow;
import com.dranoren.dkwgames.view.TransacationSubUserWindow;

import java.util.ArrayList;
import java.util.List;

/**
 * 提交福利申请
 */
public class SubmitActivityApplyActivity extends BaseActivity implements SubmitActivityApplyView {
    public static final int SUBMIT_APPLY_RESULT = 2010;
    private Button btn_submit_activity_apply;
    private String activityId;
    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_text;
    private ImageView img_game_icon;
    private TextView tv_game_name;
    private TextView tv_activity_name;
    private EditText et_role_system;
    private EditText et_role_name;
    private EditText et_role_id;
    private EditText et_text;
    private SubmitActivityApplyPresenter submitActivityApplyPresenter;
    private ImageView img_selete_date;
    private TextView tv_recharge_time;
    private TextView tv_selete_sub_id;
    private TextView tv_sub_name;
    /**
     * Sub-accounts from the presenter. This stays null until setSubUserDate receives a non-null
     * list, and while it is null submitActivityApply sends an empty uid.
     */
    private List<TransactionSubUserBean.DataBean.SubBean> subUserDate;
    /**
     * Index into both subUserDate and subUserNameList. The two lists are built in the same order,
     * so a picker position maps straight to its account.
     */
    private int seleteSubPosition = 0;// 选中的位置
    private List<String> subUserNameList;
    /**
     * Date sent with the application. It matters only when fre_apply is "3", because
     * submitActivityApply clears it for every other type.
     */
    private String dateStr;// 选中的时间
    private String activity_time;
    private String fre_apply;
    private String application_descr;

    @Override
    public void initView() {
        img_return = (ImageView) findViewById(R.id.img_return);
        tv_title = (TextView) findViewById(R.id.tv_title);
        tv_text = (TextView) findViewById(R.id.tv_text);
        img_game_icon = (ImageView) findViewById(R.id.img_game_icon);
        tv_game_name = (TextView) findViewById(R.id.tv_game_name);
        tv_activity_name = (TextView) findViewById(R.id.tv_activity_name);
        et_role_system = (EditText) findViewById(R.id.et_role_system_info);
        et_role_name = (EditText) findViewById(R.id.et_role_name);
        et_role_id = (EditText) findViewById(R.id.et_role_id);
        et_text = (EditText) findViewById(R.id.et_text);
        btn_submit_activity_apply = (Button) findViewById(R.id.btn_submit_activity_apply);
        img_selete_date = (ImageView) findViewById(R.id.img_selete_date);// 日期选择
        tv_recharge_time = (TextView) findViewById(R.id.tv_recharge_time);
        tv_selete_sub_id = (TextView) findViewById(R.id.tv_selete_sub_id);
        tv_sub_name = (TextView) findViewById(R.id.tv_sub_name);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        btn_submit_activity_apply.setOnClickListener(this);
        img_selete_date.setOnClickListener(this);
        tv_selete_sub_id.setOnClickListener(this);
    }

    @Override
    public void initData() {
        submitActivityApplyPresenter = new SubmitActivityApplyPresenter();
        // The view must be attached before getSubUserByAlias runs, because the presenter reports
        // back through setSubUserDate on this activity.
        submitActivityApplyPresenter.attachView(this);
        tv_title.setText("活动奖励申请");
        tv_text.setText("我的活动");

        Bundle bundleExtra = getIntent().getBundleExtra("activityInfo");
        assert bundleExtra != null;
        String activityName = bundleExtra.getString("activityName");
        activityId = bundleExtra.getString("activityId");
        String gameIcon = bundleExtra.getString("gameIcon");
        String gameName = bundleExtra.getString("gameName");
        application_descr = bundleExtra.getString("application_descr");
        activity_time = bundleExtra.getString("activity_time");
        fre_apply = bundleExtra.getString("fre_apply");
        String alias = bundleExtra.getString("alias");

        // 获取小号信息
        submitActivityApplyPresenter.getSubUserByAlias(alias);

        GlideUtils.setGameIcon(this, img_game_icon, gameIcon);
        tv_game_name.setText(gameName);
        tv_activity_name.setText(activityName);

        // Type "3" defaults the date to today and keeps the picker icon. Any other value hides the
        // picker and shows activity_time unchanged.
        if ("3".equals(fre_apply)) {// 此类型可自己选择日期
            dateStr = DateUtils.getY_M_D(System.currentTimeMillis());
            tv_recharge_time.setText(dateStr);
        } else {
            img_selete_date.setVisibility(View.GONE);
            tv_recharge_time.setText(activity_time);
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_submit_activity_apply;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.img_return:
                finish();
                break;
            case R.id.btn_submit_activity_apply:
                // Only logged-in users can submit. Otherwise a toast is shown and the login screen
                // opens, leaving the form as it is.
                if (UserLoginInfo.getInstance().isLoginState()) {
                    submitActivityApply();
                } else {
                    ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(this);
                }
                break;
            case R.id.img_selete_date:// 选择充值时间
                // The callback pads month and day to two digits. For example, monthOfYear 7 and
                // dayOfMonth 3 become "07" and "03", while 11 and 25 stay as they are. The result
                // is joined as year-month-day.
                DatePickerWindow datePickerWindow = new DatePickerWindow(this, (year, monthOfYear, dayOfMonth) -> {
                    String mouse = String.valueOf(monthOfYear);

                    if (monthOfYear < 10) {
                        mouse = "0" + monthOfYear;
                    }
                    String day = String.valueOf(dayOfMonth);
                    if (dayOfMonth < 10) {
                        day = "0" + dayOfMonth;
                    }
                    dateStr = year + "-" + mouse + "-" + day;
                    tv_recharge_time.setText(dateStr);

                });
                datePickerWindow.show();
                break;
            case R.id.tv_selete_sub_id:// 选择小号
                // The picker is given subUserNameList, which is only filled once the sub-accounts
                // have arrived. The returned position is later used to index subUserDate.
                TransacationSubUserWindow transacationSubUserWindow = new TransacationSubUserWindow(SubmitActivityApplyActivity.this, 1, subUserNameList, (position, nickName) -> {
                    this.seleteSubPosition = position;
                    tv_sub_name.setText(nickName);
                });
                transacationSubUserWindow.showWindow();

                break;
        }
    }

    // 提交申请
    @Override
    public void submitActivityApply() {
        String uid = "";
        // With no account list loaded, uid stays an empty string; otherwise the id at the picked
        // index is used.
        if (subUserDate != null) {
            uid = subUserDate.get(seleteSubPosition).getSUserId();
        }
        // Each field is only trimmed here, with no check, so empty values go to the presenter as
        // they are.
        String role_system = String.valueOf(et_role_system.getText()).trim();
        String role_name = String.valueOf(et_role_name.getText()).trim();
        String role_id = String.valueOf(et_role_id.getText()).trim();
        String text = String.valueOf(et_text.getText()).trim();

        // Clearing the date means a date is sent only for the type where the user picks it.
        if (!"3".equals(fre_apply)) {
            dateStr = "";
        }

        submitActivityApplyPresenter.submitActivityApply(uid, role_system, role_name, role_id, text, activityId, dateStr, application_descr);
    }

    @Override
    public void setSubmitResult(boolean isSubmitSuccess) {
        // Both outcomes close the screen. RESULT_OK or RESULT_CANCELED lets the caller tell them
        // apart, and only success shows a toast.
        if (isSubmitSuccess) {// 申请成功
            setResult(RESULT_OK);
            ToastUtil.showToast(this, "申请成功");
            finish();
        } else {
            setResult(RESULT_CANCELED);
            finish();
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }


    // 获取小号信息
    @Override
    public void setSubUserDate(List<TransactionSubUserBean.DataBean.SubBean> subBeans) {
        // A null list means the user has no sub-account in this game, so a toast explains this and
        // the screen closes. Otherwise the first account becomes the default and the index is
        // reset to 0 to match it.
        if (subBeans != null) {
            subUserDate = subBeans;
            tv_sub_name.setText(subBeans.get(0).getNickName());// 默认取第一个
            seleteSubPosition = 0;

            subUserNameList = new ArrayList<>();
            for (TransactionSubUserBean.DataBean.SubBean subBean : subBeans) {
                subUserNameList.add(subBean.getNickName());
            }
        } else {
            ToastUtil.showToast(SubmitActivityApplyActivity.this, "您在该游戏下没有小号，请确认活动的游戏名");
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The presenter is detached so it no longer calls back into this destroyed activity. The
        // null check covers the case where initData never created it.
        if (null != submitActivityApplyPresenter) {
            submitActivityApplyPresenter.detachView();
        }
    }
}

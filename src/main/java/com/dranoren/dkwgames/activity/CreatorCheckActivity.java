/*
 * Handles the creator-verification form. Submission requires real-name verification, a ticked
 * agreement box, and a non-empty contact field plus an 11-character phone number. initData
 * attaches the presenter, labels the real-name state and sends a "check" request. The presenter
 * answers through checkResult, which closes the screen on success, locks the form with the
 * submitted values during review, or toggles the failure banner. Submission passes through a
 * confirm dialog and the same request method with type "submit".
 */
package com.dranoren.dkwgames.activity;

import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.presenter.CreatorCheckPresenter;
import com.dranoren.dkwgames.mvp.view.CreatorCheckView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.dialog.BaseDialog;
import com.dranoren.dkwgames.view.dialog.MessageDialog;
import com.dranoren.dkwgames.view.dialog.RealNameDialog;

public class CreatorCheckActivity extends BaseActivity implements CreatorCheckView {

    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_real_name;
    private EditText et_tencent_number;
    private EditText et_phone;
    private Button btn_submit;
    private CheckBox cb_read;
    private CreatorCheckPresenter presenter;
    private TextView tv_bottom;
    private LinearLayout ll_check_fail;


    /**
     * Binds the view fields used by every other method; it must run before initListener and
     * initData.
     */
    @Override
    public void initView() {
        tv_bottom = findViewById(R.id.tv_bottom);
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_real_name = findViewById(R.id.tv_real_name);
        et_phone = findViewById(R.id.et_phone);
        et_tencent_number = findViewById(R.id.et_tencent_number);
        btn_submit = findViewById(R.id.btn_submit);
        cb_read = findViewById(R.id.cb_read);
        ll_check_fail = findViewById(R.id.ll_check_fail);

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        // Tapping the real-name label opens verification or reports that it is already done.
        tv_real_name.setOnClickListener(this);
        btn_submit.setOnClickListener(this);
    }

    @Override
    public void initData() {
        presenter = new CreatorCheckPresenter();
        presenter.attachView(this);
        tv_title.setText("创作者认证");
        refreshRealName();
        tv_bottom.setText(MyUtils.getCreatorClickableSpan(this, tv_bottom, "本人已阅读并同意《创作者协议》", 8, 15));
        // Empty values with type "check" ask only for the current state; the answer arrives in
        // checkResult.
        request("check","","");
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_creator_check;
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_real_name:
                if (!UserLoginInfo.getInstance().isRealName()) {
                    // The label is refreshed when the dialog is dismissed, so it reflects any
                    // verification completed inside it.
                    RealNameDialog.Builder realNameAuth = new RealNameDialog.Builder(this);
                    realNameAuth.addOnDismissListener(new BaseDialog.OnDismissListener() {
                        @Override
                        public void onDismiss(BaseDialog dialog) {
                            realNameAuth.onDestroy();
                            refreshRealName();
                        }
                    }).show();
                } else {
                    ToastUtil.showToast(this, "实名认证成功，无需重复认证");
                }
                break;
            // Checks run in a fixed order: agreement ticked, real-name verified, both fields
            // filled, then phone length. Only the first failure is reported.
            case R.id.btn_submit:
                if (!cb_read.isChecked()) {
                    ToastUtil.showLongToast(this, "请先阅读《创作者协议》");
                    return;
                }
                String callNum = String.valueOf(et_phone.getText());
                String tencentNumber = String.valueOf(et_tencent_number.getText());
                if (!UserLoginInfo.getInstance().isRealName()) {
                    ToastUtil.showToast(this, "请先完成实名认证");
                } else {
                    if (callNum.isEmpty() || tencentNumber.isEmpty()) {
                        ToastUtil.showToast(this, "手机号码或微信/QQ为空");
                    } else if (callNum.length() != 11) {
                        ToastUtil.showToast(this, this.getString(R.string.hint_phone));
                    } else {
                        // The request is sent only from onConfirm; cancelling just closes the
                        // dialog.
                        MessageDialog.Builder builder = new MessageDialog.Builder(this, R.layout.dialog_common, R.layout.message_dialog_center);
                        builder.setCustomAnimStyle(-1).
                                setTitle("提交资料").
                                setMessage("是否进行申请").
                                setListener(new MessageDialog.OnListener() {
                                    @Override
                                    public void onConfirm(BaseDialog dialog) {
                                        // The phone number travels in request's realName
                                        // parameter; checkResult likewise fills et_phone from its
                                        // realName argument.
                                        request("submit", callNum, tencentNumber);
                                        dialog.dismiss();
                                    }

                                    @Override
                                    public void onCancel(BaseDialog dialog) {
                                        dialog. dismiss();
                                    }
                                }).setConfirm("确定").
                                setCancel("取消").setCancelable(true).show();

                    }
                }
                break;
        }
    }

    /**
     * Reads the real-name flag on each call, so it can be called again after the dialog closes.
     */
    private void refreshRealName() {
        if (UserLoginInfo.getInstance().isRealName()) {
            tv_real_name.setText("已实名");
        } else {
            tv_real_name.setText("立即认证");
        }

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if (presenter != null) {
            presenter.detachView();
        }
    }

    @Override
    public void checkResult(int result,String realName,String wechatNumber) {
        switch (result){
            case DkwConstants.CODE_CREATOR_SUBMIT_SUCCESS:
                ToastUtil.showToast("提交成功");
                finish();
                break;
            case -1:
                ToastUtil.showToast("提交失败");
                break;
            case DkwConstants.CODE_CREATOR_CHECKING:
                // Fills the phone box from the realName argument, matching how the phone number is
                // sent at submit.
                et_phone.setText(realName);
                et_tencent_number.setText(wechatNumber);
                et_phone.setEnabled(false);
                et_tencent_number.setEnabled(false);
                cb_read.setChecked(true);
                cb_read.setEnabled(false);
                btn_submit.setText("审核中");
                btn_submit.setEnabled(false);
                break;
            case DkwConstants.CODE_CREATOR_NOT_SUBMIT:
                ll_check_fail.setVisibility(View.GONE);
                break;
            case DkwConstants.CODE_CREATOR_CHECK_FAIL:
                ll_check_fail.setVisibility(View.VISIBLE);
                break;
        }

    }


    /**
     * type is "check" or "submit"; the values are forwarded unchanged to the presenter.
     */
    private void request(String type, String realName,String wechatNumber) {
        presenter.checkCreatorState(type,realName,wechatNumber);
    }
}

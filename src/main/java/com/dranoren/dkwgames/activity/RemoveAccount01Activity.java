/*
 * Shows the account-closure declaration and lets the user continue only after ticking the
 * acceptance box. The declaration text is fetched as HTML from the dictionary entry keyed
 * "userClose". The next step also needs a phone number on the logged-in account, because the
 * following screen sends its SMS code to that number. This screen has no loading dialog, so
 * showLoading and dimissLoading do nothing.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.ToastUtil;

public class RemoveAccount01Activity extends BaseActivity {
    private ImageView imgReturn;
    private TextView tvTitle, tvContent;
    private LinearLayout llAccept;
    private CheckBox cbAccept;
    private Button btnNext;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        tvContent = findViewById(R.id.tv_content);
        llAccept = findViewById(R.id.ll_accept);
        cbAccept = findViewById(R.id.cb_accept);
        btnNext = findViewById(R.id.btn_next);
    }

    @Override
    public void initData() {
        tvTitle.setText("注销声明");
        // Only the first entry's value is used; a null result, null data or an empty list leaves
        // the content view unchanged.
        DictionariesManage.getInstance().getDictionariesText("userClose", dictBean -> {
            if (dictBean != null && dictBean.getData() != null && dictBean.getData().size() >= 1) {
                String  content = dictBean.getData().get(0).getDict_value().trim();
                // From API 24 the flags overload is used with compact mode; older versions use the
                // single-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tvContent.setText(Html.fromHtml(content, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tvContent.setText(Html.fromHtml(content));
                }
            }
        });
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);
        btnNext.setOnClickListener(this);
        llAccept.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_account_01;
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId) {
            case R.id.btn_next:
                // The acceptance box is checked first, then the bound phone number; only when both
                // pass does this screen replace itself with step two.
                if (cbAccept.isChecked()) {
                    if (TextUtils.isEmpty(UserLoginInfo.getInstance().getCallNum())) {
                        ToastUtil.showToast("由于您的账号未绑定手机号等有效身份信息，当前无法直接注销。");
                        return;
                    }
                    Intent intent = new Intent(this, RemoveAccount02Activity.class);
                    startActivity(intent);
                    finish();
                } else {
                    ToastUtil.showToast("请先勾选同意注销声明");
                }
                break;
            case R.id.img_return:
                finish();
                break;
            case R.id.ll_accept:
                // The whole row toggles the checkbox, so taps outside the small box also count.
                cbAccept.setChecked(!cbAccept.isChecked());
                break;
            default:
                break;
        }
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}

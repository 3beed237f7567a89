/*
 * Redeems a typed gift code through CdKeyPresenter and turns the result code into a toast. The
 * header's right-hand text opens CdKeyRecordActivity for past redemptions. A tips paragraph is
 * loaded from the dictionary service under the key "cdKeyTips" and rendered as HTML. The presenter
 * is attached in initData and detached in onDestroy. Result callbacks arrive through the CdKeyView
 * methods.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.CdKeyBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.presenter.CdKeyPresenter;
import com.dranoren.dkwgames.mvp.view.CdKeyView;
import com.dranoren.dkwgames.utils.DkwConstants;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.view.LoadingDialog;

/**
 * Implements CdKeyView for exchange results only; the record-list callback is left empty here.
 */
public class CdKeyActivity extends BaseActivity implements CdKeyView {

    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_text;
    private TextView tv_cdkey_tips;
    private Button btn_logout_user;
    private EditText et_cdkey;
    private CdKeyPresenter presenter;
    private LoadingDialog loadingDialog;

    @Override
    public int getLayoutId() {
        return R.layout.activity_cdkey;
    }

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        tv_text = findViewById(R.id.tv_text);
        tv_cdkey_tips = findViewById(R.id.tv_cdkey_tips);
        btn_logout_user = findViewById(R.id.btn_logout_user);
        et_cdkey = findViewById(R.id.et_cdkey);

        // The shared title bar keeps this text view hidden by default; here it becomes the link to
        // the redemption record.
        tv_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void initData() {
        tv_title.setText("兑换码");
        tv_text.setText("兑换记录");
        presenter = new CdKeyPresenter();
        presenter.attachView(this);

        // Only the first dictionary entry is used, trimmed; if the lookup returns nothing, the
        // tips view keeps its layout text.
        DictionariesManage.getInstance().getDictionariesText("cdKeyTips", dictBean -> {
            if (dictBean != null && dictBean.getData() != null && dictBean.getData().size() >= 1) {
                String tips = dictBean.getData().get(0).getDict_value().trim();
                // The two-argument Html.fromHtml with a mode flag exists from API 24; older
                // devices fall back to the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_cdkey_tips.setText(Html.fromHtml(tips, Html.FROM_HTML_MODE_COMPACT));
                } else {
                    tv_cdkey_tips.setText(Html.fromHtml(tips));
                }
            }
        });
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_text.setOnClickListener(this);
        btn_logout_user.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        switch (id) {
            case R.id.img_return:
                finish();
                break;
            //兑换记录
            case R.id.tv_text:
                startActivity(new Intent(this,CdKeyRecordActivity.class));
                break;
            //兑换
            case R.id.btn_logout_user:
                // Trimmed first, so whitespace-only input counts as empty and is rejected before
                // any request.
                String cdKey = et_cdkey.getText().toString().trim();
                if(TextUtils.isEmpty(cdKey)){
                    ToastUtil.showToast(this,"请输入兑换码");
                }else {
                    presenter.exchange(this,cdKey);
                }
                break;
        }
    }


    //----------------------------------接口数据返回结果处理处-------------------------------//
    @Override
    public void setRecordList(CdKeyBean bean) {
    }

    @Override
    public void showLoading() {
        // Creates a fresh dialog on every call; dimissLoading dismisses only the most recently
        // created one.
        loadingDialog=new LoadingDialog(this);
        loadingDialog.show();
    }

    @Override
    public void dimissLoading() {
        if (loadingDialog!=null){
            loadingDialog.dismiss();
        }
    }

    @Override
    protected void onDestroy() {
        // The presenter is detached before super.onDestroy so late results do not reach this view
        // during teardown.
        if (presenter != null) {
            presenter.detachView();
        }
        super.onDestroy();
    }

    @Override
    public void exchangeResult(BaseBean bean) {
        // Three known codes get fixed messages; any other code shows the server message, or a
        // generic wrong-code message when it is empty.
        switch (bean.getCode()){
            case DkwConstants.CD_KEY_EXCHANGE_SUCCESS:
                ToastUtil.showToast(this,"恭喜您，兑换成功！");
                break;
            case DkwConstants.CD_KEY_EXCHANGE_NULL:
                ToastUtil.showToast(this,"很抱歉，该礼包已被领取一空");
                break;
            case DkwConstants.CD_KEY_EXCHANGE_ALREADY:
                ToastUtil.showToast(this,"该礼包已领取，请查看兑换记录");
                break;
            default:
                ToastUtil.showToast(this,TextUtils.isEmpty(bean.getMessage())?"兑换失败，请输入正确兑换码":bean.getMessage());
        }
    }
}

/*
 * Lets a logged-in user turn a typed amount of 咖币 into growth value and then refreshes the cached
 * member data. Whatever is typed into the editable field is copied into a disabled field, and the
 * exchange button reads that copy. The exchange first checks the login state and compares the
 * amount with the balance cached in the UserLoginInfo singleton. It then sends the request through
 * MemberModul, retrying per RxJavaRetryWhere and delivering on the main thread. A success response
 * updates the singleton's level, level name, nextLP and point, and lowers the cached balance by
 * the amount exchanged. The title-bar text opens KabiRecordsActivity.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.icu.math.BigDecimal;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.ExchangeGrowthValueBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.MemberModul;
import com.dranoren.dkwgames.net.httpUtils.ExceptionHandle;
import com.dranoren.dkwgames.net.httpUtils.MyRxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class ExchangeGrowthValueActivity extends BaseActivity {

    private ImageView img_return;
    private TextView tv_title;
    private TextView tv_text;
    private ImageView img_img;
    private EditText et_exchange_growth_value_num;
    private EditText et_exchange_growth_value;
    private Button btn_exchange;
    @Override
    public int getLayoutId() {
        return R.layout.activity_exchange_growth_value;
    }

    @Override
    public void initView() {
        img_return=(ImageView)findViewById(R.id.img_return);
        tv_title=(TextView)findViewById(R.id.tv_title);
        tv_text=(TextView)findViewById(R.id.tv_text);
        img_img=(ImageView)findViewById(R.id.img_img);
        et_exchange_growth_value_num=(EditText)findViewById(R.id.et_exchange_growth_value_num);
        et_exchange_growth_value=(EditText)findViewById(R.id.et_exchange_growth_value);
        btn_exchange=(Button)findViewById(R.id.btn_exchange);

        // The title-bar text is hidden by default in this layout and is shown here so it can act
        // as the link to the records screen.
        tv_text.setVisibility(View.VISIBLE);
    }

    @Override
    public void initListener() {
       img_return.setOnClickListener(this);
       tv_text.setOnClickListener(this);
       btn_exchange.setOnClickListener(this);
       // Each edit of the input field is mirrored into the read-only field, so the value exchanged
       // is always what the user last typed.
       et_exchange_growth_value_num.addTextChangedListener(new TextWatcher() {

           @Override
           public void beforeTextChanged(CharSequence s, int start, int count, int after) {

           }

           @Override
           public void onTextChanged(CharSequence s, int start, int before, int count) {

           }

           @Override
           public void afterTextChanged(Editable s) {
               et_exchange_growth_value.setText(s);
           }
       });
    }

    @Override
    public void initData() {
        tv_title.setText(getString(R.string.gb_exchange_growth_value_01));
        tv_text.setText(getString(R.string.gb_abi_budget));
        // Disabled so its content can only change through the mirror from the input field.
        et_exchange_growth_value.setEnabled(false);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
            case R.id.tv_text:
                Intent intent=new Intent(ExchangeGrowthValueActivity.this,KabiRecordsActivity.class);
                startActivity(intent);
                break;
            case R.id.btn_exchange:
                // When the login state is false the click does nothing and no message is shown.
                if(UserLoginInfo.getInstance().isLoginState()){
                    exchangeGrowthValue();
                }
                break;
            default:
                break;
        }
    }

    private void exchangeGrowthValue() {
        // The user name, not a numeric id, is what gets sent as the user identifier.
        String userId = UserLoginInfo.getInstance().getUser_name();
        if (TextUtils.isEmpty(userId)) {
            ToastUtil.showToast(this, getResources().getString(R.string.gb_not_login));
            return;
        }

        String value = String.valueOf(et_exchange_growth_value.getText());
        if(TextUtils.isEmpty(value)){
            ToastUtil.showToast(this, "请输入需要兑换的咖币数量");
            return;
        }
        // The amount is checked against the cached balance before any request. For example, typing
        // 50 with a cached balance of 30 shows the "insufficient" toast and no call is made.
        float amount = NumberUtils.parseFloat(value);
        if (amount > UserLoginInfo.getInstance().getAmount()) {
            ToastUtil.showToast(this, "您的咖币不足");
            return;
        }

        // The amount is sent as String.valueOf of a float, so typing "5" sends "5.0".
        MemberModul.getInstance().exchangeGrowthValue(userId, String.valueOf(amount))
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new MyRxObserver<ExchangeGrowthValueBean>() {
                    @Override
                    public void onSuccess(ExchangeGrowthValueBean response) {
                        // The cached state changes only for code 31 with non-null data. Any other
                        // code, or missing data, leaves the screen and the cache as they were.
                        if (response.getCode()==31) {
                            if (response.getData() != null) {
                                UserLoginInfo.getInstance().setVipLevel(response.getData().getLevel());
                                UserLoginInfo.getInstance().setVipLevelName(response.getData().getLevelName());
                                UserLoginInfo.getInstance().setNextLP(response.getData().getNextLP());
                                UserLoginInfo.getInstance().setGrowthValue(response.getData().getPoint());
                                // BigDecimal is used for the subtraction to limit float drift. For
                                // example, 100.5 minus 20 gives 80.5 before it is turned back into
                                // a float.
                                BigDecimal bigDecimal = BigDecimal.valueOf(UserLoginInfo.getInstance().getAmount());
                                BigDecimal exchangeAmount = BigDecimal.valueOf(amount);
                                UserLoginInfo.getInstance().setAmount(bigDecimal.subtract(exchangeAmount).floatValue());
                                // Clearing the input also clears the mirrored read-only field
                                // through the TextWatcher.
                                et_exchange_growth_value_num.setText("");
                                ToastUtil.showToast(com.dranoren.dkwgames.activity.ExchangeGrowthValueActivity.this, "兑换成功");
                            }
                        }
                    }

                    @Override
                    public void onError(Throwable e, ExceptionHandle.ResponeThrowable responeThrowable) {

                    }
                });
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}

/*
 * Provides the password-reset screen. initView binds the phone-number, verification-code and
 * new-password fields, the two buttons, the back icon and the title. initListener routes clicks
 * from the back icon and both buttons to this activity. setViewClick acts only on the back icon,
 * which closes the screen. The loading hooks and initData have empty bodies.
 */
package com.dranoren.dkwgames.activity;

import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;

public class ForGetPasswordActivity extends BaseActivity {
    private EditText et_forget_password_call_num,et_forget_password_verification_code,et_new_password;
    private Button btn_get_verification_code,btn_forget_password;
    private ImageView img_return;
    private TextView tv_title;

    @Override
    public void initView() {
        et_forget_password_call_num = findViewById(R.id.et_forget_password__call_num);
        et_forget_password_verification_code = findViewById(R.id.et_verification_code);
        et_new_password = findViewById(R.id.et_forget_password_user_password);
        btn_get_verification_code = findViewById(R.id.btn_verification_code);
        btn_forget_password = findViewById(R.id.btn_forget_password);

        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
    }
    @Override
    public void initListener() {
        // All three views register this activity as their click listener, so every tap reaches
        // setViewClick with the view id.
        img_return.setOnClickListener(this);
        btn_forget_password.setOnClickListener(this);
        btn_get_verification_code.setOnClickListener(this);

    }
    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_forget_password;
    }


    @Override
    public void initData()
    {
    }

    @Override
    public void setViewClick(int vId)
    {
        // Only the return icon has a case here, so taps on the two buttons pass through this
        // switch without any effect.
        switch (vId)
        {
            case R.id.img_return:
                finish();
                break;
        }

    }

}

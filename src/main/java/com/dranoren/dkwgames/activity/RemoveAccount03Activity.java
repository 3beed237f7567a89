/*
 * Final screen of account closure: it hides the return icon and sends both the next button and
 * system back to MainActivity opened on the homepage page flag.
 */
package com.dranoren.dkwgames.activity;

import android.content.Intent;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.DkwConstants;

public class RemoveAccount03Activity extends BaseActivity {
    private ImageView imgReturn;
    private TextView tvTitle;
    private Button btnNext;

    @Override
    public void initView() {
        imgReturn = findViewById(R.id.img_return);
        tvTitle = findViewById(R.id.tv_title);
        btnNext = findViewById(R.id.btn_next);
        imgReturn.setVisibility(View.INVISIBLE);
    }

    @Override
    public void initData() {
        tvTitle.setText("注销结果");
    }

    @Override
    public void initListener() {
        btnNext.setOnClickListener(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_remove_account_03;
    }

    @Override
    public void setViewClick(int viewId) {
        if (R.id.btn_next == viewId) {
            goToHomepage();
            finish();
        }
    }

    private void goToHomepage() {
        Intent intent = new Intent(this, MainActivity.class);
        // MainActivity reads "jump_page_flag" to choose its page, and the homepage constant
        // selects the home tab.
        intent.putExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_HOMEPAGE);
        startActivity(intent);
    }

    @Override
    public void onBackPressed() {
        goToHomepage();
    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}

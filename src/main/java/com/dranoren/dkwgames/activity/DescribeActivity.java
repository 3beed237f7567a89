/*
 * Shows a titled rich-text description. The title comes from jump_page_flag, and
 * jump_page_string_data names the dictionary key whose first entry is rendered as HTML into
 * tv_dec. Only the back button is handled.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.DictionariesManage;

public class DescribeActivity  extends BaseActivity {
    private TextView tvTitle;
    private ImageView imgReturn;

    private TextView tv_dec;
    @Override
    public int getLayoutId() {
        return R.layout.activity_buy_account_des;
    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        imgReturn = findViewById(R.id.img_return);
        tv_dec = findViewById(R.id.tv_dec);
    }

    @Override
    public void initData() {
        String titleText = getIntent().getStringExtra("jump_page_flag");
        String jump_page_string_data = getIntent().getStringExtra("jump_page_string_data");
        tvTitle.setText(titleText);
        // Asynchronous lookup; only the first entry is used, and a null or empty result leaves the
        // text blank.
        DictionariesManage.getInstance().getDictionariesText(jump_page_string_data, bean -> {
            if (bean != null && bean.getData() != null && bean.getData().size() >= 1) {
                String dict_value = bean.getData().get(0).getDict_value().trim();
                // From API 24 the flagged overload is used; older devices fall back to the
                // single-argument Html.fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_dec.setText(Html.fromHtml(dict_value, Html.FROM_HTML_MODE_COMPACT)); //显示富文本
                } else {
                    tv_dec.setText(Html.fromHtml(dict_value));
                }
            }

        });
    }

    @Override
    public void initListener() {
        imgReturn.setOnClickListener(this);

    }

    @Override
    public void setViewClick(int id) {
        if(id==R.id.img_return){
            finish();
        }

    }

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }
}

/*
 * Shows a purchase-description screen by fetching two dictionary entries, keyed "exValueCard" and
 * "monthCard", through DictionariesManage and rendering the first value of each as HTML into its
 * own TextView. The two requests are independent, so either text may appear without the other. A
 * null response, null data or empty list leaves that view unchanged. The back image closes the
 * screen, and the loading hooks do nothing.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.DictionariesManage;

public class WelfareCardDescriptionActivity extends BaseActivity {
    private TextView tv_title;
    private ImageView img_return;
    private TextView tv_ex_value_des_content;
    private TextView tv_w_m_des_content;

    @Override
    public void showLoading() {

    }

    @Override
    public void dimissLoading() {

    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_card_description;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        tv_ex_value_des_content = findViewById(R.id.tv_ex_value_des_content);
        tv_w_m_des_content = findViewById(R.id.tv_w_m_des_content);
    }

    @Override
    public void initData() {
        tv_title.setText("购买说明");
        // The view is filled only when at least one entry came back; only the first entry is used,
        // and it is trimmed before HTML parsing.
        DictionariesManage.getInstance().getDictionariesText("exValueCard",bean ->{
            if(bean != null && bean.getData() != null && bean.getData().size() >= 1){
                String info = bean.getData().get(0).getDict_value().trim();
                // API 24 and later take an explicit mode flag, with compact mode separating block
                // elements by single line breaks; older releases use the one-argument fromHtml.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_ex_value_des_content.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT));
                }else{
                    tv_ex_value_des_content.setText(Html.fromHtml(info));
                }
            }
        });
        // Same steps as above, writing into the month-card description view instead.
        DictionariesManage.getInstance().getDictionariesText("monthCard",bean ->{
                if(bean != null && bean.getData() != null && bean.getData().size() >= 1){
                    String info = bean.getData().get(0).getDict_value().trim();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_w_m_des_content.setText(Html.fromHtml(info, Html.FROM_HTML_MODE_COMPACT));
                    }else{
                        tv_w_m_des_content.setText(Html.fromHtml(info));
                    }
                }
        });
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int viewId) {
        switch (viewId){
            case R.id.img_return:
                finish();
                break;
        }
    }
}

/*
 * Shows the rules for trial-play rewards in three sections. initData makes three independent
 * dictionary lookups, explain1 to explain3, through DictionariesManage, and each callback fills
 * one section's HTML body and title from the first item it gets back. A section is made visible
 * only when its entry has non-empty text, so any of the three can appear without the others.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.manage.DictionariesManage;

/**
 * 描述：试玩有奖说明页面
 */
public class GameTaskDescriptionActivity extends BaseActivity {

    private TextView tv_title;
    private ImageView img_return;
    /**
     * Section containers, made visible only once their dictionary entry has text.
     */
    private ConstraintLayout cl_des_01;
    private ConstraintLayout cl_des_02;
    private ConstraintLayout cl_des_03;
    private TextView tv_des_title_01;
    private TextView tv_des_title_02;
    private TextView tv_des_title_03;
    private TextView tv_des_content_01;
    private TextView tv_des_content_02;
    private TextView tv_des_content_03;

    @Override
    public int getLayoutId() {
        return R.layout.layout_description;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        cl_des_01 = findViewById(R.id.cl_des_01);
        cl_des_02 = findViewById(R.id.cl_des_02);
        cl_des_03 = findViewById(R.id.cl_des_03);

        tv_des_title_01 = findViewById(R.id.tv_des_title_01);
        tv_des_title_02 = findViewById(R.id.tv_des_title_02);
        tv_des_title_03 = findViewById(R.id.tv_des_title_03);

        tv_des_content_01 = findViewById(R.id.tv_des_content_01);
        tv_des_content_02 = findViewById(R.id.tv_des_content_02);
        tv_des_content_03 = findViewById(R.id.tv_des_content_03);
    }

    @Override
    public void initData() {
        tv_title.setText("规则说明");
        // Only the first item is used; a null bean, null data, an empty list or an empty or null
        // value leaves section 1 as the layout defines it.
        DictionariesManage.getInstance().getDictionariesText("explain1", dictBean -> {
            if (dictBean != null && dictBean.getData() != null && dictBean.getData().size() >= 1) {
                if (dictBean.getData().get(0).getDict_value() != null && !"".equals(dictBean.getData().get(0).getDict_value())) {
                    cl_des_01.setVisibility(View.VISIBLE);
                    // Trimmed before parsing, so leading or trailing whitespace around the HTML is
                    // not rendered.
                    String description = dictBean.getData().get(0).getDict_value().trim();
                    // API 24 and above take the flag-based fromHtml overload; older versions fall
                    // back to the single-argument form.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_des_content_01.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv_des_content_01.setText(Html.fromHtml(description));
                    }
                    // An empty dict_use keeps the title that is already in the layout.
                    if (!"".equals(dictBean.getData().get(0).getDict_use())) {
                        tv_des_title_01.setText(dictBean.getData().get(0).getDict_use());
                    }
                }
            }
        });
        // Same steps as explain1, applied to section 2.
        DictionariesManage.getInstance().getDictionariesText("explain2", dictBean -> {
            if (dictBean != null && dictBean.getData() != null && dictBean.getData().size() >= 1) {
                if (dictBean.getData().get(0).getDict_value() != null && !"".equals(dictBean.getData().get(0).getDict_value())) {
                    cl_des_02.setVisibility(View.VISIBLE);
                    String description = dictBean.getData().get(0).getDict_value().trim();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_des_content_02.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv_des_content_02.setText(Html.fromHtml(description));
                    }
                    if (!"".equals(dictBean.getData().get(0).getDict_use())) {
                        tv_des_title_02.setText(dictBean.getData().get(0).getDict_use());
                    }
                }
            }
        });
        // Same steps as explain1, applied to section 3.
        DictionariesManage.getInstance().getDictionariesText("explain3", dictBean -> {
            if (dictBean != null && dictBean.getData() != null && dictBean.getData().size() >= 1) {
                if (dictBean.getData().get(0).getDict_value() != null && !"".equals(dictBean.getData().get(0).getDict_value())) {
                    cl_des_03.setVisibility(View.VISIBLE);
                    String description = dictBean.getData().get(0).getDict_value().trim();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_des_content_03.setText(Html.fromHtml(description, Html.FROM_HTML_MODE_COMPACT));
                    } else {
                        tv_des_content_03.setText(Html.fromHtml(description));
                    }
                    if (!"".equals(dictBean.getData().get(0).getDict_use())) {
                        tv_des_title_03.setText(dictBean.getData().get(0).getDict_use());
                    }
                }
            }
        });

    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int view) {
        // The return icon is the only click handled.
        switch (view) {
            case R.id.img_return:
                finish();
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

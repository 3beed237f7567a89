/*
 * Shows one dictionary entry as formatted text under a title supplied by the launching intent.
 * initView binds the views and hides the bottom section. initData reads a title, a dictionary key
 * and an entry index from the intent, then asks DictionariesManage for that key. When the callback
 * arrives, the chosen entry's value is rendered as HTML. The back arrow closes the page, and the
 * loading hooks do nothing here.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DictBean;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.LogUtil;

import java.util.List;

/**
 * 字典显示页面，用于展示各种字典内容
 * 支持富文本显示
 */
public class DictShowActivity extends BaseActivity {

    private TextView tv_title;
    private ImageView img_return;
    private TextView tv_ex_value_des_title;
    private TextView tv_ex_value_des_content;
    /**
     * Position of the entry to show within the fetched list; it stays 0 when the intent carries no
     * index.
     */
    private int dataIndex = 0;

    @Override
    public int getLayoutId() {
        return R.layout.activity_welfare_card_description;
    }

    @Override
    public void initView() {
        tv_title = findViewById(R.id.tv_title);
        img_return = findViewById(R.id.img_return);
        tv_ex_value_des_title = findViewById(R.id.tv_ex_value_des_title);
        tv_ex_value_des_content = findViewById(R.id.tv_ex_value_des_content);

        // 隐藏底部布局
        findViewById(R.id.cl_content_bottom).setVisibility(View.GONE);
    }

    @Override
    public void initData() {
        String title = getIntent().getStringExtra("jump_page_flag");
        // The key selects which dictionary is fetched and the int extra selects which of its
        // entries is shown; with no int extra the first entry is used.
        String dictKey = getIntent().getStringExtra("jump_page_string_data");
        dataIndex = getIntent().getIntExtra("jump_page_int_data", 0);

        // 顶部标题和内容标题使用同一个跳转页面标题
        tv_title.setText(title);
        tv_ex_value_des_title.setText(title);

        // 获取字典数据并处理HTML内容
        DictionariesManage.getInstance().getDictionariesText(dictKey, bean -> {
            // A null response, a null list or an empty list returns early, so the content view
            // keeps what the layout gave it.
            if (bean == null ||
                bean.getData() == null ||
                bean.getData().size() < 1) {
                return;
            }

            // An index past the end of the list, or an entry with a null value, throws here; the
            // catch logs the message and the content view stays unchanged.
            try {
                List<DictBean.DataBean> list = bean.getData();
                String content = list.get(dataIndex).getDict_value().trim();

                // From API 24 the flagged fromHtml overload adds line breaks around blocks and
                // headings; earlier devices use the single-argument form.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    tv_ex_value_des_content
                            .setText(Html.fromHtml(content,
                                    Html.FROM_HTML_MODE_COMPACT
                                            | Html.FROM_HTML_MODE_LEGACY
                                            | Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING));
                } else {
                    tv_ex_value_des_content.setText(Html.fromHtml(content));
                }
            } catch (Exception e) {
                LogUtil.e(e.getMessage());
            }
        });
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
    }

    @Override
    public void setViewClick(int id) {
        if (id == R.id.img_return) {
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

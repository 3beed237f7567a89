/*
 * Fills the recycling explanation page from three dictionary entries: an image under "sub_recycle"
 * and two HTML texts under "sub_recycle_seller" and "sub_recycle_redeem". Each request is
 * independent and writes only to its own view. A view is updated once its callback returns a
 * non-null bean with a non-empty list. There is no loading state, and only the return image
 * handles clicks.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 * Description : 小号回收说明
 */
public class TransactionRecycleDesActivity extends BaseActivity{
    private TextView tvTitle;
    private ImageView imgReturn;
    private ImageView img01;
    private TextView tv02;
    private TextView tv03;

    @Override
    public void showLoading() {

    }

    @Override
    public void initView() {
        tvTitle = findViewById(R.id.tv_title);
        imgReturn = findViewById(R.id.img_return);
        img01 = findViewById(R.id.img_01);
        tv02 = findViewById(R.id.tv_02);
        tv03 = findViewById(R.id.tv_03);
    }

    @Override
    public void initData() {
        tvTitle.setText("回收说明");
        //获取回收流程图片
        DictionariesManage.getInstance().getDictionariesImage("sub_recycle",bean -> {
            // A null bean or an empty list leaves img01 unchanged, and only the first entry's
            // image source is used.
            if (bean != null) {
                if (bean.getData() != null && bean.getData().size() > 0) {
                    GlideUtils.setPictureWithNoBg(this, img01, bean.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_INSIDE);
                }
            }
        });

        //获取卖家回收说明文本
        DictionariesManage.getInstance().getDictionariesText("sub_recycle_seller",bean -> {
            if (bean != null) {
                // size() >= 1 is the same check as size() > 0 used for the image.
                if (bean.getData() != null && bean.getData().size() >= 1) {
                    String dict_value = bean.getData().get(0).getDict_value();
                    // Trimming drops whitespace around the stored HTML before it is parsed.
                    dict_value = dict_value.trim();
                    // FROM_HTML_MODE_COMPACT needs API 24 (N) or later, so older devices use the
                    // one-argument fromHtml.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv02.setText(Html.fromHtml(dict_value,Html.FROM_HTML_MODE_COMPACT));
                    }else {
                        tv02.setText(Html.fromHtml(dict_value));
                    }
                }
            }
        });
        //获取赎回说明文本
        DictionariesManage.getInstance().getDictionariesText("sub_recycle_redeem",bean -> {
            if (bean != null) {
                if (bean.getData() != null && bean.getData().size() >= 1) {
                    // The redeem text goes through the same first-entry read, trim and API-level
                    // branch as the seller text, but into tv03.
                    String dict_value = bean.getData().get(0).getDict_value();
                    dict_value = dict_value.trim();
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv03.setText(Html.fromHtml(dict_value,Html.FROM_HTML_MODE_COMPACT));
                    }else {
                        tv03.setText(Html.fromHtml(dict_value));
                    }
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
        // Only the return image is registered for clicks, so every other id is ignored.
        if (id == R.id.img_return) {
            finish();
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_trans_recycle_des;
    }

    @Override
    public void dimissLoading() {

    }
}

/*
 * Builds the trading explanation page from dictionary entries fetched through DictionariesManage.
 * It loads two process images, under "purchaseProcess" and "selling", and three HTML texts for the
 * description, buyer notes and seller notes. Each fetch is independent, and each callback uses
 * only the first entry of the returned data. A view is skipped when that data is null, empty or
 * starts with null. A tap on the question text or its container makes one more fetch, for
 * "xiaoHaoExplain", and shows the result in a BellTopMessageDialog. No loading indicator is used,
 * so showLoading and dimissLoading do nothing.
 */
package com.dranoren.dkwgames.activity;

import android.os.Build;
import android.text.Html;
import android.view.Gravity;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.view.dialog.BellTopMessageDialog;

public class TransactionDescriptionActivity extends BaseActivity{
    private ImageView img_return,img_buy,img_sell;
    private TextView tv_title,tv_what_is_child_account,tv_transaction_description,tv_buyers,tv_sellers;
    private ConstraintLayout cl_what;

    @Override
    public void initView() {
        img_return = findViewById(R.id.img_return);
        tv_title = findViewById(R.id.tv_title);
        cl_what = findViewById(R.id.cl_what);
        tv_what_is_child_account = findViewById(R.id.tv_what_is_child_account);
        tv_transaction_description = findViewById(R.id.tv_transaction_description);
        tv_buyers = findViewById(R.id.tv_buyers);
        tv_sellers = findViewById(R.id.tv_sellers);
        img_buy = findViewById(R.id.img_buy);
        // The sell image is looked up by the id img_selling.
        img_sell = findViewById(R.id.img_selling);
    }

    @Override
    public void initListener() {
        img_return.setOnClickListener(this);
        tv_what_is_child_account.setOnClickListener(this);
        cl_what.setOnClickListener(this);
    }

    @Override
    public void initData() {
        tv_title.setText("交易说明");

        //获取购买流程图片
        DictionariesManage.getInstance().getDictionariesImage("purchaseProcess",bean -> {
            // Only the first entry's image is shown. An empty list or a null first element leaves
            // the image view unchanged.
            if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0) != null){
                GlideUtils.setPictureWithNoBg(this,img_buy,bean.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_INSIDE);
            }
        });
        //获取出售流程图片
        DictionariesManage.getInstance().getDictionariesImage("selling",bean -> {
            if (bean.getData() != null && bean.getData().size() > 0 && bean.getData().get(0) != null){
                GlideUtils.setPictureWithNoBg(this,img_sell,bean.getData().get(0).getImg_src(), ImageView.ScaleType.CENTER_INSIDE);
            }
        });
        //获取交易说明文本
        DictionariesManage.getInstance().getDictionariesText("transactionDescription",bean -> {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (bean.getData().get(0) != null) {
                    // FROM_HTML_MODE_COMPACT exists from API 24 (N) on. Older devices fall back to
                    // the one-argument fromHtml, which is deprecated on newer ones.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_transaction_description.setText(Html.fromHtml(bean.getData().get(0).getDict_value(),Html.FROM_HTML_MODE_COMPACT));
                    }else {
                        tv_transaction_description.setText(Html.fromHtml(bean.getData().get(0).getDict_value()));
                    }
                }
            }
        });


        //获取买家须知文本
        DictionariesManage.getInstance().getDictionariesText("buyersNeedToKnow",bean -> {
            // The same first-entry checks and API-level branch as the description text, applied to
            // the buyer notes view.
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (bean.getData().get(0) != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_buyers.setText(Html.fromHtml(bean.getData().get(0).getDict_value(),Html.FROM_HTML_MODE_COMPACT));
                    }else {
                        tv_buyers.setText(Html.fromHtml(bean.getData().get(0).getDict_value()));
                    }
                }
            }
        });

        //获取卖家须知文本
        DictionariesManage.getInstance().getDictionariesText("SellersNeedToKnow",bean -> {
            // The lookup key is used exactly as written, with a capital S, unlike the other keys
            // in this class.
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (bean.getData().get(0) != null) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        tv_sellers.setText((Html.fromHtml(bean.getData().get(0).getDict_value(),Html.FROM_HTML_MODE_COMPACT)));
                    }else {
                        tv_sellers.setText(Html.fromHtml(bean.getData().get(0).getDict_value()));
                    }
                }
            }
        });
    }

    @Override
    public void setViewClick(int id) {
        switch (id){
            case R.id.img_return:
                finish();
                break;
            // The text and its surrounding container share one case, so a tap anywhere on the
            // block opens the same dialog.
            case R.id.tv_what_is_child_account:
            case R.id.cl_what:
                showXiaoHaoWindow();
                break;
        }
    }

    //小号信息弹框
    private void showXiaoHaoWindow(){
        // A fetch is requested on every tap. The dialog appears only when the callback delivers a
        // non-empty list whose first entry is not null.
        DictionariesManage.getInstance().getDictionariesText("xiaoHaoExplain",bean -> {
            if (bean.getData() != null && bean.getData().size() > 0) {
                if (bean.getData().get(0) != null) {
                    // The content is aligned to Gravity.START, and the dialog's listener simply
                    // dismisses it.
                    new BellTopMessageDialog.Builder(this,"小号说明",bean.getData().get(0).getDict_value(),"我知道了")
                            .setContentTextGravity(Gravity.START)
                            .setListener(dialog -> dialog.dismiss()).show();
                }
            }
        });
    }

    //设置弹出window透明度
    private void setBackgroundAlpha(float f){
        // Sets the alpha of the whole activity window: 1f is opaque and 0.5f is half transparent.
        WindowManager.LayoutParams lp=getWindow().getAttributes();
        lp.alpha=f;
        getWindow().setAttributes(lp);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_transaction_description;
    }

    @Override
    public void showLoading() {

    }
    @Override
    public void dimissLoading() {
    }
}

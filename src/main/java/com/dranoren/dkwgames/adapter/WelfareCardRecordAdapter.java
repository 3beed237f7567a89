/*
 * Fills one row of a purchase-record list from a record bean. The renewal flag picks the verb used
 * in both the time label and the title. The buy and expiry timestamps are formatted as dates, with
 * a contact-customer-service message if a value is missing, "0" or not a number. The icon is
 * chosen by card mode. LoadMoreModule lets the list take further pages through the library's
 * load-more support.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.WelfareCardRecordBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

public class WelfareCardRecordAdapter extends BaseQuickAdapter<WelfareCardRecordBean.ListBean, BaseViewHolder> implements LoadMoreModule {

    public WelfareCardRecordAdapter() {
        super(R.layout.item_welfare_card_record);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareCardRecordBean.ListBean item) {
        String payMethod;
        // Only "1" gives the renewal wording "续费". Any other value gives the purchase wording
        // "购买".
        if (item.getIs_renew().equals("1")) {
            payMethod = "续费";
        } else {
            payMethod = "购买";
        }
        // The fallback label always says "购买时间", even for renewals. Only a parsed timestamp gets
        // the renew/buy prefix.
        if (TextUtils.isEmpty(item.getBuy_time())||item.getBuy_time().equals("0")){
            helper.setText(R.id.tv_buy_time,"购买时间：请联系客服查询");
        }else {
            try {
                long buyTime= NumberUtils.parseLong(item.getBuy_time());
                helper.setText(R.id.tv_buy_time, payMethod + "时间：" + DateUtils.getYMD_HMS(buyTime));
            }catch (NumberFormatException e){
                e.printStackTrace();
                helper.setText(R.id.tv_buy_time,"购买时间：请联系客服查询");
            }
        }
        if (TextUtils.isEmpty(item.getOvertime())||item.getOvertime().equals("0")){
            helper.setText(R.id.tv_over_time,"有效期至："+"请联系客服查询");
        }else {
            try {
                long overTime= NumberUtils.parseLong(item.getOvertime());
                helper.setText(R.id.tv_over_time, "有效期至：" + DateUtils.getYMD_HMS(overTime));
            }catch (NumberFormatException e){
                e.printStackTrace();
                helper.setText(R.id.tv_over_time,"有效期至："+"请联系客服查询");
            }
        }
        helper.setText(R.id.tv_title, "您已" + payMethod + item.getC_type());
        // Mode "0" checks for a usable URL. An empty string or a bare static-host root with no
        // file path counts as no image and shows the local default.
        if (item.getC_mode().equals("0")){

            if ("".equals(item.getImg())||"http://test-static.example/".equals(item.getImg())||"http://cdn-static.example/".equals(item.getImg())){
                helper.setImageResource(R.id.img_icon,
                        R.drawable.bg_extra_value);
            }else {
                // The request is sized to the icon view's current width and height. A failed load
                // falls back to the same default drawable as the no-image case.
                RequestOptions options = new RequestOptions()
                        .placeholder(R.drawable.picture_placeholder_small_no_bg)
                        .error(R.drawable.bg_extra_value)
                        .diskCacheStrategy(DiskCacheStrategy.RESOURCE)
                        .dontAnimate()
                        .override(helper.getView(R.id.img_icon).getWidth(), helper.getView(R.id.img_icon).getHeight());
                GlideUtils.setBitmapImageByOptionsAndScaleType(getContext(),
                        (ImageView) helper.getView(R.id.img_icon), item.getImg(),
                        ImageView.ScaleType.CENTER_INSIDE,
                        options);
            }

        } else {
            // Any other mode loads the URL as given, with no empty-URL check and no fallback
            // drawable set here.
            GlideUtils.setPictureWithNoBg(getContext(),
                    (ImageView) helper.getView(R.id.img_icon),
                    item.getImg(),
                    ImageView.ScaleType.CENTER_INSIDE);
        }

    }
}

/*
 * Binds one super welfare card and handles its buttons. setViewHolderInfo stores the card, context
 * and id, attaches the click listeners and shows the original price struck through. A click either
 * opens WelfareCardInfoActivity for the card or, on the extra-value button when the card is not
 * marked over, sends a claim through WelfareCardModul. A successful claim marks the card bean
 * over, so later clicks on that button open the detail page instead.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.content.Context;
import android.content.Intent;
import android.graphics.Paint;
import android.text.Html;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.WelfareCardInfoActivity;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.bean.WelfareSuperCardBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.WelfareCardModul;
import com.dranoren.dkwgames.net.HttpConstants;
import com.dranoren.dkwgames.net.httpUtils.RxJavaRetryWhere;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.RegexUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class WelfareSuperCardViewHolder extends BaseViewHolder implements View.OnClickListener {
    private Context mContext;
    private WelfareSuperCardBean.ListBean listBean;

    private ImageView img_btn_gift_to_detail_01, img_btn_gift_to_detail_02, img_btn_extra_value_open, img_btn_extra_value_get;
    private TextView tv_extra_value_price_original;
    private String cardId;

    public WelfareSuperCardViewHolder(View itemView) {
        super(itemView);

        img_btn_gift_to_detail_01 = itemView.findViewById(R.id.img_btn_gift_to_detail_01);
        img_btn_gift_to_detail_02 = itemView.findViewById(R.id.img_btn_gift_to_detail_02);
        img_btn_extra_value_open = itemView.findViewById(R.id.img_btn_extra_value_open);
        img_btn_extra_value_get = itemView.findViewById(R.id.img_btn_extra_value_get);
        tv_extra_value_price_original = itemView.findViewById(R.id.tv_extra_value_price_original);
    }

    public void setViewHolderInfo(WelfareSuperCardBean.ListBean listBean, Context mContext) {
        this.listBean = listBean;
        this.mContext = mContext;
        // Listeners are attached here rather than in the constructor, so onClick can only run once
        // listBean and mContext are set.
        cardId = listBean.getId();
        img_btn_gift_to_detail_01.setOnClickListener(this);
        img_btn_gift_to_detail_02.setOnClickListener(this);
        img_btn_extra_value_get.setOnClickListener(this);
        // Only the string "1" counts as bought; null or any other value leaves the button
        // clickable.
        if (!"1".equals(listBean.getIsBuy())) {
            img_btn_extra_value_open.setClickable(true);
        } else {
            img_btn_extra_value_open.setClickable(false);
        }
        // This runs after setOnClickListener, which itself makes a view clickable, so the order
        // lets isGet of "1" keep the button non-clickable.
        if (!"1".equals(listBean.getIsGet())) {
            img_btn_extra_value_get.setClickable(true);
        } else {
            img_btn_extra_value_get.setClickable(false);
        }
        // The cleaned price is wrapped in a colored span and rendered through Html.fromHtml.
        tv_extra_value_price_original.setText(Html.fromHtml("原价<span style='color:#FF0000;'>" +
                RegexUtils.subZeroAndDot(listBean.getOriginalPrice()) + "</span>元"));
        // The strike-through flag is ORed onto the current paint flags, so the flags already set
        // are kept.
        tv_extra_value_price_original.setPaintFlags(tv_extra_value_price_original.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    @Override
    public void onClick(View v) {
        // Every handled button opens the same detail screen, keyed by the card id under giftId.
        Intent intent = new Intent(mContext, WelfareCardInfoActivity.class);
        intent.putExtra("giftId", cardId);
        switch (v.getId()) {
            case R.id.img_btn_extra_value_get://领取额外价值
                // A card not yet marked over sends a claim; once it is over, the same button opens
                // the detail page.
                if (!"1".equals(listBean.getIsOver())) {
                    getWelfareCardGift(cardId);
                } else {
                    mContext.startActivity(intent);
                }
                break;

            case R.id.img_btn_gift_to_detail_01://礼包详情01
            case R.id.img_btn_gift_to_detail_02://礼包详情02
                mContext.startActivity(intent);
                break;
        }
    }

    private void getWelfareCardGift(String id) {
        String userId = UserLoginInfo.getInstance().getUserId();
        // Captures the bean being claimed, because the holder may be rebound to another card
        // before the reply arrives.
        final WelfareSuperCardBean.ListBean claimedBean = listBean;
        WelfareCardModul.getInstance().getWelfareCardGift(userId, id)
                .retryWhen(new RxJavaRetryWhere())
                .compose(RxSchedulers.observableIO2Main())
                .subscribe(new RxObserver<BaseBean>() {
                    @Override
                    public void onSuccess(BaseBean bean) {
                        if (bean != null) {
                            if (HttpConstants.RESULT_SUCCESS_15 == bean.getCode()) {
                                // The button image changes only if the holder still shows the
                                // claimed card, while the bean itself is marked over either way.
                                if (listBean == claimedBean) {
                                    img_btn_extra_value_get.setImageResource(R.mipmap.btn_extra_value_got);
                                }
                                claimedBean.setIsOver("1");
                                ToastUtil.showToast(mContext, "领取成功，请到“我的”页面查看");
                            } else {
                                ToastUtil.showToast(mContext, bean.getMessage());
                            }
                        }

                    }

                    @Override
                    public void onFail(Throwable e) {
                        // A failed request is only logged; the button and the bean stay unchanged,
                        // so the claim can be sent again.
                        LogUtil.e("getWelfareCardGift", "onFail");
                    }
                });
    }
}

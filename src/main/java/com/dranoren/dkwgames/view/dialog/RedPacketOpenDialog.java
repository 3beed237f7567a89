/*
 * Shows the rewards of an opened red packet from one OnlineRewardsBean list entry. There are up to
 * two reward rows, points and coupon, each with a title and an icon loaded through GlideUtils. A
 * row is made visible only when its part is non-null and has a non-empty title. Tapping v_get
 * simply dismisses the dialog. listBean is dereferenced without a check, so it must not be null.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.OnlineRewardsBean;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 *    desc   : 打开红包弹窗
 */
public final class RedPacketOpenDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Activity activity, OnlineRewardsBean.DataBean.ListBean listBean) {
            super(activity);

            // 设置布局
            setContentView(R.layout.layout_red_packet_open_window);
            setAnimStyle(R.style.IOSAnimStyle);
            // 设置点击外部可以取消
            setCancelable(true);

            LinearLayout ll_bg_1 = findViewById(R.id.ll_bg_1);
            LinearLayout ll_bg_2 = findViewById(R.id.ll_bg_2);
            TextView tv_1 = findViewById(R.id.tv_1);
            TextView tv_2 = findViewById(R.id.tv_2);
            ImageView iv_1 = findViewById(R.id.iv_1);
            ImageView iv_2 = findViewById(R.id.iv_2);

            // The code only ever sets VISIBLE, so when there is no title the row keeps whatever
            // visibility the layout gives it.
            if (listBean.getPoints() != null && !TextUtils.isEmpty(listBean.getPoints().getTitle())) {
                ll_bg_1.setVisibility(View.VISIBLE);
                tv_1.setVisibility(View.VISIBLE);
                tv_1.setText(listBean.getPoints().getTitle());
                // The icon value is passed to GlideUtils without a check. Only the title decides
                // whether the row is shown.
                GlideUtils.setPictureWithNoBg(getContext(), iv_1, listBean.getPoints().getIcon(), ImageView.ScaleType.CENTER_INSIDE);
            }
            if (listBean.getCoupon() != null && !TextUtils.isEmpty(listBean.getCoupon().getTitle())) {
                ll_bg_2.setVisibility(View.VISIBLE);
                tv_2.setVisibility(View.VISIBLE);
                tv_2.setText(listBean.getCoupon().getTitle());
                GlideUtils.setPictureWithNoBg(getContext(), iv_2, listBean.getCoupon().getIcon(), ImageView.ScaleType.CENTER_INSIDE);
            }

            // Claiming only closes the dialog and triggers no other action.
            findViewById(R.id.v_get).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    dismiss();
                }
            });
        }

    }

}

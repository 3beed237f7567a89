/*
 * Binds the per-day rows of a welfare card's detail period. A row is either a daily-rebate row
 * (only is "1") or a numbered day row, and the last day is drawn highlighted. The reward line
 * depends on which of three contents (coupon, kb and coin) are non-empty. convert encodes those
 * three as a three-digit binary string, and setGiftData turns its value, 0 to 7, into icons and
 * joined text.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.WelfareCardInfoBean;
import com.dranoren.dkwgames.utils.NumberUtils;

/**
 * 福利卡详情周期列表适配器
 */
public class WelfareCardInfoAdapter extends BaseQuickAdapter<WelfareCardInfoBean.DataBean, BaseViewHolder> {

    public WelfareCardInfoAdapter() {
        super(R.layout.item_welfare_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, WelfareCardInfoBean.DataBean item) {
        //            差异化编号不为1，即按天数排列
        if (item.getOnly().equals("1")) {
            // Daily-rebate rows hide the day badge and show a gift image, and the day branch does
            // the reverse, so both views are set on every bind.
            helper.setGone(R.id.fl_no, true)
                    .setVisible(R.id.img_gift, true);
            helper.setText(R.id.tv_gift_data, "每日返利");
        } else {
            helper.setVisible(R.id.fl_no, true)
                    .setGone(R.id.img_gift, true);

            // Starts at 0, so a day that fails to parse shows "00" in the badge and tv_gift_data
            // keeps whatever text it already had.
            int i = 0;
            try {
                i = NumberUtils.parseInt(item.getDay());
                helper.setText(R.id.tv_gift_data, "第" + i + "天");
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Pads single digits to two: day 7 shows "07" and day 12 shows "12".
            if (i < 10) {
                helper.setText(R.id.tv_num, "0" + i);
            } else {
                helper.setText(R.id.tv_num, i + "");
            }
        }

        //最后一天
        if ("1".equals(item.getIsLast())) {
            helper.setBackgroundResource(R.id.cl_top, R.drawable.bg_gradient_lefttop_righttop_yellow_8dp)
                    .setBackgroundResource(R.id.cl_bottom, R.drawable.bg_leftbottom_rightbottom_ffa750_8dp)
                    .setImageResource(R.id.bg_circle_outer, R.drawable.circle_ff4300_trans_30)
                    .setImageResource(R.id.bg_circle_inner, R.drawable.circle_ff4300)
                    .setTextColorRes(R.id.tv_gift_title, R.color.white)
                    .setTextColorRes(R.id.tv_gift_content, R.color.red);
        } else {
            // Resource id 0 clears the backgrounds and images, so a recycled row that last had the
            // last-day style loses its highlight.
            helper.setBackgroundResource(R.id.cl_top, 0)
                    .setBackgroundResource(R.id.cl_bottom, 0)
                    .setImageResource(R.id.bg_circle_outer, 0)
                    .setImageResource(R.id.bg_circle_inner, 0)
                    .setTextColorRes(R.id.tv_gift_title, R.color.gray33)
                    .setTextColorRes(R.id.tv_gift_content, R.color.gray33);
        }

        //拼表示符，每天可能返回三种补贴，每种补贴返回情况可能有两种情况
        String des = "";
        String s3 = "";
        String s2 = "";
        String s1 = "";
        // Coupon is the high digit, kb the middle and coin the low. Only an exactly empty string
        // counts as absent, so a null content counts as present.
        s3 = "".equals(item.getCouponContent()) ? "0" : "1";
        //拼表示符，每天此表示符的值范围可能为0-7
        s2 = "".equals(item.getKbContent()) ? "0" : "1";
        s1 = "".equals(item.getCoinContent()) ? "0" : "1";
        // Example: coupon and coin set with kb empty gives "101", which setGiftData reads as 5.
        des = s3 + s2 + s1;
        setGiftData(des, helper, item);
    }

    /**
     * 给礼物赋值
     */
    private void setGiftData(String des, BaseViewHolder helper, WelfareCardInfoBean.DataBean item) {
        // des is read in base 2. Each case sets the visibility of both icons and the text, so no
        // earlier row's state survives recycling.
        switch (NumberUtils.parseInt(des, 2)) {
            //只有咖币
            case 1:
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setGone(R.id.img_gift_icon_02, true)
                        .setText(R.id.tv_gift_content, item.getCoinContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_coin_v1_02);
                break;
            //只有卡币
            case 2:
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setGone(R.id.img_gift_icon_02, true)
                        .setText(R.id.tv_gift_content, item.getKbContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_kb_v1_02);
                break;
            //咖币和卡币
            case 3:
                // The text order is always coin, then kb, then coupon, matching the icon order in
                // each two-icon case.
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setText(R.id.tv_gift_content, item.getCoinContent() + "、" + item.getKbContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_coin_v1_02)
                        .setVisible(R.id.img_gift_icon_02, true)
                        .setImageResource(R.id.img_gift_icon_02, R.drawable.icon_kb_v1_02);
                break;
            //只有券
            case 4:
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setGone(R.id.img_gift_icon_02, true)
                        .setText(R.id.tv_gift_content, item.getCouponContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_coupon_01);
                break;
            //券和咖币
            case 5:
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setText(R.id.tv_gift_content, item.getCoinContent() + "、" + item.getCouponContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_coin_v1_02)
                        .setVisible(R.id.img_gift_icon_02, true)
                        .setImageResource(R.id.img_gift_icon_02, R.drawable.icon_coupon_01);
                break;
            //券和卡币
            case 6:
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setText(R.id.tv_gift_content, item.getKbContent() + "、" + item.getCouponContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_kb_v1_02)
                        .setVisible(R.id.img_gift_icon_02, true)
                        .setImageResource(R.id.img_gift_icon_02, R.drawable.icon_coupon_01);
                break;
            //全都有
            case 7:
                // With all three present, one combined icon replaces the pair and the coupon text
                // starts on a new line.
                helper.setVisible(R.id.img_gift_icon_01, true)
                        .setGone(R.id.img_gift_icon_02, true)
                        .setText(R.id.tv_gift_content, item.getCoinContent() + "、" + item.getKbContent() + "、\n" + item.getCouponContent())
                        .setImageResource(R.id.img_gift_icon_01, R.drawable.icon_gift_all);
                break;
            case 0:
            default:
                // Value 0, meaning no content at all, hides both icons. The default only catches
                // values outside 0 to 7, which a three-digit binary string cannot produce.
                helper.setGone(R.id.img_gift_icon_01, true)
                        .setGone(R.id.img_gift_icon_02, true)
                        .setText(R.id.tv_gift_content, "当天无奖励");
                break;
        }
    }
}

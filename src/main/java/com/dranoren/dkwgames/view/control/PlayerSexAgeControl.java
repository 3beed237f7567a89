/*
 * Styles a small sex-and-age badge from a sex value and a birthday string, in three variants: a
 * filled badge with age, a stroked item badge with age, and an icon-only item. Each variant maps
 * the value through SexEnum.getByValue and sets the background, icon and text color for the man,
 * women and secrecy cases.
 */
package com.dranoren.dkwgames.view.control;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.enums.SexEnum;
import com.dranoren.dkwgames.utils.TimeUtils;

public class PlayerSexAgeControl {

    //处理 性别 加 年龄 视图
    public static void handleSexAgeView(Context context, String sex, String birthday, LinearLayout linearLayout, ImageView sexIv, TextView ageTv) {
        // 处理年龄
        if (!TextUtils.isEmpty(birthday))
            ageTv.setText(String.valueOf(TimeUtils.calculateAge(TimeUtils.dataStr2Timestamp(birthday))));
        //处理性别、年龄样式
        switch (SexEnum.getByValue(sex)) {
            // The age is written before this switch, so in the secrecy case it is replaced by 保密
            // and the sex icon is hidden. An empty birthday leaves the previous age text in place.
            case man:
                linearLayout.setBackgroundResource(R.drawable.bg_radius_10_e9efff);
                sexIv.setVisibility(View.VISIBLE);
                sexIv.setImageResource(R.drawable.icon_sex_man);
                ageTv.setTextColor(context.getResources().getColor(R.color.gb_blue));
                break;
            case women:
                linearLayout.setBackgroundResource(R.drawable.bg_radius_10_ffedf2);
                sexIv.setVisibility(View.VISIBLE);
                sexIv.setImageResource(R.drawable.icon_sex_woman);
                ageTv.setTextColor(context.getResources().getColor(R.color.red_FF6E93));
                break;
            case secrecy:
                linearLayout.setBackgroundResource(R.drawable.bg_radius_10_ffedf2);
                sexIv.setVisibility(View.GONE);
                ageTv.setText("保密");
                ageTv.setTextColor(context.getResources().getColor(R.color.red_FF6E93));
                break;
        }
    }

    /**
     * Same flow as handleSexAgeView but with stroked backgrounds. A null or empty sex returns
     * after the age is set, leaving the badge styling as it was.
     */
    public static void handleSexAgeViewItem(Context context, String sex, String birthday, LinearLayout linearLayout, ImageView sexIv, TextView ageTv) {
        if (!TextUtils.isEmpty(birthday))
            ageTv.setText(String.valueOf(TimeUtils.calculateAge(TimeUtils.dataStr2Timestamp(birthday))));
        if (sex == null || sex.isEmpty()) return;
        //处理性别、年龄样式
        switch (SexEnum.getByValue(sex)) {
            case man://男
                linearLayout.setBackgroundResource(R.drawable.bg_stroke_blue);
                sexIv.setVisibility(View.VISIBLE);
                sexIv.setImageResource(R.drawable.icon_sex_man);
                ageTv.setTextColor(context.getResources().getColor(R.color.gb_blue));
                break;
            case women://女
                linearLayout.setBackgroundResource(R.drawable.bg_stroke_pink);
                sexIv.setVisibility(View.VISIBLE);
                sexIv.setImageResource(R.drawable.icon_sex_woman);
                ageTv.setTextColor(context.getResources().getColor(R.color.red_FF6E93));
                break;
            // Secrecy reuses the pink stroke of the women case.
            case secrecy:
                linearLayout.setBackgroundResource(R.drawable.bg_stroke_pink);
                sexIv.setVisibility(View.GONE);
                ageTv.setText("保密");
                ageTv.setTextColor(context.getResources().getColor(R.color.red_FF6E93));
                break;
        }
    }

    /**
     * Only swaps the icon, using the _01 and secret drawables. It never changes visibility, and a
     * null or empty sex leaves the current icon in place.
     */
    public static void handleSexViewItem(String sex, ImageView sexIv) {
        if (sex == null || sex.isEmpty()) return;

        //处理性别
        switch (SexEnum.getByValue(sex)) {
            case man:
                sexIv.setImageResource(R.drawable.icon_sex_man_01);
                break;
            case women:
                sexIv.setImageResource(R.drawable.icon_sex_woman_01);
                break;
            case secrecy:
                sexIv.setImageResource(R.drawable.icon_sex_secret);
                break;
        }
    }
}

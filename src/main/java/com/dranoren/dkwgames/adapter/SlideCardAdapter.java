/*
 * Builds one ViewPager page per badge entry. A non-empty time marks an earned badge, showing its
 * picture, the date it was earned and either an expiry date or a permanent label. Otherwise the
 * page shows the locked picture and the sketch text, with the expiry line hidden. Each page view
 * is added to the container, returned as its own key, and removed in destroyItem.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.CommunityBadgeListBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

import java.util.List;

public class SlideCardAdapter extends PagerAdapter {

    private LayoutInflater inflater;

    private Context context;

    //徽章数据
    private List<CommunityBadgeListBean.DataBean.TypeDataBean> list;
    /**
     * These fields are overwritten on every instantiateItem call, so they only point at the most
     * recently built page.
     */
    private ImageView img_icon;
    private TextView tv_condition, tv_date, tv_date_overdue;

    /**
     * The list is held by reference. getCount reads its size on every call, so it must be
     * non-null, and any change to it needs notifyDataSetChanged.
     */
    public SlideCardAdapter(Context context, List<CommunityBadgeListBean.DataBean.TypeDataBean> list) {
        this.context = context;
        this.list = list;
        this.inflater = LayoutInflater.from(context);
    }


    @Override
    public int getCount() {
        return list.size(); //有多少个视图就写多少
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.item_viewpager_badge, container, false);
        img_icon = (ImageView) view.findViewById(R.id.img_icon);
        tv_condition = (TextView) view.findViewById(R.id.tv_condition);
        tv_date = (TextView) view.findViewById(R.id.tv_date);
        tv_date_overdue = (TextView) view.findViewById(R.id.tv_date_overdue);
        // A non-empty time selects the earned layout. An empty time means the badge is not owned.
        if (!TextUtils.isEmpty(list.get(position).getTime())) {
            GlideUtils.setPictureWithNoBg(context, img_icon, list.get(position).getBadge_pic(), ImageView.ScaleType.FIT_XY);

            tv_condition.setText(list.get(position).getName());
            // The time is treated as seconds and multiplied by 1000 before formatting. For
            // example, "86400" becomes 86400000 ms. "获得" is appended after the date.
            tv_date.setText(DateUtils.getYMD2(NumberUtils.parseLong(list.get(position).getTime()) * 1000) + "获得");

            // An expiry time that is empty or "0" means no expiry, so the page shows the permanent
            // label instead of a date.
            if (TextUtils.isEmpty(list.get(position).getOverdue_time()) || "0".equals(list.get(position).getOverdue_time())) {
                tv_date_overdue.setText("永久有效");
            } else {
                tv_date_overdue.setText(DateUtils.getYMD2(NumberUtils.parseLong(list.get(position).getOverdue_time()) * 1000) + "过期");
            }

            // The expiry line is shown only for earned badges. The locked branch sets it to GONE.
            tv_date_overdue.setVisibility(View.VISIBLE);
        } else {
            GlideUtils.setPictureWithNoBg(context, img_icon, list.get(position).getNot_badge_pic(), ImageView.ScaleType.FIT_XY);

            tv_condition.setText(list.get(position).getName());

            tv_date.setText(list.get(position).getSketch());
            tv_date_overdue.setVisibility(View.GONE);
        }

        // The view must be added and returned as the key, because isViewFromObject compares by
        // identity and destroyItem casts the key back to a View to remove it.
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // No titles are supplied; this returns the superclass default.
        return super.getPageTitle(position);
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }

}

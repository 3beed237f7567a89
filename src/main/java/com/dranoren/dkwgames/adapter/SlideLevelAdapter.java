/*
 * Draws a ViewPager row of VIP level tabs, each holding its label between connecting dividers. The
 * selected position gets bold text and a level-specific background colour, and the others get a
 * grey background. setList must be called before the pager asks for getCount. setSelectItem stores
 * the index and calls notifyDataSetChanged, and POSITION_NONE then forces every page to be rebuilt
 * so the highlight moves.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.VipLevelGiftBean;
import com.dranoren.dkwgames.bean.enums.VipLevelEnum;
import com.dranoren.dkwgames.utils.ResourceIdUtil;

import java.util.List;

public class SlideLevelAdapter extends PagerAdapter {
    private Context context;
    /**
     * This is the index of the highlighted page, 0 by default. No range check is done, so an index
     * outside the list simply highlights nothing.
     */
    private int selectItem = 0;
    private LayoutInflater inflater;
    private List<VipLevelGiftBean.DataBean.RowsBean> list;

    public SlideLevelAdapter(Context context) {
        this.context = context;
        this.inflater = LayoutInflater.from(context);

    }

    public void setSelectItem(int position) {
        selectItem = position;
        notifyDataSetChanged();
    }

    public int getSelectItem() {
        return this.selectItem;
    }

    /**
     * Only the reference is stored; notifyDataSetChanged is not called, so the caller must trigger
     * a refresh if the pager is already attached.
     */
    public void setList(List<VipLevelGiftBean.DataBean.RowsBean> list) {
        this.list = list;
    }


    @Override
    public int getCount() {
        // Until setList has been called the list is null, and this call throws.
        return this.list.size(); //有多少个视图就写多少
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        View view = this.inflater.inflate(R.layout.item_slide_level, container, false);

        View mDividerLeft = view.findViewById(R.id.v_divider_left);
        View mDividerRight = view.findViewById(R.id.v_divider_right);

        TextView level = (TextView) view.findViewById(R.id.tv_level);

        // The first tab hides its left divider and the last hides its right one. INVISIBLE keeps
        // the space, so all tabs stay the same width. With a single item, both dividers are
        // hidden.
        if (position == 0) {
            mDividerLeft.setVisibility(View.INVISIBLE);
        } else {
            mDividerLeft.setVisibility(View.VISIBLE);
        }
        if (position == list.size() - 1) {
            mDividerRight.setVisibility(View.INVISIBLE);
        } else {
            mDividerRight.setVisibility(View.VISIBLE);
        }
        int levelColor;
        VipLevelGiftBean.DataBean.RowsBean itemData = list.get(position);
        // The dict name is mapped through VipLevelEnum to a position string that forms a colour
        // resource name. For example, position "3" looks up "vip_update_btn_3" via
        // ResourceIdUtil.getColorId.
        String mVipLevelEnum = VipLevelEnum.getByValue(itemData.getDict_name()).getPosition();

        if (selectItem == position) {
            levelColor = context.getResources().getColor(ResourceIdUtil.getColorId(context, "vip_update_btn_" + mVipLevelEnum));
            level.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            levelColor = context.getResources().getColor(R.color.grayee);
            level.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }

        level.setText(itemData.getDict_use());
        level.setBackgroundColor(levelColor);
        container.addView(view);
        return view;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        container.removeView((View) object);
    }

    @Override
    public CharSequence getPageTitle(int position) {
        return super.getPageTitle(position);
    }

    /**
     * Every page is discarded and re-instantiated on each notify, so instantiateItem must set all
     * visual state itself.
     */
    @Override
    public int getItemPosition(Object object) {
        //返回POSITION_NONE，notifyDataSetChanged()时立刻刷新界面。
        return POSITION_NONE;
    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        return view == object;
    }
}

/*
 * Renders category tabs, highlighting the one at the stored position with blue, bold 17dp text and
 * a visible indicator, while the others get grey, normal 16dp text and no indicator. Clicking a
 * tab stores its position and rebinds every row so the highlight moves.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BlindBoxTypeListBean;

/**
 * 盲盒类别标签适配器，选中项高亮加粗
 */
public class BlindBoxTypeListAdapter extends BaseQuickAdapter<BlindBoxTypeListBean.ListBean, BaseViewHolder> {

    /**
     * Index of the selected tab, compared with each holder's layout position; it starts at 0, so
     * the first tab is highlighted until another is chosen.
     */
    private int position;

    public BlindBoxTypeListAdapter() {
        super(R.layout.item_blind_box_tab);
    }

    @Override
    protected void convert(BaseViewHolder holder, BlindBoxTypeListBean.ListBean item) {
        TextView textView = holder.getView(R.id.tv_tab);
        holder.setText(R.id.tv_tab, item.getType_name());
        if (position == holder.getLayoutPosition()) {
            holder
                    .setTextColorRes(R.id.tv_tab, R.color.gb_blue)
                    .setVisible(R.id.img_tab_indicator, true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            holder.setTextColorRes(R.id.tv_tab, R.color.gray66).setGone(R.id.img_tab_indicator, true);
            textView.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 16);
            textView.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));

        }

    }

    @Override
    protected void setOnItemClick(View v, int position) {
        super.setOnItemClick(v, position);
        // A full refresh is needed because the previously selected row must also rebind to lose
        // its highlight.
        this.position = position;
        notifyDataSetChanged();
    }

    /**
     * Only stores the index; rows show the change after their next bind.
     */
    public void setPosition(int position) {
        this.position = position;
    }
}

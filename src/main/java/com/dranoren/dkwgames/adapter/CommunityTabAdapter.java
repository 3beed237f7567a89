/*
 * Draws a row of text tabs and tracks the selected index in currPos. Clicks report to a
 * TabListener and move currPos. isVideoMode, set through changeTabLayoutStyle, only changes the
 * colour of unselected tabs. Styles are applied at bind time, so a change of currPos shows only
 * after the rows are bound again.
 */
package com.dranoren.dkwgames.adapter;

import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.View;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.listener.TabListener;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;

import java.util.List;

public class CommunityTabAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    private TabListener listener;
    /**
     * Index of the selected tab. It is read while binding to pick the style, and while clicking to
     * tell reselect from select.
     */
    private int currPos = 0;
    private boolean isVideoMode;

    public CommunityTabAdapter() {
        super(R.layout.item_community_tab);
    }

    public void setTabListener(TabListener listener) {
        this.listener = listener;
    }

    public int getCurrPos() {
        return currPos;
    }

    public void setCurrPos(int currPos) {
        this.currPos = currPos;
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, String item, List<?> payloads) {
        holder.setText(R.id.text1, item);
        // pos is taken at bind time and captured by the click handler, so a click reports the
        // position from the last bind.
        int pos = holder.getLayoutPosition();
        final TextView tv = holder.getView(R.id.text1);
        tv.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // The random-list tab is a route, not a tab: it opens the explore screen and
                // returns before any listener call, so currPos stays the same.
                if (getContext().getString(R.string.community_random_list).equals(item)) {
                    ActivityRouteUtils.gotoExploreGameActivity(getContext());
                    return;
                }

                if (pos == currPos) {
                    listener.onTabReselected(item, pos, tv);
                } else {
                    listener.onTabSelected(item, pos, tv);
                    // The old tab is read from currPos before the assignment below. If the order
                    // were swapped, the unselected callback would get the new tab.
                    listener.onTabUnselected(getData().get(currPos), currPos, tv);
                }
                currPos = pos;
            }
        });

        boolean isVideoTab = getContext().getString(R.string.community_video).equals(item);
        // Selected tab: 19dip and bold, white on the video tab, otherwise gray33. Others: 17dip
        // and normal, grayCC in video mode, otherwise gray66.
        if (pos == currPos) {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 19);
            tv.setTextColor(isVideoTab ?
                    getContext().getResources().getColor(R.color.white)
                    : getContext().getResources().getColor(R.color.gray33));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
        } else {
            tv.setTextSize(TypedValue.COMPLEX_UNIT_DIP, 17);
            tv.setTextColor(isVideoMode ? getContext().getResources().getColor(R.color.grayCC) : getContext().getResources().getColor(R.color.gray66));
            tv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    /**
     * Stores the mode and rebinds every tab, so the unselected colour changes for all of them at
     * once.
     */
    public void changeTabLayoutStyle(boolean isVideoTab) {
        isVideoMode = isVideoTab;
        notifyDataSetChanged();
    }

}

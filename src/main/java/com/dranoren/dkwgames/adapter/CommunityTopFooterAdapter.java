/*
 * Supplies a single divider footer under the ranking list, built through BaseHomeAdapter with the
 * host activity.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;

public class CommunityTopFooterAdapter extends BaseHomeAdapter<String, BaseViewHolder> {

    public CommunityTopFooterAdapter(Activity activity) {
        super(R.layout.item_divider_footer_community_top, activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, String item) {
        super.convert(holder, item);
    }

    @Override
    public int getItemCount() {
        // Always reports one row, so the footer shows even when its data list is empty.
        return 1;
    }
}

/*
 * Shows one emoji per cell, setting each item's text to what EmojiManager.parseEmoji returns for
 * the stored string.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.manage.EmojiManager;

public class EmojiAdapter extends BaseQuickAdapter<String, BaseViewHolder> {
    public EmojiAdapter() {
        super(R.layout.item_emoji);

    }

    @Override
    protected void convert(BaseViewHolder helper, String s) {
        helper.setText(R.id.tv_emoji, EmojiManager.parseEmoji(s));

    }
}

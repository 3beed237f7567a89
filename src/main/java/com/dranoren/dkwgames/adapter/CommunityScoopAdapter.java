/*
 * Lists discount-area posts as a title plus a content line, and can page in more. The content goes
 * through EmojiManager.utf8ToString before display.
 */
package com.dranoren.dkwgames.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.manage.EmojiManager;

import java.util.List;

public class CommunityScoopAdapter extends BaseQuickAdapter<DiscountAreaBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    public CommunityScoopAdapter() {
        super(R.layout.item_community_scoop);
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscountAreaBean.DataBean item) {
        // The whole data list is passed as payloads, so the three-argument overload below does all
        // the binding either way.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(BaseViewHolder holder, DiscountAreaBean.DataBean item, List<?> payloads) {
        holder.setText(R.id.tv_title, item.getTitle());
        // The stored content is converted by EmojiManager.utf8ToString before it is shown, so the
        // raw server text is never set on the view.
        holder.setText(R.id.tv_content, EmojiManager.utf8ToString(item.getContent()));
    }
}

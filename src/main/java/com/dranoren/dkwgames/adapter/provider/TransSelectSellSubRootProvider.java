/*
 * Renders each game's header row with its name, icon, sub-account count and an arrow showing
 * whether it is expanded. A tap on the row toggles expansion through the owning node adapter,
 * which inserts or removes the child row from TransSelectSellSubItemProvider.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionSubUserBean;
import com.dranoren.dkwgames.bean.node.TransSelectSellSubRootNode;
import com.dranoren.dkwgames.utils.GlideUtils;

import org.jetbrains.annotations.NotNull;

/**
 * @function:rootnode
 */
public class TransSelectSellSubRootProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_trans_sel_sub_root;
    }

    @Override
    public void convert(@NotNull BaseViewHolder helper, BaseNode item) {
        TransSelectSellSubRootNode transSelectSellSubRootNode = (TransSelectSellSubRootNode) item;

        TransactionSubUserBean.DataBean dataBean = transSelectSellSubRootNode.getDataBean();
        // Marking the holder non-recyclable keeps this header view from being reused for other
        // rows.
        helper.setIsRecyclable(false);
        helper.setText(R.id.tv_sell_game_name, dataBean.getGameName());

        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.img_sell_game_icon), dataBean.getIcon());

        // A null sub list shows a count of 0; a game with 3 sub-accounts shows "共3个小号".
        if (dataBean.getSub() != null) {
            helper.setText(R.id.tv_game_subs_text, "共" + dataBean.getSub().size() + "个小号");
        } else {
            helper.setText(R.id.tv_game_subs_text, "共0个小号");
        }

        // Expanded shows the up arrow and hides view_trans_footer; collapsed shows the down arrow
        // and shows it.
        if (transSelectSellSubRootNode.isExpanded()) {
            helper.setImageResource(R.id.img_expand, R.drawable.up_small);
            helper.setGone(R.id.view_trans_footer, true);
        } else {
            helper.setImageResource(R.id.img_expand, R.drawable.down_small);
            helper.setGone(R.id.view_trans_footer, false);
        }

    }

    // 点击根节点时展开或收起
    @Override
    public void onClick(@NotNull BaseViewHolder helper, @NotNull View view, BaseNode data, int position) {
        super.onClick(helper, view, data, position);
        // The position comes from the click, so the toggle acts on this root node and its one
        // child row.
        getAdapter().expandOrCollapse(position, false);

    }
}

/*
 * Renders the top-level row of an expandable gift list. convert fills the icon, name, code and
 * claim date from the node's record, wires a copy button that puts the code on the clipboard, and
 * picks an up or down arrow from the node's expanded state. A tap on the row asks the owning
 * adapter to expand or collapse the node at that position, so the arrow matches the new state the
 * next time the row is bound.
 */
package com.dranoren.dkwgames.adapter.provider;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.entity.node.BaseNode;
import com.chad.library.adapter.base.provider.BaseNodeProvider;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyGiftsRecordBean;
import com.dranoren.dkwgames.bean.node.GiftRootNode;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class GiftRootProvider extends BaseNodeProvider {

    @Override
    public int getItemViewType() {
        // The adapter chooses a provider by this value, so 0 must not be reused by any other
        // provider registered on the same adapter.
        return 0;
    }

    @Override
    public int getLayoutId() {
        return R.layout.item_my_gifts_first;
    }

    @Override
    public void convert(BaseViewHolder helper, BaseNode data) {
        // The cast relies on the adapter routing only GiftRootNode items to view type 0.
        GiftRootNode giftNode = (GiftRootNode) data;

        MyGiftsRecordBean.DataBean.RowsBean rowsBean = giftNode.getRowsBean();

        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.img_gift_icon), rowsBean.getGame_icon());
        helper.setText(R.id.tv_gift_name, rowsBean.getCard_name());
        helper.setText(R.id.tv_gift_CDKEY, rowsBean.getCard_num());
        helper.setText(R.id.tv_gift_get_time, rowsBean.getDate());

        LogUtil.d("礼包内容 ：" + rowsBean.getContent());

        //复制口令
        helper.getView(R.id.btn_copy).setOnClickListener(view -> {

            // The listener is replaced on every convert, so a recycled row copies the code of the
            // record it currently shows.
            StringUtils.copyStrToClipboard(rowsBean.getCard_num());

            ToastUtil.showToast("已复制到剪贴板，请打开游戏领取");
        });

        if(giftNode.isExpanded()){
            helper.setImageResource(R.id.img_open, R.drawable.up_small);  // 向上箭头
        }else{
            helper.setImageResource(R.id.img_open, R.drawable.down_small); // 向下箭头
        }

    }

    @Override
    public void onClick(BaseViewHolder helper, View view, BaseNode data, int position) {

        // Position is the adapter position passed in by the click, so the node toggled is the one
        // under the tap.
        getAdapter().expandOrCollapse(position);
    }
}

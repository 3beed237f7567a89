/*
 * Binds transaction listing records into rows of item_transactions_record, with paged loading
 * through LoadMoreModule. Each row shows either the record's content or, when the record has
 * neither a shelves id nor a price, an empty-state view that stretches to fill the parent. Holders
 * are recycled, so both branches reset the layout params of ll_item and the visibility of the
 * content and empty views, and neither branch relies on what an earlier bind left behind.
 */
package com.dranoren.dkwgames.adapter;

import android.text.Html;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.TransactionShelveListBean;
import com.dranoren.dkwgames.utils.DateUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;

//交易上架详情适配器
public class TransactionsRecordAdapter extends BaseQuickAdapter<TransactionShelveListBean.DataBean, BaseViewHolder> implements LoadMoreModule {

    private int type;

    public TransactionsRecordAdapter(int type) {
        super(R.layout.item_transactions_record);
        this.type = type;
    }

    @Override
    protected void convert(BaseViewHolder holder, TransactionShelveListBean.DataBean item) {
        if (item == null)
            return;
        // A row counts as real data if either the shelves id or the price is non-empty. The
        // empty-state branch runs only when both are empty or null.
        if (!TextUtils.isEmpty(item.getShelvesId()) || !TextUtils.isEmpty(item.getPrice())) {
            // 恢复正常条目高度，避免复用空视图时的占满布局参数
            holder.getView(R.id.ll_item).setLayoutParams(new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            holder.setGone(R.id.ll_null, true);
            holder.setVisible(R.id.cl_content, true);
            holder.setText(R.id.tv_game_name, item.getGameName());
            GlideUtils.setGameIcon(getContext(), holder.getView(R.id.img_game_icon), item.getIcon());
            try {
                // statusTime holds seconds and is multiplied by 1000 to give milliseconds, e.g.
                // 1700000000 becomes 1700000000000. If parsing or formatting throws, the exception
                // is swallowed and setText is skipped, so the date view keeps whatever text it
                // held before.
                holder.setText(R.id.tv_transaction_date, DateUtils.getYMD_HMS(NumberUtils.parseLong(item.getStatusTime()) * 1000));
            } catch (Exception ignore) {
            }

            // A moneyType of "0" shows the iv_kb icon next to the bare price. Any other value,
            // including null, hides the icon and puts a doubly shrunk yen sign in front of the
            // price, built with HTML.
            if ("0".equals(item.getMoneyType())) {
                holder.setGone(R.id.iv_kb, false);
                holder.setText(R.id.tv_sell_money, item.getPrice());
            } else {
                holder.setGone(R.id.iv_kb, true);
                holder.setText(R.id.tv_sell_money, Html.fromHtml("<small><small>¥ </small></small>" + item.getPrice()));
            }

            // Status "6" colours the status text red and every other status gray. The colour is
            // set on every bind so a recycled row never keeps the previous row's colour.
            if ("6".equals(item.getStatus()))
                holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.red_FF3B50));
            else
                holder.setTextColor(R.id.tv_status, getContext().getResources().getColor(R.color.gray33));
            holder.setText(R.id.tv_status, item.getStatusName());

            holder.setText(R.id.tv_new_server, item.getServer());
            holder.setText(R.id.tv_role_name, item.getRoleName());
        } else {
            //空数据时占满整个布局并显示空视图
            ViewGroup.LayoutParams layoutParams = new ViewGroup.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
            holder.getView(R.id.ll_item).setLayoutParams(layoutParams);
            holder.setGone(R.id.cl_content, true);
            holder.setVisible(R.id.ll_null, true);
        }
    }
}

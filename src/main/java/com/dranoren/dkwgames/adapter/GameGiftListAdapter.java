/*
 * Binds each gift pack on a game detail page to an item_gdt_gift row, with load-more paging from
 * the library module. The single-argument convert forwards to the payload overload. That overload
 * loads the icon, shows the name and an optional bracketed limit, renders the HTML content, and
 * sets the action button's caption from the gift type.
 */
package com.dranoren.dkwgames.adapter;

import android.os.Build;
import android.text.Html;
import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.GameGiftBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

/**
 * 游戏详情的 礼包 adapter
 */
public class GameGiftListAdapter extends BaseQuickAdapter<GameGiftBean.DataBean.RowsBean, BaseViewHolder>
        implements LoadMoreModule {

    public GameGiftListAdapter() {
        super(R.layout.item_gdt_gift);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameGiftBean.DataBean.RowsBean item) {
        convert(helper, item, getData());
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, GameGiftBean.DataBean.RowsBean item, @NonNull List<?> payloads) {
        //游戏图标
        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.img_gift_icon), item.getIcon());
        helper.setText(R.id.tv_gift_name, item.getCardname());
        // An empty or null limit yields an empty string. Otherwise the limit is bracketed, so VIP3
        // shows as (VIP3).
        helper.setText(R.id.tv_gift_limit, TextUtils.isEmpty(item.getLimitCond()) ? "" : "(" + item.getLimitCond() + ")");
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {// 7.0以上拿到内容
            // FROM_HTML_MODE_LEGACY needs API 24 or later, so older systems use the
            // single-argument form.
            helper.setText(R.id.tv_gift_detail, Html.fromHtml(item.getContent(), Html.FROM_HTML_MODE_LEGACY));
        } else {
            helper.setText(R.id.tv_gift_detail, Html.fromHtml(item.getContent()));
        }

        //0单次 1每天
        switch (item.getIs_day()) {
            case "0":
                break;
            case "1":
                break;
        }
        // Card-type gifts are set to type 0 on the item itself, so the button reads 复制. The stored
        // type stays changed for later binds of the same item.
        if (item.getIs_card() == 1) {
            item.setType("0");
        }

        //0复制1领取2兑换
        switch (item.getType()) {
            case "0":
                helper.setText(R.id.btn_draw_gift, "复制");
                break;
            case "1":
                helper.setText(R.id.btn_draw_gift, "领取");
                break;
            case "2":
                helper.setText(R.id.btn_draw_gift, "兑换");
                break;
        }

    }
}

package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class MyGameAdapter extends BaseQuickAdapter<RowsBean, BaseViewHolder> {

    public MyGameAdapter() {
        super(R.layout.item_my_game);
    }

    @Override
    protected void convert(BaseViewHolder helper, RowsBean item) {
        // The icon is loaded only when it is non-empty and not just one of the two bare
        // static-host base addresses. Otherwise no image request is made for this row, and the
        // icon a recycled row showed or was still loading is cleared.
        if (!TextUtils.isEmpty(item.getIcon()) &&
                !item.getIcon().equals("http://test.static.example/") &&
                    !"http://gamebox.static.example/".equals(item.getIcon())){
            GlideUtils.setGameIcon(getContext(), helper.<ImageView>getView(R.id.iv_game_icon), item.getIcon());
        } else {
            Glide.with(getContext()).clear(helper.<ImageView>getView(R.id.iv_game_icon));
            helper.setImageDrawable(R.id.iv_game_icon, null);
        }

        helper.setText(R.id.tv_game_name,item.getName());
        // The guess-you-like tag is gone unless the item is a pick.
        helper.setGone(R.id.tv_guess, !item.isPick()); // 猜你喜欢
    }
}

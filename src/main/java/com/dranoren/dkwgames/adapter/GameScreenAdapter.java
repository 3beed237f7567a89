/*
 * Shows a game's screenshots. Each string is an image address loaded as a square picture into a
 * layout the caller chooses.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import androidx.annotation.NonNull;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 *  游戏截图
 */
public class GameScreenAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public GameScreenAdapter(int layoutResId) {
        super(layoutResId);
    }

    @Override
    protected void convert(@NonNull  BaseViewHolder helper, String item) {
        // 空地址和只有图片服务器根地址的不加载
        if (TextUtils.isEmpty(item) || item.equals("http://test.static.example/") ||
                "http://gamebox.static.example/".equals(item)) {
            // A skipped row returns without touching the image view, so a recycled holder keeps
            // whatever picture it last showed.
            return;
        }
        GlideUtils.setSquarePicture(getContext(), (ImageView) helper.getView(R.id.iv_game_icon),
                item);
    }
}

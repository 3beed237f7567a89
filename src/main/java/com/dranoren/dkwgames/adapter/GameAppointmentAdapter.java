/*
 * Binds each game appointment entry to one item_game_appointment row. The name and open date go
 * into text views, and the icon is loaded through GlideUtils. The label list feeds a nested
 * horizontal GameTagAdapter. The new-game tag string picks one of three corner badge images. Both
 * the label row and the badge are explicitly shown or hidden on every bind, so a recycled row
 * never keeps the previous item's state.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.GameAppointmentBean;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.List;

/**
 * 游戏预约的 adapter
 */
public class GameAppointmentAdapter extends BaseQuickAdapter<GameAppointmentBean.DataBean, BaseViewHolder> {

    public GameAppointmentAdapter() {
        super(R.layout.item_game_appointment);
    }

    @Override
    protected void convert(BaseViewHolder helper, GameAppointmentBean.DataBean item) {
        helper.setText(R.id.tv_game_name, item.getName())
                .setText(R.id.tv_open_time, item.getOpen_date());

        // 游戏图标
        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.iv_game_img), item.getIcon());

        // 标签
        List<LabelLisBean> listTag = item.getLabel_lis();
        // A null or empty label list hides the label row as gone.
        if (listTag != null && listTag.size() > 0) {
            // A fresh layout manager and GameTagAdapter are attached on every bind, so a recycled
            // row never keeps the previous item's tags.
            RecyclerView rvGameTag = helper.getView(R.id.rv_game_tag);
            rvGameTag.setLayoutManager(new LinearLayoutManager(getContext(),
                    LinearLayoutManager.HORIZONTAL, false));
            GameTagAdapter gameTagAdapter = new GameTagAdapter();
            rvGameTag.setAdapter(gameTagAdapter);
            gameTagAdapter.setList(listTag);
            // Visibility is restored here because a recycled row may have been set gone earlier
            // for an item without labels.
            rvGameTag.setVisibility(View.VISIBLE);
        } else {
            helper.setGone(R.id.rv_game_tag, true);
        }

        // 标签，首发、公测、内测
        String tag = item.getNew_game_tag();
        // An empty or null tag hides the badge. Any non-empty value other than 首发 or 公测, such as
        // 内测, falls through to the alpha badge.
        if (!TextUtils.isEmpty(tag)) {
            helper.setVisible(R.id.v_tag, true);
            if ("首发".equals(tag)) {
                helper.setImageResource(R.id.v_tag, R.drawable.icon_tag_release);
            } else if ("公测".equals(tag)) {
                helper.setImageResource(R.id.v_tag, R.drawable.icon_tag_beta);
            } else {
                helper.setImageResource(R.id.v_tag, R.drawable.icon_tag_alpha);
            }
        } else {
            helper.setGone(R.id.v_tag,  true);
        }
    }
}

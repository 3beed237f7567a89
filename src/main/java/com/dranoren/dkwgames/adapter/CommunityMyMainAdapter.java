/*
 * Binds the user's community list, giving each row a game icon, a recommend mark and the game
 * name.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyCommunityBean;
import com.dranoren.dkwgames.utils.GlideUtils;

public class CommunityMyMainAdapter extends BaseQuickAdapter<MyCommunityBean.DataBean, BaseViewHolder> {


    public CommunityMyMainAdapter() {
        super(R.layout.item_community_my_main);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, MyCommunityBean.DataBean dataBeanX) {
        //图标为空或仅为图片服务器根地址时不加载
        if (!TextUtils.isEmpty(dataBeanX.getIcon()) && !"http://img-test.example/".equals(dataBeanX.getIcon()) && !"http://img-main.example/".equals(dataBeanX.getIcon())) {
            GlideUtils.setGameIcon(getContext(), (ImageView) baseViewHolder.getView(R.id.iv_game_icon), dataBeanX.getIcon());
        } else {
            // Clearing the drawable keeps a recycled row from showing the previous game's icon.
            baseViewHolder.setImageDrawable(R.id.iv_game_icon, null);
        }

        //is_follow为1推荐隐藏
        if (dataBeanX.getIs_follow().equals("0"))
            baseViewHolder.setVisible(R.id.iv_recommend,true);
        else baseViewHolder.setGone(R.id.iv_recommend,true);

        baseViewHolder.setText(R.id.tv_game_name,dataBeanX.getName());

    }
}

/*
 * Binds followed-game rows: icon, name, a category-and-size line and a summary. The gift, guide
 * and activity lines each fall back to fixed placeholder text when their value is empty.
 */
package com.dranoren.dkwgames.adapter;

import android.text.TextUtils;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.MyFollowsBean;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.StringUtils;

public class MyFollowsAdapter extends BaseQuickAdapter<MyFollowsBean.DataBean.RowsBean, BaseViewHolder> implements LoadMoreModule {

    public MyFollowsAdapter() {
        super(R.layout.item_my_follow);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyFollowsBean.DataBean.RowsBean item) {
        // Marks the holder as not recyclable, so RecyclerView does not reuse this row's view for
        // another item after it leaves the screen.
        helper.setIsRecyclable(false);

        GlideUtils.setGameIcon(getContext(),helper.<ImageView>getView(R.id.img_game_icon),item.getIcon());

        helper.setText(R.id.tv_game_name, item.getName());

        //分类 | 体积(bit单位)
        String category = item.getCategory() + " | " + StringUtils.getSizeByBit(NumberUtils.parseFloat(item.getApp_size()));
        helper.setText(R.id.tv_game_type, category);

        helper.setText(R.id.tv_game_text, item.getGeneralize());

        //礼包 攻略 活动会显示默认文案,
        if (TextUtils.isEmpty(item.getCardname())){
            helper.setText(R.id.tv_gift, "暂时没有礼包");
        } else {
            helper.setText(R.id.tv_gift, item.getCardname());
        }

        if (TextUtils.isEmpty(item.getArchives_title())){
            helper.setText(R.id.tv_new, "暂时没有攻略资讯");
        } else {
            helper.setText(R.id.tv_new, item.getArchives_title());
        }

        if (TextUtils.isEmpty(item.getActivity_title())){
            helper.setText(R.id.tv_activity, "暂时没有活动");
        } else {
            helper.setText(R.id.tv_activity, item.getActivity_title());
        }
    }
}

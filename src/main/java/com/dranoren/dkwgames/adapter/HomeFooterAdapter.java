/*
 * Shows a single footer row on the home page; tapping its root opens MainActivity with the
 * category page and game-category pager flags, then reports a "box_main_click" event.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.MainActivity;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.DkwConstants;

import java.util.HashMap;

public class HomeFooterAdapter extends BaseHomeAdapter<String, BaseViewHolder> {

    public HomeFooterAdapter(Activity activity) {
        super(R.layout.item_index_game_footer_view,activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // The listener is recreated on every bind, and it builds a fresh event map for each tap
        // instead of sharing one.
        helper.getView(R.id.cl_root).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(getContext(), MainActivity.class);
                intent.putExtra("jump_page_flag", DkwConstants.MAIN_FRAGMENT_CATEGORY);
                intent.putExtra("jump_viewpager_flag", DkwConstants.VIEWPAGER_GAME_CATEGORY);
                getActivity().startActivity(intent);
                //其他按钮点击事件统计
                HashMap<String, Object> homePageClickEventMap = new HashMap<>();
                homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 首页底部 - 查看更多游戏");
                UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
            }
        });
    }

    /**
     * Always one row regardless of the data list, so the footer appears once.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}

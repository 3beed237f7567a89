/*
 * Binds game rows for an explore list that supports load-more paging. Name, icon and blurb come
 * from a RowsBean, and the download-button state is handed to DownloadViewHolder.setGameInfo. The
 * adapter keeps the holders' download callbacks so they can be detached from the DownloadManage
 * singleton in one call.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.ArrayList;

public class ExploreGameAdapter extends BaseQuickAdapter<RowsBean, DownloadViewHolder> implements LoadMoreModule {

    //menu当前项
    private int position = 0;
    /**
     * Deduplicated with contains, so each add costs a linear scan over the callbacks collected so
     * far.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public ExploreGameAdapter() {
        super(R.layout.item_explore_game);
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(DownloadViewHolder helper, RowsBean item) {

        helper.setText(R.id.tv_recom_game_name, item.getName());

        GlideUtils.setGameIcon(getContext(), (ImageView) helper.getView(R.id.iv_recom_game_img), item.getIcon());

        helper.setText(R.id.tv_recom_game_content, item.getGeneralize());

        helper.setGameInfo(item,getContext(),true);

        // Each holder's callback is added once, however often the row is rebound.
        // clearHolderDownloadCallback removes them all from DownloadManage and empties the list.
        if (!holderDownloadCallbackList.contains(helper.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(helper.getHandlerDownloadCallback());
        }
    }

    /**
     * Calling removeDownloadCallback inside the loop only changes DownloadManage's own collection,
     * so iterating this list is undisturbed; the local list is cleared after the loop.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack downloadCallBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack);
        }
        holderDownloadCallbackList.clear();
    }

    public void setSelectItem(int selectItem) {
        this.position = selectItem;
    }

}

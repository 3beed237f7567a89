/*
 * Binds featured-game rows: icon, name, a labels line, and the download state through
 * DownloadViewHolder.setGameInfo. Each holder's download callback is gathered into a list, so
 * clearHolderDownloadCallback can unregister all of them from the DownloadManage singleton and
 * empty the list.
 */
package com.dranoren.dkwgames.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * @ClassName DkwChoiceNessAdapter
 * @Description 精选游戏
 */
public class DkwChoiceNessAdapter extends BaseQuickAdapter<RowsBean, DownloadViewHolder> {
    /**
     * Holds the callbacks that are unregistered from DownloadManage when
     * clearHolderDownloadCallback runs.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public DkwChoiceNessAdapter(){
        super(R.layout.item_dkw_choiceness);
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(DownloadViewHolder holder, RowsBean rowsBean) {
        GlideUtils.setGameIcon(getContext(), (ImageView) holder.getView(R.id.iv_game_icon),rowsBean.getIcon());
        List<LabelLisBean>  labelList = rowsBean.getLabel_lis();
        // Labels are joined with " | " and no separator follows the last, so texts A, B, C give "A
        // | B | C"; a null or empty label list leaves the line empty.
        String tag = "";
        if (labelList != null && labelList.size() > 0) {
            for (int i = 0; i < labelList.size(); i++) {
                LabelLisBean labelBean = labelList.get(i);
                if (i == labelList.size() - 1) {
                    tag = tag + labelBean.getText();
                } else {
                    tag = tag + labelBean.getText() + " | ";
                }
            }
        }
        holder.setText(R.id.tv_game_name,rowsBean.getName())
                .setText(R.id.tv_game_desc, tag);

        holder.setGameInfo(rowsBean, getContext(), true);
        // Each holder's callback is listed once, however often it is bound. The list only shrinks
        // in clearHolderDownloadCallback.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
        }
    }

    /**
     * Unregisters every collected callback from DownloadManage, then empties the list so a later
     * call does not repeat them.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack callBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(callBack);
        }
        holderDownloadCallbackList.clear();
    }
}

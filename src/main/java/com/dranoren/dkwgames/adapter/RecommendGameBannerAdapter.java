/*
 * Banner of recommended games. Each page shows an icon, a name, a description, a rating, up to two
 * tags and a download control bound through RecommendDownloadViewHolder. The adapter starts with
 * an empty list and gets its data through the banner base class. It records each holder's download
 * callback so the owner can detach them all from DownloadManage with clearHolderDownloadCallback.
 */
package com.dranoren.dkwgames.adapter;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.RecommendDownloadViewHolder;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.RowsBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.youth.banner.adapter.BannerAdapter;

import java.util.ArrayList;
import java.util.List;

public class RecommendGameBannerAdapter extends BannerAdapter<RowsBean, RecommendDownloadViewHolder> {

    private Context mContext;
    /**
     * Holds distinct holder callbacks collected across binds until clearHolderDownloadCallback
     * empties it.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public RecommendGameBannerAdapter(Context mContext) {
        // Starts empty; pages appear only once data is set through the banner base class.
        super(new ArrayList<>());
        this.mContext = mContext;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    public RecommendDownloadViewHolder onCreateHolder(ViewGroup parent, int viewType) {
        // The constructor's context is kept, and the parent's context is used only when it was
        // null.
        if (mContext == null) {
            mContext = parent.getContext();
        }
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.layout_banner_recommend_game, parent, false);
        return new RecommendDownloadViewHolder(view);
    }


    @Override
    public void onBindView(RecommendDownloadViewHolder recommendDownloadViewHolder, RowsBean rowsBean, int i, int i1) {
        //加载图片
        GlideUtils.setGameIcon(mContext, recommendDownloadViewHolder.img_recommend_game_icon, rowsBean.getIcon());
        // Shows the name alone, or "name-shorttitle" when a short title exists.
        if(TextUtils.isEmpty(rowsBean.getShorttitle())){
            recommendDownloadViewHolder.tv_recommend_game_name.setText(rowsBean.getName());
        }else{
            recommendDownloadViewHolder.tv_recommend_game_name.setText(rowsBean.getName()+"-"+rowsBean.getShorttitle());
        }
        recommendDownloadViewHolder.tv_recommend_game_text.setText(rowsBean.getGeneralize());
        // A missing or empty rating shows "5.0".
        if(!TextUtils.isEmpty(rowsBean.getStars())){
            recommendDownloadViewHolder.tv_grade.setText(rowsBean.getStars());
        }else{
            recommendDownloadViewHolder.tv_grade.setText("5.0");
        }

        List<LabelLisBean> labelLisBeanList = rowsBean.getLabel_lis();
        // Null or empty labels hide the tag list.
        if (labelLisBeanList != null && labelLisBeanList.size() > 0) {
            //显示前两个
            List<LabelLisBean> labelLisBeanNewList = labelLisBeanList;
            // Example: 5 labels give the first 2, and 1 label is used as is. subList is a view
            // backed by the row's own list, not a copy.
            if (labelLisBeanList.size() >= 2) {
                labelLisBeanNewList = labelLisBeanList.subList(0, 2);
            }
            // A new layout manager and tag adapter are created on every bind, so a recycled holder
            // never keeps the previous game's tags.
            LinearLayoutManager layoutManager = new LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false);
            recommendDownloadViewHolder.rv_game_tag.setLayoutManager(layoutManager);
            GameTagAdapter adapter = new GameTagAdapter(false, true, -1, -1);
            recommendDownloadViewHolder.rv_game_tag.setAdapter(adapter);
            adapter.setList(labelLisBeanNewList);
            recommendDownloadViewHolder.rv_game_tag.setVisibility(View.VISIBLE);
        } else {
            recommendDownloadViewHolder.rv_game_tag.setVisibility(View.GONE);
        }

        // The holder gets a fresh GameInfo built from this row on every bind.
        recommendDownloadViewHolder.setGameInfo(getGameInfo(rowsBean), mContext, true);
        // Each bind appends the holder's callback unless it is already listed, so a holder
        // bound repeatedly is added once. clearHolderDownloadCallback unregisters them all.
        DownloadCallBack holderCallback = recommendDownloadViewHolder.getHandlerDownloadCallback();
        if (!holderDownloadCallbackList.contains(holderCallback)) {
            holderDownloadCallbackList.add(holderCallback);
        }
    }

    /**
     * Unregisters every recorded callback from DownloadManage and empties the list; binding
     * afterwards records callbacks again.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack downloadCallBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(downloadCallBack);
        }
        holderDownloadCallbackList.clear();
    }

    /**
     * 获取游戏信息
     *
     * @param rowsBean RowsBean
     * @return GameInfo
     */
    public GameInfo getGameInfo(RowsBean rowsBean) {
        // Copies row fields one to one into a new GameInfo on each call; no field is defaulted or
        // changed.
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(rowsBean.getAlias());
        gameInfo.setDownloadUrl(rowsBean.getLink());
        gameInfo.setGameIconUrl(rowsBean.getIcon());
        gameInfo.setGameName(rowsBean.getName());
        gameInfo.setGameSize(rowsBean.getSize());
        gameInfo.setGameType(rowsBean.getType());
        gameInfo.setVersionName(rowsBean.getVersion());
        gameInfo.setVersionCode(rowsBean.getVersion_code());
        gameInfo.setPackageName(rowsBean.getPackage_name());
        gameInfo.setMini_game_url(rowsBean.getMini_game_url());
        gameInfo.setIs_lateral(rowsBean.getIs_lateral());
        return gameInfo;
    }
}

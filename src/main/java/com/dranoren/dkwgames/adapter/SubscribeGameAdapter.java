/*
 * Binds rows of a paged list of games to open or reserve: title with an optional short title,
 * summary, opening date, a stage tag image, all label tags and one media area. The media area is
 * picked in order of priority: the first elite activity, else a horizontal strip of SDK pictures,
 * else the game's single picture, and each branch hides the other views because holders are
 * reused. A DownloadSubscribeBtnControl chooses between the download and subscribe buttons from
 * the opening time, the new-game flag and the reservation state. Holders' download callbacks are
 * collected so clearHolderDownloadCallback can unregister them all from DownloadManage.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.view.ScrollRecyclerView;
import com.dranoren.dkwgames.view.control.DownloadSubscribeBtnControl;

import java.util.ArrayList;
import java.util.List;

public class SubscribeGameAdapter extends BaseQuickAdapter<SubscribeGameBean.DataBean, DownloadViewHolder> implements LoadMoreModule {

    private OnItemClickListener gameClickListener;

    Activity activity;

    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public SubscribeGameAdapter(Activity activity) {
        super(R.layout.item_subscribe_game);
        this.activity = activity;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(@NonNull DownloadViewHolder holder, SubscribeGameBean.DataBean item) {
        // Delegates to the payload form with the adapter's data list as payloads, so full and
        // partial binds run the same complete binding.
        convert(holder, item, getData());
    }

    @Override
    protected void convert(@NonNull DownloadViewHolder holder, SubscribeGameBean.DataBean item, @NonNull List<?> payloads) {
        super.convert(holder, item, payloads);
        // An empty short title shows just the name; otherwise it follows the name after a hyphen,
        // giving "name-short".
        if (TextUtils.isEmpty(item.getShorttitle()))
            holder.setText(R.id.tv_recom_game_name, item.getName());
        else holder.setText(R.id.tv_recom_game_name, item.getName() + "-" + item.getShorttitle());
        holder.setText(R.id.tv_recom_game_content, item.getGeneralize());
        holder.setText(R.id.tv_open_time, item.getOpen_date());
        String isNew = item.getNew_game_tag();
        // Two literal stage values map to the release and beta icons; any other non-empty value
        // gets the alpha icon, and a null or empty value hides the tag.
        if (!TextUtils.isEmpty(isNew)) {
            holder.setVisible(R.id.v_tag, true);
            if ("首发".equals(isNew)) {
                holder.setImageResource(R.id.v_tag, R.drawable.icon_tag_release);
            } else if ("公测".equals(isNew)) {
                holder.setImageResource(R.id.v_tag, R.drawable.icon_tag_beta);
            } else {
                holder.setImageResource(R.id.v_tag, R.drawable.icon_tag_alpha);
            }
        } else {
            holder.setGone(R.id.v_tag, true);
        }

        GlideUtils.setGameIcon(getContext(), (ImageView) holder.getView(R.id.iv_recom_game_img), item.getIcon());
        List<LabelLisBean> labelLisBeanList = item.getLabel_lis();
        // Unlike the sub-category list, every label is shown, again through a fresh tag adapter
        // per bind.
        if (labelLisBeanList != null && labelLisBeanList.size() > 0) {
            RecyclerView rv_game_tag = (RecyclerView) holder.getView(R.id.rv_game_tag);
            rv_game_tag.setLayoutManager(new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false));
            GameTagAdapter mGameTagAdapter = new GameTagAdapter();
            rv_game_tag.setAdapter(mGameTagAdapter);
            mGameTagAdapter.setList(labelLisBeanList);
            rv_game_tag.setVisibility(View.VISIBLE);
        } else {
            holder.setGone(R.id.rv_game_tag, true);
        }
        List<DiscountAreaBean.DataBean> eliteActivityList = item.getElite_activity();
        if (eliteActivityList != null && eliteActivityList.size() > 0) {

            holder.setGone(R.id.rv_common, true);
            holder.setGone(R.id.cv_pic, true);
            String picture1 = eliteActivityList.get(0).getImg();
            // The elite image is used only when it is non-empty, differs from the fixed string
            // compared here and is not the logged-in user's icon; otherwise the elite block is
            // hidden too, leaving no media area.
            if (!TextUtils.isEmpty(picture1) && !picture1.equals("http://test.static.example/")&& !picture1.equals(UserLoginInfo.getInstance().getUserIcon())) {
                holder.setVisible(R.id.ll_elite_activity, true);
                GlideUtils.setHorizontalPicture(getContext(), (ImageView) holder.getView(R.id.iv_elite_activity), picture1, ImageView.ScaleType.CENTER_CROP);
                holder.setText(R.id.tv_elite_activity_title, eliteActivityList.get(0).getTitle());
            } else {
                holder.setGone(R.id.ll_elite_activity, true);
            }
        } else if (item.getSdk_pic() != null && item.getSdk_pic().size() > 0) {
            holder.setGone(R.id.ll_elite_activity, true);
            holder.setGone(R.id.cv_pic, true);
            holder.setVisible(R.id.rv_common, true);
            // Nested scrolling is turned off on the strip, which lays out one picture per
            // SdkPicBean horizontally.
            ScrollRecyclerView rv_common = (ScrollRecyclerView) holder.getView(R.id.rv_common);
            LinearLayoutManager manager = new LinearLayoutManager(getContext(), LinearLayoutManager.HORIZONTAL, false);
            rv_common.setNestedScrollingEnabled(false);
            GameDetailPictureAdapter commentPictureAdapter = new GameDetailPictureAdapter(R.layout.item_game_detail_five_picture_tall);
            rv_common.setLayoutManager(manager);
            rv_common.setAdapter(commentPictureAdapter);
            List<String> pictureList = new ArrayList<>();
            for (SubscribeGameBean.DataBean.SdkPicBean sdkPicBean : item.getSdk_pic()) {
                pictureList.add(sdkPicBean.getPicture());
            }

            commentPictureAdapter.setList(pictureList);

        } else {
            holder.setGone(R.id.ll_elite_activity, true);
            holder.setGone(R.id.rv_common, true);
            // Same validity test as the elite image, applied to the game's own picture.
            if (!TextUtils.isEmpty(item.getPicture()) && !item.getPicture().equals("http://test.static.example/") && !item.getPicture().equals(UserLoginInfo.getInstance().getUserIcon())) {
                holder.setVisible(R.id.cv_pic, true);
                GlideUtils.setHorizontalPicture(getContext(), (ImageView) holder.getView(R.id.img_pic), item.getPicture(), ImageView.ScaleType.CENTER_CROP);
            } else {
                holder.setGone(R.id.cv_pic, true);
            }
        }
        // open_time is compared in seconds with the current time, so d is true only while the
        // opening moment is still ahead; an open_time 100 seconds after now gives true.
        boolean d = NumberUtils.parseLong(item.getOpen_time()) > System.currentTimeMillis() / 1000;
        boolean isNewGame = item.getIs_new() == 1;
        DownloadSubscribeBtnControl mDownloadSubscribeBtnControl = new DownloadSubscribeBtnControl(getContext());
        // The not-yet-open state is passed only when d holds and is_new is not 1; is_reserve
        // supplies the reservation state.
        mDownloadSubscribeBtnControl.refreshBtn((Button) holder.getView(R.id.btn_download_game), (Button) holder.getView(R.id.btn_subscribe_game), d && !isNewGame, item.isIs_reserve(), null);
        holder.setGameInfo(item, getContext(), true);
        // A holder's callback is added once and removed only in clearHolderDownloadCallback.
        if (!holderDownloadCallbackList.contains(holder.getHandlerDownloadCallback()))
            holderDownloadCallbackList.add(holder.getHandlerDownloadCallback());
    }
    /**
     * 清除回调监听
     */
    public void clearHolderDownloadCallback(){
        // Removes every collected callback from DownloadManage and empties the list, so later
        // binds add their holders' callbacks again.
        for(DownloadCallBack callBack : holderDownloadCallbackList){
            DownloadManage.getInstance().removeDownloadCallback(callBack);
        }
        holderDownloadCallbackList.clear();
    }

    public void setOnGameItemClickListener(OnItemClickListener gameClickListener){
        this.gameClickListener = gameClickListener;
    }
}

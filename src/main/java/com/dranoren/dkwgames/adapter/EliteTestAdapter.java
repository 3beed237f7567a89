/*
 * Binds reservation-game rows: name with subtitle, summary, open date, icon, a new-game mark, a
 * horizontal label list, one of three media layouts, and the download and subscribe buttons. The
 * two-argument convert forwards to the payload form, which does all the binding. Each holder's
 * download callback is gathered so clearHolderDownloadCallback can unregister it from
 * DownloadManage.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;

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

/**
 * @ClassName EliteTestAdapter
 * @Description 精品预约
 */
public class EliteTestAdapter extends BaseQuickAdapter<SubscribeGameBean.DataBean, DownloadViewHolder>  implements LoadMoreModule {
    Activity activity;
    private OnItemClickListener gameClickListener;
    /**
     * Callbacks waiting to be removed from DownloadManage; the list is emptied together with that
     * removal.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList;

    public EliteTestAdapter(Activity activity){
        super(R.layout.item_elite_test);
        this.activity = activity;
        holderDownloadCallbackList = new ArrayList<>();
    }

    @Override
    protected void convert(DownloadViewHolder downHolder, SubscribeGameBean.DataBean item) {
        // Passes the adapter's data list as the payloads argument, which the payload form hands
        // only to super.convert.
        convert(downHolder,item, this.getData());
    }

    @Override
    protected void convert(DownloadViewHolder downHolder, SubscribeGameBean.DataBean item, List<?> payloads) {
        super.convert(downHolder, item, payloads);

        //名称及副标题
        if (TextUtils.isEmpty(item.getShorttitle())){
            downHolder.setText(R.id.tv_recom_game_name, item.getName());
        }else{
            downHolder.setText(R.id.tv_recom_game_name, item.getName()+"-"+item.getShorttitle());
        }

        downHolder.setText(R.id.tv_recom_game_content, item.getGeneralize());

        //开测时间
        downHolder.setText(R.id.tv_open_time, item.getOpen_date());

        //图标
        GlideUtils.setGameIcon(getContext(), (ImageView) downHolder.getView(R.id.iv_recom_game_img),item.getIcon());

        // The new-game mark is shown only when the tag text is non-empty, and is set gone
        // otherwise so a reused row does not keep it.
        if (!TextUtils.isEmpty(item.getNew_game_tag())){
            downHolder.setVisible(R.id.v_tag,true);
        }else {
            downHolder.setGone(R.id.v_tag,true);
        }

        //标签
        List<LabelLisBean>  labelList = item.getLabel_lis();
        // With no labels this list is hidden here, so it does not keep the labels an earlier
        // bind left.
        if (labelList != null && labelList.size() > 0) {
            // A new layout manager and GameTagAdapter are created on every bind of a row that has
            // labels.
            RecyclerView rv_game_tag = (RecyclerView) downHolder.getView(R.id.rv_game_tag);
            LinearLayoutManager mManager = new LinearLayoutManager(getContext());
            mManager.setOrientation(LinearLayoutManager.HORIZONTAL);
            rv_game_tag.setLayoutManager(mManager);
            GameTagAdapter gameTagAdapter = new GameTagAdapter();
            rv_game_tag.setAdapter(gameTagAdapter);

            gameTagAdapter.setList(labelList);

            rv_game_tag.setVisibility(View.VISIBLE);
        } else {
            downHolder.setGone(R.id.rv_game_tag, true);
        }

        //活动图
        List<DiscountAreaBean.DataBean> activity = item.getElite_activity();
        // At most one of three media blocks stays visible: the first activity's banner, a
        // scrolling strip of several pictures, or a single picture. Each branch sets the other two
        // gone.
        if (activity != null && activity.size() > 0) {
            downHolder.setGone(R.id.rv_common,true);
            downHolder.setGone(R.id.cv_pic,true);
            String url = activity.get(0).getImg();
            // The banner is hidden when the first activity's image URL is empty, equals a fixed
            // URL string, or equals the current user's icon URL; only the first activity's image
            // and title are used.
            if (TextUtils.isEmpty(url)||url.equals("http://test.static.cdn.example/")||url.equals(UserLoginInfo.getInstance().getUserIcon())){
                downHolder.setGone(R.id.ll_elite_activity,true);
            }else{
                downHolder.setVisible(R.id.ll_elite_activity, true);
                GlideUtils.setHorizontalPicture(getContext(), (ImageView) downHolder.getView(R.id.iv_elite_activity), url, ImageView.ScaleType.CENTER_CROP);
                downHolder.setText(R.id.tv_elite_activity_title, activity.get(0).getTitle());
            }

        }else {
            // Used only when there is no activity: several pictures go into a horizontal
            // ScrollRecyclerView with their own adapter, one entry per picture URL.
            if (item.getSdk_pic()!=null&&item.getSdk_pic().size()>0){
                downHolder.setGone(R.id.ll_elite_activity,true);
                downHolder.setGone(R.id.cv_pic,true);
                downHolder.setVisible(R.id.rv_common,true);
                //多图
                ScrollRecyclerView rv_game_img = (ScrollRecyclerView) downHolder.getView(R.id.rv_common);
                LinearLayoutManager linearLayoutManager = new LinearLayoutManager(getContext());
                linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
                // Nested scrolling is turned off, so the strip does not pass nested scroll events
                // to a scrolling parent.
                rv_game_img.setNestedScrollingEnabled(false);
                GameDetailPictureAdapter picAdapter = new GameDetailPictureAdapter(R.layout.item_game_detail_five_picture_tall);
                rv_game_img.setLayoutManager(linearLayoutManager);
                rv_game_img.setAdapter(picAdapter);
                List<String> mDatas = new ArrayList<>();
                for (SubscribeGameBean.DataBean.SdkPicBean sdkPicBean : item.getSdk_pic()){
                    mDatas.add(sdkPicBean.getPicture());
                }
                picAdapter.setList(mDatas);
            }else {
                    //单图
                downHolder.setGone(R.id.ll_elite_activity,true);
                downHolder.setGone(R.id.rv_common,true);
                    // The single picture is hidden by the same three URL checks as the banner.
                    if (TextUtils.isEmpty(item.getPicture())||item.getPicture().equals("http://test.static.cdn.example/")||item.getPicture().equals(UserLoginInfo.getInstance().getUserIcon())){
                        downHolder.setGone(R.id.cv_pic,true);
                    }else{
                        downHolder.setVisible(R.id.cv_pic, true);
                        GlideUtils.setHorizontalPicture(getContext(), (ImageView) downHolder.getView(R.id.img_pic), item.getPicture(), ImageView.ScaleType.CENTER_CROP);
                    }
            }
        }
        boolean upcoming = false;
        boolean book = false;

        //设置下载按钮
        long timeStamp=System.currentTimeMillis()/1000;

        // The open time is read as seconds and compared with the current time in seconds; an open
        // time later than now marks the game as upcoming.
        long otime=NumberUtils.parseLong(item.getOpen_time());

        if(otime > timeStamp){
            upcoming = true;
        }

        // An is_new value of 1 sets book.
        if(item.getIs_new()==1){
            book = true;
        }
        DownloadSubscribeBtnControl downloadSubscribeBtnControl = new DownloadSubscribeBtnControl(getContext());
        // The third argument is true only for an upcoming game whose is_new is not 1. For example,
        // an open time an hour ahead with is_new 0 gives true, and the same time with is_new 1
        // gives false.
        downloadSubscribeBtnControl.refreshBtn((Button) downHolder.getView(R.id.btn_download_game),
                (Button) downHolder.getView(R.id.btn_subscribe_game),
                upcoming && !book,
                item.isIs_reserve(), null);
        downHolder.setGameInfo(item, getContext(), true);
        // Added once per holder, however often it is bound. Remove them with
        // clearHolderDownloadCallback.
        if (!holderDownloadCallbackList.contains(downHolder.getHandlerDownloadCallback())) {
            holderDownloadCallbackList.add(downHolder.getHandlerDownloadCallback());
        }
    }

    /**
     * Unregisters each collected callback from DownloadManage and empties the list.
     */
    public void clearHolderDownloadCallback() {
        for (DownloadCallBack callBack : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(callBack);
        }
        holderDownloadCallbackList.clear();
    }

    public void setOnGameItemClickListener(OnItemClickListener listener) {
        this.gameClickListener = listener;
    }
}

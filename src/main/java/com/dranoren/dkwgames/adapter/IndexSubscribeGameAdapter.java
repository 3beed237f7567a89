/*
 * Binds subscribe-list game rows into DownloadViewHolder: name, banner picture, a blurred bottom
 * bar, icon, a label line, and the download and subscribe buttons. Every bind hands the holder a
 * GameInfo built from the row. It also records the holder's download callback in
 * holderDownloadCallbackList. clearHolderDownloadCallback later removes all recorded callbacks
 * from DownloadManage and empties the list.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.chad.library.adapter.base.module.LoadMoreModule;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.viewholder.DownloadViewHolder;
import com.dranoren.dkwgames.bean.LabelLisBean;
import com.dranoren.dkwgames.bean.SubscribeGameBean;
import com.dranoren.dkwgames.callback.DownloadCallBack;
import com.dranoren.dkwgames.info.GameInfo;
import com.dranoren.dkwgames.manage.DownloadManage;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.view.control.DownloadSubscribeBtnControl;

import eightbitlab.com.blurview.BlurView;
import eightbitlab.com.blurview.RenderScriptBlur;

import java.util.ArrayList;
import java.util.List;

public class IndexSubscribeGameAdapter extends BaseQuickAdapter<SubscribeGameBean.DataBean, DownloadViewHolder> implements LoadMoreModule {

    private OnItemClickListener gameClickListener;
    private Activity activity;
    /**
     * Grows by one entry on every bind, including rebinds of the same holder, and is emptied only
     * by clearHolderDownloadCallback.
     */
    private ArrayList<DownloadCallBack> holderDownloadCallbackList = new ArrayList<>();


    public IndexSubscribeGameAdapter(Activity activity) {
        super(R.layout.item_index_subscribe_game);
        this.activity = activity;
    }

    @Override
    protected void convert(DownloadViewHolder baseViewHolder, SubscribeGameBean.DataBean dataBean) {
        // The plain bind goes through the payload variant, so both paths run the same binding
        // code.
        List<?> data = getData();
        convert(baseViewHolder, dataBean, data);
    }

    @Override
    protected void convert(DownloadViewHolder baseViewHolder, SubscribeGameBean.DataBean dataBean, List<?> payloads) {
        super.convert(baseViewHolder, dataBean, payloads);
        // With a short title the name reads "name-shorttitle", for example "Quest-Beta"; otherwise
        // the name is shown alone.
        if (TextUtils.isEmpty(dataBean.getShorttitle())) {
            baseViewHolder.setText(R.id.tv_recom_game_name, dataBean.getName());
        } else {
            baseViewHolder.setText(R.id.tv_recom_game_name, dataBean.getName() + "-" + dataBean.getShorttitle());
        }
        GlideUtils.setHorizontalPicture(getContext(), ((ImageView) baseViewHolder.getView(R.id.iv_recom_game_img)), dataBean.getPicture(), ImageView.ScaleType.CENTER_CROP);



        // The window background is used as the clear drawable for each blur frame.
        Drawable windowBackground = activity.getWindow().getDecorView().getBackground();
        BlurView bottomBlurView = baseViewHolder.getView(R.id.bottomBlurView);
        //毛玻璃效果
        bottomBlurView.setupWith(((ViewGroup) baseViewHolder.getView(R.id.cl_blur_root)))
                .setFrameClearDrawable(windowBackground)
                .setBlurAlgorithm(new RenderScriptBlur(activity))
                .setBlurRadius(10f)
                .setBlurAutoUpdate(true)
                .setHasFixedTransformationMatrix(false);

        GlideUtils.setGameIcon(getContext(), ((ImageView) baseViewHolder.getView(R.id.iv_game_img)), dataBean.getIcon());

        List<LabelLisBean> label_lis = dataBean.getLabel_lis();
        String content = "";
        // The type image starts hidden so a recycled row does not keep the previous game's
        // picture. Only a first label containing "http" shows it.
        baseViewHolder.setGone(R.id.iv_game_type_pic, true);
        //图片和字符串拼接
        if (label_lis != null && label_lis.size() > 0) {
            // Only the first label may be an image; later labels are always text. For example,
            // labels RPG and Online give "| RPG | Online". A first label containing "http"
            // followed by RPG gives " | RPG" beside the image.
            for (int i = 0; i < label_lis.size(); i++) {
                LabelLisBean labelLisBean = label_lis.get(i);
                if (i == 0) {
                    if (labelLisBean.getText().contains("http")) {
                        baseViewHolder.setVisible(R.id.iv_game_type_pic, true);
                        GlideUtils.setPictureWithNoBg(getContext(), ((ImageView) baseViewHolder.getView(R.id.iv_game_type_pic)), labelLisBean.getText(), ImageView.ScaleType.FIT_XY);
                    } else {
                        content = content + "| " + labelLisBean.getText();
                    }
                } else {
                    content = content + " | " + labelLisBean.getText();
                }
            }
        }
        baseViewHolder.setText(R.id.tv_recom_game_content, content);

        // open_time is compared as epoch seconds, and overdue is true while it lies after the
        // current time. For example, open_time 2000 against a clock of 1500 seconds gives true.
        boolean overdue = NumberUtils.parseLong(dataBean.getOpen_time()) > (System.currentTimeMillis() / 1000);
        boolean isNew = dataBean.getIs_new() == 1? true : false;

        DownloadSubscribeBtnControl downloadSubscribeBtnControl = new DownloadSubscribeBtnControl(getContext());
        // The third argument is true only for a row whose open time is still ahead and that is not
        // marked new (is_new 1).
        downloadSubscribeBtnControl.refreshBtn((Button) baseViewHolder.getView(R.id.btn_download_game), (Button) baseViewHolder.getView(R.id.btn_subscribe_game), (overdue && !isNew), dataBean.isIs_reserve(), null);
        baseViewHolder.setGameInfo(getGameInfo(dataBean), getContext(), true);
        // Recorded so that clearHolderDownloadCallback can later unregister it from
        // DownloadManage.
        holderDownloadCallbackList.add(baseViewHolder.getHandlerDownloadCallback());
    }

    /**
     * Copies the row's download fields into a new GameInfo for the holder. Fields not set here
     * keep whatever GameInfo starts with.
     */
    public GameInfo getGameInfo(SubscribeGameBean.DataBean dataBean) {
        GameInfo gameInfo = new GameInfo();
        gameInfo.setAlias(dataBean.getAlias());
        gameInfo.setDownloadUrl(dataBean.getLink());
        gameInfo.setGameIconUrl(dataBean.getIcon());
        gameInfo.setGameName(dataBean.getName());
        gameInfo.setGameSize(dataBean.getSize());
        gameInfo.setGameType(dataBean.getType());

        gameInfo.setVersionName(dataBean.getVersion());
        gameInfo.setVersionCode(dataBean.getVersion_code());
        gameInfo.setPackageName(dataBean.getPackage_name());

        return gameInfo;
    }

    public void clearHolderDownloadCallback() {
        for (DownloadCallBack holderDownloadCallback : holderDownloadCallbackList) {
            DownloadManage.getInstance().removeDownloadCallback(holderDownloadCallback);
        }
        // The list is emptied after the loop, so a second call removes nothing further.
        holderDownloadCallbackList.clear();
    }

    public void setOnGameItemClickListener(OnItemClickListener gameClickListener) {
        this.gameClickListener = gameClickListener;
    }

}

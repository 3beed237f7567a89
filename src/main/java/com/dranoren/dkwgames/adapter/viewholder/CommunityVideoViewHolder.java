/*
 * Row holder for a community post that shows either a video player view or a picture carousel. The
 * constructor finds the player view with its cover image and fullscreen control, the player
 * container and the carousel, and tags the item view with this holder. onBindVideo records
 * position and activity, then shows one of the two views by the post's is_mv flag, building the
 * carousel for picture posts. The fullscreen listener uses the activity stored by the latest bind,
 * so a bind must come before it is tapped.
 */
package com.dranoren.dkwgames.adapter.viewholder;

import android.app.Activity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.adapter.PictureBannerAdapter;
import com.dranoren.dkwgames.bean.CommunityPostsDetailBean;
import com.dranoren.dkwgames.view.LengthIndicator;
import com.dranoren.dkwgames.view.TikTokView;
import com.youth.banner.Banner;
import com.youth.banner.config.IndicatorConfig;
import com.youth.banner.util.BannerUtils;

import java.util.List;

public class CommunityVideoViewHolder extends BaseViewHolder {

    public static final String TAG = "CommunityVideoAdapter";
    /**
     * 视频控制器
     */
    public TikTokView mTikTokView;
    /**
     * 视频封面图
     **/
    public ImageView mThumb;
    /**
     * 视频列表的 item 位置
     */
    public int mPosition;
    /**
     * 播放器容器
     */
    public FrameLayout mPlayerContainer;
    /**
     * 是否为视频类型   true是视频, false是图片
     */
    public boolean isVideoType;
    public LinearLayout ll_fullscreen;

    /**
     * 横幅图片
     */
    public Banner banner_pic;

    /**
     * Activity
     */
    Activity context;

    private boolean isLandscapeScreen;

    public CommunityVideoViewHolder(View itemView) {
        super(itemView);

        // Lookup errors are caught and printed, so a layout missing these views yields a holder
        // with null fields instead of failing here; later calls on those fields then fail.
        try {

            mTikTokView = itemView.findViewById(R.id.tiktok_View);
            mThumb = mTikTokView.findViewById(R.id.iv_thumb);

            //视频播放器容器
            mPlayerContainer = itemView.findViewById(R.id.container);

            //全屏按钮
            ll_fullscreen = mTikTokView.findViewById(R.id.ll_fullscreen);

            banner_pic = itemView.findViewById(R.id.banner_pic);

            ll_fullscreen.setOnClickListener(view -> {

                if (mTikTokView.getControlWrapper() != null) {
                    mTikTokView.getControlWrapper().toggleFullScreen(context);
                }
            });

            //绑定 ViewHolder
            itemView.setTag(this);

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    public void onBindVideo(int position, Activity context, CommunityPostsDetailBean.DataBean dataBean) {

        this.mPosition = position;
        this.context = context;

        // Only is_mv equal to 1 counts as video; 0 or any other value takes the picture branch.
        isVideoType = dataBean.getIs_mv() == 1;

        if (dataBean.getIs_mv() == 1) {

            mTikTokView.setVisibility(View.VISIBLE);
            banner_pic.setVisibility(View.GONE);

        } else {

            banner_pic.setVisibility(View.VISIBLE);
            mTikTokView.setVisibility(View.GONE);

            if (banner_pic != null && banner_pic.getVisibility() == View.VISIBLE) {

                initPic(dataBean.getImgs());
            }
        }
    }

    private void initPic(List<String> imgs) {
        // A fresh adapter is built from the image list on every bind of a picture post, replacing
        // the previous one; looping is off and a centred length indicator sits with zero margins.
        PictureBannerAdapter pictureBannerAdapter = new PictureBannerAdapter(imgs);
        // 设置适配器
        banner_pic.setAdapter(pictureBannerAdapter)
                .setIndicator(new LengthIndicator(context))
                .isAutoLoop(false)
                .setIndicatorGravity(IndicatorConfig.Direction.CENTER)
                .setIndicatorMargins(new IndicatorConfig.Margins(0, 0, 0, BannerUtils.dp2px(0)));
    }
}

/*
 * Shows one home card wrapping the top ad banner. convert stores the container, banner and
 * indicator from the holder in fields, sets a 3000 ms loop with a gallery effect, and fills the
 * banner from data.getRows(). start and stop act on the most recently bound banner and do nothing
 * before the first bind. Taps go to onBannerListener, which routes by the row's type and address.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.AdListBean;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.LogUtil;
import com.dranoren.dkwgames.utils.SizeUtils;
import com.youth.banner.Banner;
import com.youth.banner.indicator.DrawableIndicator;
import com.youth.banner.listener.OnBannerListener;

import java.util.HashMap;
import java.util.List;

public class HomeTopBannerAdapter extends BaseHomeAdapter<AdListBean.DataBean, BaseViewHolder> {

    public HomeTopBannerAdapter(Activity activity) {
        super(R.layout.layout_home_top_banner, activity);
    }

    /**
     * Public and refreshed on each bind; null until convert has run.
     */
    public ConstraintLayout cl_banner;
    private Banner banner;
    private DrawableIndicator indicator;

    @Override
    protected void convert(BaseViewHolder holder, AdListBean.DataBean data) {
        super.convert(holder, data);
        HomeBannerAdapter homeBannerAdapter = new HomeBannerAdapter(getActivity());
        cl_banner = holder.getView(R.id.cl_banner);
        banner = holder.getView(R.id.banner);
        indicator = holder.getView(R.id.indicator);
        banner.setAdapter(homeBannerAdapter).setLoopTime(3000).setScrollTime(618)
                .setIndicator(indicator,false).setBannerGalleryEffect(SizeUtils.px2dp(22.0F), SizeUtils.px2dp(20.0F));
        // The click listener is attached to the inner HomeBannerAdapter, not to the Banner.
        homeBannerAdapter.setOnBannerListener(onBannerListener);
        List<AdListBean.DataBean.RowsBean> rows = data.getRows();
        // rows must be non-null here; an empty list hides the banner.
        if (rows.size()>0){
            banner.setVisibility(View.VISIBLE);
            banner.setDatas(rows);
        }else {
            banner.setVisibility(View.GONE);
        }
    }
    private OnBannerListener<AdListBean.DataBean.RowsBean> onBannerListener = (data, position) -> {
        // Jumps only when both type and address are non-empty and the activity is live; otherwise
        // it only logs both values as an error.
        if (!TextUtils.isEmpty(data.getType())&&!TextUtils.isEmpty(data.getAddress())
        && isActivityLive()){
            LogUtil.d("banner跳转参数: type = "+data.getType() +" Address = "+data.getAddress());
            //跳转到广告业务相应的页面
            JumpActivityByActionManege.JumpAdPopupWindow( getActivity(), data.getType(), data.getAddress());
            //友盟埋点
            HashMap<String,Object> homePageClickEventMap = new HashMap<>();
            UmengEventManager.getInstance().onUmengEventObject("main_banner","点击打开 - " + data.getType());
            homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 头部banner");
            UmengEventManager.getInstance().onUmengMultiEvent("box_main_click",homePageClickEventMap);
        }else {
            LogUtil.e("banner跳转参数为空: type = "+data.getType() +" Address = "+data.getAddress());
        }
    };

    @Override
    public int getItemCount() {
        return 1;
    }

    /**
     * The null check covers calls made before any row has been bound.
     */
    public void start() {
        if (banner!=null){
            banner.start();
        }
    }

    public void stop() {
        if (banner!=null){
            banner.stop();
        }
    }
}

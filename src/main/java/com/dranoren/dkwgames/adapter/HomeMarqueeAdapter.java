/*
 * Shows a scrolling marquee of ad titles on the home page for logged-in users, and remembers per
 * user which ads have been tapped so they stop appearing. convert filters the bound list through
 * handleSlideMsgList, which keeps adList and adTitleList in the same order so that a marquee
 * position maps straight to its ad. A tap opens the ad through GotoPageUtil, logs an event and
 * appends the ad id to a comma-separated string saved in SharedPerferenceModul under the user id.
 * checkSlideMsgList reruns the filter so tapped ads drop out, and stopFlipping halts the
 * animation.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.DiscountAreaBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GotoPageUtil;
import com.gongwen.marqueen.SimpleMF;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.gongwen.marqueen.util.OnItemClickListener;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class HomeMarqueeAdapter extends BaseHomeAdapter<DiscountAreaBean, BaseViewHolder> {
    public LinearLayout ll_mv;
    BaseViewHolder holder;
    /**
     * 广告滚动数据列表
     */
    private List<String> adTitleList = new ArrayList<>();
    /**
     * 轮播适配器
     */
    private SimpleMF<String> marqueeFactory;
    /**
     * 轮播哥监听跳转
     */
    private OnItemClickListener<TextView, String> adOnItemClickListener;
    /**
     * 滚动信息视图
     */
    private SimpleMarqueeView mv_ad;
    /**
     * Reused across taps; only the "entrance_to_trigger" key is ever set.
     */
    private HashMap<String, Object> homePageClickEventMap = new HashMap<>();
    /**
     * Unread ads in the same order as adTitleList, so marquee position i is adList.get(i).
     */
    private List<DiscountAreaBean.DataBean> adList;
    public HomeMarqueeAdapter(Activity activity) {
        super(R.layout.layout_home_marquee, activity);
        adList = new ArrayList<>();
        adOnItemClickListener = new OnItemClickListener<TextView, String>() {
            @Override
            public void onItemClickListener(TextView view, String data, int position) {
                // Ignores position -1, an empty list, and taps made after the activity is gone.
                if (adList != null && adList.size() > 0 && position != -1 && isActivityLive()) {
                    DiscountAreaBean.DataBean dataBean = adList.get(position);
                    new GotoPageUtil().gotoNextPage(getActivity(), dataBean, "homepage_marquee");
                    //其他按钮点击事件统计
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 跑马灯");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);

                    // The ad is marked read only after navigating, and it drops out of the marquee
                    // on the next handleSlideMsgList run, not at once.
                    addReadSlideMsgId(dataBean.getId());
                }
            }
        };
    }

    @Override
    protected void convert(BaseViewHolder helper, DiscountAreaBean item) {
        super.convert(helper, item);
        this.holder = helper;
        ll_mv = helper.getView(R.id.ll_mv);
        // Hidden for logged-out users and for null or empty data. mv_ad is assigned only on the
        // shown path, so later calls that touch it depend on this branch having run.
        if (UserLoginInfo.getInstance().isLoginState() && item.getData() != null && item.getData().size() > 0) {
            mv_ad = helper.getView(R.id.mv_ad);
            helper.setVisible(R.id.ll_mv, true);
            handleSlideMsgList(item.getData());
            mv_ad.setOnItemClickListener(adOnItemClickListener);
        } else {
            helper.setGone(R.id.ll_mv, true);
        }

    }
    /**
     * 处理滑动消息列表
     *
     * @param list 列表数据
     */
    private void handleSlideMsgList(List<DiscountAreaBean.DataBean> list) {

        // Both lists are reset together to keep positions aligned.
        if (adList.size() > 0) {
            adList.clear();
            adTitleList.clear();
        }

        // Stopped before the new data is set and restarted only if titles remain.
        mv_ad.stopFlipping();
        for (int i = 0; i < list.size(); i++) {
            DiscountAreaBean.DataBean bean = list.get(i);
            // Already-read ads are skipped; for example, ids 3, 5 and 7 with 5 read give titles
            // for 3 and 7 at positions 0 and 1.
            if (hasSlideMsgIdRead(bean.getId())) {
                continue;
            }
            adList.add(bean);
            adTitleList.add(bean.getTitle());
        }

        if (adTitleList != null && adTitleList.size() > 0) {
            marqueeFactory = new SimpleMF<>(getContext());
            marqueeFactory.setData(adTitleList);
            mv_ad.setMarqueeFactory(marqueeFactory);
            mv_ad.startFlipping();
        } else {
            // With nothing unread left, the whole marquee row is hidden.
            ll_mv.setVisibility(View.GONE);
        }
    }

    /**
     * 判断滑动消息ID是否已经阅读
     *
     * @param id ID
     * @return 阅读状态
     */
    private boolean hasSlideMsgIdRead(String id) {
        boolean isRead = false;
        String result = SharedPerferenceModul
                .getReadIndexSlideMsg(UserLoginInfo.getInstance().getUserId());
        // An empty or missing stored string means nothing has been read yet.
        if (TextUtils.isEmpty(result)) {
            return false;
        } else {
            // Matches exactly against each comma-separated entry; for example, stored "12,30"
            // makes "30" read but not "3".
            String[] idList = result.split(",");
            for (String readId : idList) {
                if (id.equals(readId)) {
                    isRead = true;
                    break;
                }
            }
        }
        return isRead;
    }

    /**
     * 阅读条目ID添加到已阅读列表
     *
     * @param id ID
     */
    private void addReadSlideMsgId(String id) {
        String result = SharedPerferenceModul
                .getReadIndexSlideMsg(UserLoginInfo.getInstance().getUserId());
        // The first id is stored alone and later ids are appended after a comma, so "12" becomes
        // "12,30".
        if (TextUtils.isEmpty(result)) {
            SharedPerferenceModul.saveReadIndexSlideMsg(
                    UserLoginInfo.getInstance().getUserId(), id);
        } else {
            result += "," + id;
            SharedPerferenceModul.saveReadIndexSlideMsg(
                    UserLoginInfo.getInstance().getUserId(), result);
        }
    }

    /**
     * 检查新消息
     */
    public void checkSlideMsgList() {
        if (adList != null && adList.size() > 0) {
            // A copy is passed because handleSlideMsgList clears adList before looping over its
            // argument; passing adList itself would empty it and hide the marquee. A non-empty
            // adList also means mv_ad was set during a bind.
            handleSlideMsgList(new ArrayList<>(adList));
        } else {
            // ll_mv is null before the first bind, hence the check.
            if (ll_mv != null) ll_mv.setVisibility(View.GONE);
        }
    }

    public void stopFlipping() {
        // Does nothing until the shown path of convert has set mv_ad.
        if (mv_ad != null) mv_ad.stopFlipping();
    }

    /**
     * Always one row, so the marquee section appears once regardless of the data list.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}

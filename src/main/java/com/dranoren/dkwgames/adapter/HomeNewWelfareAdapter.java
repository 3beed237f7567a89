/*
 * Shows one home-screen card for either a new-user or a returning-user welfare offer, with a
 * countdown of the days, hours and minutes left in a seven-day window. convert loads the card
 * image from the "newMember" dictionary entry. For a logged-in user it picks the offer from the
 * comeback time first and the join time second, and passes it to refreshCountDownView, which swaps
 * the images and hides the countdown when the window is over or the time is invalid. Taps on
 * either image go to onClick, which sends logged-in users to the matching offer and everyone else
 * to login.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.NewUserWelfareActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.manage.DictionariesManage;
import com.dranoren.dkwgames.mvp.modul.http.AdListModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.NumberUtils;
import com.dranoren.dkwgames.utils.TimeUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.HashMap;

public class HomeNewWelfareAdapter extends BaseHomeAdapter<String, BaseViewHolder> implements View.OnClickListener {
    /**
     * Reused across clicks; each click overwrites the single "entrance_to_trigger" key before
     * sending, so the event carries only the current entrance.
     */
    HashMap<String, Object> homePageClickEventMap = new HashMap<>();
    public HomeNewWelfareAdapter(Activity activity) {
        super(R.layout.layout_main_new_welfare,activity);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        super.convert(holder, s);
        // The image arrives through a callback, and only the first dictionary entry is used, and
        // only when the list is non-empty and that entry is non-null.
        DictionariesManage.getInstance().getDictionariesImage("newMember", bean -> {
            if (bean.getData()!=null&& !bean.getData().isEmpty()&& bean.getData().get(0)!=null){
                GlideUtils.setPictureWithOverride(getContext(), holder.getView(R.id.iv_new_welfare), bean.getData().get(0).getImg_src(), ImageView.ScaleType.FIT_XY);
            }
        });
        if (UserLoginInfo.getInstance().isLoginState()){
            String comebackTime = UserLoginInfo.getInstance().getComebackTime();
            String joinTime = UserLoginInfo.getInstance().getJoinTime();
            // A comeback time wins over a join time; a join time of "0" counts as absent, and with
            // neither the countdown is hidden.
            if (!TextUtils.isEmpty(comebackTime)){
                refreshCountDownView("type_index_welfare_return",comebackTime,holder);
            }else if (!TextUtils.isEmpty(joinTime)&&!"0".equals(joinTime)){
                refreshCountDownView("type_index_welfare_new_user",joinTime,holder);
            }else {
                holder.setGone(R.id.cl_count_down,true);
            }
        }else {
            // Logged-out users get the new-user image with fixed placeholder values of 6 days 23
            // hours 59 minutes, not a computed countdown.
            holder.setVisible(R.id.cl_count_down,true);
            holder.setVisible(R.id.iv_new_welfare,true);
            holder.setGone(R.id.iv_return_welfare,true);
            holder.setText(R.id.tv_day, "6");
            holder.setText(R.id.tv_hour, "23");
            holder.setText(R.id.tv_minutes,"59");
        }
        // Both images share this adapter as listener, and onClick tells them apart by view id.
        holder.getView(R.id.iv_new_welfare).setOnClickListener(this);
        holder.getView(R.id.iv_return_welfare).setOnClickListener(this);

    }
    private void refreshCountDownView(String type,String beginTime,BaseViewHolder baseViewHolder){
        // Stays 0 if parsing throws, and 0 later hides the countdown; all times are seconds, so
        // limitTime is 604800.
        long beginTimeInt =0;
        try {
            beginTimeInt = NumberUtils.parseLong(beginTime);
        }catch (Exception e){}
        long chinaTimeS = TimeUtils.getChinaTimeS();
        long limitTime = 7 * 24 * 60 * 60;
        long endTime = beginTimeInt + limitTime;
        if ("type_index_welfare_new_user".equals(type)){
            baseViewHolder.setImageResource(R.id.bg_tab_welfare, R.drawable.tag_new_welfare);
            baseViewHolder.setVisible(R.id.iv_new_welfare,true);
            baseViewHolder.setGone(R.id.iv_return_welfare,true);
            // The new-user offer hides the countdown when the window has ended, when the start
            // lies in the future or when the start is unparsed.
            if (endTime<=chinaTimeS||beginTimeInt>=chinaTimeS||beginTimeInt==0){
                baseViewHolder.setGone(R.id.cl_count_down,true);
                return;
            }
        }else if ("type_index_welfare_return".equals(type)){

            baseViewHolder.setImageResource(R.id.bg_tab_welfare, R.drawable.tag_return_welfare);
            baseViewHolder.setVisible(R.id.iv_return_welfare,true);
            baseViewHolder.setGone(R.id.iv_new_welfare,true);
            // The return offer only checks for an ended window or an unparsed start.
            if (endTime<=chinaTimeS||beginTimeInt==0){
                baseViewHolder.setGone(R.id.cl_count_down,true);
                return;
            }
        }else {
            baseViewHolder.setGone(R.id.cl_count_down,true);
            return;
        }
        // Remaining seconds are split with truncation: for 200000, day = 2, hour = 27200 / 3600 =
        // 7, minutes = 2000 / 60 = 33, and the leftover seconds are dropped.
        long diffTime = endTime - chinaTimeS;
        baseViewHolder.setVisible(R.id.cl_count_down,true);
        long day = diffTime / (24*60*60);
        long hour = (diffTime % (24*60*60))/(60*60);
        long minutes = (diffTime %  (60*60))/(60);
        baseViewHolder.setText(R.id.tv_day,String.valueOf(day));
        baseViewHolder.setText(R.id.tv_hour,String.valueOf(hour));
        baseViewHolder.setText(R.id.tv_minutes,String.valueOf(minutes));
    }

    @Override
    public int getItemCount() {
        // Always one row, whatever the data list holds, because the card content does not depend
        // on the bound String.
        return 1;
    }

    @Override
    public void onClick(View v) {
        // Ignores taps when isActivityLive reports false, before any screen is started or any
        // event is logged.
        if (!isActivityLive()) return;
        switch (v.getId()){
            case R.id.iv_new_welfare:
                if (UserLoginInfo.getInstance().isLoginState()){
                    Intent intent1 = new Intent(getActivity(), NewUserWelfareActivity.class);
                    getActivity().startActivity(intent1);
                    //埋点统计事件：次数统计 - 首页点击量
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 新手福利");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click",homePageClickEventMap);
                }else {
                    ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
            case R.id.iv_return_welfare:
                if (UserLoginInfo.getInstance().isLoginState()){
                    // The return-gift page URL is the domain plus a fixed path, passed through
                    // getActivitySplitUrl before it opens in the web view.
                    String activityReturnUrl = AdListModul.getInstance().getActivitySplitUrl(MyUtils.getDomainName() + "/h5/index.php?m=regression&a=index");
                    ActivityRouteUtils.gotoWebviewActivity(getActivity(),activityReturnUrl,  "大咖回归礼");
                    //埋点统计事件：次数统计 - 首页点击量
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 大咖回归礼");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click",homePageClickEventMap);
                }else {
                    ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
        }
    }
}

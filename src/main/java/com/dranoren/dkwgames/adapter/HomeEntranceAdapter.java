/*
 * Renders the home page's single row of entrance tiles and sends taps on them to their screens,
 * with most tiles requiring a login. convert binds the row, keeps the holder and makes this
 * adapter the click listener of each tile. setIndexInfo later uses that holder to toggle the badge
 * dots and the renewal hint. The hint comes from getRenewState, which compares a stored time with
 * the current time, and the resulting renewState is sent along when the welfare card tile opens
 * its screen. Each successful navigation reports a "box_main_click" event through the shared
 * homePageClickEventMap.
 */
package com.dranoren.dkwgames.adapter;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.ImageView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.BlindBoxMainActivity;
import com.dranoren.dkwgames.activity.DiscountAreaActivity;
import com.dranoren.dkwgames.activity.GameList648Activity;
import com.dranoren.dkwgames.activity.GameTaskActivity;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.activity.WelfareCardActivity;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.HashMap;

public class HomeEntranceAdapter extends BaseHomeAdapter<String, BaseViewHolder> implements View.OnClickListener {

    public ConstraintLayout cl_new_game;

    public ConstraintLayout cl_new_server;

    /**
     * Last bound holder; setIndexInfo needs it and does nothing until convert has run.
     */
    BaseViewHolder holder;
    public ImageView img_check;
    /**
     * Null until setIndexInfo runs with a bound holder; after that it is only "show_renew" or
     * "hide_renew", and it is sent as the "jump_page_flag" extra to WelfareCardActivity.
     */
    private String renewState;
    /**
     * Reused across clicks; each tap overwrites the single "entrance_to_trigger" key before the
     * event is sent, so the map never holds more than that one entry.
     */
    private HashMap<String, Object> homePageClickEventMap = new HashMap<>();

    public ConstraintLayout cl_blind_box;
    public ConstraintLayout cl_game_task;

    public HomeEntranceAdapter(Activity activity) {
        super(R.layout.layout_home_entrance, activity);
    }

    @Override
    protected void convert(BaseViewHolder helper, String item) {
        super.convert(helper, item);
        // Stored so setIndexInfo can update badges after binding; with an item count of one this
        // is the only holder.
        this.holder = helper;
        img_check = helper.getView(R.id.img_new_game);

        cl_new_game = helper.getView(R.id.cl_new_game);
        cl_new_server = helper.getView(R.id.cl_new_server);
        cl_blind_box = helper.getView(R.id.cl_blind_box);
        cl_game_task = helper.getView(R.id.cl_game_task);
        // All six tiles share this adapter's onClick, which dispatches on view id.
        helper.getView(R.id.cl_new_game).setOnClickListener(this);
        helper.getView(R.id.cl_game_task).setOnClickListener(this);
        helper.getView(R.id.cl_new_server).setOnClickListener(this);
        helper.getView(R.id.cl_blind_box).setOnClickListener(this);
        helper.getView(R.id.cl_activity).setOnClickListener(this);
        helper.getView(R.id.cl_discount).setOnClickListener(this);
    }

    /**
     * The badge arguments go straight to setVisibility, so callers pass View visibility constants.
     */
    public void setIndexInfo( int showEventRed, int showDiscountRed, int showNewGuideRed, int showServerRed, int showRenewalHint) {
        if (holder == null) return;
        holder.getView(R.id.v_new_game_new).setVisibility(showEventRed);
        holder.getView(R.id.v_discount_new).setVisibility(showDiscountRed);
        holder.getView(R.id.v_new_server_new).setVisibility(showServerRed);
        // The stored-time rule decides only when showRenewalHint is 0, and any other value hides
        // the hint. A missing stored time ("no_time_data") shows the hint the same way
        // "show_renew" does, and in both branches renewState records what is on screen.
        if (showRenewalHint == 0) {
            switch (getRenewState()) {
                case "no_time_data":
                case "show_renew":
                    holder.getView(R.id.tv_renew).setVisibility(View.VISIBLE);
                    renewState = "show_renew";
                    break;
                case "hide_renew":
                    holder.getView(R.id.tv_renew).setVisibility(View.GONE);
                    renewState = "hide_renew";
                    break;
            }
        } else {
            holder.getView(R.id.tv_renew).setVisibility(View.GONE);
            renewState = "hide_renew";
        }
    }

    /**
     * Returns "hide_renew" from the stored time until the next day boundary after it, then
     * "show_renew". Both times get the same 28800-second offset, so boundaries are multiples of
     * 86400 in the shifted count. A stored value of 0 returns "no_time_data".
     */
    public String getRenewState() {
        if (SharedPerferenceModul.getRenewState() != 0) {

            //开启提示的时间
            long skipTime = SharedPerferenceModul.getRenewState() / 1000 + 28800;

            // Seconds elapsed since the shifted day began. For example, a stored time falling at
            // 10:30:15 gives 37815, then hour 10, minute remainder 1815, skipMinute 1800 (already
            // in seconds) and skipSecond 15.
            long skipRemainder = skipTime - skipTime / 86400 * 86400;
            long skipHour = skipRemainder / 3600;
            long skipMinuteRemainder = skipRemainder - skipHour * 3600;
            long skipMinute = skipMinuteRemainder / 60 * 60;
            long skipSecond = skipMinuteRemainder - skipMinute;

            //当前系统时间
            long nowTime = System.currentTimeMillis() / 1000 + 28800;

            //一天的总秒数
            long sumTime = 24 * 3600;

            // A stored time a full day old or older goes straight to "show_renew".
            if (nowTime - skipTime < 86400) {

                // Equals skipTime + 86400 - skipRemainder, the start of the next shifted day; in
                // the example that is skipTime + 48585, so the hint stays hidden for 13h29m45s.
                long skipCurrentTime = sumTime - skipHour * 3600 - skipMinute - skipSecond + skipTime;

                if (nowTime <= skipCurrentTime) {
                    return "hide_renew";
                }
            }

            return "show_renew";

        } else {
            return "no_time_data";
        }
    }

    @Override
    public void onClick(View view) {
        // Drops taps once the owning activity is no longer live, before any intent is built.
        if (!isActivityLive()) return;
        switch (view.getId()) {
            // This tile opens without a login check and sends a "discount_area_click" event as
            // well as the shared one.
            case R.id.cl_new_game:
                Intent intent;
                intent = new Intent(getActivity(), DiscountAreaActivity.class);
                getActivity().startActivity(intent);
                HashMap<String, Object> hashMap = new HashMap<>();
                hashMap.put("goto_discount_area", "从 - 盒子首页 - 点击进入");
                UmengEventManager.getInstance().onUmengMultiEvent("discount_area_click", hashMap);
                //进入页面入口点击事件统计
                homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 活动专区");
                UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                break;
            case R.id.cl_blind_box:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    intent = new Intent(getActivity(), BlindBoxMainActivity.class);
                    getActivity().startActivity(intent);
                    //其他页点击事件统计
                    //进入页面入口点击事件统计
                    UmengEventManager.getInstance().onUmengEventObject("goto_blind_box_main_click", "从 - 盒子首页 - 点击进入");
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 盲盒");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                } else {
                    // When not logged in, shows the not-logged-in toast and opens the login screen
                    // instead; the other gated tiles repeat this branch.
                    ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }

                break;
            case R.id.cl_activity://活动

                break;

            case R.id.cl_discount:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    intent = new Intent(getActivity(), GameList648Activity.class);
                    getActivity().startActivity(intent);
                    //进入页面入口点击事件统计
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 648免费赠");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                } else {
                    ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
            case R.id.cl_new_server:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    intent = new Intent(getActivity(), WelfareCardActivity.class);
                    // Tells WelfareCardActivity whether the renewal hint was shown; the value is
                    // null if setIndexInfo has not yet run.
                    intent.putExtra("jump_page_flag", renewState);
                    getActivity().startActivity(intent);
                    //进入页面入口点击事件统计
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 投资计划");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                } else {
                    ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
            case R.id.cl_game_task:
                if (UserLoginInfo.getInstance().isLoginState()) {
                    intent = new Intent(getActivity(), GameTaskActivity.class);
                    getActivity().startActivity(intent);
                    //进入页面入口点击事件统计
                    homePageClickEventMap.put("entrance_to_trigger", "用户点击进入 - 试玩任务");
                    UmengEventManager.getInstance().onUmengMultiEvent("box_main_click", homePageClickEventMap);
                } else {
                    ToastUtil.showToast(getActivity(), getContext().getResources().getString(R.string.gb_not_login));
                    LoginActivity.gotoLoginActivity(getContext());
                }
                break;
        }
    }

    /**
     * Always one row, whatever the data list holds, so this adapter is a fixed single section of
     * the home page.
     */
    @Override
    public int getItemCount() {
        return 1;
    }
}

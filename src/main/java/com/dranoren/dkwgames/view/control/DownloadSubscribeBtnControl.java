/*
 * Switches a game's download and subscribe buttons based on login state and on whether a demo
 * exists. With a demo only the subscribe button is shown; otherwise only the download button is
 * shown, and the optional DownloadOneHelper is asked to update it. subscribeBtnSetText restyles
 * the subscribe button, choosing its look from the label text.
 */
package com.dranoren.dkwgames.view.control;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.DownloadOneHelper;
import com.dranoren.dkwgames.utils.SizeUtils;

public class DownloadSubscribeBtnControl {

    private Context mContext;

    public DownloadSubscribeBtnControl(Context mContext) {
        this.mContext = mContext;
    }

    /**
     * When logged in, a subscribed demo gets a disabled 已预约 button; when logged out, the subscribe
     * button is always enabled and labelled 预约, whatever demoSubscribe says.
     */
    public void refreshBtn(Button downloadBtn, Button subscribeBtn, boolean hasDemo,
                           boolean demoSubscribe, DownloadOneHelper downloadOneHelper) {
        UserLoginInfo userLoginInfo = UserLoginInfo.getInstance();

        if (userLoginInfo.isLoginState()) { //已登录
            // In the logged-in branch, a null for either button stops the whole refresh and leaves
            // both buttons untouched.
            if (null == subscribeBtn || null == downloadBtn) return;
            if (hasDemo) {
                subscribeBtn.setEnabled(!demoSubscribe);
                subscribeBtnSetText(subscribeBtn, demoSubscribe ? "已预约" : "预约");
                subscribeBtn.setVisibility(View.VISIBLE);
                downloadBtn.setVisibility(View.GONE);
            } else {
                if (downloadOneHelper != null) downloadOneHelper.changeDownloadBtnState();
                downloadBtn.setVisibility(View.VISIBLE);
                subscribeBtn.setVisibility(View.GONE);
            }
        } else {    //未登录
            if (hasDemo) {
                subscribeBtn.setVisibility(View.VISIBLE);
                downloadBtn.setVisibility(View.GONE);
                subscribeBtn.setEnabled(true);
                subscribeBtnSetText(subscribeBtn, "预约");
            } else {
                if (downloadOneHelper != null) downloadOneHelper.changeDownloadBtnState();
                downloadBtn.setVisibility(View.VISIBLE);
                subscribeBtn.setVisibility(View.GONE);
            }
        }
    }

    //Demo预约按钮
    private void subscribeBtnSetText(Button btnDemoSubscribe, String text){
        if(btnDemoSubscribe == null || TextUtils.isEmpty(text)) return;
        // The style is chosen by an exact match on 已预约; any other non-empty label gets the icon
        // and the filled background.
        if(text.equals("已预约")){
            btnDemoSubscribe.setCompoundDrawables(null,null,null,null);
            // The bottom padding here is a raw 3 pixels, while the other branch converts its
            // padding from dp.
            btnDemoSubscribe.setPadding(0, 0, 0, 3);
            btnDemoSubscribe.setTextColor(mContext.getResources().getColor(R.color.gb_blue));
            btnDemoSubscribe.setBackgroundResource(R.drawable.bg_gb_btn_gray);
        } else {
            Drawable drawable = mContext.getResources().getDrawable(R.drawable.icon_subscribe);
            btnDemoSubscribe.setCompoundDrawablesWithIntrinsicBounds(drawable, null, null, null);
            btnDemoSubscribe.setPadding(SizeUtils.dp2px(14), SizeUtils.dp2px(0),
                    SizeUtils.dp2px(8), SizeUtils.dp2px(3));
            btnDemoSubscribe.setTextColor(mContext.getResources().getColor(R.color.white));
            btnDemoSubscribe.setBackgroundResource(R.drawable.bg_gb_btn);
        }
        btnDemoSubscribe.setText(text);
    }
}

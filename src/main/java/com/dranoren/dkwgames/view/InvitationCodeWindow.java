/*
 * Shows the signed-in user's invitation code in a centered popup and copies it to the clipboard
 * when the button is pressed. The constructor inflates the layout and configures the PopupWindow
 * once, and it sets the text view from UserLoginInfo only at that point. show() checks the code
 * again, opens the popup and dims the host activity's window to half alpha; the dismiss listener
 * restores full alpha. Copying reads the current code at click time rather than the text on
 * screen.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public class InvitationCodeWindow implements View.OnClickListener {
    private Activity mActivity;
    private PopupWindow popupWindow;
    private View windowView;

    public InvitationCodeWindow(Activity mActivity) {
        this.mActivity = mActivity;
        initView();
    }

    public void initView() {
        windowView = LayoutInflater.from(mActivity).inflate(R.layout.layout_my_invite_code_window, null, false);
        TextView tv_invite_code = windowView.findViewById(R.id.tv_invite_code);
        Button btn_copy = windowView.findViewById(R.id.btn_copy);
        tv_invite_code.setText(UserLoginInfo.getInstance().getInvitationCode());
        btn_copy.setOnClickListener(this);
        // Width is 70% of the screen width; integer division runs first, so a 1080-pixel-wide
        // screen gives 1080/10*7 = 756.
        int width = LeaderApplication.getWidthPixels()/10*7;
        int height = LinearLayout.LayoutParams.WRAP_CONTENT;
        //放入PopupWindow布局，设置高度、宽度及是否获得焦点
        popupWindow = new PopupWindow(windowView, width, height);
        //设置是否可以获取焦点
        popupWindow.setFocusable(true);
        //设置外部是否可以消失
        popupWindow.setOutsideTouchable(true);
        //设置显示、隐藏动画
        popupWindow.setAnimationStyle(R.style.PopupwindowAnimation);
        //限制在屏幕范围内显示
        popupWindow.setClippingEnabled(true);
        //是否可用
        popupWindow.setTouchable(true);
        //pupupWindow设置消失后背景改回来
        popupWindow.setOnDismissListener(() -> setBackgroundAlpha(1f));

        // An empty BitmapDrawable background is set only on API 22 and lower, where PopupWindow
        // relies on having a background to handle outside touches and back-press dismissal.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }

    /**
     * 显示
     */
    public void show() {
        if (windowView != null && popupWindow != null) {
            // A null or empty code shows a toast and returns before showAtLocation, so the window
            // is not dimmed in that case.
            if(TextUtils.isEmpty(UserLoginInfo.getInstance().getInvitationCode())) {
                ToastUtil.showToast(mActivity, "哎，好奇怪，你为什么没有邀请码？");
                return;
            }
            //在指定位置显示pupupWindow
            popupWindow.showAtLocation(windowView, Gravity.CENTER, 0, 0);
            //整体亮度调整
            setBackgroundAlpha(0.5f);
        }
    }

    /**
     * 设置添加屏幕的背景透明度
     *
     * @param bgAlpha
     */
    private void setBackgroundAlpha(float bgAlpha) {
        // The alpha applies to the whole activity window behind the popup: 0.5f from show() and 1f
        // from the dismiss listener.
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            mActivity.getWindow().setAttributes(lp);
        }
    }

    @Override
    public void onClick(View v) {
        StringUtils.copyStrToClipboard(UserLoginInfo.getInstance().getInvitationCode());
        ToastUtil.showToast("邀请码已复制到剪贴板");
    }
}

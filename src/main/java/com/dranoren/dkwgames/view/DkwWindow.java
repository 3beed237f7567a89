/*
 * Shows a centred confirm/cancel popup over an activity and dims the activity's window while it is
 * open. The constructor inflates the layout and builds the PopupWindow once. Callers can then
 * chain setWindowTitle and setOnClickCallback before calling showWindow. Both buttons route to
 * onClick, where only the confirm button runs the callback and either button dismisses the popup.
 * The dismiss listener restores full opacity, so closing the popup by any means undoes the dim.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dranoren.dkwgames.R;

public class DkwWindow implements View.OnClickListener{

    private Activity activity;
    private PopupWindow popupWindow;
    private View windowView;
    /**
     * Optional callback; while it is null, the confirm button only closes the popup.
     */
    private DkwWindowOnClickCallback OnClick;

    public DkwWindow(Activity activity){
        this.activity=activity;
        // This must run in the constructor: setWindowTitle and showWindow rely on windowView and
        // popupWindow already being set.
        initView();

    }
    private void initView()
    {
        windowView = LayoutInflater.from(activity).inflate(R.layout.layout_dkw_window, null, false);
        TextView tv_cancel= windowView.findViewById(R.id.tv_cancel);
        TextView tv_define= windowView.findViewById(R.id.tv_define);
        tv_cancel.setOnClickListener(this);
        tv_define.setOnClickListener(this);
        popupWindow = new PopupWindow(windowView, ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setTouchable(true);
        // Every way of closing the popup (a button, an outside tap or Back) passes through this
        // listener, which resets the window alpha to 1.
        popupWindow.setOnDismissListener(
                ()->setBackgroundAlpha(1));
        //popupWindow点击外部取消
        popupWindow.setOutsideTouchable(true);
        // On API 22 and below, a PopupWindow needs a background drawable for outside touches to
        // dismiss it. An empty BitmapDrawable meets that need without drawing anything.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            /*低版本手动设置背景*/
            popupWindow.setBackgroundDrawable(new BitmapDrawable());
        }
    }

    public DkwWindow setWindowTitle(String title)
    {
        // The same inflated view is kept for the popup's lifetime, so a title set after showWindow
        // updates the visible text in place.
        if(windowView!=null)
        {
            ((TextView)windowView.findViewById(R.id.tv_window_text)).setText(title);
        }
        return this ;

    }

    public DkwWindow setOnClickCallback(DkwWindowOnClickCallback callback)
    {

        this.OnClick=callback;
        return this;
    }
    public void showWindow()
    {
        if(windowView==null || popupWindow == null)
        {
            return;
        }
        popupWindow.showAtLocation(windowView, Gravity.CENTER, 0, 0);
        // Alpha 0.5 halves the opacity of the whole activity window until the dismiss listener
        // sets it back to 1.
        setBackgroundAlpha(0.5f);
    }

    public interface DkwWindowOnClickCallback
    {
        void onClick();
    }
    @Override
    public void onClick(View v) {
        int id = v.getId();
        // Cancel skips the callback but still reaches the dismiss below.
        if(id == R.id.tv_define)
        {
            if(OnClick != null)
            {
                OnClick.onClick();
            }
        }
        // The callback has already run at this point, so the activity is still dimmed while the
        // callback executes.
        popupWindow.dismiss();
    }

    /**
     * Changes the alpha of the whole activity window; it does nothing when no activity was given.
     */
    private void setBackgroundAlpha(float bgAlpha) {
        if (activity != null) {
            WindowManager.LayoutParams lp = activity.getWindow().getAttributes();
            lp.alpha = bgAlpha;
            activity.getWindow().setAttributes(lp);
        }
    }
}

/*
 * Presents a bottom-anchored share sheet over an activity, with three actions driven by the string
 * map passed in at construction: share to a WeChat chat, share to WeChat Moments, or copy the
 * link. The constructor inflates the view and then wraps it in the PopupWindow, so initView must
 * run before initPopupWindow. showShreWindow dims the activity, and the dismiss listener restores
 * full opacity. For the two WeChat actions, a share record is posted when a game alias is present,
 * and the share itself is handed to WXAPIManage. Every click closes the popup.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.PopupWindow;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.bean.BaseBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.mvp.modul.http.GameInfoModul;
import com.dranoren.dkwgames.net.httpUtils.RxObserver;
import com.dranoren.dkwgames.net.httpUtils.RxSchedulers;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.wx.WXAPIManage;
import com.tencent.mm.opensdk.modelmsg.SendMessageToWX;

import java.util.HashMap;

public class ShareGameWindow implements View.OnClickListener {

    private Activity activity;
    private PopupWindow popupWindow;
    private View windowView;
    /**
     * Lookup of the keys shareTitle, shareDescription, shareWebUrl, gameAlias and shareIcon; a key
     * the caller omitted yields null.
     */
    private HashMap<String,String> shareMap;
    public ShareGameWindow(Activity activity, HashMap<String,String> shareMap){
        this.activity=activity;
        this.shareMap=shareMap;
        initView();
        // The order matters: the PopupWindow is built around windowView, which initView creates.
        initPopupWindow();
    }
    /**
     * 初始化View
     */
    public void initView() {
        /** 实例化view对象 */
        windowView = LayoutInflater.from(activity).inflate(R.layout.layout_game_share_window, null, false);
        ImageView img_share_to_friend = windowView.findViewById(R.id.img_share_to_friend);
        ImageView  img_share_to_friend_circle= windowView.findViewById(R.id.img_share_to_friend_circle);
        ImageView img_copy_links = windowView.findViewById(R.id.img_copy_links);
        // All three buttons share this object's onClick, which tells them apart by view id.
        img_share_to_friend.setOnClickListener(this);
        img_share_to_friend_circle.setOnClickListener(this);
        img_copy_links.setOnClickListener(this);
    }

    /**
     * 初始化PopupWindow
     */
    public void initPopupWindow() {
        /** 2.实例化PopupWindow */
        popupWindow = new PopupWindow(windowView, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        /** 3.设置PopupWindow属性 */
        popupWindow.setFocusable(true);
        popupWindow.setClippingEnabled(true);
        popupWindow.setTouchable(true);
        //       设置窗体显示的动画效果
        popupWindow.setAnimationStyle(R.style.BottomAnimStyle);
        //         弹出框出现时是否可以输入法正常交互
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);

        /** 4.其他编辑 */
//        popupWindow对象点击外部可取消
        popupWindow.setOutsideTouchable(true);
        // On API 22 and below, an empty background drawable is needed for outside taps to dismiss
        // the popup.
        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            /*低版本手动设置背景*/
            popupWindow.setBackgroundDrawable(new BitmapDrawable(null, (Bitmap) null));
        }
        popupWindow.setOnDismissListener(
                ()->setBackgroundAlpha(1));
    }

    public void showShreWindow()
    {
        if(windowView==null || popupWindow == null)
        {
            return;
        }
        /** 显示Popupwindow */
        popupWindow.showAtLocation(windowView, Gravity.BOTTOM, 0, 0);
        setBackgroundAlpha(0.5f);
    }

    @Override
    public void onClick(View v) {
        switch (v.getId())
        {
            case R.id.img_share_to_friend:
            case R.id.img_share_to_friend_circle:
                // Both WeChat buttons share this branch. The scene defaults to a chat and switches
                // to the timeline only for the Moments button.
                int id = v.getId();
                int scene = SendMessageToWX.Req.WXSceneSession;
                if(id == R.id.img_share_to_friend_circle)
                {
                    scene = SendMessageToWX.Req.WXSceneTimeline;
                }
                // Any of these may be null; they are passed on to the share call without checks.
                String shareTitle = shareMap.get("shareTitle");
                String shareDescription = shareMap.get("shareDescription");
                String shareWebUrl = shareMap.get("shareWebUrl");
                String gameAlias = shareMap.get("gameAlias");
                String shareIcon = shareMap.get("shareIcon");

                //保存分享记录
                if(!TextUtils.isEmpty(gameAlias))
                {
                    String username = UserLoginInfo.getInstance().getUser_name();
                    // The request runs on an IO thread and reports on the main thread. Both
                    // outcomes are ignored, and the WeChat share below does not wait for the
                    // request.
                    GameInfoModul.getInstance().shareRecord(gameAlias,username)
                            .compose(RxSchedulers.observableIO2Main())
                            .subscribe(new RxObserver<BaseBean>() {
                                @Override
                                public void onFail(Throwable error) {

                                }

                                @Override
                                public void onSuccess(BaseBean object) {

                                }

                            });
                }
                WXAPIManage.getInstance().shareToWX(shareIcon,shareTitle,shareDescription,shareWebUrl,scene);
                break;
            case R.id.img_copy_links:
                // Only the web URL is copied; title and description are not used for this action.
                StringUtils.copyStrToClipboard(shareMap.get("shareWebUrl"));
                ToastUtil.showToast("复制成功，快去分享吧。");
                break;
        }
        // Reached after every case, including ids not listed, so any click closes the sheet. A
        // pending record request keeps running after dismissal.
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

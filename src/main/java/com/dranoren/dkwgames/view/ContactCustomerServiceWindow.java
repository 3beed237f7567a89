/*
 * Shows a centered popup with two customer-service contact strings, each with a copy button, plus
 * a row that opens a customer-service chat through the WeChat open SDK. The constructor inflates
 * the layout, fills both texts from CustomerServiceInfo and sizes the popup to 70% of the screen
 * width. showWindow displays it and dims the activity window to alpha 0.5. The dismiss listener
 * sets alpha back to 1 however the popup closes, including by a touch outside it. onClick handles
 * all three clickable views.
 */
package com.dranoren.dkwgames.view;

import android.app.Activity;
import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.drawable.BitmapDrawable;
import android.os.Build;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.application.LeaderApplication;
import com.dranoren.dkwgames.info.CustomerServiceInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.MyAppUtils;
import com.dranoren.dkwgames.utils.StringUtils;
import com.dranoren.dkwgames.utils.ToastUtil;
import com.dranoren.dkwgames.wx.IWXConstantsUtils;
import com.tencent.mm.opensdk.modelbiz.WXOpenCustomerServiceChat;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class ContactCustomerServiceWindow implements View.OnClickListener{
    private View windowView;
    private PopupWindow popupWindow;
    private Activity mActivity;
    public ContactCustomerServiceWindow(Activity activity){
        this.mActivity = activity;
        windowView = LayoutInflater.from(activity).inflate(R.layout.layout_contact_customer_service, null, false);
        TextView tvContactCustomerService = (TextView) windowView.findViewById(R.id.tv_contact_customer_service);
        TextView tvWxCustomerService = (TextView) windowView.findViewById(R.id.tv_wx_customer_service);
        tvContactCustomerService.setText(CustomerServiceInfo.getInstance().getContactCustomerService());
        tvWxCustomerService.setText(CustomerServiceInfo.getInstance().getWxCustomerService());
        Button btnCopyQqCustomerService = (Button) windowView.findViewById(R.id.btn_copy_qq_customer_service);
        Button btnCopyWxCustomerService = (Button) windowView.findViewById(R.id.btn_copy_wx_customer_service);
        ConstraintLayout cl_server = windowView.findViewById(R.id.cl_server);
        btnCopyQqCustomerService.setOnClickListener(ContactCustomerServiceWindow.this);
        btnCopyWxCustomerService.setOnClickListener(ContactCustomerServiceWindow.this);
        cl_server.setOnClickListener(this);
        int widthPixels = LeaderApplication.getWidthPixels();
        // Divides before multiplying, so the remainder is dropped first: 1080 gives 108 * 7 = 756,
        // and 1085 also gives 756.
        widthPixels = (widthPixels / 10) * 7;
        //设置popupWindow参数
        popupWindow = new PopupWindow(windowView, widthPixels, ViewGroup.LayoutParams.WRAP_CONTENT);
        popupWindow.setFocusable(true);  //对popupwindow内的控件的获取焦点情况进行设置
        popupWindow.setClippingEnabled(true);   //设置window是否限制在屏幕内
        popupWindow.setTouchable(true);
        popupWindow.setAnimationStyle(R.style.PopupwindowAnimation); //设置popupWindow弹出窗体的动画效果
        popupWindow.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE); //设置键盘弹出模式
        popupWindow.setInputMethodMode(PopupWindow.INPUT_METHOD_NEEDED);//设置popupWindow需要输入法
        popupWindow.setOutsideTouchable(true); //设置点击窗口外边窗口消失

        if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.LOLLIPOP_MR1) {
            popupWindow.setBackgroundDrawable(new BitmapDrawable((Resources)null, (Bitmap)null)); //设置一个透明的背景，不然无法实现点击弹框外，弹框消失
        }
        popupWindow.setOnDismissListener(() -> {
            setBackgroundAlpha(1f);
        });
    }

    /**
     * Anchors the popup to the decor view, centered with no offset. The dimming applies only if a
     * popup was actually shown.
     */
    public void showWindow(){
        if (windowView!=null && popupWindow!=null){
            popupWindow.showAtLocation(mActivity.getWindow().getDecorView(), Gravity.CENTER, 0, 0);
            setBackgroundAlpha(0.5f);
        }
    }

    @Override
    public void onClick(View v) {
        switch (v.getId()){
            case R.id.btn_copy_qq_customer_service:
                StringUtils.copyStrToClipboard(CustomerServiceInfo.getInstance().getContactCustomerService());
                ToastUtil.showToast("客服信息已复制到粘贴板");
                break;
            case R.id.btn_copy_wx_customer_service:
                StringUtils.copyStrToClipboard(CustomerServiceInfo.getInstance().getWxCustomerService());
                ToastUtil.showToast("客服信息已复制到粘贴板");
                break;
            case R.id.cl_server:
                // If the app is installed, a chat request is sent only when its supported API
                // level reaches the SDK's customer-service constant; otherwise nothing is sent. If
                // the app is missing, a tappable toast shows the support contact with text to
                // copy.
                if (MyAppUtils.checkWXInstalled(mActivity)) { // 是否安装微信
                    String app_id = IWXConstantsUtils.getWxAppId();
                    IWXAPI api = WXAPIFactory.createWXAPI(mActivity, app_id);
                    int wxSdkVersion = api.getWXAppSupportAPI();
                    if (wxSdkVersion >= com.tencent.mm.opensdk.constants.Build.SUPPORT_OPEN_CUSTOMER_SERVICE_CHAT) { // 微信版本支持客服会话
                        WXOpenCustomerServiceChat.Req req = new WXOpenCustomerServiceChat.Req();
                        req.corpId = IWXConstantsUtils.getWxCorpId();
                        req.url = IWXConstantsUtils.getWxServiceChatUrl();
                        api.sendReq(req);
                    }
                } else {
                    ToastUtil.showClickCopyToast(mActivity, UserLoginInfo.getInstance().getCustomer_service() + " (点击复制) ", UserLoginInfo.getInstance().getCopy_text());
                }
                // Dismisses in every chat-row case, which also triggers the alpha restore in the
                // dismiss listener.
                popupWindow.dismiss();
                break;
            default:
                break;
        }
    }

    /**
     * Changes the alpha of the whole activity window, not the popup. It does nothing if there is
     * no activity.
     */
    private void setBackgroundAlpha(float alpha) {
        if (mActivity != null) {
            WindowManager.LayoutParams lp = mActivity.getWindow().getAttributes();
            lp.alpha = alpha;
            mActivity.getWindow().setAttributes(lp);
        }
    }
}

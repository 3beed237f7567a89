/*
 * Shows a cancelable pop-up advertisement described by an AdvertisementPopupWindowInfo, whose
 * image tap routes to an in-app destination chosen by the ad's action and parameter. The Builder
 * sets the layout, wires the image, the container and both close views to onClick, and loads the
 * image when the info is present. A logged-in tap with a non-empty action and parameter jumps
 * there, may set the stored hide-advertisement flag, and reports a click event. The DialogListener
 * then gets onConfirm and the dialog closes. Taps on the close views dismiss without any callback.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.info.AdvertisementPopupWindowInfo;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.listener.DialogListener;
import com.dranoren.dkwgames.manage.JumpActivityByActionManege;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;
import com.dranoren.dkwgames.umeng.UmengEventManager;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

import java.util.HashMap;

public final class AdvertisementDialog {

    public static final class Builder extends BaseDialog.Builder<AdvertisementDialog.Builder> implements View.OnClickListener{

        private final boolean isHideNextTime;

        private Activity context;
        private DialogListener mListener;
        private AdvertisementPopupWindowInfo advertisementPopupWindowInfo;

        public Builder setListener(DialogListener listener) {
            mListener = listener;
            return this;
        }

        public Builder(Activity activity, boolean isHideNextTime, AdvertisementPopupWindowInfo advertisementPopupWindowInfo) {
            super(activity);

            this.context = activity;
            this.isHideNextTime = isHideNextTime;
            this.advertisementPopupWindowInfo = advertisementPopupWindowInfo;
            // The layout must be set before initView, which looks up its views in it.
            setContentView(R.layout.layout_advertisement_pop_up_window);
            setCancelable(true);
            initView();
        }

        private void initView() {
            ImageView imgAdvertisement = findViewById(R.id.img_advertisement);
            imgAdvertisement.setOnClickListener(this);

            findViewById(R.id.cl_ad).setOnClickListener(this);

            findViewById(R.id.img_close_advertisement).setOnClickListener(this);
            findViewById(R.id.tv_i_know).setOnClickListener(this);

            if (advertisementPopupWindowInfo != null) {
                GlideUtils.setPictureWithNoBgGif(context,imgAdvertisement,advertisementPopupWindowInfo.getAdImageUrl(),ImageView.ScaleType.CENTER_INSIDE);
            }
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
                switch (id){
                    case R.id.img_advertisement:
                        //判断是否登录
                            if (UserLoginInfo.getInstance().isLoginState()) {
                                // Without ad info the tap does nothing and the dialog stays open.
                                if (advertisementPopupWindowInfo != null) {
                                    String adAction = advertisementPopupWindowInfo.getAdAction();
                                    String adParam = advertisementPopupWindowInfo.getAdParam();
                                    // Both strings must be non-empty to jump. If either is empty,
                                    // the listener still gets onConfirm and the dialog still
                                    // closes, only with no navigation or event.
                                    if (!TextUtils.isEmpty(adAction) && !TextUtils.isEmpty(adParam)) {
                                        JumpActivityByActionManege.JumpAdPopupWindow(context, adAction, adParam);

                                        // The hide flag is saved only when the caller allowed it
                                        // and the server marked the ad with "1". For example,
                                        // isHideNextTime true with is_hide "0" saves nothing.
                                        if (isHideNextTime && "1".equals(advertisementPopupWindowInfo.getIs_hide())) {
                                            SharedPerferenceModul.setHideAdvertisement(true);
                                        }

                                        HashMap<String, Object> params = new HashMap<>();
                                        // The event map has a single entry keyed by the action
                                        // name, with the parameter carried in the value text.
                                        params.put(adAction, "点击跳转参数 - " + adParam);
                                        //提交跳转情况
                                        UmengEventManager.getInstance().onUmengMultiEvent("popup_windows_click", params);
                                    }
                                    if (mListener != null) {
                                        mListener.onConfirm(getDialog());
                                    }
                                    dismiss();
                                }
                            } else {
                                // The dialog stays open while the login screen is shown.
                                ToastUtil.showToast(context, getResources().getString(R.string.gb_not_login));
                                LoginActivity.gotoLoginActivity(getContext());
                            }
                        break;
                    // Taps on the container are caught and ignored.
                    case R.id.cl_ad:
                        break;
                    case R.id.img_close_advertisement:
                    // Unlike the image path, closing here does not call the listener.
                    case R.id.tv_i_know:
                        dismiss();
                        break;
                }
        }
    }

}

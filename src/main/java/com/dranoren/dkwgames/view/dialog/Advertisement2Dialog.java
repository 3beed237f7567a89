/*
 * Shows a cancelable pop-up advertisement whose image comes from a
 * WelfareCardUserBean.ActivityInfo and whose tap opens a web page for the logged-in user. The
 * Builder sets the layout, wires each clickable view to its own onClick, and loads the image only
 * when the info object is present. An image tap checks login state first. A logged-in user is sent
 * to the web page and the dialog closes; otherwise a toast is shown and the login screen opens
 * while the dialog stays up. Both close views report through OnListener.onConfirm before
 * dismissing.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.activity.LoginActivity;
import com.dranoren.dkwgames.bean.WelfareCardUserBean;
import com.dranoren.dkwgames.info.UserLoginInfo;
import com.dranoren.dkwgames.utils.ActivityRouteUtils;
import com.dranoren.dkwgames.utils.GlideUtils;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.ToastUtil;

public final class Advertisement2Dialog {
    public static final class Builder extends BaseDialog.Builder<Advertisement2Dialog.Builder> implements View.OnClickListener{

        private final boolean isHideNextTime;

        private Activity context;
        private OnListener mListener;
        private WelfareCardUserBean.ActivityInfo routineAdInfo;

        public Builder(Activity activity, boolean isHideNextTime, WelfareCardUserBean.ActivityInfo routineAdInfo) {
            super(activity);

            this.context = activity;
            this.isHideNextTime = isHideNextTime;
            this.routineAdInfo = routineAdInfo;
            // The layout must be set before initView, because initView looks up its views in it.
            setContentView(R.layout.layout_advertisement_pop_up_window_2);
            setCancelable(true);
            initView();
        }

        private void initView() {
            ImageView imgAdvertisement = findViewById(R.id.img_advertisement);
            imgAdvertisement.setOnClickListener(this);

            findViewById(R.id.cl_ad).setOnClickListener(this);

            findViewById(R.id.img_close_advertisement).setOnClickListener(this);
            findViewById(R.id.tv_i_know).setOnClickListener(this);

            // With no ad info the image view keeps what the layout gives it, and the click
            // handlers are still attached.
            if (routineAdInfo != null) {
                GlideUtils.setPictureWithNoBgGif(context,imgAdvertisement,routineAdInfo.getDialog_img(),ImageView.ScaleType.CENTER_INSIDE);
            }
        }

        public Advertisement2Dialog.Builder setListener(OnListener listener) {
            mListener = listener;
            return this;
        }

        @Override
        public void onClick(View v) {
            int id = v.getId();
                switch (id){
                    case R.id.img_advertisement:
                        //判断是否登录
                        if (UserLoginInfo.getInstance().isLoginState()) {
                            // A null ad info makes the tap do nothing: no navigation, no callback,
                            // and the dialog stays shown.
                            if (routineAdInfo != null) {
                                // The link is the app's domain plus a fixed path whose query
                                // carries the current user id, which the login check above makes
                                // available.
                                String address = MyUtils.getDomainName()+"/h5/index.php?m=welfareCard&a=index&userId="+UserLoginInfo.getInstance().getUserId();
                                ActivityRouteUtils.gotoWebviewActivity(context,address,"");
                                if (mListener != null) {
                                    mListener.onConfirm(getDialog());
                                }
                                dismiss();
                            }
                        } else {
                            // The dialog is not dismissed here, so it is still showing when the
                            // user returns from the login screen.
                            ToastUtil.showToast(context, getResources().getString(R.string.gb_not_login));
                            LoginActivity.gotoLoginActivity(getContext());
                        }
                        break;
                    // Taps on the container are caught and ignored.
                    case R.id.cl_ad:
                        break;
                    case R.id.img_close_advertisement:
                    case R.id.tv_i_know:
                        // Closing also calls onConfirm, so the listener gets the same call whether
                        // the user opened the ad or closed it.
                        if (mListener != null) {
                            mListener.onConfirm(getDialog());
                        }
                        dismiss();
                        break;
                }
        }
    }

    public interface OnListener {

        /**
         * 点击确定时回调
         */
        void onConfirm(BaseDialog dialog);
    }
}

/*
 * Shows a bottom sheet with the coupon terms page in a WebView placed inside ll_web. The page
 * address is the domain from MyUtils.getDomainName plus a fixed path and query. The WebViewHelper
 * is created and loads the page in the constructor, and is destroyed in dismiss before the base
 * dismiss runs.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.view.Gravity;
import android.widget.LinearLayout;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.MyUtils;
import com.dranoren.dkwgames.utils.WebViewHelper;

public final class MyCouponBottomDialog {

    public static final class Builder
            extends BaseDialog.Builder<MyCouponBottomDialog.Builder> {

        WebViewHelper helper;

        public Builder(Activity activity) {
            super(activity);

            setContentView(R.layout.bottom_dialog);
            setAnimStyle(R.style.BottomAnimStyle);

            LinearLayout ll_web = findViewById(R.id.ll_web);

            // The helper is kept in a field because dismiss has to reach it to destroy the web
            // view.
            helper = new WebViewHelper(ll_web, activity, null);

            helper.initWebView(MyUtils.getDomainName() + "/h5/index.php?m=index&a=couponStatement&dict_type=coupon&dict_name=couponStatement");
        }

        @Override
        public MyCouponBottomDialog.Builder setGravity(final int gravity) {
            // Either centered gravity replaces the bottom animation with the scale style before
            // delegating.
            if (gravity == Gravity.CENTER || Gravity.CENTER_VERTICAL == gravity) {
                // 居中显示的弹窗不允许设置底部动画
                setAnimStyle(R.style.ScaleAnimStyle);
            }
            return super.setGravity(gravity);
        }

        @Override
        public void dismiss() {
            // Destroying first ties the web view's teardown to every close that goes through this
            // override.
            helper.destroyWebView();
            super.dismiss();
        }

    }
}

/*
 * Shows a cancelable red-packet window whose only wired action is a tap on the packet image. The
 * tap passes this Builder to the caller's Consumer, which decides what follows, including whether
 * to dismiss.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.view.View;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.MyUtils;

/**
 *    desc   : 红包弹窗
 */
public final class RedPacketDialog {

    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Activity activity, MyUtils.Consumer<Builder> consumer) {
            super(activity);

            // 设置布局
            setContentView(R.layout.layout_red_packet_window);
            setAnimStyle(R.style.IOSAnimStyle);
            // 设置点击外部可以取消
            setCancelable(true);

            ((ImageView)findViewById(R.id.iv_red_packet)).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                   // Passes the outer Builder rather than the listener, so the consumer can
                   // dismiss or otherwise drive this dialog.
                   consumer.accept(Builder.this);
                }
            });
        }

    }

}

/*
 * Wraps MessageDialog.Builder to show a cancelable dialog with confirm and cancel buttons for an
 * Activity, using the default title 删除记录 unless setWindowTitle replaces it. The setters return
 * this for chaining, and showWindow builds a fresh builder on each call.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;

import com.dranoren.dkwgames.R;

public class DkwDialog {
    private String title = "删除记录";
    private String content; // 窗内内容
    private BaseDialog.OnClickCallback onClick;
    private Activity activity;

    public DkwDialog(Activity activity) {
        this.activity = activity;
    }

    public DkwDialog setWindowContent(String content) {
        this.content = content;
        return this;
    }

    public DkwDialog setWindowTitle(String title) {
        this.title = title;
        return this;
    }

    public DkwDialog setOnClickCallback(BaseDialog.OnClickCallback onClick) {
        this.onClick = onClick;
        return this;
    }

    public void showWindow() {
        MessageDialog.Builder builder = new MessageDialog.Builder(activity, R.layout.dialog_common, R.layout.message_center_dialog)
                .setTitle(this.title)
                .setMessage(this.content)
                .setListener(this.onClick == null ? null : this.onClick::ok)
                .setConfirm(R.string.gb_define_with_placeholder)
                .setCancel(R.string.gb_cancel_with_placeholder);
        builder.setCancelable(true);

        // The dialog is not shown when the activity is missing, finishing or destroyed, or when
        // this builder is already showing; create() runs only if the builder has not built its
        // dialog yet.
        if(this.activity == null)
            return;
        if(this.activity.isFinishing() || this.activity.isDestroyed())
            return;
        if(builder.isShowing())
            return;
        if(!builder.isCreated())
            builder.create();
        builder.show();
    }
}

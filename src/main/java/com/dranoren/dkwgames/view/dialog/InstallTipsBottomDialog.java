package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.CheckBox;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.mvp.modul.sp.SharedPerferenceModul;

/**
 * desc: 安装游戏资源提示
 */
public final class InstallTipsBottomDialog {

    /**
     * Bottom sheet shown when a game package is about to be installed. Ticking "no more" (the box
     * or its label) and confirming stores the choice, so the tip is not shown again.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context) {
            super(context);
            setContentView(R.layout.layout_install_tips_window);
            setAnimStyle(R.style.BottomAnimStyle);
            setGravity(Gravity.BOTTOM);

            CheckBox cbRead = findViewById(R.id.cb_read);
            findViewById(R.id.tv_no_more).setOnClickListener(v -> cbRead.setChecked(!cbRead.isChecked()));
            findViewById(R.id.tv_confirm).setOnClickListener(v -> {
                if (cbRead.isChecked()) {
                    SharedPerferenceModul.setNoMoreInstallTips(true);
                }
                dismiss();
            });
        }
    }
}

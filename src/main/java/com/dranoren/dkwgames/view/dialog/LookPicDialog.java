package com.dranoren.dkwgames.view.dialog;

import android.content.Context;
import android.view.Gravity;
import android.widget.ImageView;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.utils.GlideUtils;

/**
 * desc: 查看大图
 */
public final class LookPicDialog {

    /**
     * Shows one picture (a local path or a URL) whole, over the screen. A tap closes it.
     */
    public static final class Builder extends BaseDialog.Builder<Builder> {

        public Builder(Context context, String path) {
            super(context);
            setContentView(R.layout.layout_look_pic_window);
            setAnimStyle(R.style.ScaleAnimStyle);
            setGravity(Gravity.CENTER);

            ImageView photoView = findViewById(R.id.photo_view);
            GlideUtils.setPictureWithNoBg(context, photoView, path, ImageView.ScaleType.FIT_CENTER);
            photoView.setOnClickListener(v -> dismiss());
        }
    }
}

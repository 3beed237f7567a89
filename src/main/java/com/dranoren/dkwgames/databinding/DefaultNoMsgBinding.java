/*
 * Wraps the default_no_msg layout: a LinearLayout root, exposed also as llDefault, with a required
 * ImageView and TextView. The inflate overloads inflate the layout and hand it to bind. bind finds
 * the image, then the text, and throws a NullPointerException naming whichever is missing first.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DefaultNoMsgBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNodataPic;

    /**
     * This field is the same object as rootView, not a separate child.
     */
    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultNoMsgBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNodataPic,
                                @NonNull LinearLayout llDefault, @NonNull TextView tvNodataHint) {
        this.rootView = rootView;
        this.imgNodataPic = imgNodataPic;
        this.llDefault = llDefault;
        this.tvNodataHint = tvNodataHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultNoMsgBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNoMsgBinding inflate(@NonNull LayoutInflater inflater,
                                              @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root itself. parent only
        // provides its layout params.
        View root = inflater.inflate(R.layout.default_no_msg, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNoMsgBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // This is the first lookup. Failing here skips the text view search.
            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            // The root is reused without a lookup, so id is left as it was and only the cast can
            // fail.
            LinearLayout llDefault = (LinearLayout) rootView;

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            return new DefaultNoMsgBinding((LinearLayout) rootView, imgNodataPic, llDefault,
                    tvNodataHint);
        }
        // Example: the image is found but the text is not, so id was last set to tv_nodata_hint
        // and that name goes into the message. A missing image reports img_nodata_pic instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

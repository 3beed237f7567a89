/*
 * Wraps the default_gift layout: a LinearLayout root containing a required ImageView and a
 * required TextView. The inflate overloads pass the inflated root to bind. bind finds the children
 * in a fixed order and throws on the first one missing, naming its ID.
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

public final class DefaultGiftBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNodataPic;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultGiftBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNodataPic,
                               @NonNull TextView tvNodataHint) {
        this.rootView = rootView;
        this.imgNodataPic = imgNodataPic;
        this.tvNodataHint = tvNodataHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultGiftBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultGiftBinding inflate(@NonNull LayoutInflater inflater,
                                             @Nullable ViewGroup parent, boolean attachToParent) {
        // Because attachToRoot is false, inflate returns the layout root, and parent only shapes
        // its layout params.
        View root = inflater.inflate(R.layout.default_gift, parent, false);
        // When this flag is true, parent must be non-null.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultGiftBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // The image is checked first. If it is absent, the text view lookup is skipped
            // entirely.
            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            // id is reassigned before each lookup, so at the throw it holds whichever ID failed.
            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a LinearLayout.
            return new DefaultGiftBinding((LinearLayout) rootView, imgNodataPic, tvNodataHint);
        }
        // Example: with the image present and the text absent, the message names tv_nodata_hint.
        // With the image absent, it names img_nodata_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

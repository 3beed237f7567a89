/*
 * Wraps the default_no_data_padding_top layout: a LinearLayout root, also exposed as llDefault,
 * holding a required ImageView and TextView. Both inflate overloads hand the inflated root to
 * bind. bind finds the image, then the text, and throws a NullPointerException naming the first
 * one absent.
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

public final class DefaultNoDataPaddingTopBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNodataPic;

    /**
     * This field is the same object as the root view, not a separate child.
     */
    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultNoDataPaddingTopBinding(@NonNull LinearLayout rootView,
                                           @NonNull ImageView imgNodataPic, @NonNull LinearLayout llDefault,
                                           @NonNull TextView tvNodataHint) {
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
    public static DefaultNoDataPaddingTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNoDataPaddingTopBinding inflate(@NonNull LayoutInflater inflater,
                                                         @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself. parent, if given,
        // only provides layout params.
        View root = inflater.inflate(R.layout.default_no_data_padding_top, parent, false);
        // When the flag is true, parent must be non-null, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNoDataPaddingTopBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // Lookups run in this order. A missing image means the text view is never searched.
            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            // The root is reused here without a lookup, so id is left unchanged and only the cast
            // can fail.
            LinearLayout llDefault = (LinearLayout) rootView;

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            return new DefaultNoDataPaddingTopBinding((LinearLayout) rootView, imgNodataPic,
                    llDefault, tvNodataHint);
        }
        // Example: the image is present but the text is missing, so id was last set to
        // tv_nodata_hint, and that name is reported. A missing image reports img_nodata_pic.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

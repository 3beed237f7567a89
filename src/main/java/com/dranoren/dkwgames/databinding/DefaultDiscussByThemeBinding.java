/*
 * Wraps the default_discuss_by_theme layout: a LinearLayout root with an ImageView and a TextView,
 * both required. Both inflate overloads hand the inflated root to bind. bind looks up the two
 * children in order and stops at the first one missing, reporting its ID in a
 * NullPointerException.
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

public final class DefaultDiscussByThemeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNodataPic;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultDiscussByThemeBinding(@NonNull LinearLayout rootView,
                                         @NonNull ImageView imgNodataPic, @NonNull TextView tvNodataHint) {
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
    public static DefaultDiscussByThemeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultDiscussByThemeBinding inflate(@NonNull LayoutInflater inflater,
                                                       @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root itself rather than parent.
        // parent still provides the layout params.
        View root = inflater.inflate(R.layout.default_discuss_by_theme, parent, false);
        // A true flag needs a non-null parent, otherwise addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultDiscussByThemeBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // The image is looked up first. If it is missing, the text view is never searched for.
            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            // id is set again before each lookup, so after a break it names the child that failed.
            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            return new DefaultDiscussByThemeBinding((LinearLayout) rootView, imgNodataPic,
                    tvNodataHint);
        }
        // Example: the image is found but the text is missing. id was last set to tv_nodata_hint,
        // so that name is reported. If the image is missing, img_nodata_pic is reported instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the default_no_login layout: a LinearLayout root, also exposed as llDefault, with a
 * required ImageView and TextView. Both inflate overloads end in bind. bind looks up the image and
 * then the text, and throws a NullPointerException naming the first one not found.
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

public final class DefaultNoLoginBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNodataPic;

    /**
     * Refers to the root view itself rather than to a child.
     */
    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultNoLoginBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNodataPic,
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
    public static DefaultNoLoginBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNoLoginBinding inflate(@NonNull LayoutInflater inflater,
                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root instead of parent. Attaching is
        // done in the next step when requested.
        View root = inflater.inflate(R.layout.default_no_login, parent, false);
        // If the flag is true, parent must be non-null, or addView fails.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNoLoginBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // The image is searched first. If it is missing, the text lookup never runs.
            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            // The root is reused here without a lookup, leaving id unchanged; only the cast can
            // throw.
            LinearLayout llDefault = (LinearLayout) rootView;

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            return new DefaultNoLoginBinding((LinearLayout) rootView, imgNodataPic, llDefault,
                    tvNodataHint);
        }
        // Example: with the image present and the text missing, id holds tv_nodata_hint and that
        // name is reported. If the image is missing, img_nodata_pic is reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the default_no_data layout: a LinearLayout root, exposed also as llDefault, with a
 * required ImageView and TextView. The inflate overloads inflate the layout and pass the root to
 * bind. bind looks up the image and then the text, throwing a NullPointerException that names the
 * first ID not found.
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

public final class DefaultNoDataBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgNodataPic;

    /**
     * This field holds the same object as rootView; no child is looked up for it.
     */
    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultNoDataBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNodataPic,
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
    public static DefaultNoDataBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNoDataBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot false makes inflate return the layout root and not parent. Attaching is
        // done below if asked for.
        View root = inflater.inflate(R.layout.default_no_data, parent, false);
        // A true flag with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNoDataBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // The image comes first, so a missing image stops bind before the text view is
            // searched.
            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            // Reusing the root sets no id and cannot fail by lookup; only the cast can throw.
            LinearLayout llDefault = (LinearLayout) rootView;

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            return new DefaultNoDataBinding((LinearLayout) rootView, imgNodataPic, llDefault,
                    tvNodataHint);
        }
        // Example: the image is found but the text is not, so id holds tv_nodata_hint and that
        // name appears in the message. A missing image reports img_nodata_pic instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

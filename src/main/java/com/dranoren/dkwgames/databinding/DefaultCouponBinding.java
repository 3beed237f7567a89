/*
 * Wraps the default_coupon layout: a LinearLayout root with one required TextView. The inflate
 * overloads feed the inflated root into bind. bind looks up the TextView by ID and either returns
 * a binding or throws a NullPointerException naming the missing ID.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DefaultCouponBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultCouponBinding(@NonNull LinearLayout rootView, @NonNull TextView tvNodataHint) {
        this.rootView = rootView;
        this.tvNodataHint = tvNodataHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultCouponBinding inflate(@NonNull LayoutInflater inflater,
                                               @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot stays false so that inflate returns the layout root and not parent.
        // Attaching happens by hand below.
        View root = inflater.inflate(R.layout.default_coupon, parent, false);
        // If this flag is true, parent must be non-null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultCouponBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        // Inside the labelled block, a failed lookup breaks out to the shared throw below, and
        // success returns from within the block. The label and the later String share a name,
        // which Java allows because labels have their own namespace.
        missingId:
        {
            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException.
            return new DefaultCouponBinding((LinearLayout) rootView, tvNodataHint);
        }
        // Since there is only one lookup, id can only be tv_nodata_hint here.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

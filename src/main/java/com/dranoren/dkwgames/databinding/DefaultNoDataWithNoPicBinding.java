/*
 * Wraps the default_no_data_with_no_pic layout: a LinearLayout root, exposed also as llDefault,
 * holding one required TextView. The inflate overloads pass the inflated root to bind. bind finds
 * the text view by ID or throws a NullPointerException naming it.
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

public final class DefaultNoDataWithNoPicBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Holds the same object as rootView; bind assigns the root here.
     */
    @NonNull
    public final LinearLayout llDefault;

    @NonNull
    public final TextView tvNodataHint;

    private DefaultNoDataWithNoPicBinding(@NonNull LinearLayout rootView,
                                          @NonNull LinearLayout llDefault, @NonNull TextView tvNodataHint) {
        this.rootView = rootView;
        this.llDefault = llDefault;
        this.tvNodataHint = tvNodataHint;
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DefaultNoDataWithNoPicBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DefaultNoDataWithNoPicBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // With attachToRoot false, inflate returns the layout root, and parent only shapes its
        // layout params.
        View root = inflater.inflate(R.layout.default_no_data_with_no_pic, parent, false);
        // This step requires a non-null parent if the flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DefaultNoDataWithNoPicBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // No lookup is done for this field, so it cannot trigger the break. A root that is not
            // a LinearLayout throws ClassCastException.
            LinearLayout llDefault = (LinearLayout) rootView;

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            return new DefaultNoDataWithNoPicBinding((LinearLayout) rootView, llDefault,
                    tvNodataHint);
        }
        // The text view is the only lookup, so id is always tv_nodata_hint when this line runs.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

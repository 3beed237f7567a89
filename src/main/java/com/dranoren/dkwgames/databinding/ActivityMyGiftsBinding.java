/*
 * Connects the activity_my_gifts layout, whose LinearLayout root holds a single required
 * RecyclerView. inflate builds the tree and passes the root to bind. bind either returns the
 * holder or throws, naming rv_my_gifts as the missing resource.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityMyGiftsBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvMyGifts;

    private ActivityMyGiftsBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvMyGifts) {
        this.rootView = rootView;
        this.rvMyGifts = rvMyGifts;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityMyGiftsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyGiftsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params here. Attaching happens on the next lines, and
        // only with a non-null parent.
        View root = inflater.inflate(R.layout.activity_my_gifts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyGiftsBinding bind(@NonNull View rootView) {
        int id;
        // With a single lookup, the labeled break can only ever report rv_my_gifts.
        missingId: {
            id = R.id.rv_my_gifts;
            RecyclerView rvMyGifts = ViewBindings.findChildViewById(rootView, id);
            if (rvMyGifts == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root. Any other root type throws ClassCastException
            // here.
            return new ActivityMyGiftsBinding((LinearLayout) rootView, rvMyGifts);
        }
        // The name comes back in package:type/entry form, such as a string ending in
        // id/rv_my_gifts.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_transaction_picture layout, a LinearLayout holding one ImageView with id pic.
 * With a single required child, bind checks it inline instead of using a labelled block, and
 * throws a NullPointerException naming pic when it is absent. Both inflate methods build the tree,
 * optionally attach it to the parent, then call bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTransactionPictureBinding implements ViewBinding {
    @NonNull
    public final ImageView pic;

    @NonNull
    private final LinearLayout rootView;

    private ItemTransactionPictureBinding(@NonNull LinearLayout rootView, @NonNull ImageView pic) {
        this.rootView = rootView;
        this.pic = pic;
    }

    @NonNull
    public static ItemTransactionPictureBinding bind(@NonNull View rootView) {
        // With only one lookup there is no id to track, so the constant R.id.pic is reused
        // directly in the error message.
        ImageView pic = ViewBindings.findChildViewById(rootView, R.id.pic);
        if (pic == null) {
            String missingId = rootView.getResources().getResourceName(R.id.pic);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }
        // The root must be a LinearLayout; otherwise this cast throws ClassCastException after pic
        // has been found.
        return new ItemTransactionPictureBinding((LinearLayout) rootView, pic);
    }

    @NonNull
    public static ItemTransactionPictureBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionPictureBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_transaction_picture, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Binds the item_menu_sort_type layout, whose LinearLayout root doubles as llItem and contains a
 * single text view found by ID. With only one lookup, bind checks it inline instead of using a
 * labeled block. Both inflate overloads end in bind.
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

public final class ItemMenuSortTypeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final TextView tvMenu;

    private ItemMenuSortTypeBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llItem,
            @NonNull TextView tvMenu) {
        this.rootView = rootView;
        this.llItem = llItem;
        this.tvMenu = tvMenu;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuSortTypeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuSortTypeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params only. Attaching with a null parent would throw at addView.
        View root = inflater.inflate(R.layout.item_menu_sort_type, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuSortTypeBinding bind(@NonNull View rootView) {
        int id;

        // The root itself is ll_item, so it is cast instead of looked up. A non-LinearLayout root
        // throws ClassCastException.
        LinearLayout llItem = (LinearLayout) rootView;

        id = R.id.tv_menu;
        TextView tvMenu = ViewBindings.findChildViewById(rootView, id);
        // A missing tv_menu stops binding here. The message carries the resource name of that ID.
        if (tvMenu == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        return new ItemMenuSortTypeBinding((LinearLayout) rootView, llItem, tvMenu);
    }
}

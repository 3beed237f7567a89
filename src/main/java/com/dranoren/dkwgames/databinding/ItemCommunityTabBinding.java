/*
 * Binds the item_community_tab layout: its LinearLayout root, exposed both through getRoot and as
 * llParent, and one required TextView. The inflate methods inflate the layout and pass it to bind,
 * which throws if that TextView is absent.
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

public final class ItemCommunityTabBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Same object as the root view, set by casting rather than by a lookup.
     */
    @NonNull
    public final LinearLayout llParent;

    @NonNull
    public final TextView text1;

    private ItemCommunityTabBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llParent,
            @NonNull TextView text1) {
        this.rootView = rootView;
        this.llParent = llParent;
        this.text1 = text1;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityTabBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent supplies layout parameters only. The root is added to it afterwards when
        // attachToParent is true, which requires a non-null parent.
        View root = inflater.inflate(R.layout.item_community_tab, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityTabBinding bind(@NonNull View rootView) {
        // This cast runs before any lookup, so a root of another type fails with
        // ClassCastException before text1 is checked.
        LinearLayout llParent = (LinearLayout) rootView;

        int id;
        missingId: {
            // text1 is the only view looked up, so it is the only id that can appear in the
            // missing-view message.
            id = R.id.text1;
            TextView text1 = ViewBindings.findChildViewById(rootView, id);
            if (text1 == null) {
                break missingId;
            }

            return new ItemCommunityTabBinding((LinearLayout) rootView, llParent, text1);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

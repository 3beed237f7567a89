/*
 * Binds the fragment_recharge_record layout, whose root is itself a SwipeRefreshLayout. inflate
 * creates the tree, and bind finds the RecyclerView by id and reuses the root as the refresh view.
 * srcCategory and getRoot() therefore hold the same object, so a refresh listener or state set
 * through either one affects both.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentRechargeRecordBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srcCategory;

    private FragmentRechargeRecordBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srcCategory) {
        this.rootView = rootView;
        this.rv = rv;
        this.srcCategory = srcCategory;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRechargeRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRechargeRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is left to addView below, which needs a non-null parent when attachToParent is
        // true.
        View root = inflater.inflate(R.layout.fragment_recharge_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRechargeRecordBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The refresh view is the root itself, not a child, so it is taken by cast instead of
            // by an id lookup, which searches only below the root.
            SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

            return new FragmentRechargeRecordBinding((SwipeRefreshLayout) rootView, rv, srcCategory);
        }
        // Only rv can bring control here, since it is the single id lookup.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

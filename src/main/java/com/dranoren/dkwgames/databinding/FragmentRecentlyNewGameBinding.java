/*
 * Wraps the views of the fragment_recently_new_game layout. inflate builds the view tree and hands
 * its root to bind, which finds the RecyclerView and the SwipeRefreshLayout by id and stores them
 * in final fields beside the ConstraintLayout root. A binding is created only when both views are
 * present; otherwise bind throws, so callers can read the public fields without null checks.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentRecentlyNewGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srcCategory;

    private FragmentRecentlyNewGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srcCategory) {
        this.rootView = rootView;
        this.rv = rv;
        this.srcCategory = srcCategory;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent, no parent-derived layout params are applied and the root stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false is always passed so the inflater returns the layout's own root rather than the
        // parent. The parent still supplies layout params, and addView below does the attach, so
        // parent must be non-null whenever attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_recently_new_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRecentlyNewGameBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        missingId: {
            id = R.id.rv;
            // If rv is missing, the block exits here and src_category is never looked up.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.src_category;
            SwipeRefreshLayout srcCategory = ViewBindings.findChildViewById(rootView, id);
            if (srcCategory == null) {
                break missingId;
            }

            // The cast needs the layout root to be a ConstraintLayout; any other root type throws
            // ClassCastException here even after both lookups succeed.
            return new FragmentRecentlyNewGameBinding((ConstraintLayout) rootView, rv, srcCategory);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

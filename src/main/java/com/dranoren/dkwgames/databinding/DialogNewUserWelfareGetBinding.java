/*
 * Binds the dialog_new_user_welfare_get layout to an object holding its ConstraintLayout root and
 * one required child view under close_block. inflate builds the tree and passes the root to bind,
 * which either returns the instance or throws when close_block is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogNewUserWelfareGetBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Typed as plain View, so any widget class under close_block is accepted.
     */
    @NonNull
    public final View closeBlock;

    private DialogNewUserWelfareGetBinding(@NonNull ConstraintLayout rootView,
            @NonNull View closeBlock) {
        this.rootView = rootView;
        this.closeBlock = closeBlock;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogNewUserWelfareGetBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogNewUserWelfareGetBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the layout root. A true attachToParent is
        // handled by the addView below and needs a non-null parent, or it throws
        // NullPointerException.
        View root = inflater.inflate(R.layout.dialog_new_user_welfare_get, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogNewUserWelfareGetBinding bind(@NonNull View rootView) {
        // With a single required view, bind throws directly instead of breaking out of a labelled
        // block.
        int id = R.id.close_block;
        View closeBlock = ViewBindings.findChildViewById(rootView, id);
        if (closeBlock == null) {
            throw new NullPointerException("Missing required view with ID: ".concat(
                    rootView.getResources().getResourceName(id)));
        }

        // The cast throws ClassCastException if the root is not a ConstraintLayout.
        return new DialogNewUserWelfareGetBinding((ConstraintLayout) rootView, closeBlock);
    }
}

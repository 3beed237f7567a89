/*
 * Gives typed access to the activity_transaction_buy_account_record layout: a ConstraintLayout
 * root with an included title layout and a RecyclerView. Both inflate overloads end in bind. bind
 * first finds the include's root view and binds it as a LayoutReturnTitleBinding, then finds the
 * RecyclerView, and only then builds the holder.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 购号 记录
 *
 */
public final class ActivityTransactionBuyAccountRecordBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final LayoutReturnTitleBinding includeTitle;

    @NonNull
    public final RecyclerView rv;

    private ActivityTransactionBuyAccountRecordBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutReturnTitleBinding includeTitle, @NonNull RecyclerView rv) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.rv = rv;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionBuyAccountRecordBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionBuyAccountRecordBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used for layout params but is not attached during inflation, so the inflated
        // root comes back. With attachToParent true the root is added afterwards, and parent must
        // not be null.
        View root = inflater.inflate(R.layout.activity_transaction_buy_account_record, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionBuyAccountRecordBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is reassigned before every lookup, so a break leaves it on the failing view. For
        // example, a missing rv leaves id as R.id.rv after the title was already bound, and
        // getResourceName turns it into the name shown in the exception.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // The cast requires the root to be a ConstraintLayout, else ClassCastException.
            return new ActivityTransactionBuyAccountRecordBinding((ConstraintLayout) rootView,
                    binding_includeTitle, rv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

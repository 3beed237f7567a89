/*
 * Holds typed references to the views of the item_living_list layout so callers can use them
 * without looking up IDs. Either inflate overload builds the view tree and passes its root to
 * bind. bind can also take a view inflated elsewhere; it finds each required child by ID, casts
 * the root, and hands everything to the private constructor. If any child is missing, binding
 * stops with a NullPointerException that names the first absent ID.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemLivingListBinding implements ViewBinding {
    /**
     * This is the same object as itemGame, because bind passes the cast root for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnGet;

    @NonNull
    public final CardView cv1;

    /**
     * This is the layout's root view itself, not a descendant found by ID.
     */
    @NonNull
    public final ConstraintLayout itemGame;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final AppCompatTextView tvLeft;

    @NonNull
    public final TextView tvLivingGift;

    @NonNull
    public final AppCompatTextView tvLivingTitle;

    @NonNull
    public final AppCompatTextView tvRight;

    @NonNull
    public final AppCompatTextView tvTopCenter;

    private ItemLivingListBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnGet,
            @NonNull CardView cv1, @NonNull ConstraintLayout itemGame, @NonNull ImageView ivTop,
            @NonNull AppCompatTextView tvLeft, @NonNull TextView tvLivingGift,
            @NonNull AppCompatTextView tvLivingTitle, @NonNull AppCompatTextView tvRight,
            @NonNull AppCompatTextView tvTopCenter) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.cv1 = cv1;
        this.itemGame = itemGame;
        this.ivTop = ivTop;
        this.tvLeft = tvLeft;
        this.tvLivingGift = tvLivingGift;
        this.tvLivingTitle = tvLivingTitle;
        this.tvRight = tvRight;
        this.tvTopCenter = tvTopCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root receives no LayoutParams from a container and is not attached
        // anywhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemLivingListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent while attach is false lets the inflater build layout params from parent
        // and leaves attaching to the addView below. When attachToParent is true, parent must be
        // non-null or addView throws.
        View root = inflater.inflate(R.layout.item_living_list, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemLivingListBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup leaves this labeled block through break. id is assigned before every
        // lookup, so after the block it holds the ID that failed, checked in the order written.
        missingId: {
            id = R.id.btn_get;
            Button btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.cv_1;
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            // The root is cast rather than searched for, since findChildViewById looks only below
            // it. A root that is not a ConstraintLayout fails here with ClassCastException.
            ConstraintLayout itemGame = (ConstraintLayout) rootView;

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.tv_left;
            AppCompatTextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_living_gift;
            TextView tvLivingGift = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingGift == null) {
                break missingId;
            }

            id = R.id.tv_living_title;
            AppCompatTextView tvLivingTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvLivingTitle == null) {
                break missingId;
            }

            id = R.id.tv_right;
            AppCompatTextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.tv_top_center;
            AppCompatTextView tvTopCenter = ViewBindings.findChildViewById(rootView, id);
            if (tvTopCenter == null) {
                break missingId;
            }

            return new ItemLivingListBinding((ConstraintLayout) rootView, btnGet, cv1, itemGame,
                    ivTop, tvLeft, tvLivingGift, tvLivingTitle, tvRight, tvTopCenter);
        }
        // This is reached only through a break. For example, if iv_top is absent, btn_get and cv_1
        // pass and id stays R.id.iv_top, so the message ends with that ID's resource name, of the
        // form package:id/iv_top.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

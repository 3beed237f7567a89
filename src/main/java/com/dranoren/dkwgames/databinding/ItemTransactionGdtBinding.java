/*
 * Wraps the item_transaction_gdt layout so callers get its eight child views as typed fields
 * instead of repeated lookups. Either inflate method builds the view tree and ends in bind, or a
 * caller passes an already inflated view to bind directly. bind searches for every required child
 * under the root in a fixed order. On the first absent child it throws an error that names it;
 * otherwise it builds one immutable holder. getRoot hands back the LinearLayout that the whole row
 * hangs from, which is what a caller adds to the screen.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Holds one set of view references per inflated row; every field is final and set once in the
 * private constructor, so each new row needs its own bind call.
 */
public final class ItemTransactionGdtBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final CardView cvGameName;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView imgBusinessGameIcon;

    /**
     * Exposed only through getRoot; the cast in bind means a layout whose top element is not a
     * LinearLayout ends in ClassCastException once all lookups have passed.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tvBusinessGameName;

    @NonNull
    public final TextView tvBusinessTitle;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRechargeAccount;

    private ItemTransactionGdtBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clItem,
            @NonNull CardView cvGameName, @NonNull CardView cvImg, @NonNull ImageView imgBusinessGameIcon,
            @NonNull TextView tvBusinessGameName, @NonNull TextView tvBusinessTitle, @NonNull TextView tvPrice,
            @NonNull TextView tvRechargeAccount) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.cvGameName = cvGameName;
        this.cvImg = cvImg;
        this.imgBusinessGameIcon = imgBusinessGameIcon;
        this.tvBusinessGameName = tvBusinessGameName;
        this.tvBusinessTitle = tvBusinessTitle;
        this.tvPrice = tvPrice;
        this.tvRechargeAccount = tvRechargeAccount;
    }

    @NonNull
    public static ItemTransactionGdtBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // The labelled block lets any failed lookup jump straight to the error code after it. id
        // always holds the id of the lookup that just ran, so after a break it names the missing
        // view. For example, if cl_item is found but cv_game_name is absent, the break happens
        // with id equal to R.id.cv_game_name, and none of the later six views is searched for.
        missingId: {
            id = R.id.cl_item;
            ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
            if (clItem == null) {
                break missingId;
            }

            id = R.id.cv_game_name;
            CardView cvGameName = ViewBindings.findChildViewById(rootView, id);
            if (cvGameName == null) {
                break missingId;
            }

            id = R.id.cv_img;
            CardView cvImg = ViewBindings.findChildViewById(rootView, id);
            if (cvImg == null) {
                break missingId;
            }

            id = R.id.img_business_game_icon;
            ImageView imgBusinessGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgBusinessGameIcon == null) {
                break missingId;
            }

            id = R.id.tv_business_game_name;
            TextView tvBusinessGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessGameName == null) {
                break missingId;
            }

            id = R.id.tv_business_title;
            TextView tvBusinessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessTitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_recharge_account;
            TextView tvRechargeAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeAccount == null) {
                break missingId;
            }

            return new ItemTransactionGdtBinding((LinearLayout) rootView, clItem, cvGameName, cvImg, imgBusinessGameIcon, tvBusinessGameName, tvBusinessTitle, tvPrice, tvRechargeAccount);
        }
        // Reached only by a break; getResourceName turns the int id into its package:type/entry
        // name so the message is readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTransactionGdtBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionGdtBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing the parent while forcing attach to false lets the parent supply layout params
        // for the root and leaves attaching to the check below.
        View root = inflater.inflate(R.layout.item_transaction_gdt, parent, false);
        // parent must be non-null when attachToParent is true; the one-argument inflate passes
        // null with false, so it never reaches addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

/*
 * Wraps the item_transaction_main layout, whose ConstraintLayout root doubles as the cl_item view,
 * into a holder of ten public view references. Both inflate methods create the tree from
 * R.layout.item_transaction_main without attaching, attach it on request, and pass the root to
 * bind. bind takes clItem from the root itself, then looks up nine children in a fixed order and
 * stops at the first missing one with a NullPointerException naming it. Each call returns an
 * independent holder for one row, and getRoot returns the same object stored in clItem.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTransactionMainBinding implements ViewBinding {
    /**
     * Same instance as rootView. It is never looked up, so it can never be the view reported
     * missing.
     */
    @NonNull
    public final ConstraintLayout clItem;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView imgBusinessGameIcon;

    @NonNull
    public final ImageView ivPriceIcon;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvBusinessTitle;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvRechargeAccount;

    @NonNull
    public final TextView tvServer;

    @NonNull
    public final TextView tvServerDesc;

    private ItemTransactionMainBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clItem, @NonNull CardView cvImg,
            @NonNull ImageView imgBusinessGameIcon, @NonNull ImageView ivPriceIcon,
            @NonNull TextView tvBusinessTitle, @NonNull TextView tvGameName,
            @NonNull TextView tvPrice, @NonNull TextView tvRechargeAccount,
            @NonNull TextView tvServer, @NonNull TextView tvServerDesc) {
        this.rootView = rootView;
        this.clItem = clItem;
        this.cvImg = cvImg;
        this.imgBusinessGameIcon = imgBusinessGameIcon;
        this.ivPriceIcon = ivPriceIcon;
        this.tvBusinessTitle = tvBusinessTitle;
        this.tvGameName = tvGameName;
        this.tvPrice = tvPrice;
        this.tvRechargeAccount = tvRechargeAccount;
        this.tvServer = tvServer;
        this.tvServerDesc = tvServerDesc;
    }

    /**
     * The root must be a ConstraintLayout: the cast just below throws ClassCastException before
     * any child is searched for. Each lookup result is also cast to the type of its variable, so
     * an id on a view of another type fails the same way.
     */
    @NonNull
    public static ItemTransactionMainBinding bind(@NonNull View rootView) {
        // The root view itself is the cl_item layout.
        ConstraintLayout clItem = (ConstraintLayout) rootView;

        // id is written before each lookup so that a break out of the block leaves it naming the
        // first absent child. For example, with cv_img and img_business_game_icon present but
        // iv_price_icon missing, the third check breaks with id equal to R.id.iv_price_icon.
        int id;
        missingId: {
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

            id = R.id.iv_price_icon;
            ImageView ivPriceIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivPriceIcon == null) {
                break missingId;
            }

            id = R.id.tv_business_title;
            TextView tvBusinessTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvBusinessTitle == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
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

            id = R.id.tv_server;
            TextView tvServer = ViewBindings.findChildViewById(rootView, id);
            if (tvServer == null) {
                break missingId;
            }

            id = R.id.tv_server_desc;
            TextView tvServerDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvServerDesc == null) {
                break missingId;
            }

            // The root is cast again here, so the rootView and clItem arguments are the same
            // object.
            return new ItemTransactionMainBinding((ConstraintLayout) rootView, clItem, cvImg,
                    imgBusinessGameIcon, ivPriceIcon, tvBusinessTitle, tvGameName, tvPrice,
                    tvRechargeAccount, tvServer, tvServerDesc);
        }
        // Only a break reaches this point; getResourceName converts the stored id to its
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTransactionMainBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionMainBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is not passed to inflate; the parent only supplies layout params here,
        // and attaching happens in the check that follows.
        View root = inflater.inflate(R.layout.item_transaction_main, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }
}

/*
 * Gives typed access to the activity_transaction_description layout. Under a ConstraintLayout root
 * it exposes an inner ConstraintLayout, three image views, four text views and an included title
 * layout. The inflate overloads inflate that layout and hand its root to bind, which resolves the
 * nine children by id in field order and builds the holder only when all are found. The included
 * title is held as a LayoutReturnTitleBinding rather than a View. Every public field is final and
 * set once by the private constructor, which only bind calls.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 交易说明
 *
 */
public final class ActivityTransactionDescriptionBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested ConstraintLayout looked up by R.id.cl_what, separate from the root returned by
     * getRoot.
     */
    @NonNull
    public final ConstraintLayout clWhat;

    @NonNull
    public final ImageView imgBuy;

    @NonNull
    public final ImageView imgSelling;

    @NonNull
    public final ImageView imgWhatIsChildAccount;

    /**
     * Binding of the included title layout, produced by LayoutReturnTitleBinding.bind from the
     * view found under R.id.include.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final TextView tvBuyers;

    @NonNull
    public final TextView tvSellers;

    @NonNull
    public final TextView tvTransactionDescription;

    @NonNull
    public final TextView tvWhatIsChildAccount;

    private ActivityTransactionDescriptionBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clWhat, @NonNull ImageView imgBuy,
            @NonNull ImageView imgSelling, @NonNull ImageView imgWhatIsChildAccount,
            @NonNull LayoutReturnTitleBinding include, @NonNull TextView tvBuyers,
            @NonNull TextView tvSellers, @NonNull TextView tvTransactionDescription,
            @NonNull TextView tvWhatIsChildAccount) {
        this.rootView = rootView;
        this.clWhat = clWhat;
        this.imgBuy = imgBuy;
        this.imgSelling = imgSelling;
        this.imgWhatIsChildAccount = imgWhatIsChildAccount;
        this.include = include;
        this.tvBuyers = tvBuyers;
        this.tvSellers = tvSellers;
        this.tvTransactionDescription = tvTransactionDescription;
        this.tvWhatIsChildAccount = tvWhatIsChildAccount;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionDescriptionBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionDescriptionBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent only informs layout params during inflation, so the inflated root is returned.
        // addView attaches it afterwards when attachToParent is true, in which case parent must be
        // non-null.
        View root = inflater.inflate(R.layout.activity_transaction_description, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionDescriptionBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // id is written before every lookup so that, on a break, it holds the first missing view's
        // id. For example, if cl_what, img_buy and img_selling resolve but
        // img_what_is_child_account does not, no further lookups run and the exception names
        // img_what_is_child_account.
        missingId: {
            id = R.id.cl_what;
            ConstraintLayout clWhat = ViewBindings.findChildViewById(rootView, id);
            if (clWhat == null) {
                break missingId;
            }

            id = R.id.img_buy;
            ImageView imgBuy = ViewBindings.findChildViewById(rootView, id);
            if (imgBuy == null) {
                break missingId;
            }

            id = R.id.img_selling;
            ImageView imgSelling = ViewBindings.findChildViewById(rootView, id);
            if (imgSelling == null) {
                break missingId;
            }

            id = R.id.img_what_is_child_account;
            ImageView imgWhatIsChildAccount = ViewBindings.findChildViewById(rootView, id);
            if (imgWhatIsChildAccount == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The include is bound only after its view was found, so a missing include breaks out
            // before LayoutReturnTitleBinding.bind is called.
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.tv_buyers;
            TextView tvBuyers = ViewBindings.findChildViewById(rootView, id);
            if (tvBuyers == null) {
                break missingId;
            }

            id = R.id.tv_sellers;
            TextView tvSellers = ViewBindings.findChildViewById(rootView, id);
            if (tvSellers == null) {
                break missingId;
            }

            id = R.id.tv_transaction_description;
            TextView tvTransactionDescription = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDescription == null) {
                break missingId;
            }

            id = R.id.tv_what_is_child_account;
            TextView tvWhatIsChildAccount = ViewBindings.findChildViewById(rootView, id);
            if (tvWhatIsChildAccount == null) {
                break missingId;
            }

            // The root cast throws ClassCastException if the view passed to bind is not a
            // ConstraintLayout.
            return new ActivityTransactionDescriptionBinding((ConstraintLayout) rootView, clWhat,
                    imgBuy, imgSelling, imgWhatIsChildAccount, binding_include, tvBuyers,
                    tvSellers, tvTransactionDescription, tvWhatIsChildAccount);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

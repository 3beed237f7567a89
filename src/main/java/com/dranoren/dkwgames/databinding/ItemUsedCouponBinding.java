/*
 * Wraps the item_used_coupon layout into a holder of fourteen public view references for one
 * coupon row. The ConstraintLayout root doubles as clSub, and the rest come from thirteen lookups
 * that bind runs in a fixed order. Four of those views are typed as AppCompatTextView instead of
 * TextView, so the layout must supply that type under those ids. The inflate methods build the
 * tree from R.layout.item_used_coupon, attach it when asked, and end in bind. getRoot returns the
 * same ConstraintLayout held in clSub.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemUsedCouponBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clActivity;

    @NonNull
    public final ConstraintLayout clAmount;

    @NonNull
    public final ConstraintLayout clPrice;

    /**
     * Same instance as rootView; bind takes it from the root, so it is never looked up and never
     * reported missing.
     */
    @NonNull
    public final ConstraintLayout clSub;

    @NonNull
    public final ImageView ivClickCollect;

    @NonNull
    public final ImageView ivCouponState;

    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvApplyToTxt;

    /**
     * Assigning the lookup result casts it, so the view under tv_coupon_amount must be an
     * AppCompatTextView or a subclass, or bind throws ClassCastException. The same holds for
     * tvCouponDiscount, tvCouponDiscountRule and tvCouponRule.
     */
    @NonNull
    public final AppCompatTextView tvCouponAmount;

    @NonNull
    public final AppCompatTextView tvCouponDiscount;

    @NonNull
    public final AppCompatTextView tvCouponDiscountRule;

    @NonNull
    public final TextView tvCouponName;

    @NonNull
    public final AppCompatTextView tvCouponRule;

    @NonNull
    public final TextView tvCouponUnit;

    @NonNull
    public final TextView tvIndateTxt;

    private ItemUsedCouponBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clActivity, @NonNull ConstraintLayout clAmount,
            @NonNull ConstraintLayout clPrice, @NonNull ConstraintLayout clSub,
            @NonNull ImageView ivClickCollect, @NonNull ImageView ivCouponState,
            @NonNull TextView tvApplyToTxt, @NonNull AppCompatTextView tvCouponAmount,
            @NonNull AppCompatTextView tvCouponDiscount,
            @NonNull AppCompatTextView tvCouponDiscountRule, @NonNull TextView tvCouponName,
            @NonNull AppCompatTextView tvCouponRule, @NonNull TextView tvCouponUnit,
            @NonNull TextView tvIndateTxt) {
        this.rootView = rootView;
        this.clActivity = clActivity;
        this.clAmount = clAmount;
        this.clPrice = clPrice;
        this.clSub = clSub;
        this.ivClickCollect = ivClickCollect;
        this.ivCouponState = ivCouponState;
        this.tvApplyToTxt = tvApplyToTxt;
        this.tvCouponAmount = tvCouponAmount;
        this.tvCouponDiscount = tvCouponDiscount;
        this.tvCouponDiscountRule = tvCouponDiscountRule;
        this.tvCouponName = tvCouponName;
        this.tvCouponRule = tvCouponRule;
        this.tvCouponUnit = tvCouponUnit;
        this.tvIndateTxt = tvIndateTxt;
    }

    /**
     * Needs a ConstraintLayout root that holds every listed id. A missing id gives a
     * NullPointerException naming it, and a wrong root or view type gives a ClassCastException.
     */
    @NonNull
    public static ItemUsedCouponBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is set before each lookup, so a break always leaves it on the first absent view. For
        // example, if cl_activity and cl_amount are found but cl_price is not, the break happens
        // with id equal to R.id.cl_price, before clSub is assigned or any later view is checked.
        missingId: {
            id = R.id.cl_activity;
            ConstraintLayout clActivity = ViewBindings.findChildViewById(rootView, id);
            if (clActivity == null) {
                break missingId;
            }

            id = R.id.cl_amount;
            ConstraintLayout clAmount = ViewBindings.findChildViewById(rootView, id);
            if (clAmount == null) {
                break missingId;
            }

            id = R.id.cl_price;
            ConstraintLayout clPrice = ViewBindings.findChildViewById(rootView, id);
            if (clPrice == null) {
                break missingId;
            }

            // This cast runs only after the three layout lookups succeed and assigns no id. A root
            // that is not a ConstraintLayout therefore ends in ClassCastException at this point,
            // not in the missing-id error.
            ConstraintLayout clSub = (ConstraintLayout) rootView;

            id = R.id.iv_click_collect;
            ImageView ivClickCollect = ViewBindings.findChildViewById(rootView, id);
            if (ivClickCollect == null) {
                break missingId;
            }

            id = R.id.iv_coupon_state;
            ImageView ivCouponState = ViewBindings.findChildViewById(rootView, id);
            if (ivCouponState == null) {
                break missingId;
            }

            id = R.id.tv_apply_to_txt;
            TextView tvApplyToTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvApplyToTxt == null) {
                break missingId;
            }

            id = R.id.tv_coupon_amount;
            AppCompatTextView tvCouponAmount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponAmount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_discount;
            AppCompatTextView tvCouponDiscount = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDiscount == null) {
                break missingId;
            }

            id = R.id.tv_coupon_discount_rule;
            AppCompatTextView tvCouponDiscountRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponDiscountRule == null) {
                break missingId;
            }

            id = R.id.tv_coupon_name;
            TextView tvCouponName = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponName == null) {
                break missingId;
            }

            id = R.id.tv_coupon_rule;
            AppCompatTextView tvCouponRule = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponRule == null) {
                break missingId;
            }

            id = R.id.tv_coupon_unit;
            TextView tvCouponUnit = ViewBindings.findChildViewById(rootView, id);
            if (tvCouponUnit == null) {
                break missingId;
            }

            id = R.id.tv_indate_txt;
            TextView tvIndateTxt = ViewBindings.findChildViewById(rootView, id);
            if (tvIndateTxt == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, so rootView and clSub are one
            // object.
            return new ItemUsedCouponBinding((ConstraintLayout) rootView, clActivity, clAmount,
                    clPrice, clSub, ivClickCollect, ivCouponState, tvApplyToTxt, tvCouponAmount,
                    tvCouponDiscount, tvCouponDiscountRule, tvCouponName, tvCouponRule,
                    tvCouponUnit, tvIndateTxt);
        }
        // Only a break reaches here; getResourceName renders the stored id as a package:type/entry
        // name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemUsedCouponBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemUsedCouponBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params while inflating; whether the root is attached is
        // decided by the check below.
        View root = inflater.inflate(R.layout.item_used_coupon, parent, false);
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

/*
 * Gives typed access to the nineteen views of the dialog_resell_purchase layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and pass its root to bind. bind searches
 * for each child id in a set order and builds the holder only once every view is found. Otherwise
 * it throws a NullPointerException that names the first id it could not find. The holder keeps the
 * root and exposes it through getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * All fields are final and set once in the private constructor, so a holder always refers to one
 * inflated tree.
 */
public final class DialogResellPurchaseBinding implements ViewBinding {
    /**
     * Typed LinearLayout because bind casts the layout root to that class. It differs from clRoot,
     * which is a ConstraintLayout found below the root.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Every public field below is guaranteed non-null, because bind constructs the holder only
     * after all nineteen lookups succeed.
     */
    @NonNull
    public final Button btnPay;

    @NonNull
    public final CheckBox cbAlipay;

    @NonNull
    public final CheckBox cbWechat;

    @NonNull
    public final ConstraintLayout clAlipay;

    @NonNull
    public final ConstraintLayout clRmb;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clWechat;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivWechat;

    /**
     * Only the RecyclerView itself is bound here; nothing in this class sets its adapter or layout
     * manager.
     */
    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvPayDesc;

    @NonNull
    public final TextView tvPriceRmb;

    @NonNull
    public final TextView tvTitleTop;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final View vClose;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    /**
     * Reached only from bind. The argument list there must follow this parameter order exactly,
     * because same-typed views such as the four plain View dividers and closers would compile in
     * any order.
     */
    private DialogResellPurchaseBinding(@NonNull LinearLayout rootView, @NonNull Button btnPay,
            @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat, @NonNull ConstraintLayout clAlipay,
            @NonNull ConstraintLayout clRmb, @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clWechat,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull RecyclerView rv,
            @NonNull TextView tvAlipay, @NonNull TextView tvPayDesc, @NonNull TextView tvPriceRmb,
            @NonNull TextView tvTitleTop, @NonNull TextView tvWechat, @NonNull View vClose, @NonNull View vDivider,
            @NonNull View vDivider1, @NonNull View vDivider2) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.clAlipay = clAlipay;
        this.clRmb = clRmb;
        this.clRoot = clRoot;
        this.clWechat = clWechat;
        this.ivAlipay = ivAlipay;
        this.ivWechat = ivWechat;
        this.rv = rv;
        this.tvAlipay = tvAlipay;
        this.tvPayDesc = tvPayDesc;
        this.tvPriceRmb = tvPriceRmb;
        this.tvTitleTop = tvTitleTop;
        this.tvWechat = tvWechat;
        this.vClose = vClose;
        this.vDivider = vDivider;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
    }

    /**
     * Returns the same root instance that was given to bind.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Same as calling the three-argument inflate with a null parent and attachToParent false. The
     * root's layout params are then not built against any container.
     */
    @NonNull
    public static DialogResellPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * parent may be null only when attachToParent is false; otherwise addView is called on it.
     */
    @NonNull
    public static DialogResellPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that inflate returns the layout root itself and not parent,
        // which bind requires. Passing parent still lets the root take layout params from it.
        View root = inflater.inflate(R.layout.dialog_resell_purchase, parent, false);
        // Adding the root after inflation keeps the binding pointed at the layout root even when
        // the caller asked for attachment.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Works on any view whose subtree contains all nineteen ids and whose own class is
     * LinearLayout. Otherwise it throws a NullPointerException for a missing id, or a
     * ClassCastException at the final cast.
     */
    @NonNull
    public static DialogResellPurchaseBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // id is assigned before each lookup, so when a lookup breaks out, id still holds the
        // failed one. With several views missing, the earliest in this sequence is the one
        // reported.
        missingId: {
            id = R.id.btn_pay;
            Button btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cb_alipay;
            CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (cbAlipay == null) {
                break missingId;
            }

            id = R.id.cb_wechat;
            CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
            if (cbWechat == null) {
                break missingId;
            }

            id = R.id.cl_alipay;
            ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
            if (clAlipay == null) {
                break missingId;
            }

            id = R.id.cl_rmb;
            ConstraintLayout clRmb = ViewBindings.findChildViewById(rootView, id);
            if (clRmb == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.cl_wechat;
            ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
            if (clWechat == null) {
                break missingId;
            }

            id = R.id.iv_alipay;
            ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
            if (ivAlipay == null) {
                break missingId;
            }

            id = R.id.iv_wechat;
            ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
            if (ivWechat == null) {
                break missingId;
            }

            id = R.id.rv;
            // A view found under this id that is not a RecyclerView fails the assignment with a
            // ClassCastException rather than returning null.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc;
            TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDesc == null) {
                break missingId;
            }

            id = R.id.tv_price_rmb;
            TextView tvPriceRmb = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceRmb == null) {
                break missingId;
            }

            id = R.id.tv_title_top;
            TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTop == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.v_close;
            View vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.v_divider_1;
            View vDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider1 == null) {
                break missingId;
            }

            id = R.id.v_divider_2;
            View vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            // Runs only when all lookups returned views; the cast requires the layout root to be a
            // LinearLayout.
            return new DialogResellPurchaseBinding((LinearLayout) rootView, btnPay, cbAlipay, cbWechat, clAlipay,
                    clRmb, clRoot, clWechat, ivAlipay, ivWechat, rv, tvAlipay, tvPayDesc, tvPriceRmb, tvTitleTop,
                    tvWechat, vClose, vDivider, vDivider1, vDivider2);
        }
        // Converts the failed numeric id to its resource name. For example, if only v_close is
        // absent, the message ends with :id/v_close.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_point_mall_purchase layout, a LinearLayout root holding two ConstraintLayouts
 * and four TextViews, into an object with one final field per view. inflate creates the tree,
 * optionally attaches it to a parent, and passes the root to bind. bind checks six ids in a fixed
 * order and throws on the first absent one. Otherwise it returns an instance built through the
 * private constructor, so every field is filled.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogPointMallPurchaseBinding implements ViewBinding {
    /**
     * The view handed to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnPay;

    @NonNull
    public final ConstraintLayout clRmbKb;

    /**
     * A ConstraintLayout found below the root by id under cl_root. It is a separate view from
     * rootView, which is a LinearLayout.
     */
    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final TextView tvPayDesc;

    @NonNull
    public final TextView tvPriceKabi;

    /**
     * Typed as TextView, so the view under v_close must be a TextView or bind throws
     * ClassCastException.
     */
    @NonNull
    public final TextView vClose;

    private DialogPointMallPurchaseBinding(@NonNull LinearLayout rootView,
            @NonNull TextView btnPay, @NonNull ConstraintLayout clRmbKb,
            @NonNull ConstraintLayout clRoot, @NonNull TextView tvPayDesc,
            @NonNull TextView tvPriceKabi, @NonNull TextView vClose) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.clRmbKb = clRmbKb;
        this.clRoot = clRoot;
        this.tvPayDesc = tvPayDesc;
        this.tvPriceKabi = tvPriceKabi;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPointMallPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no container, so the root gets no parent layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPointMallPurchaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the layout root, not the parent, which bind
        // requires.
        View root = inflater.inflate(R.layout.dialog_point_mall_purchase, parent, false);
        // With attachToParent true the parent must be non-null, or addView throws
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPointMallPurchaseBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Lookups run btn_pay, cl_rmb_kb, cl_root, tv_pay_desc, tv_price_kabi, v_close. A failed
        // check breaks out with id still holding the id just searched.
        missingId: {
            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.cl_rmb_kb;
            // Assigned to ConstraintLayout, so a view of another class under cl_rmb_kb throws
            // ClassCastException rather than taking the missing-view path.
            ConstraintLayout clRmbKb = ViewBindings.findChildViewById(rootView, id);
            if (clRmbKb == null) {
                break missingId;
            }

            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc;
            TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDesc == null) {
                break missingId;
            }

            id = R.id.tv_price_kabi;
            TextView tvPriceKabi = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceKabi == null) {
                break missingId;
            }

            id = R.id.v_close;
            TextView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogPointMallPurchaseBinding((LinearLayout) rootView, btnPay, clRmbKb,
                    clRoot, tvPayDesc, tvPriceKabi, vClose);
        }
        // Example: if cl_root and v_close are both absent, btn_pay and cl_rmb_kb are found, and
        // the third check breaks out. The message names cl_root only.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

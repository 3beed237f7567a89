/*
 * Binds the views of the dialog_purchase layout to 23 typed fields plus the root. The two inflate
 * overloads inflate that layout and hand the root to bind. bind looks up each required view by id
 * in alphabetical order of id name and stops at the first one not found, throwing a
 * NullPointerException that names it. When all are present, bind passes them to the private
 * constructor in the same order, so every public field is non-null once an instance exists.
 * getRoot gives back the outer LinearLayout under which they were all found.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CheckBoxIconView;

public final class DialogPurchaseBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Declared as TextView, so bind accepts any TextView at btn_pay, including a Button, which
     * subclasses TextView.
     */
    @NonNull
    public final TextView btnPay;

    @NonNull
    public final Button btnVerificationCode;

    /**
     * Typed as the app's own CheckBoxIconView. The layout must declare that class at cb_alipay,
     * and likewise at cb_wechat, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final CheckBoxIconView cbAlipay;

    @NonNull
    public final CheckBoxIconView cbWechat;

    @NonNull
    public final ConstraintLayout clAddressDesc;

    @NonNull
    public final ConstraintLayout clKabi;

    @NonNull
    public final ConstraintLayout clRmb;

    @NonNull
    public final ConstraintLayout clRmbKb;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final ImageView ivLocation;

    @NonNull
    public final LinearLayout llAddress;

    @NonNull
    public final LinearLayout llCallNum;

    @NonNull
    public final LinearLayout llVerificationCode;

    @NonNull
    public final TextView tvAddressDesc;

    @NonNull
    public final TextView tvArrow;

    @NonNull
    public final TextView tvCallNum;

    @NonNull
    public final TextView tvPayDesc;

    @NonNull
    public final TextView tvPrice;

    @NonNull
    public final TextView tvPriceDesc;

    @NonNull
    public final TextView tvSetAddress;

    @NonNull
    public final TextView tvTitleTop;

    /**
     * Held as a TextView, the type bind uses to look up v_close.
     */
    @NonNull
    public final TextView vClose;

    /**
     * Private and filled only by bind. The arguments are positional and many share a type: ten
     * TextViews, five ConstraintLayouts and, with the root, four LinearLayouts. Reordering them
     * here or in bind still compiles but puts views in the wrong fields.
     */
    private DialogPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
            @NonNull Button btnVerificationCode, @NonNull CheckBoxIconView cbAlipay, @NonNull CheckBoxIconView cbWechat,
            @NonNull ConstraintLayout clAddressDesc, @NonNull ConstraintLayout clKabi, @NonNull ConstraintLayout clRmb,
            @NonNull ConstraintLayout clRmbKb, @NonNull ConstraintLayout clRoot, @NonNull EditText etVerificationCode,
            @NonNull ImageView ivLocation, @NonNull LinearLayout llAddress, @NonNull LinearLayout llCallNum,
            @NonNull LinearLayout llVerificationCode, @NonNull TextView tvAddressDesc, @NonNull TextView tvArrow,
            @NonNull TextView tvCallNum, @NonNull TextView tvPayDesc, @NonNull TextView tvPrice,
            @NonNull TextView tvPriceDesc, @NonNull TextView tvSetAddress, @NonNull TextView tvTitleTop,
            @NonNull TextView vClose) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.btnVerificationCode = btnVerificationCode;
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.clAddressDesc = clAddressDesc;
        this.clKabi = clKabi;
        this.clRmb = clRmb;
        this.clRmbKb = clRmbKb;
        this.clRoot = clRoot;
        this.etVerificationCode = etVerificationCode;
        this.ivLocation = ivLocation;
        this.llAddress = llAddress;
        this.llCallNum = llCallNum;
        this.llVerificationCode = llVerificationCode;
        this.tvAddressDesc = tvAddressDesc;
        this.tvArrow = tvArrow;
        this.tvCallNum = tvCallNum;
        this.tvPayDesc = tvPayDesc;
        this.tvPrice = tvPrice;
        this.tvPriceDesc = tvPriceDesc;
        this.tvSetAddress = tvSetAddress;
        this.tvTitleTop = tvTitleTop;
        this.vClose = vClose;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // The LinearLayout that bind received and cast; every field is a view found beneath it.
        return rootView;
    }

    @NonNull
    public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and without attaching, so the root gets no layout params from a
        // container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPurchaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the inflater from attaching while parent still supplies layout
        // params. addView then attaches by hand, which throws a NullPointerException if
        // attachToParent is true and parent is null.
        View root = inflater.inflate(R.layout.dialog_purchase, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPurchaseBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up. Each break leaves the block with id still set to the
        // missing view's id, which the code after the block reports.
        int id;
        missingId: {
            // Lookups run in a fixed order and the first miss ends them. With both btn_pay and
            // v_close absent, the exception names only btn_pay; v_close is reported only after
            // btn_pay is restored.
            id = R.id.btn_pay;
            TextView btnPay = ViewBindings.findChildViewById(rootView, id);
            if (btnPay == null) {
                break missingId;
            }

            id = R.id.btn_verification_code;
            // findChildViewById is generic, so the cast to Button happens at this assignment. A
            // view of an unrelated class at this id throws a ClassCastException instead of the
            // missing-view error.
            Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (btnVerificationCode == null) {
                break missingId;
            }

            id = R.id.cb_alipay;
            CheckBoxIconView cbAlipay = ViewBindings.findChildViewById(rootView, id);
            if (cbAlipay == null) {
                break missingId;
            }

            id = R.id.cb_wechat;
            CheckBoxIconView cbWechat = ViewBindings.findChildViewById(rootView, id);
            if (cbWechat == null) {
                break missingId;
            }

            id = R.id.cl_address_desc;
            ConstraintLayout clAddressDesc = ViewBindings.findChildViewById(rootView, id);
            if (clAddressDesc == null) {
                break missingId;
            }

            id = R.id.cl_kabi;
            ConstraintLayout clKabi = ViewBindings.findChildViewById(rootView, id);
            if (clKabi == null) {
                break missingId;
            }

            id = R.id.cl_rmb;
            ConstraintLayout clRmb = ViewBindings.findChildViewById(rootView, id);
            if (clRmb == null) {
                break missingId;
            }

            id = R.id.cl_rmb_kb;
            ConstraintLayout clRmbKb = ViewBindings.findChildViewById(rootView, id);
            if (clRmbKb == null) {
                break missingId;
            }

            // cl_root names a view found under rootView, distinct from the LinearLayout root that
            // getRoot returns.
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            id = R.id.iv_location;
            ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
            if (ivLocation == null) {
                break missingId;
            }

            id = R.id.ll_address;
            LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
            if (llAddress == null) {
                break missingId;
            }

            id = R.id.ll_call_num;
            LinearLayout llCallNum = ViewBindings.findChildViewById(rootView, id);
            if (llCallNum == null) {
                break missingId;
            }

            id = R.id.ll_verification_code;
            LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (llVerificationCode == null) {
                break missingId;
            }

            id = R.id.tv_address_desc;
            TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvAddressDesc == null) {
                break missingId;
            }

            id = R.id.tv_arrow;
            TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
            if (tvArrow == null) {
                break missingId;
            }

            id = R.id.tv_call_num;
            TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
            if (tvCallNum == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc;
            TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDesc == null) {
                break missingId;
            }

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_price_desc;
            TextView tvPriceDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPriceDesc == null) {
                break missingId;
            }

            id = R.id.tv_set_address;
            TextView tvSetAddress = ViewBindings.findChildViewById(rootView, id);
            if (tvSetAddress == null) {
                break missingId;
            }

            id = R.id.tv_title_top;
            TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
            if (tvTitleTop == null) {
                break missingId;
            }

            id = R.id.v_close;
            TextView vClose = ViewBindings.findChildViewById(rootView, id);
            if (vClose == null) {
                break missingId;
            }

            // The cast assumes the layout's outer view is a LinearLayout. Any other root type
            // throws a ClassCastException here, after every id check has passed.
            return new DialogPurchaseBinding((LinearLayout) rootView, btnPay, btnVerificationCode, cbAlipay, cbWechat,
                    clAddressDesc, clKabi, clRmb, clRmbKb, clRoot, etVerificationCode, ivLocation, llAddress, llCallNum,
                    llVerificationCode, tvAddressDesc, tvArrow, tvCallNum, tvPayDesc, tvPrice, tvPriceDesc, tvSetAddress,
                    tvTitleTop, vClose);
        }
        // Reached only through a break. getResourceName turns the numeric id into its full
        // package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Holds typed references to the views of the dialog_resell_buy layout, so callers can reach them
 * without repeated id lookups. Both inflate methods build the layout's view tree and hand its root
 * to bind. bind looks up each of twenty-four child views by id in a fixed order and builds the
 * holder only when all of them are found. If any lookup fails, bind throws with the resource name
 * of the first missing id, so a caller never receives a holder with a null field. getRoot returns
 * the root view that was given to bind, typed as ConstraintLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ClearEditText;

/**
 * Fixed after construction: every field is final and is assigned once by the private constructor,
 * which only bind calls.
 */
public final class DialogResellBuyBinding implements ViewBinding {
    /**
     * The layout's top view, kept with its concrete ConstraintLayout type because bind casts the
     * root to it; getRoot returns it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final CheckBox cbAlipay;

    @NonNull
    public final CheckBox cbWechat;

    @NonNull
    public final ConstraintLayout clAlipay;

    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final ConstraintLayout clWechat;

    /**
     * Typed as the project's ClearEditText, so the view with id et_trade_code must be of that
     * class or a subclass, or the assignment in bind fails with a ClassCastException.
     */
    @NonNull
    public final ClearEditText etTradeCode;

    @NonNull
    public final ImageView imgBig;

    @NonNull
    public final ImageView imgClose;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final LinearLayout llTradeCode;

    @NonNull
    public final RelativeLayout rlIcon;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvPayDesc;

    @NonNull
    public final TextView tvPayDescTop;

    @NonNull
    public final TextView tvPayTitle;

    /**
     * Declared as AppCompatTextView rather than TextView, so the view with id tv_price must be
     * that class or a subclass for bind to succeed.
     */
    @NonNull
    public final AppCompatTextView tvPrice;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvWechat;

    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    @NonNull
    public final View viewTop;

    /**
     * Private, so instances come only from bind, which guarantees that every argument is non-null.
     * The parameter order must match the argument order of the call at the end of bind, since many
     * parameters share a type and a swap would still compile.
     */
    private DialogResellBuyBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnPay,
            @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat, @NonNull ConstraintLayout clAlipay,
            @NonNull ConstraintLayout clContent, @NonNull ConstraintLayout clWechat,
            @NonNull ClearEditText etTradeCode, @NonNull ImageView imgBig, @NonNull ImageView imgClose,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat, @NonNull LinearLayout llTradeCode,
            @NonNull RelativeLayout rlIcon, @NonNull TextView tvAlipay, @NonNull TextView tvName,
            @NonNull TextView tvPayDesc, @NonNull TextView tvPayDescTop, @NonNull TextView tvPayTitle,
            @NonNull AppCompatTextView tvPrice, @NonNull TextView tvSubTitle, @NonNull TextView tvWechat,
            @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View viewTop) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.clAlipay = clAlipay;
        this.clContent = clContent;
        this.clWechat = clWechat;
        this.etTradeCode = etTradeCode;
        this.imgBig = imgBig;
        this.imgClose = imgClose;
        this.ivAlipay = ivAlipay;
        this.ivWechat = ivWechat;
        this.llTradeCode = llTradeCode;
        this.rlIcon = rlIcon;
        this.tvAlipay = tvAlipay;
        this.tvName = tvName;
        this.tvPayDesc = tvPayDesc;
        this.tvPayDescTop = tvPayDescTop;
        this.tvPayTitle = tvPayTitle;
        this.tvPrice = tvPrice;
        this.tvSubTitle = tvSubTitle;
        this.tvWechat = tvWechat;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
        this.viewTop = viewTop;
    }

    /**
     * Returns the stored root itself, the same instance on every call.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent and without attaching. With a null parent the inflater has no
     * container from which to build layout params for the root.
     */
    @NonNull
    public static DialogResellBuyBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * When attachToParent is true, parent must be non-null, because addView is called on it
     * directly.
     */
    @NonNull
    public static DialogResellBuyBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Passing false keeps the return value the layout root rather than parent, and bind needs
        // the root. parent is still passed so that the root gets layout params suited to that
        // container.
        View root = inflater.inflate(R.layout.dialog_resell_buy, parent, false);
        // Attaching is done by hand after inflation so that the binding still wraps the inflated
        // root, which is added as the last child of parent.
        if (attachToParent) {
            parent.addView(root);
        }
        // A missing child id surfaces here as the exception thrown by bind, and by then the root
        // may already have been added to parent.
        return bind(root);
    }

    /**
     * Can also wrap a view tree inflated elsewhere, as long as its root is a ConstraintLayout and
     * all twenty-four ids exist under it. A root of any other type fails the cast at the end with
     * a ClassCastException.
     */
    @NonNull
    public static DialogResellBuyBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // Each step writes id before it searches, so at a break the variable already holds the id
        // that failed. The order of the steps decides which id is reported when several views are
        // missing.
        missingId: {
            id = R.id.btn_pay;
            // findChildViewById returns null when no view with this id is found under rootView,
            // which is the case tested below.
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

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cl_wechat;
            ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
            if (clWechat == null) {
                break missingId;
            }

            id = R.id.et_trade_code;
            ClearEditText etTradeCode = ViewBindings.findChildViewById(rootView, id);
            if (etTradeCode == null) {
                break missingId;
            }

            id = R.id.img_big;
            ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
            if (imgBig == null) {
                break missingId;
            }

            id = R.id.img_close;
            ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
            if (imgClose == null) {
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

            id = R.id.ll_trade_code;
            LinearLayout llTradeCode = ViewBindings.findChildViewById(rootView, id);
            if (llTradeCode == null) {
                break missingId;
            }

            id = R.id.rl_icon;
            RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
            if (rlIcon == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc;
            TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDesc == null) {
                break missingId;
            }

            id = R.id.tv_pay_desc_top;
            TextView tvPayDescTop = ViewBindings.findChildViewById(rootView, id);
            if (tvPayDescTop == null) {
                break missingId;
            }

            id = R.id.tv_pay_title;
            TextView tvPayTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvPayTitle == null) {
                break missingId;
            }

            id = R.id.tv_price;
            AppCompatTextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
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

            id = R.id.view_top;
            View viewTop = ViewBindings.findChildViewById(rootView, id);
            if (viewTop == null) {
                break missingId;
            }

            // Reached only when no lookup broke out of the block. The cast assumes the layout's
            // root is a ConstraintLayout.
            return new DialogResellBuyBinding((ConstraintLayout) rootView, btnPay, cbAlipay, cbWechat, clAlipay,
                    clContent, clWechat, etTradeCode, imgBig, imgClose, ivAlipay, ivWechat, llTradeCode, rlIcon,
                    tvAlipay, tvName, tvPayDesc, tvPayDescTop, tvPayTitle, tvPrice, tvSubTitle, tvWechat, vDivider1,
                    vDivider2, viewTop);
        }
        // Turns the numeric id into its full resource name for the message. For example, if
        // btn_pay and cb_alipay exist but cb_wechat does not, id is R.id.cb_wechat and the name
        // ends in :id/cb_wechat.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here instead of returning null means a missing view fails when binding, not at
        // its first use later.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

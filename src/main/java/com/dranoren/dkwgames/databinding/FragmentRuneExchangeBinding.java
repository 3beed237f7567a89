/*
 * Binds the fragment_rune_exchange layout, whose root is a RadiusCardView holding twenty required
 * child views: a Button, two CheckBoxes, three ConstraintLayouts, an AppCompatEditText, two
 * ImageViews, two RecyclerViews, a SwipeRefreshLayout, six TextViews and two plain Views. inflate
 * creates the tree and passes its root to bind, which fetches each child by id in field order.
 * bind then gives the children and the root to the private constructor. The fields are public and
 * final, so fragment code reads them directly. A binding exists only when all twenty views were
 * found with matching classes.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.RadiusCardView;

public final class FragmentRuneExchangeBinding implements ViewBinding {
    @NonNull
    private final RadiusCardView rootView;

    @NonNull
    public final Button btnPay;

    @NonNull
    public final CheckBox cbAlipay;

    @NonNull
    public final CheckBox cbWechat;

    @NonNull
    public final ConstraintLayout clAlipay;

    @NonNull
    public final ConstraintLayout clPay;

    @NonNull
    public final ConstraintLayout clWechat;

    @NonNull
    public final AppCompatEditText etInput;

    @NonNull
    public final ImageView ivAlipay;

    @NonNull
    public final ImageView ivWechat;

    @NonNull
    public final RecyclerView rvAmount;

    @NonNull
    public final RecyclerView rvAsset;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TextView tvAlipay;

    @NonNull
    public final TextView tvRules;

    @NonNull
    public final TextView tvSelectAmountDesc;

    @NonNull
    public final TextView tvSelectTypeDesc;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvWechat;

    /**
     * Typed as plain View, so any class of view with this id satisfies the binding.
     */
    @NonNull
    public final View vDivider1;

    @NonNull
    public final View vDivider2;

    /**
     * Private, so bind is the only source of instances; its argument list must follow this
     * parameter order exactly, because many neighbouring parameters share a type and a swap would
     * still compile.
     */
    private FragmentRuneExchangeBinding(@NonNull RadiusCardView rootView, @NonNull Button btnPay,
            @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat,
            @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clPay,
            @NonNull ConstraintLayout clWechat, @NonNull AppCompatEditText etInput,
            @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat,
            @NonNull RecyclerView rvAmount, @NonNull RecyclerView rvAsset,
            @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAlipay, @NonNull TextView tvRules,
            @NonNull TextView tvSelectAmountDesc, @NonNull TextView tvSelectTypeDesc,
            @NonNull TextView tvTips, @NonNull TextView tvWechat, @NonNull View vDivider1,
            @NonNull View vDivider2) {
        this.rootView = rootView;
        this.btnPay = btnPay;
        this.cbAlipay = cbAlipay;
        this.cbWechat = cbWechat;
        this.clAlipay = clAlipay;
        this.clPay = clPay;
        this.clWechat = clWechat;
        this.etInput = etInput;
        this.ivAlipay = ivAlipay;
        this.ivWechat = ivWechat;
        this.rvAmount = rvAmount;
        this.rvAsset = rvAsset;
        this.srl = srl;
        this.tvAlipay = tvAlipay;
        this.tvRules = tvRules;
        this.tvSelectAmountDesc = tvSelectAmountDesc;
        this.tvSelectTypeDesc = tvSelectTypeDesc;
        this.tvTips = tvTips;
        this.tvWechat = tvWechat;
        this.vDivider1 = vDivider1;
        this.vDivider2 = vDivider2;
    }

    /**
     * The return type is narrowed to RadiusCardView, so callers can use the root's own type
     * without a cast.
     */
    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentRuneExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means no layout params come from a container and nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentRuneExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is never asked to attach, so the returned view is the layout root and not
        // the parent. parent must be non-null when attachToParent is true, because addView below
        // does the attach.
        View root = inflater.inflate(R.layout.fragment_rune_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentRuneExchangeBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Each lookup sets id before searching, so on exit id names the first view not found; any
        // views after it are not searched.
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

            id = R.id.cl_pay;
            ConstraintLayout clPay = ViewBindings.findChildViewById(rootView, id);
            if (clPay == null) {
                break missingId;
            }

            id = R.id.cl_wechat;
            ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
            if (clWechat == null) {
                break missingId;
            }

            id = R.id.et_input;
            // The assignment casts to AppCompatEditText, so the view with this id must be that
            // class or a subclass, or ClassCastException is thrown instead of the missing-view
            // error.
            AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
            if (etInput == null) {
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

            id = R.id.rv_amount;
            RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
            if (rvAmount == null) {
                break missingId;
            }

            id = R.id.rv_asset;
            RecyclerView rvAsset = ViewBindings.findChildViewById(rootView, id);
            if (rvAsset == null) {
                break missingId;
            }

            // Here the refresh view is an ordinary child under the card root, so it is found by id
            // like the other views.
            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_alipay;
            TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
            if (tvAlipay == null) {
                break missingId;
            }

            id = R.id.tv_rules;
            TextView tvRules = ViewBindings.findChildViewById(rootView, id);
            if (tvRules == null) {
                break missingId;
            }

            id = R.id.tv_select_amount_desc;
            TextView tvSelectAmountDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectAmountDesc == null) {
                break missingId;
            }

            id = R.id.tv_select_type_desc;
            TextView tvSelectTypeDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectTypeDesc == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_wechat;
            TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
            if (tvWechat == null) {
                break missingId;
            }

            id = R.id.v_divider_1;
            // With View as the target type, only a missing id, not a wrong class, can fail this
            // lookup.
            View vDivider1 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider1 == null) {
                break missingId;
            }

            id = R.id.v_divider_2;
            View vDivider2 = ViewBindings.findChildViewById(rootView, id);
            if (vDivider2 == null) {
                break missingId;
            }

            // The root cast needs a RadiusCardView at the top of the layout; any other root throws
            // ClassCastException even after all twenty lookups succeed.
            return new FragmentRuneExchangeBinding((RadiusCardView) rootView, btnPay, cbAlipay,
                    cbWechat, clAlipay, clPay, clWechat, etInput, ivAlipay, ivWechat, rvAmount,
                    rvAsset, srl, tvAlipay, tvRules, tvSelectAmountDesc, tvSelectTypeDesc, tvTips,
                    tvWechat, vDivider1, vDivider2);
        }
        // getResourceName turns the id into its full name, such as "com.dranoren.dkwgames:id/btn_pay",
        // for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // Example: if every lookup before tv_tips succeeds and tv_tips is missing, the message
        // ends with the tv_tips resource name, and the three views after it are never searched.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_prompt_icon_top layout to an object whose final fields hold its
 * ConstraintLayout root and twelve child views: a ConstraintLayout, two ImageViews, three
 * LinearLayouts, five TextViews and one plain View. inflate creates the tree, optionally adds it
 * to a parent, and passes the root to bind. bind looks up all twelve ids in a fixed order and
 * throws on the first one missing. A returned instance therefore always has every field set,
 * including both llOneBtn and llTwoBtn.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogPromptIconTopBinding implements ViewBinding {
    /**
     * The view passed to bind, cast to ConstraintLayout, and returned by getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A ConstraintLayout found below the root under cl_top_icon, separate from rootView.
     */
    @NonNull
    public final ConstraintLayout clTopIcon;

    /**
     * Both ImageView fields must hold ImageView instances, or the assignment in bind throws
     * ClassCastException.
     */
    @NonNull
    public final ImageView ivColorBell;

    @NonNull
    public final ImageView ivIconTop;

    @NonNull
    public final LinearLayout llContent;

    /**
     * llOneBtn and llTwoBtn are each required, so the layout must contain both ids even if a
     * caller shows only one.
     */
    @NonNull
    public final LinearLayout llOneBtn;

    @NonNull
    public final LinearLayout llTwoBtn;

    /**
     * The five TextView fields are filled in bind's lookup order: tv_confirm, tv_content, tv_no,
     * tv_title, tv_yes.
     */
    @NonNull
    public final TextView tvConfirm;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvNo;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvYes;

    /**
     * Typed as plain View, so any widget class under v_icon_vertical_center passes the lookup.
     */
    @NonNull
    public final View vIconVerticalCenter;

    /**
     * Private, so instances come only from bind once all twelve lookups have succeeded.
     */
    private DialogPromptIconTopBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout clTopIcon, @NonNull ImageView ivColorBell,
            @NonNull ImageView ivIconTop, @NonNull LinearLayout llContent,
            @NonNull LinearLayout llOneBtn, @NonNull LinearLayout llTwoBtn,
            @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvNo,
            @NonNull TextView tvTitle, @NonNull TextView tvYes,
            @NonNull View vIconVerticalCenter) {
        this.rootView = rootView;
        this.clTopIcon = clTopIcon;
        this.ivColorBell = ivColorBell;
        this.ivIconTop = ivIconTop;
        this.llContent = llContent;
        this.llOneBtn = llOneBtn;
        this.llTwoBtn = llTwoBtn;
        this.tvConfirm = tvConfirm;
        this.tvContent = tvContent;
        this.tvNo = tvNo;
        this.tvTitle = tvTitle;
        this.tvYes = tvYes;
        this.vIconVerticalCenter = vIconVerticalCenter;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPromptIconTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates without a container: no parent layout params are applied, and the root stays
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPromptIconTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the layout root rather than the parent,
        // which is what bind needs.
        View root = inflater.inflate(R.layout.dialog_prompt_icon_top, parent, false);
        // attachToParent true needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPromptIconTopBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Lookups run in declaration order from cl_top_icon to v_icon_vertical_center. A failed
        // check breaks out with id still set to the id just searched, so the earliest missing view
        // is the one reported.
        missingId: {
            id = R.id.cl_top_icon;
            // findChildViewById searches below rootView; the assignment to ConstraintLayout throws
            // ClassCastException if the view found is of another class.
            ConstraintLayout clTopIcon = ViewBindings.findChildViewById(rootView, id);
            if (clTopIcon == null) {
                break missingId;
            }

            id = R.id.iv_color_bell;
            ImageView ivColorBell = ViewBindings.findChildViewById(rootView, id);
            if (ivColorBell == null) {
                break missingId;
            }

            id = R.id.iv_icon_top;
            ImageView ivIconTop = ViewBindings.findChildViewById(rootView, id);
            if (ivIconTop == null) {
                break missingId;
            }

            id = R.id.ll_content;
            LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
            if (llContent == null) {
                break missingId;
            }

            id = R.id.ll_one_btn;
            // Example: if ll_two_btn is absent, the first five lookups succeed and this one
            // passes. The next check breaks out with id set to ll_two_btn.
            LinearLayout llOneBtn = ViewBindings.findChildViewById(rootView, id);
            if (llOneBtn == null) {
                break missingId;
            }

            id = R.id.ll_two_btn;
            LinearLayout llTwoBtn = ViewBindings.findChildViewById(rootView, id);
            if (llTwoBtn == null) {
                break missingId;
            }

            id = R.id.tv_confirm;
            TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvConfirm == null) {
                break missingId;
            }

            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_no;
            TextView tvNo = ViewBindings.findChildViewById(rootView, id);
            if (tvNo == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_yes;
            TextView tvYes = ViewBindings.findChildViewById(rootView, id);
            if (tvYes == null) {
                break missingId;
            }

            id = R.id.v_icon_vertical_center;
            View vIconVerticalCenter = ViewBindings.findChildViewById(rootView, id);
            if (vIconVerticalCenter == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a ConstraintLayout.
            return new DialogPromptIconTopBinding((ConstraintLayout) rootView, clTopIcon,
                    ivColorBell, ivIconTop, llContent, llOneBtn, llTwoBtn, tvConfirm, tvContent,
                    tvNo, tvTitle, tvYes, vIconVerticalCenter);
        }
        // Example: with tv_no and tv_yes both absent, the check for tv_no comes first and breaks
        // out. The message names tv_no, and tv_yes is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_setting_task_detail layout, a settings row with a name, remark, question icon and
 * bottom view besides the shared row views. inflate produces the view tree and passes its root to
 * bind. bind resolves eleven required children in a fixed order and builds the binding only if
 * every lookup succeeds. A missing child ends the run with a NullPointerException naming the first
 * absent id. The root must be a LinearLayout.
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

public final class ItemSettingTaskDetailBinding implements ViewBinding {
    /**
     * Private root, returned unchanged by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgResource;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRemark;

    @NonNull
    public final TextView tvRight;

    /**
     * Typed as plain View, so the lookup accepts whatever view class carries this id in the
     * layout.
     */
    @NonNull
    public final View vBottom;

    /**
     * Private so that instances come only from bind, after every child reference has been checked.
     */
    private ItemSettingTaskDetailBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clRoot, @NonNull CardView cvImg, @NonNull ImageView imgArrow,
            @NonNull ImageView imgResource, @NonNull ImageView ivQuestion,
            @NonNull TextView tvBottom, @NonNull TextView tvLeft, @NonNull TextView tvName,
            @NonNull TextView tvRemark, @NonNull TextView tvRight, @NonNull View vBottom) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.cvImg = cvImg;
        this.imgArrow = imgArrow;
        this.imgResource = imgResource;
        this.ivQuestion = ivQuestion;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvName = tvName;
        this.tvRemark = tvRemark;
        this.tvRight = tvRight;
        this.vBottom = vBottom;
    }

    /**
     * Gives callers the root to place on screen or use as an adapter item.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingTaskDetailBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes cannot be turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingTaskDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attaching is never done by the inflater here, so the returned view is the layout root
        // that bind expects. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_setting_task_detail, parent, false);
        // A true attachToParent with a null parent makes addView throw.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingTaskDetailBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Each null check exits this block to the throw, carrying the id that failed. For example,
        // with the first four children present and iv_question absent, the message names
        // iv_question, and the later lookups never run.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.cv_img;
            CardView cvImg = ViewBindings.findChildViewById(rootView, id);
            if (cvImg == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_resource;
            ImageView imgResource = ViewBindings.findChildViewById(rootView, id);
            if (imgResource == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_remark;
            TextView tvRemark = ViewBindings.findChildViewById(rootView, id);
            if (tvRemark == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemSettingTaskDetailBinding((LinearLayout) rootView, clRoot, cvImg,
                    imgArrow, imgResource, ivQuestion, tvBottom, tvLeft, tvName, tvRemark, tvRight,
                    vBottom);
        }
        // getResourceName turns the failed numeric id into its package:type/entry name for the
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the item_setting_fast_play layout, a larger variant of the settings row with sixteen
 * required children. inflate turns the layout into views and passes the root to bind. bind
 * resolves each child by id and hands them all to the private constructor. Every field is public,
 * final and non-null, so callers read the views directly after one successful bind. A missing
 * child makes bind throw NullPointerException naming the id, and a root of the wrong type makes it
 * throw ClassCastException.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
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
import com.dranoren.dkwgames.view.AddAndSubView;

public final class ItemSettingFastPlayBinding implements ViewBinding {
    /**
     * Outermost view, reachable only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Typed as the project's own AddAndSubView, so the view with this id in the layout must be
     * that class.
     */
    @NonNull
    public final AddAndSubView addAndSubView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final EditText et;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgResource;

    @NonNull
    public final ImageView ivCoinType;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llUnitPrice;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvLeftDesc;

    @NonNull
    public final TextView tvMoneyNum;

    @NonNull
    public final TextView tvMoneyPerHour;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvRight;

    /**
     * Private so that bind is the only entry point, which guarantees all sixteen child references
     * were found before construction.
     */
    private ItemSettingFastPlayBinding(@NonNull LinearLayout rootView,
            @NonNull AddAndSubView addAndSubView, @NonNull ConstraintLayout clRoot,
            @NonNull CardView cvImg, @NonNull EditText et, @NonNull ImageView imgArrow,
            @NonNull ImageView imgResource, @NonNull ImageView ivCoinType,
            @NonNull ImageView ivQuestion, @NonNull LinearLayout llUnitPrice,
            @NonNull TextView tvBottom, @NonNull TextView tvLeft, @NonNull TextView tvLeftDesc,
            @NonNull TextView tvMoneyNum, @NonNull TextView tvMoneyPerHour, @NonNull TextView tvName,
            @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.addAndSubView = addAndSubView;
        this.clRoot = clRoot;
        this.cvImg = cvImg;
        this.et = et;
        this.imgArrow = imgArrow;
        this.imgResource = imgResource;
        this.ivCoinType = ivCoinType;
        this.ivQuestion = ivQuestion;
        this.llUnitPrice = llUnitPrice;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvLeftDesc = tvLeftDesc;
        this.tvMoneyNum = tvMoneyNum;
        this.tvMoneyPerHour = tvMoneyPerHour;
        this.tvName = tvName;
        this.tvRight = tvRight;
    }

    /**
     * Returns the view bind received, cast to LinearLayout, to be shown or attached by the caller.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingFastPlayBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflating with no parent means the root's layout_ attributes get no layout params to
        // land in.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingFastPlayBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is always false here, because inflating with attach true returns the parent
        // instead of the layout root, which bind needs. The parent, if given, still shapes the
        // root's layout params.
        View root = inflater.inflate(R.layout.item_setting_fast_play, parent, false);
        // When attachToParent is true, parent must not be null, or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingFastPlayBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A failed check jumps past the return straight to the throw, keeping in id the id that
        // failed. For example, if the first three lookups succeed and et is missing, id equals
        // R.id.et at the break, and the message names et.
        missingId: {
            id = R.id.addAndSubView;
            // The lookup is generic, so if a view with this id exists but is another class, the
            // assignment throws ClassCastException rather than breaking out.
            AddAndSubView addAndSubView = ViewBindings.findChildViewById(rootView, id);
            if (addAndSubView == null) {
                break missingId;
            }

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

            id = R.id.et;
            // Must be an EditText or a subclass of it; a plain TextView with this id fails the
            // implicit cast.
            EditText et = ViewBindings.findChildViewById(rootView, id);
            if (et == null) {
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

            id = R.id.iv_coin_type;
            ImageView ivCoinType = ViewBindings.findChildViewById(rootView, id);
            if (ivCoinType == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.ll_unit_price;
            // A second LinearLayout inside the root, looked up like any other child; it is
            // separate from rootView.
            LinearLayout llUnitPrice = ViewBindings.findChildViewById(rootView, id);
            if (llUnitPrice == null) {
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

            id = R.id.tv_left_desc;
            TextView tvLeftDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvLeftDesc == null) {
                break missingId;
            }

            id = R.id.tv_money_num;
            TextView tvMoneyNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyNum == null) {
                break missingId;
            }

            id = R.id.tv_money_per_hour;
            TextView tvMoneyPerHour = ViewBindings.findChildViewById(rootView, id);
            if (tvMoneyPerHour == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The cast requires the layout root to be a LinearLayout; any other root class throws
            // ClassCastException here, after every child was found.
            return new ItemSettingFastPlayBinding((LinearLayout) rootView, addAndSubView, clRoot,
                    cvImg, et, imgArrow, imgResource, ivCoinType, ivQuestion, llUnitPrice, tvBottom,
                    tvLeft, tvLeftDesc, tvMoneyNum, tvMoneyPerHour, tvName, tvRight);
        }
        // Reached only through a break, so id always names the first child that was not found.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

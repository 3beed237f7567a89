/*
 * Holds typed references to the required views of the activity_submit_posts_info layout, whose
 * root is a LinearLayout. The inflate overloads produce the root and hand it to bind, which
 * resolves 19 child views by id in a fixed order, takes llRoot from the root itself, and builds
 * the instance only when all are found; otherwise it throws, naming the first missing id. The
 * project's own PictureAndTextEditorView is resolved and cast like any platform widget.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.PictureAndTextEditorView;

/**
 * Final with a private constructor, so instances come only from bind, which both inflate overloads
 * call.
 */
public final class ActivitySubmitPostsInfoBinding implements ViewBinding {
    /**
     * The same object as llRoot; both are the view bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnInsertPic;

    @NonNull
    public final CheckBox cbCreator;

    @NonNull
    public final ConstraintLayout clActivities;

    @NonNull
    public final ConstraintLayout clReturnTitle;

    @NonNull
    public final ConstraintLayout clSelectType;

    @NonNull
    public final EditText etActivities;

    /**
     * Typed as PictureAndTextEditorView, so the et_content view must be of that class or bind
     * fails at its lookup with a ClassCastException.
     */
    @NonNull
    public final PictureAndTextEditorView etContent;

    @NonNull
    public final EditText etTitle;

    @NonNull
    public final ImageView imgReturn;

    @NonNull
    public final ImageView ivArrow;

    @NonNull
    public final ImageView ivClearText;

    /**
     * Not found by id: bind fills it by casting the root, because a search beneath rootView can
     * never return rootView.
     */
    @NonNull
    public final LinearLayout llRoot;

    @NonNull
    public final NestedScrollView nsScroll;

    @NonNull
    public final RelativeLayout rlBottom;

    @NonNull
    public final RecyclerView rvTag;

    @NonNull
    public final TextView tvCreator;

    @NonNull
    public final TextView tvSelectType;

    @NonNull
    public final TextView tvSubmit;

    @NonNull
    public final View v1;

    @NonNull
    public final View v2;

    /**
     * Stores references without checks; they are non-null only because bind returns before calling
     * this if any lookup misses.
     */
    private ActivitySubmitPostsInfoBinding(@NonNull LinearLayout rootView, @NonNull Button btnInsertPic,
            @NonNull CheckBox cbCreator, @NonNull ConstraintLayout clActivities,
            @NonNull ConstraintLayout clReturnTitle, @NonNull ConstraintLayout clSelectType,
            @NonNull EditText etActivities, @NonNull PictureAndTextEditorView etContent,
            @NonNull EditText etTitle, @NonNull ImageView imgReturn, @NonNull ImageView ivArrow,
            @NonNull ImageView ivClearText, @NonNull LinearLayout llRoot, @NonNull NestedScrollView nsScroll,
            @NonNull RelativeLayout rlBottom, @NonNull RecyclerView rvTag, @NonNull TextView tvCreator,
            @NonNull TextView tvSelectType, @NonNull TextView tvSubmit, @NonNull View v1, @NonNull View v2) {
        this.rootView = rootView;
        this.btnInsertPic = btnInsertPic;
        this.cbCreator = cbCreator;
        this.clActivities = clActivities;
        this.clReturnTitle = clReturnTitle;
        this.clSelectType = clSelectType;
        this.etActivities = etActivities;
        this.etContent = etContent;
        this.etTitle = etTitle;
        this.imgReturn = imgReturn;
        this.ivArrow = ivArrow;
        this.ivClearText = ivClearText;
        this.llRoot = llRoot;
        this.nsScroll = nsScroll;
        this.rlBottom = rlBottom;
        this.rvTag = rvTag;
        this.tvCreator = tvCreator;
        this.tvSelectType = tvSelectType;
        this.tvSubmit = tvSubmit;
        this.v1 = v1;
        this.v2 = v2;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns the LinearLayout type, so callers get layout methods without a cast.
        return rootView;
    }

    @NonNull
    public static ActivitySubmitPostsInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attach, leaving the caller to place getRoot.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitPostsInfoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent supplies layout params, but attach is always false, so the view is added only by
        // the addView below.
        View root = inflater.inflate(R.layout.activity_submit_posts_info, parent, false);
        // A true attachToParent needs a non-null parent, or addView throws a NullPointerException
        // before bind runs.
        if (attachToParent) {
            parent.addView(root);
        }
        // Binding happens after attaching, so a missing view throws while the root stays added to
        // parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitPostsInfoBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view still in "id".
        int id;
        // Success leaves through the return at the block's end; any break skips it and lands on
        // the exception after the block.
        missingId: {
            // Only the first absent id in this order is named. findChildViewById searches only
            // beneath rootView and returns null when rootView is not a ViewGroup, which makes this
            // first lookup fail.
            id = R.id.btn_insert_pic;
            Button btnInsertPic = ViewBindings.findChildViewById(rootView, id);
            if (btnInsertPic == null) {
                break missingId;
            }

            id = R.id.cb_creator;
            CheckBox cbCreator = ViewBindings.findChildViewById(rootView, id);
            if (cbCreator == null) {
                break missingId;
            }

            id = R.id.cl_activities;
            ConstraintLayout clActivities = ViewBindings.findChildViewById(rootView, id);
            if (clActivities == null) {
                break missingId;
            }

            id = R.id.cl_return_title;
            ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
            if (clReturnTitle == null) {
                break missingId;
            }

            id = R.id.cl_select_type;
            ConstraintLayout clSelectType = ViewBindings.findChildViewById(rootView, id);
            if (clSelectType == null) {
                break missingId;
            }

            id = R.id.et_activities;
            EditText etActivities = ViewBindings.findChildViewById(rootView, id);
            if (etActivities == null) {
                break missingId;
            }

            id = R.id.et_content;
            PictureAndTextEditorView etContent = ViewBindings.findChildViewById(rootView, id);
            if (etContent == null) {
                break missingId;
            }

            id = R.id.et_title;
            EditText etTitle = ViewBindings.findChildViewById(rootView, id);
            if (etTitle == null) {
                break missingId;
            }

            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.iv_arrow;
            ImageView ivArrow = ViewBindings.findChildViewById(rootView, id);
            if (ivArrow == null) {
                break missingId;
            }

            id = R.id.iv_clear_text;
            ImageView ivClearText = ViewBindings.findChildViewById(rootView, id);
            if (ivClearText == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, this cast throws a ClassCastException before the
            // remaining lookups run.
            LinearLayout llRoot = (LinearLayout) rootView;

            id = R.id.ns_scroll;
            NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
            if (nsScroll == null) {
                break missingId;
            }

            id = R.id.rl_bottom;
            RelativeLayout rlBottom = ViewBindings.findChildViewById(rootView, id);
            if (rlBottom == null) {
                break missingId;
            }

            id = R.id.rv_tag;
            RecyclerView rvTag = ViewBindings.findChildViewById(rootView, id);
            if (rvTag == null) {
                break missingId;
            }

            id = R.id.tv_creator;
            TextView tvCreator = ViewBindings.findChildViewById(rootView, id);
            if (tvCreator == null) {
                break missingId;
            }

            id = R.id.tv_select_type;
            TextView tvSelectType = ViewBindings.findChildViewById(rootView, id);
            if (tvSelectType == null) {
                break missingId;
            }

            id = R.id.tv_submit;
            TextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
            if (tvSubmit == null) {
                break missingId;
            }

            id = R.id.v_1;
            View v1 = ViewBindings.findChildViewById(rootView, id);
            if (v1 == null) {
                break missingId;
            }

            // The last of the 19 lookups; getting past it means every looked-up view is non-null.
            id = R.id.v_2;
            View v2 = ViewBindings.findChildViewById(rootView, id);
            if (v2 == null) {
                break missingId;
            }

            // rootView is passed both as the root and as llRoot, so the two fields hold one
            // object.
            return new ActivitySubmitPostsInfoBinding((LinearLayout) rootView, btnInsertPic, cbCreator,
                    clActivities, clReturnTitle, clSelectType, etActivities, etContent, etTitle, imgReturn,
                    ivArrow, ivClearText, llRoot, nsScroll, rlBottom, rvTag, tvCreator, tvSelectType,
                    tvSubmit, v1, v2);
        }
        // A missing v_2 is reported as "Missing required view with ID: com.dranoren.dkwgames:id/v_2",
        // since getResourceName returns the package-qualified name.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so no caller holds an instance with empty fields.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

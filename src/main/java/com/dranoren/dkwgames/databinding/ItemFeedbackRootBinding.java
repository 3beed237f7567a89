/*
 * Gives typed access to the item_feedback_root layout. inflate builds the tree, and bind looks up
 * twelve required descendants: three CardViews, four ImageViews, four TextViews and one plain
 * View. bind then passes them with the LinearLayout root to the private constructor. Lookups run
 * in a fixed order and stop at the first missing id, which becomes the resource name in the
 * exception message. The binding holds only final references and does not change the views.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * A view binding class for the item layout "item_feedback_root"
 */
public final class ItemFeedbackRootBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same view bind received, not a copy.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final CardView cvFeedback01;

    @NonNull
    public final CardView cvFeedback02;

    @NonNull
    public final CardView cvFeedback03;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final ImageView imgFeedback01;

    @NonNull
    public final ImageView imgFeedback02;

    @NonNull
    public final ImageView imgFeedback03;

    @NonNull
    public final TextView tvFeedbackContent;

    @NonNull
    public final TextView tvFeedbackData;

    @NonNull
    public final TextView tvFeedbackType;

    @NonNull
    public final TextView tvIsReply;

    /**
     * Typed as plain View, so any widget class may carry the view_feedback_footer id, and callers
     * needing a specific type must cast.
     */
    @NonNull
    public final View viewFeedbackFooter;

    /**
     * Private; bind is the only caller and passes views it has already found non-null.
     */
    private ItemFeedbackRootBinding(@NonNull LinearLayout rootView,
            @NonNull CardView cvFeedback01, @NonNull CardView cvFeedback02,
            @NonNull CardView cvFeedback03, @NonNull ImageView imgExpand,
            @NonNull ImageView imgFeedback01, @NonNull ImageView imgFeedback02,
            @NonNull ImageView imgFeedback03, @NonNull TextView tvFeedbackContent,
            @NonNull TextView tvFeedbackData, @NonNull TextView tvFeedbackType,
            @NonNull TextView tvIsReply, @NonNull View viewFeedbackFooter) {
        this.rootView = rootView;
        this.cvFeedback01 = cvFeedback01;
        this.cvFeedback02 = cvFeedback02;
        this.cvFeedback03 = cvFeedback03;
        this.imgExpand = imgExpand;
        this.imgFeedback01 = imgFeedback01;
        this.imgFeedback02 = imgFeedback02;
        this.imgFeedback03 = imgFeedback03;
        this.tvFeedbackContent = tvFeedbackContent;
        this.tvFeedbackData = tvFeedbackData;
        this.tvFeedbackType = tvFeedbackType;
        this.tvIsReply = tvIsReply;
        this.viewFeedbackFooter = viewFeedbackFooter;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackRootBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root is created without container layout params and is not
        // attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackRootBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can derive layout params; with attachToParent
        // true, a null parent fails at addView.
        View root = inflater.inflate(R.layout.item_feedback_root, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackRootBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // The order matters only for the error. If both img_expand and tv_is_reply are missing,
        // img_expand is checked first, so it is the id reported and tv_is_reply is never looked
        // up.
        missingId: {
            id = R.id.cv_feedback_01;
            // The lookup result is cast to the variable's type, so a cv_feedback_01 view that is
            // not a CardView throws ClassCastException here instead of being reported as missing.
            CardView cvFeedback01 = ViewBindings.findChildViewById(rootView, id);
            if (cvFeedback01 == null) {
                break missingId;
            }

            id = R.id.cv_feedback_02;
            CardView cvFeedback02 = ViewBindings.findChildViewById(rootView, id);
            if (cvFeedback02 == null) {
                break missingId;
            }

            id = R.id.cv_feedback_03;
            CardView cvFeedback03 = ViewBindings.findChildViewById(rootView, id);
            if (cvFeedback03 == null) {
                break missingId;
            }

            id = R.id.img_expand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            // These ids are img_feedback01 to img_feedback03, without the underscore used in
            // cv_feedback_01 to cv_feedback_03, and each must match the layout's id exactly.
            id = R.id.img_feedback01;
            ImageView imgFeedback01 = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedback01 == null) {
                break missingId;
            }

            id = R.id.img_feedback02;
            ImageView imgFeedback02 = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedback02 == null) {
                break missingId;
            }

            id = R.id.img_feedback03;
            ImageView imgFeedback03 = ViewBindings.findChildViewById(rootView, id);
            if (imgFeedback03 == null) {
                break missingId;
            }

            id = R.id.tv_feedback_content;
            TextView tvFeedbackContent = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackContent == null) {
                break missingId;
            }

            id = R.id.tv_feedback_data;
            TextView tvFeedbackData = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackData == null) {
                break missingId;
            }

            id = R.id.tv_feedback_type;
            TextView tvFeedbackType = ViewBindings.findChildViewById(rootView, id);
            if (tvFeedbackType == null) {
                break missingId;
            }

            id = R.id.tv_is_reply;
            TextView tvIsReply = ViewBindings.findChildViewById(rootView, id);
            if (tvIsReply == null) {
                break missingId;
            }

            // Because the variable is a plain View, this lookup accepts a view_feedback_footer of
            // any class.
            id = R.id.view_feedback_footer;
            View viewFeedbackFooter = ViewBindings.findChildViewById(rootView, id);
            if (viewFeedbackFooter == null) {
                break missingId;
            }

            // The root is cast to LinearLayout only after all twelve lookups succeed.
            return new ItemFeedbackRootBinding((LinearLayout) rootView, cvFeedback01, cvFeedback02,
                    cvFeedback03, imgExpand, imgFeedback01, imgFeedback02, imgFeedback03,
                    tvFeedbackContent, tvFeedbackData, tvFeedbackType, tvIsReply,
                    viewFeedbackFooter);
        }
        // Reached only through a break, with id still holding the missing view's id. If only the
        // last lookup failed, the message reads "Missing required view with ID:
        // <package>:id/view_feedback_footer".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

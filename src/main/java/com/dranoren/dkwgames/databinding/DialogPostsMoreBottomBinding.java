/*
 * Binds the dialog_posts_more_bottom layout, a LinearLayout root with four LinearLayout rows and
 * five TextViews, into one object with a final public field per view. Both inflate overloads
 * inflate the layout, optionally add it to a parent, and hand the root to bind. bind searches nine
 * ids in a fixed order and throws on the first one it cannot find. Otherwise it builds the
 * instance through the private constructor, so no field of a returned instance is ever null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogPostsMoreBottomBinding implements ViewBinding {
    /**
     * Holds the view passed to bind, cast to LinearLayout, and is returned by getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The four row fields are LinearLayouts; bind assigns each lookup to that type, so a different
     * class under the id throws ClassCastException.
     */
    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final LinearLayout llShare;

    /**
     * The five TextView fields follow the rows in bind's lookup order.
     */
    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReport;

    @NonNull
    public final TextView tvShare;

    /**
     * Private, so an instance can only come from bind after every lookup has succeeded.
     */
    private DialogPostsMoreBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCollect, @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llReport, @NonNull LinearLayout llShare,
            @NonNull TextView tvCancel, @NonNull TextView tvCollect, @NonNull TextView tvDelete,
            @NonNull TextView tvReport, @NonNull TextView tvShare) {
        this.rootView = rootView;
        this.llCollect = llCollect;
        this.llDelete = llDelete;
        this.llReport = llReport;
        this.llShare = llShare;
        this.tvCancel = tvCancel;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
        this.tvShare = tvShare;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPostsMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are not built against any container, and the
        // view stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPostsMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach false makes inflate return the layout root instead of the parent.
        // Attaching is left to the addView below.
        View root = inflater.inflate(R.layout.dialog_posts_more_bottom, parent, false);
        // A true attachToParent with a null parent throws NullPointerException here.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPostsMoreBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Order of lookups: ll_collect, ll_delete, ll_report, ll_share, then tv_cancel,
        // tv_collect, tv_delete, tv_report, tv_share. The first failure breaks out with id set to
        // that view's id.
        missingId: {
            id = R.id.ll_collect;
            // findChildViewById searches the views below rootView for this id. A null result means
            // no such view exists in the inflated layout.
            LinearLayout llCollect = ViewBindings.findChildViewById(rootView, id);
            if (llCollect == null) {
                break missingId;
            }

            id = R.id.ll_delete;
            LinearLayout llDelete = ViewBindings.findChildViewById(rootView, id);
            if (llDelete == null) {
                break missingId;
            }

            id = R.id.ll_report;
            LinearLayout llReport = ViewBindings.findChildViewById(rootView, id);
            if (llReport == null) {
                break missingId;
            }

            id = R.id.ll_share;
            LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
            if (llShare == null) {
                break missingId;
            }

            id = R.id.tv_cancel;
            TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvCancel == null) {
                break missingId;
            }

            id = R.id.tv_collect;
            TextView tvCollect = ViewBindings.findChildViewById(rootView, id);
            if (tvCollect == null) {
                break missingId;
            }

            id = R.id.tv_delete;
            TextView tvDelete = ViewBindings.findChildViewById(rootView, id);
            if (tvDelete == null) {
                break missingId;
            }

            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }

            id = R.id.tv_share;
            TextView tvShare = ViewBindings.findChildViewById(rootView, id);
            if (tvShare == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogPostsMoreBottomBinding((LinearLayout) rootView, llCollect, llDelete,
                    llReport, llShare, tvCancel, tvCollect, tvDelete, tvReport, tvShare);
        }
        // Example: if ll_share and tv_cancel are absent, the first three rows are found, and the
        // ll_share check breaks out. The message names ll_share, and tv_cancel is never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_more_bottom layout, a LinearLayout root holding three LinearLayout rows and
 * four TextViews, into one object with a public field per view. inflate creates the view tree and
 * optionally attaches it, then hands the root to bind. bind looks up all seven ids in a fixed
 * order and stops at the first absent one, so an instance exists only when every view was found.
 * Fields are final and set once in the private constructor.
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

public final class DialogMoreBottomBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is the same object that bind received, cast to LinearLayout.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * The three LinearLayout fields and four TextView fields are filled in bind's lookup order,
     * rows first and then text views.
     */
    @NonNull
    public final LinearLayout llCollect;

    @NonNull
    public final LinearLayout llDelete;

    @NonNull
    public final LinearLayout llReport;

    @NonNull
    public final TextView tvCancel;

    @NonNull
    public final TextView tvCollect;

    @NonNull
    public final TextView tvDelete;

    @NonNull
    public final TextView tvReport;

    private DialogMoreBottomBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llCollect, @NonNull LinearLayout llDelete,
            @NonNull LinearLayout llReport, @NonNull TextView tvCancel,
            @NonNull TextView tvCollect, @NonNull TextView tvDelete, @NonNull TextView tvReport) {
        this.rootView = rootView;
        this.llCollect = llCollect;
        this.llDelete = llDelete;
        this.llReport = llReport;
        this.tvCancel = tvCancel;
        this.tvCollect = tvCollect;
        this.tvDelete = tvDelete;
        this.tvReport = tvReport;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMoreBottomBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating without a container: the root gets no layout params from a parent
        // and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMoreBottomBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false here so inflate returns the layout root, not the parent; the
        // attach request is honoured by the addView below.
        View root = inflater.inflate(R.layout.dialog_more_bottom, parent, false);
        // A true flag needs a non-null parent, or addView throws NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMoreBottomBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // The lookups run in the order ll_collect, ll_delete, ll_report, tv_cancel, tv_collect,
        // tv_delete, tv_report. That order decides which id the error names when several are
        // missing.
        missingId: {
            id = R.id.ll_collect;
            // The result is assigned to LinearLayout, so a view of another class under this id
            // throws ClassCastException instead of reaching the missing-view path.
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

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogMoreBottomBinding((LinearLayout) rootView, llCollect, llDelete,
                    llReport, tvCancel, tvCollect, tvDelete, tvReport);
        }
        // Example: with both ll_delete and tv_report absent, ll_collect is found, ll_delete fails,
        // and the loop stops there. The message names ll_delete only, and tv_report is never
        // checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the views of the dialog_publish_module layout to typed fields. Either inflate overload
 * inflates that layout and passes the result to bind. bind looks up six required views by id in a
 * fixed order and, if all are found, builds the binding around the root cast to LinearLayout. The
 * first id that is not found stops the lookup and is reported in a NullPointerException, so a
 * binding never holds a null field.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogPublishModuleBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivClose;

    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    /**
     * Private so that bind is the only way to create one; bind passes only views it has already
     * checked for null, and the fields stay fixed after this.
     */
    private DialogPublishModuleBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvComments,
            @NonNull TextView tvTitle, @NonNull View vDivider) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.ivClose = ivClose;
        this.rvComments = rvComments;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublishModuleBinding inflate(@NonNull LayoutInflater inflater) {
        // Shorthand with no parent and no attaching, so the inflated root gets no layout params
        // from a parent container.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishModuleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The inflater never attaches here; parent only shapes the root's layout params. Attaching
        // is done by hand below, so attachToParent true needs a non-null parent, or addView throws
        // a NullPointerException.
        View root = inflater.inflate(R.layout.dialog_publish_module, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishModuleBinding bind(@NonNull View rootView) {
        int id;
        // id always holds the id under test, so a break leaves it naming the missing view for the
        // message after the block.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_comments;
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            return new DialogPublishModuleBinding((LinearLayout) rootView, clRoot, clTitle, ivClose, rvComments,
                    tvTitle, vDivider);
        }
        // Reached only through a break. getResourceName turns the numeric id into its
        // package:type/entry name, for example one ending in id/tv_title when tv_title is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

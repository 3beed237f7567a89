/*
 * Gives typed access to the views of the activity_trans_recycle_des layout. Either inflate
 * overload inflates that layout and hands its root to bind. bind looks up an image view, two text
 * views and an included title layout by id, then passes them to the private constructor. Because
 * only bind calls that constructor, every instance holds all four references, each set once and
 * never null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 回收说明
 *
 */
public final class ActivityTransRecycleDesBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView img01;

    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    private ActivityTransRecycleDesBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView img01, @NonNull LayoutReturnTitleBinding include,
            @NonNull TextView tv02, @NonNull TextView tv03) {
        this.rootView = rootView;
        this.img01 = img01;
        this.include = include;
        this.tv02 = tv02;
        this.tv03 = tv03;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransRecycleDesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransRecycleDesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attachToParent false still lets parent supply layout params, but the call
        // returns the inflated root rather than parent. The root is then added by hand only when
        // asked, so parent must be non-null in that case.
        View root = inflater.inflate(R.layout.activity_trans_recycle_des, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransRecycleDesBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Each step sets id before its lookup, so a break leaves id on the first view that was not
        // found. For example, if img_01 is found but include is not, id holds R.id.include and the
        // exception names that resource.
        missingId: {
            id = R.id.img_01;
            ImageView img01 = ViewBindings.findChildViewById(rootView, id);
            if (img01 == null) {
                break missingId;
            }

            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The included layout is kept as a binding, built by passing the view found under
            // R.id.include to LayoutReturnTitleBinding.bind; this runs only after that view was
            // found.
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_03;
            TextView tv03 = ViewBindings.findChildViewById(rootView, id);
            if (tv03 == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the view given to bind is not a
            // ConstraintLayout.
            return new ActivityTransRecycleDesBinding((ConstraintLayout) rootView, img01,
                    binding_include, tv02, tv03);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

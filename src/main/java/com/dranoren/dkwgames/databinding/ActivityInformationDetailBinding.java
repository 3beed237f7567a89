/*
 * Binds the activity_information_detail layout: two included layouts, each wrapped in its own
 * binding, plus a LinearLayout and an error TextView. bind resolves the ids in the order include,
 * include02, ll_information, tv_error, stops at the first one that is absent, and only then builds
 * the instance. inflate passes through the same bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityInformationDetailBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * Binding for the layout included under id include; callers reach its views through this
     * object.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;

    /**
     * Binding for the second included layout, found under id include02.
     */
    @NonNull
    public final LayoutBottomDowmloadButtonBinding include02;

    @NonNull
    public final LinearLayout llInformation;

    @NonNull
    public final TextView tvError;

    private ActivityInformationDetailBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutReturnTitleBinding include,
            @NonNull LayoutBottomDowmloadButtonBinding include02,
            @NonNull LinearLayout llInformation, @NonNull TextView tvError) {
        this.rootView = rootView;
        this.include = include;
        this.include02 = include02;
        this.llInformation = llInformation;
        this.tvError = tvError;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityInformationDetailBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_information_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityInformationDetailBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested bind runs as soon as the include is found, before include02 and the
            // remaining ids are looked up.
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.include02;
            View include02 = ViewBindings.findChildViewById(rootView, id);
            if (include02 == null) {
                break missingId;
            }
            // Like the first include, this subtree is wrapped in its own binding instead of being
            // stored as a plain View.
            LayoutBottomDowmloadButtonBinding binding_include02 = LayoutBottomDowmloadButtonBinding.bind(include02);

            id = R.id.ll_information;
            LinearLayout llInformation = ViewBindings.findChildViewById(rootView, id);
            if (llInformation == null) {
                break missingId;
            }

            id = R.id.tv_error;
            TextView tvError = ViewBindings.findChildViewById(rootView, id);
            if (tvError == null) {
                break missingId;
            }

            // Reached only when all four lookups succeeded. The cast requires the layout's root to
            // be a ConstraintLayout.
            return new ActivityInformationDetailBinding((ConstraintLayout) rootView, binding_include,
                    binding_include02, llInformation, tvError);
        }
        // id holds whichever lookup failed. For example, if only tv_error is absent, it equals
        // R.id.tv_error, and that resource name goes into the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the fragment_main_living layout in an object that holds typed references to its
 * ConstraintLayout root and five views beneath it, among them include_title, which is typed as a
 * plain ConstraintLayout. Both inflate overloads end in bind. bind looks each id up from the root
 * in a fixed order and throws naming the first one it cannot find, so a returned binding has no
 * null fields.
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

public final class FragmentMainLivingBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgReturn;

    /**
     * The included layout is held as a plain ConstraintLayout rather than a nested binding, so its
     * children are not reached through this field.
     */
    @NonNull
    public final ConstraintLayout includeTitle;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final View vDivider;

    @NonNull
    public final View viewStatusBar;

    private FragmentMainLivingBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView imgReturn,
            @NonNull ConstraintLayout includeTitle, @NonNull TextView tvTitle, @NonNull View vDivider,
            @NonNull View viewStatusBar) {
        this.rootView = rootView;
        this.imgReturn = imgReturn;
        this.includeTitle = includeTitle;
        this.tvTitle = tvTitle;
        this.vDivider = vDivider;
        this.viewStatusBar = viewStatusBar;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainLivingBinding inflate(@NonNull LayoutInflater inflater) {
        // A null parent means the root's XML layout params are not applied, and the view stays
        // unattached until the caller adds getRoot() somewhere.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainLivingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflation never attaches the view; attaching happens by addView below, so the value
        // passed to bind is always the inflated root.
        View root = inflater.inflate(R.layout.fragment_main_living, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainLivingBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Every lookup starts from the root, so img_return, tv_title and v_divider are found
        // anywhere beneath it, whether or not they sit inside include_title. If img_return and
        // include_title are found but tv_title is not, id holds R.id.tv_title at the break and the
        // message names it.
        missingId: {
            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.include_title;
            ConstraintLayout includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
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

            id = R.id.view_status_bar;
            View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
            if (viewStatusBar == null) {
                break missingId;
            }

            // The cast requires the layout's root to be a ConstraintLayout; any other root type
            // throws a ClassCastException here.
            return new FragmentMainLivingBinding((ConstraintLayout) rootView, imgReturn,
                    includeTitle, tvTitle, vDivider, viewStatusBar);
        }
        // getResourceName turns the integer id into its package:type/entry name, so the exception
        // shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

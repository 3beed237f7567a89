/*
 * Wraps the fragment_blind_box_main_dep_and_resell layout, rooted in a LinearLayout, and holds
 * four child views plus a nested LayoutReturnTitleBinding for the included title section. inflate
 * creates the view tree and passes its root to bind. bind looks up each child in order, wraps the
 * included title in its own binding, and throws naming the first id it cannot find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBlindBoxMainDepAndResellBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgRecovery;

    /**
     * Holds a binding rather than a View: the included layout's root is found by id and handed to
     * LayoutReturnTitleBinding.bind, so its children are reached through this object.
     */
    @NonNull
    public final LayoutReturnTitleBinding includeTitle;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final View vDivider;

    @NonNull
    public final ViewPager vp;

    private FragmentBlindBoxMainDepAndResellBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgRecovery, @NonNull LayoutReturnTitleBinding includeTitle,
            @NonNull TabLayout tabLayout, @NonNull View vDivider, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.imgRecovery = imgRecovery;
        this.includeTitle = includeTitle;
        this.tabLayout = tabLayout;
        this.vDivider = vDivider;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlindBoxMainDepAndResellBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlindBoxMainDepAndResellBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates detached, but with the parent supplying layout params, and then attaches by
        // hand only if asked, so bind is given the layout's own root. With attachToParent true,
        // parent must not be null.
        View root = inflater.inflate(R.layout.fragment_blind_box_main_dep_and_resell, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlindBoxMainDepAndResellBinding bind(@NonNull View rootView) {
        // Any missing required child leaves the block with its id for the error message.
        int id;
        missingId: {
            id = R.id.img_recovery;
            ImageView imgRecovery = ViewBindings.findChildViewById(rootView, id);
            if (imgRecovery == null) {
                break missingId;
            }

            id = R.id.include_title;
            // Typed as plain View because only the included layout's root is needed here; its
            // typed children come from the nested binding.
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The nested binding is built as soon as the include is found, before the remaining
            // lookups. If a later child is missing, this nested binding is discarded when the
            // exception is thrown.
            LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException when rootView is the root of a
            // layout of another type.
            return new FragmentBlindBoxMainDepAndResellBinding((LinearLayout) rootView,
                    imgRecovery, binding_includeTitle, tabLayout, vDivider, vp);
        }
        // Converts the id left by the last lookup into its resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

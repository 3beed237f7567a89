/*
 * Wraps the fragment_blind_box_main_exchange layout, rooted in a LinearLayout, and exposes a
 * TabLayout, a ViewPager and a nested LayoutReturnTitleBinding for the included title. inflate
 * produces the view tree and passes its root to bind. bind resolves the three ids in order and
 * throws naming the first missing one.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBlindBoxMainExchangeBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LayoutReturnTitleBinding includeTitle;

    @NonNull
    public final TabLayout tab;

    @NonNull
    public final ViewPager vp;

    private FragmentBlindBoxMainExchangeBinding(@NonNull LinearLayout rootView,
            @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tab,
            @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.tab = tab;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentBlindBoxMainExchangeBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentBlindBoxMainExchangeBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Detached inflation, with the parent supplying layout params, followed by a manual attach
        // keeps bind's argument the layout root. attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.fragment_blind_box_main_exchange, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentBlindBoxMainExchangeBinding bind(@NonNull View rootView) {
        // Any missing required child leaves the block with its id for the error message.
        int id;
        // Every null lookup breaks to the failure path after the block, with id still holding the
        // missing view's id. Success returns from inside the block.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The included view is wrapped in its own binding right away, so includeTitle exposes
            // the title's children rather than a bare View.
            LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The LinearLayout cast throws ClassCastException if rootView comes from a layout with
            // another root type.
            return new FragmentBlindBoxMainExchangeBinding((LinearLayout) rootView, binding_includeTitle,
                    tab, vp);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

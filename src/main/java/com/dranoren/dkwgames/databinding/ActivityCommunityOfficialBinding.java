/*
 * Wraps an inflated activity_community_official layout, whose root must be a LinearLayout, and
 * exposes its title include, TabLayout and ViewPager as public fields. The inflate overloads build
 * the view tree and hand it to bind, and bind can also wrap a tree that already exists. bind looks
 * up each id in a fixed order and constructs the binding only when all three views are found;
 * otherwise it throws, naming the first missing id.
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

/**
 * Binding layer: binds views only (activity_community_official.xml)
 */
public final class ActivityCommunityOfficialBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    /**
     * Holds a nested binding for the included title layout rather than a plain View; bind builds
     * it from the view found under include_title.
     */
    @NonNull
    public final LayoutReturnTitleBinding includeTitle;
    @NonNull
    public final TabLayout tabLayout;
    @NonNull
    public final ViewPager vp;

    private ActivityCommunityOfficialBinding(@NonNull LinearLayout rootView,
                                             @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tabLayout,
                                             @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.tabLayout = tabLayout;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityOfficialBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityOfficialBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's own root rather than the parent, while a
        // non-null parent still supplies layout params. Attaching is done separately below, so
        // attachToParent true needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_community_official, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityOfficialBinding bind(@NonNull View rootView) {
        int id;
        // A failed lookup breaks out of this labeled block and skips the return, so code after the
        // block runs only when a view is missing. If tabLayout and vp are both absent, the error
        // names tabLayout because it is checked first.
        missingId:
        {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            return new ActivityCommunityOfficialBinding((LinearLayout) rootView, binding_includeTitle, tabLayout,
                    vp);
        }
        // The name has the form package:type/entry, e.g. "com.dranoren.dkwgames:id/vp" when vp is
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

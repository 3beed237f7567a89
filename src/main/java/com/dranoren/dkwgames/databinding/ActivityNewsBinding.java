/*
 * Connects the activity_news layout: an included title, a tab strip, three plain View markers and
 * a pager, all under a ConstraintLayout root. inflate builds the tree and hands its root to bind.
 * bind resolves the six IDs in a fixed order, wrapping the include in its own binding as soon as
 * it is found. It then returns an instance whose fields are never null, or throws naming the first
 * ID it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class ActivityNewsBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * A nested binding for the included title layout. Its inner views are reached through this
     * object, not through fields here.
     */
    @NonNull
    public final LayoutReturnTitleBinding includeTitle;

    @NonNull
    public final TabLayout tabNews;

    /**
     * This field and the two after it are typed as plain View. Only View methods, such as
     * setVisibility, are available on them without a cast.
     */
    @NonNull
    public final View vIsNewActivity;

    @NonNull
    public final View vIsNewOther;

    @NonNull
    public final View vIsNewSystem;

    @NonNull
    public final ViewPager vpNews;

    /**
     * Private, so every instance comes from bind after all lookups succeed. The three View
     * parameters are interchangeable to the compiler, so their order must match the call in bind
     * exactly or the markers get swapped.
     */
    private ActivityNewsBinding(@NonNull ConstraintLayout rootView,
            @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tabNews,
            @NonNull View vIsNewActivity, @NonNull View vIsNewOther, @NonNull View vIsNewSystem,
            @NonNull ViewPager vpNews) {
        this.rootView = rootView;
        this.includeTitle = includeTitle;
        this.tabNews = tabNews;
        this.vIsNewActivity = vIsNewActivity;
        this.vIsNewOther = vIsNewOther;
        this.vIsNewSystem = vIsNewSystem;
        this.vpNews = vpNews;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. Attachment happens below, so attachToParent
        // true requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_news, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewsBinding bind(@NonNull View rootView) {
        int id;
        // Each failed lookup breaks out of this block with id still holding the ID just searched.
        // That value feeds the error message after the block.
        missingId: {
            id = R.id.include_title;
            View includeTitle = ViewBindings.findChildViewById(rootView, id);
            if (includeTitle == null) {
                break missingId;
            }
            // The title binding is created before tab_news and the markers are searched.
            LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

            id = R.id.tab_news;
            TabLayout tabNews = ViewBindings.findChildViewById(rootView, id);
            if (tabNews == null) {
                break missingId;
            }

            // The three markers are checked in this order: activity, then other, then system. If
            // both v_is_new_other and vp_news are missing, the message names v_is_new_other.
            id = R.id.v_is_new_activity;
            View vIsNewActivity = ViewBindings.findChildViewById(rootView, id);
            if (vIsNewActivity == null) {
                break missingId;
            }

            id = R.id.v_is_new_other;
            View vIsNewOther = ViewBindings.findChildViewById(rootView, id);
            if (vIsNewOther == null) {
                break missingId;
            }

            id = R.id.v_is_new_system;
            View vIsNewSystem = ViewBindings.findChildViewById(rootView, id);
            if (vIsNewSystem == null) {
                break missingId;
            }

            id = R.id.vp_news;
            ViewPager vpNews = ViewBindings.findChildViewById(rootView, id);
            if (vpNews == null) {
                break missingId;
            }

            // The cast expects a ConstraintLayout root. A different root type throws
            // ClassCastException here even after all six lookups have passed.
            return new ActivityNewsBinding((ConstraintLayout) rootView, binding_includeTitle,
                    tabNews, vIsNewActivity, vIsNewOther, vIsNewSystem, vpNews);
        }
        // getResourceName returns the full package:type/entry string, so a missing tab_news yields
        // a message ending in id/tab_news.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

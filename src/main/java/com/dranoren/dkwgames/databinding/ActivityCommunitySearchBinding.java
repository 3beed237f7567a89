/*
 * Binds activity_community_search, a layout with a LinearLayout root, and exposes thirteen
 * descendant views as public fields, among them the search EditText, the record FlowLayout, a
 * result FrameLayout, a TabLayout and a ViewPager. Its inflate overloads produce the view tree and
 * forward it to bind, which can also be used on its own for an existing tree. bind resolves each
 * id in declaration order, and the private constructor runs only once all thirteen are non-null,
 * so every field of a returned binding refers to a real view. A missing id stops binding at that
 * point with an exception naming it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

/**
 * Binding layer: binds views only (activity_community_search.xml)
 */
public final class ActivityCommunitySearchBinding implements ViewBinding {
    /**
     * Typed as LinearLayout so getRoot can return the concrete class. It is the view handed to
     * bind, not one found by id.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final AppBarLayout appBarLayout;
    @NonNull
    public final CoordinatorLayout clSearchAssist;
    @NonNull
    public final ConstraintLayout clSearchRecord;
    @NonNull
    public final EditText etSearchGame;
    @NonNull
    public final FlowLayout flSearchRecord;
    @NonNull
    public final FrameLayout flSearchResult;
    @NonNull
    public final ImageView imgReturn;
    @NonNull
    public final ImageView ivGarbageCan;
    @NonNull
    public final TabLayout tab;
    @NonNull
    public final TextView tvDeleteRecord;
    @NonNull
    public final TextView tvSearch;
    @NonNull
    public final TextView tvSearchRecord;
    @NonNull
    public final ViewPager vp;

    /**
     * Private, so the only way to get an instance is through bind, after every lookup has
     * succeeded.
     */
    private ActivityCommunitySearchBinding(@NonNull LinearLayout rootView,
                                           @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clSearchAssist,
                                           @NonNull ConstraintLayout clSearchRecord, @NonNull EditText etSearchGame,
                                           @NonNull FlowLayout flSearchRecord, @NonNull FrameLayout flSearchResult,
                                           @NonNull ImageView imgReturn, @NonNull ImageView ivGarbageCan,
                                           @NonNull TabLayout tab, @NonNull TextView tvDeleteRecord,
                                           @NonNull TextView tvSearch, @NonNull TextView tvSearchRecord,
                                           @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.clSearchAssist = clSearchAssist;
        this.clSearchRecord = clSearchRecord;
        this.etSearchGame = etSearchGame;
        this.flSearchRecord = flSearchRecord;
        this.flSearchResult = flSearchResult;
        this.imgReturn = imgReturn;
        this.ivGarbageCan = ivGarbageCan;
        this.tab = tab;
        this.tvDeleteRecord = tvDeleteRecord;
        this.tvSearch = tvSearch;
        this.tvSearchRecord = tvSearchRecord;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater) {
        // Same as calling the three-argument form with no parent and false, so the result is
        // detached and its root has no parent-derived layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunitySearchBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false makes inflate return the layout's root instead of parent. The separate
        // addView then attaches it when asked, which needs parent to be non-null.
        View root = inflater.inflate(R.layout.activity_community_search, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunitySearchBinding bind(@NonNull View rootView) {
        int id;
        // Any failed check breaks to the end of this labeled block, skipping the return. The throw
        // after the block therefore runs only on failure, and id then names the view that was not
        // found.
        missingId:
        {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl_search_assist;
            CoordinatorLayout clSearchAssist = ViewBindings.findChildViewById(rootView, id);
            if (clSearchAssist == null) {
                break missingId;
            }

            id = R.id.cl_search_record;
            ConstraintLayout clSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (clSearchRecord == null) {
                break missingId;
            }

            id = R.id.et_search_game;
            EditText etSearchGame = ViewBindings.findChildViewById(rootView, id);
            if (etSearchGame == null) {
                break missingId;
            }

            id = R.id.fl_search_record;
            // FlowLayout is the app's own class. The generic lookup casts to it, so a view of
            // another class under fl_search_record would throw ClassCastException instead of the
            // missing-view exception.
            FlowLayout flSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (flSearchRecord == null) {
                break missingId;
            }

            id = R.id.fl_search_result;
            FrameLayout flSearchResult = ViewBindings.findChildViewById(rootView, id);
            if (flSearchResult == null) {
                break missingId;
            }

            id = R.id.img_return;
            ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
            if (imgReturn == null) {
                break missingId;
            }

            id = R.id.iv_garbage_can;
            ImageView ivGarbageCan = ViewBindings.findChildViewById(rootView, id);
            if (ivGarbageCan == null) {
                break missingId;
            }

            // The TabLayout is found under the id tab here, not tabLayout, so a layout that uses
            // tabLayout for this view fails at this check.
            id = R.id.tab;
            TabLayout tab = ViewBindings.findChildViewById(rootView, id);
            if (tab == null) {
                break missingId;
            }

            id = R.id.tv_delete_record;
            TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteRecord == null) {
                break missingId;
            }

            id = R.id.tv_search;
            TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
            if (tvSearch == null) {
                break missingId;
            }

            id = R.id.tv_search_record;
            TextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvSearchRecord == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast to LinearLayout happens only after all thirteen lookups. A root of another
            // class passes them and then fails here with ClassCastException.
            return new ActivityCommunitySearchBinding((LinearLayout) rootView, appBarLayout, clSearchAssist,
                    clSearchRecord, etSearchGame, flSearchRecord, flSearchResult, imgReturn, ivGarbageCan, tab,
                    tvDeleteRecord, tvSearch, tvSearchRecord, vp);
        }
        // Looked up only on failure. The message reads like "Missing required view with ID:
        // com.dranoren.dkwgames:id/et_search_game".
        String missingId = rootView.getResources().getResourceName(id);
        // Unchecked, so the exception propagates out of bind and both inflate overloads without
        // being declared.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

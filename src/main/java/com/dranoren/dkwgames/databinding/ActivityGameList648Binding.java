/*
 * Gives typed access to the nine required child views of the activity_game_list_648 layout, whose
 * root is a LinearLayout. The inflate overloads build the tree and defer to bind. bind looks up
 * each child by id in a fixed order and throws a NullPointerException naming the first missing id.
 * Otherwise it passes the root and the children to the private constructor.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.gongwen.marqueen.SimpleMarqueeView;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class ActivityGameList648Binding implements ViewBinding {
    /**
     * The layout root, returned by getRoot and otherwise kept private.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final AppBarLayout appBarLayout;

    @NonNull
    public final LinearLayout cl;

    @NonNull
    public final ImageView ivTop;

    @NonNull
    public final LinearLayout llMv;

    @NonNull
    public final SimpleMarqueeView mvAd;

    @NonNull
    public final TabLayout tabLayout;

    @NonNull
    public final TextView tvReceiveCount;

    @NonNull
    public final TextView tvSketch;

    @NonNull
    public final ViewPager vp;

    /**
     * Only bind calls this, and only after every lookup succeeded, so no field is ever null.
     */
    private ActivityGameList648Binding(@NonNull LinearLayout rootView,
            @NonNull AppBarLayout appBarLayout, @NonNull LinearLayout cl, @NonNull ImageView ivTop,
            @NonNull LinearLayout llMv, @NonNull SimpleMarqueeView mvAd,
            @NonNull TabLayout tabLayout, @NonNull TextView tvReceiveCount,
            @NonNull TextView tvSketch, @NonNull ViewPager vp) {
        this.rootView = rootView;
        this.appBarLayout = appBarLayout;
        this.cl = cl;
        this.ivTop = ivTop;
        this.llMv = llMv;
        this.mvAd = mvAd;
        this.tabLayout = tabLayout;
        this.tvReceiveCount = tvReceiveCount;
        this.tvSketch = tvSketch;
        this.vp = vp;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        // Returns LinearLayout rather than View, which keeps the root's concrete type for callers.
        return rootView;
    }

    @NonNull
    public static ActivityGameList648Binding inflate(@NonNull LayoutInflater inflater) {
        // Delegates with a null parent and no attach, leaving the root detached and without parent
        // layout parameters.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameList648Binding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with false and attaching by hand below lets the parent supply layout
        // parameters while the flag alone decides on addView.
        View root = inflater.inflate(R.layout.activity_game_list_648, parent, false);
        // parent must be non-null whenever this flag is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameList648Binding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        // Every miss leaves id on the failed lookup and jumps past the return to the throw. With
        // cl and vp both absent, the message names only cl, the earlier of the two.
        missingId: {
            id = R.id.app_bar_layout;
            AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
            if (appBarLayout == null) {
                break missingId;
            }

            id = R.id.cl;
            LinearLayout cl = ViewBindings.findChildViewById(rootView, id);
            if (cl == null) {
                break missingId;
            }

            id = R.id.iv_top;
            ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
            if (ivTop == null) {
                break missingId;
            }

            id = R.id.ll_mv;
            LinearLayout llMv = ViewBindings.findChildViewById(rootView, id);
            if (llMv == null) {
                break missingId;
            }

            id = R.id.mv_ad;
            SimpleMarqueeView mvAd = ViewBindings.findChildViewById(rootView, id);
            if (mvAd == null) {
                break missingId;
            }

            id = R.id.tabLayout;
            TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.tv_receive_count;
            TextView tvReceiveCount = ViewBindings.findChildViewById(rootView, id);
            if (tvReceiveCount == null) {
                break missingId;
            }

            id = R.id.tv_sketch;
            TextView tvSketch = ViewBindings.findChildViewById(rootView, id);
            if (tvSketch == null) {
                break missingId;
            }

            id = R.id.vp;
            ViewPager vp = ViewBindings.findChildViewById(rootView, id);
            if (vp == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException if the layout root is of another
            // type.
            return new ActivityGameList648Binding((LinearLayout) rootView, appBarLayout, cl, ivTop,
                    llMv, mvAd, tabLayout, tvReceiveCount, tvSketch, vp);
        }
        // The resource name, in package:type/entry form, lets the message identify the layout id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

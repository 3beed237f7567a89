/*
 * Holds references to the views of the item_community_top layout: a ConstraintLayout root with two
 * containers, an icon, a star image and four text views. Inflating through either inflate method
 * ends in bind, and bind may also be applied to an already inflated view. bind checks each
 * required child in declaration order and builds the binding only when all are present. Otherwise
 * it throws a NullPointerException naming the first missing id. The root is also bound as
 * itemGame, so both names refer to one view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityTopBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTop;

    @NonNull
    public final CardView cvUserIcon;

    /**
     * Same ConstraintLayout as the root. Unlike in the LinearLayout-rooted bindings, itemGame here
     * is a ConstraintLayout.
     */
    @NonNull
    public final ConstraintLayout itemGame;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final TextView tvFocus;

    @NonNull
    public final TextView tvName;

    @NonNull
    public final TextView tvNum;

    @NonNull
    public final TextView tvScore;

    /**
     * Stores the views that bind found. Because it is private, other classes cannot call it with
     * null or partial arguments.
     */
    private ItemCommunityTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTop,
            @NonNull CardView cvUserIcon, @NonNull ConstraintLayout itemGame, @NonNull ImageView ivIcon,
            @NonNull ImageView ivStar, @NonNull TextView tvFocus, @NonNull TextView tvName, @NonNull TextView tvNum,
            @NonNull TextView tvScore) {
        this.rootView = rootView;
        this.clTop = clTop;
        this.cvUserIcon = cvUserIcon;
        this.itemGame = itemGame;
        this.ivIcon = ivIcon;
        this.ivStar = ivStar;
        this.tvFocus = tvFocus;
        this.tvName = tvName;
        this.tvNum = tvNum;
        this.tvScore = tvScore;
    }

    /**
     * Narrows the ViewBinding return type to the root's actual class.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shorthand for inflating with no parent and no attaching.
     */
    @NonNull
    public static ItemCommunityTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToParent is never passed to the inflater, so the returned view is always the
        // layout root and bind can look up its children.
        View root = inflater.inflate(R.layout.item_community_top, parent, false);
        // If attachToParent is true, parent must be non-null, because addView is called on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityTopBinding bind(@NonNull View rootView) {
        // Set before each lookup, so a break leaves it on the missing view's id.
        int id;
        missingId: {
            id = R.id.cl_top;
            ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
            if (clTop == null) {
                break missingId;
            }

            id = R.id.cv_user_icon;
            CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvUserIcon == null) {
                break missingId;
            }

            // The root is taken as itemGame without a search, so only the eight looked-up ids can
            // cause the missing-view error.
            ConstraintLayout itemGame = (ConstraintLayout) rootView;

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.tv_focus;
            TextView tvFocus = ViewBindings.findChildViewById(rootView, id);
            if (tvFocus == null) {
                break missingId;
            }

            id = R.id.tv_name;
            TextView tvName = ViewBindings.findChildViewById(rootView, id);
            if (tvName == null) {
                break missingId;
            }

            id = R.id.tv_num;
            TextView tvNum = ViewBindings.findChildViewById(rootView, id);
            if (tvNum == null) {
                break missingId;
            }

            id = R.id.tv_score;
            TextView tvScore = ViewBindings.findChildViewById(rootView, id);
            if (tvScore == null) {
                break missingId;
            }

            // Reached only when all eight lookups succeed. This root cast repeats the one made for
            // itemGame.
            return new ItemCommunityTopBinding((ConstraintLayout) rootView, clTop, cvUserIcon, itemGame, ivIcon, ivStar,
                    tvFocus, tvName, tvNum, tvScore);
        }
        // For example, if tv_num is missing, id holds R.id.tv_num, getResourceName gives its
        // package-qualified name, and tv_score is never looked up.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Keeps typed references to the views of the item_community_poster layout, so they can be filled
 * in without searching the tree each time. Both inflate overloads inflate that layout and hand the
 * result to bind, which can also be called on an existing view. bind resolves the required
 * children by id one after another and constructs the binding only after every one is found.
 * Otherwise it throws with the first missing id's name. The root LinearLayout also serves as the
 * itemGame field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityPosterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSmallPic;

    @NonNull
    public final ConstraintLayout clUserArea;

    /**
     * Declared as a RelativeLayout in this layout, while the post detail binding's cv1 is a
     * CardView, so the two bindings' cv1 fields are not interchangeable.
     */
    @NonNull
    public final RelativeLayout cv1;

    @NonNull
    public final CardView cvUserIcon;

    /**
     * Refers to the same LinearLayout as rootView and is assigned in bind without a lookup.
     */
    @NonNull
    public final LinearLayout itemGame;

    @NonNull
    public final ImageView ivPortraitFrame;

    @NonNull
    public final ImageView ivPostsPicOne;

    @NonNull
    public final ImageView ivUserBadge;

    @NonNull
    public final ImageView ivUserIcon;

    @NonNull
    public final ImageView ivUserLevel;

    @NonNull
    public final RecyclerView rvSmallPic;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    /**
     * Only bind calls this, after confirming that every view exists, so all public fields are
     * non-null.
     */
    private ItemCommunityPosterBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clSmallPic,
            @NonNull ConstraintLayout clUserArea, @NonNull RelativeLayout cv1, @NonNull CardView cvUserIcon,
            @NonNull LinearLayout itemGame, @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivPostsPicOne,
            @NonNull ImageView ivUserBadge, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserLevel,
            @NonNull RecyclerView rvSmallPic, @NonNull TextView tvTitle, @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.clSmallPic = clSmallPic;
        this.clUserArea = clUserArea;
        this.cv1 = cv1;
        this.cvUserIcon = cvUserIcon;
        this.itemGame = itemGame;
        this.ivPortraitFrame = ivPortraitFrame;
        this.ivPostsPicOne = ivPostsPicOne;
        this.ivUserBadge = ivUserBadge;
        this.ivUserIcon = ivUserIcon;
        this.ivUserLevel = ivUserLevel;
        this.rvSmallPic = rvSmallPic;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Form with no parent and no attaching; the caller must attach the returned root itself.
     */
    @NonNull
    public static ItemCommunityPosterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityPosterBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is still passed so layout parameters from the XML root are applied. Attaching
        // is left to the code below so that bind always gets the inflated layout root.
        View root = inflater.inflate(R.layout.item_community_poster, parent, false);
        // parent must not be null when attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityPosterBinding bind(@NonNull View rootView) {
        // Tracks the id being looked up, so the error after the block can name it.
        int id;
        // Any failed lookup breaks out of this block to the throw. Running past the end of the
        // block cannot happen, because the block ends in a return.
        missingId: {
            id = R.id.cl_small_pic;
            ConstraintLayout clSmallPic = ViewBindings.findChildViewById(rootView, id);
            if (clSmallPic == null) {
                break missingId;
            }

            id = R.id.cl_user_area;
            ConstraintLayout clUserArea = ViewBindings.findChildViewById(rootView, id);
            if (clUserArea == null) {
                break missingId;
            }

            id = R.id.cv_1;
            // A child with id cv_1 that is not a RelativeLayout fails with ClassCastException on
            // this assignment, not with the missing-view error.
            RelativeLayout cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.cv_user_icon;
            CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvUserIcon == null) {
                break missingId;
            }

            // The root is bound directly, so itemGame never triggers the missing-view path. The
            // cast throws ClassCastException if the root is some other view type.
            LinearLayout itemGame = (LinearLayout) rootView;

            id = R.id.iv_portrait_frame;
            ImageView ivPortraitFrame = ViewBindings.findChildViewById(rootView, id);
            if (ivPortraitFrame == null) {
                break missingId;
            }

            id = R.id.iv_posts_pic_one;
            ImageView ivPostsPicOne = ViewBindings.findChildViewById(rootView, id);
            if (ivPostsPicOne == null) {
                break missingId;
            }

            id = R.id.iv_user_badge;
            ImageView ivUserBadge = ViewBindings.findChildViewById(rootView, id);
            if (ivUserBadge == null) {
                break missingId;
            }

            id = R.id.iv_user_icon;
            ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivUserIcon == null) {
                break missingId;
            }

            id = R.id.iv_user_level;
            ImageView ivUserLevel = ViewBindings.findChildViewById(rootView, id);
            if (ivUserLevel == null) {
                break missingId;
            }

            id = R.id.rv_small_pic;
            RecyclerView rvSmallPic = ViewBindings.findChildViewById(rootView, id);
            if (rvSmallPic == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only after all twelve lookups returned a view.
            return new ItemCommunityPosterBinding((LinearLayout) rootView, clSmallPic, clUserArea, cv1, cvUserIcon,
                    itemGame, ivPortraitFrame, ivPostsPicOne, ivUserBadge, ivUserIcon, ivUserLevel, rvSmallPic,
                    tvTitle, tvUserName);
        }
        // Example: if tv_title is absent, id equals R.id.tv_title here, the exception message ends
        // in that resource's full name, and tv_user_name is never checked.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

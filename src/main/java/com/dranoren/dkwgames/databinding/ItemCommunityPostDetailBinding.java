/*
 * Holds direct references to every view of the item_community_post_detail layout, so callers can
 * reach them without repeated lookups. Callers either inflate the layout through one of the two
 * inflate methods, which both end in bind, or call bind on a view that is already inflated. bind
 * looks up each required child by id in a fixed order. Only if all are found does it build an
 * instance through the private constructor, so every public field of an instance is non-null. If
 * any child is missing, bind throws instead of returning a partial binding, and the message names
 * the first missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

import xyz.doikki.videocontroller.component.PrepareView;

/**
 * Implements ViewBinding so generic code can call getRoot. All fields are final and set once in
 * the constructor, so the references never change afterwards.
 */
public final class ItemCommunityPostDetailBinding implements ViewBinding {
    /**
     * The inflated top-level view, kept private and exposed through getRoot with its concrete
     * LinearLayout type.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubscribe;

    @NonNull
    public final ConstraintLayout clSmallPic;

    @NonNull
    public final ConstraintLayout clUserArea;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final CardView cvUserIcon;

    /**
     * Same object as rootView. bind assigns it by casting the root rather than by a child lookup,
     * so anything done through itemGame affects the root itself.
     */
    @NonNull
    public final LinearLayout itemGame;

    @NonNull
    public final ImageView ivCollection;

    @NonNull
    public final ImageView ivMore;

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
    public final FrameLayout playerContainer;

    @NonNull
    public final PrepareView prepareView;

    @NonNull
    public final RecyclerView rvSmallPic;

    @NonNull
    public final TextView tvExamineState;

    @NonNull
    public final TextView tvMore;

    @NonNull
    public final TextView tvTitle;

    @NonNull
    public final TextView tvUserName;

    @NonNull
    public final View viewBottom;

    /**
     * Private, so bind is the only way to create an instance, and bind calls it only after every
     * view was found. The arguments are stored as given, without further checks.
     */
    private ItemCommunityPostDetailBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubscribe,
            @NonNull ConstraintLayout clSmallPic, @NonNull ConstraintLayout clUserArea, @NonNull CardView cv1,
            @NonNull CardView cvUserIcon, @NonNull LinearLayout itemGame, @NonNull ImageView ivCollection,
            @NonNull ImageView ivMore, @NonNull ImageView ivPortraitFrame, @NonNull ImageView ivPostsPicOne,
            @NonNull ImageView ivUserBadge, @NonNull ImageView ivUserIcon, @NonNull ImageView ivUserLevel,
            @NonNull FrameLayout playerContainer, @NonNull PrepareView prepareView, @NonNull RecyclerView rvSmallPic,
            @NonNull TextView tvExamineState, @NonNull TextView tvMore, @NonNull TextView tvTitle,
            @NonNull TextView tvUserName, @NonNull View viewBottom) {
        this.rootView = rootView;
        this.btnSubscribe = btnSubscribe;
        this.clSmallPic = clSmallPic;
        this.clUserArea = clUserArea;
        this.cv1 = cv1;
        this.cvUserIcon = cvUserIcon;
        this.itemGame = itemGame;
        this.ivCollection = ivCollection;
        this.ivMore = ivMore;
        this.ivPortraitFrame = ivPortraitFrame;
        this.ivPostsPicOne = ivPostsPicOne;
        this.ivUserBadge = ivUserBadge;
        this.ivUserIcon = ivUserIcon;
        this.ivUserLevel = ivUserLevel;
        this.playerContainer = playerContainer;
        this.prepareView = prepareView;
        this.rvSmallPic = rvSmallPic;
        this.tvExamineState = tvExamineState;
        this.tvMore = tvMore;
        this.tvTitle = tvTitle;
        this.tvUserName = tvUserName;
        this.viewBottom = viewBottom;
    }

    /**
     * Returns the root narrowed to LinearLayout, which the override allows because the interface
     * only promises a View.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates without a parent, so layout parameters from the XML root are not applied and the
     * root is not attached anywhere; the caller must add getRoot to a view tree itself.
     */
    @NonNull
    public static ItemCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemCommunityPostDetailBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // The parent is passed so the inflater can build layout parameters for the root, but
        // attaching is always false here. With true, inflate would return the parent instead of
        // the layout root, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.item_community_post_detail, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemCommunityPostDetailBinding bind(@NonNull View rootView) {
        // Holds the id currently being looked up. Every lookup assigns it first, so after a break
        // it names the view that was missing.
        int id;
        // The labeled block gives all missing-view cases one exit: any null result breaks out to
        // the throw after the block, and the block itself can only end by returning a complete
        // binding.
        missingId: {
            id = R.id.btn_subscribe;
            // findChildViewById searches the children of rootView and returns null when none has
            // this id. The result is cast to the declared type, so a view with this id but another
            // class fails with ClassCastException rather than reaching the missing-view message.
            Button btnSubscribe = ViewBindings.findChildViewById(rootView, id);
            if (btnSubscribe == null) {
                break missingId;
            }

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
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.cv_user_icon;
            CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvUserIcon == null) {
                break missingId;
            }

            // No lookup here, because the root itself is bound as itemGame, so this step can never
            // break out. If the root is not a LinearLayout, the cast throws ClassCastException.
            LinearLayout itemGame = (LinearLayout) rootView;

            id = R.id.iv_collection;
            ImageView ivCollection = ViewBindings.findChildViewById(rootView, id);
            if (ivCollection == null) {
                break missingId;
            }

            id = R.id.iv_more;
            ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
            if (ivMore == null) {
                break missingId;
            }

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

            id = R.id.player_container;
            FrameLayout playerContainer = ViewBindings.findChildViewById(rootView, id);
            if (playerContainer == null) {
                break missingId;
            }

            id = R.id.prepare_view;
            PrepareView prepareView = ViewBindings.findChildViewById(rootView, id);
            if (prepareView == null) {
                break missingId;
            }

            id = R.id.rv_small_pic;
            RecyclerView rvSmallPic = ViewBindings.findChildViewById(rootView, id);
            if (rvSmallPic == null) {
                break missingId;
            }

            id = R.id.tv_examine_state;
            TextView tvExamineState = ViewBindings.findChildViewById(rootView, id);
            if (tvExamineState == null) {
                break missingId;
            }

            id = R.id.tv_more;
            TextView tvMore = ViewBindings.findChildViewById(rootView, id);
            if (tvMore == null) {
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

            id = R.id.view_bottom;
            View viewBottom = ViewBindings.findChildViewById(rootView, id);
            if (viewBottom == null) {
                break missingId;
            }

            // Reached only when all twenty lookups succeeded. The root is cast again for the
            // private root field, so rootView and itemGame hold the same object.
            return new ItemCommunityPostDetailBinding((LinearLayout) rootView, btnSubscribe, clSmallPic, clUserArea,
                    cv1, cvUserIcon, itemGame, ivCollection, ivMore, ivPortraitFrame, ivPostsPicOne, ivUserBadge,
                    ivUserIcon, ivUserLevel, playerContainer, prepareView, rvSmallPic, tvExamineState, tvMore, tvTitle,
                    tvUserName, viewBottom);
        }
        // Turns the numeric id into its package-qualified resource name for the message. For
        // example, if btn_subscribe is found but cl_small_pic is not, id still holds
        // R.id.cl_small_pic, the message names that view, and the later views are never checked.
        String missingId = rootView.getResources().getResourceName(id);
        // Throws instead of returning null, so callers never receive a binding with missing views.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

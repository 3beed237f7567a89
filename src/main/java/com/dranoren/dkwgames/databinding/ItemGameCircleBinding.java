/*
 * Gives typed access to the item_game_circle layout, which has a ConstraintLayout root. inflate
 * builds the tree, bind finds one ImageView and five TextViews by id in a fixed order, and the
 * private constructor stores them with the root. Any missing id stops bind with a
 * NullPointerException naming that id.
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

/**
 * A view binding class for the item layout "item_game_circle"
 */
public final class ItemGameCircleBinding implements ViewBinding {
    /**
     * Returned by getRoot as the same view that bind received.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ImageView imgGameCircle;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvFollowNum;

    @NonNull
    public final TextView tvGameCircleName;

    @NonNull
    public final TextView tvPostNum;

    /**
     * Private; bind is the only caller and passes views it has already found non-null.
     */
    private ItemGameCircleBinding(@NonNull ConstraintLayout rootView,
            @NonNull ImageView imgGameCircle, @NonNull TextView tv01, @NonNull TextView tv02,
            @NonNull TextView tvFollowNum, @NonNull TextView tvGameCircleName,
            @NonNull TextView tvPostNum) {
        this.rootView = rootView;
        this.imgGameCircle = imgGameCircle;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvFollowNum = tvFollowNum;
        this.tvGameCircleName = tvGameCircleName;
        this.tvPostNum = tvPostNum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameCircleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameCircleBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; when attachToParent is true, addView does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_circle, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameCircleBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // For example, if only tv_follow_num is missing, img_game_circle, tv_01 and tv_02 pass,
        // then id holds R.id.tv_follow_num and the lookups for tv_game_circle_name and tv_post_num
        // are skipped.
        missingId: {
            id = R.id.img_game_circle;
            ImageView imgGameCircle = ViewBindings.findChildViewById(rootView, id);
            if (imgGameCircle == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_follow_num;
            TextView tvFollowNum = ViewBindings.findChildViewById(rootView, id);
            if (tvFollowNum == null) {
                break missingId;
            }

            id = R.id.tv_game_circle_name;
            TextView tvGameCircleName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameCircleName == null) {
                break missingId;
            }

            id = R.id.tv_post_num;
            TextView tvPostNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPostNum == null) {
                break missingId;
            }

            // Throws ClassCastException if the root is not a ConstraintLayout, even after every
            // child was found.
            return new ItemGameCircleBinding((ConstraintLayout) rootView, imgGameCircle, tv01, tv02,
                    tvFollowNum, tvGameCircleName, tvPostNum);
        }
        // Reached only through a break; the resource name turns the integer id into text such as
        // <package>:id/tv_follow_num for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

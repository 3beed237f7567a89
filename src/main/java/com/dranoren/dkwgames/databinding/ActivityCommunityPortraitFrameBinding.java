/*
 * Binds the views of activity_community_portrait_frame, whose root must be a LinearLayout,
 * exposing a Button, a ConstraintLayout, three ImageViews, a RecyclerView and four TextViews as
 * public fields. inflate builds the tree from the layout resource and passes it to bind, and bind
 * can also wrap a tree created elsewhere. bind searches for each of the ten ids in turn and
 * constructs the object only when every one is present, throwing on the first that is missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Binding layer: binds views only (activity_community_portrait_frame.xml)
 */
public final class ActivityCommunityPortraitFrameBinding implements ViewBinding {
    /**
     * This is the same view that was passed to bind, cast once, not a child found by searching.
     * getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnChange;
    @NonNull
    public final ConstraintLayout clContent;
    @NonNull
    public final ImageView imgName;
    @NonNull
    public final ImageView imgPortraitFrame;
    @NonNull
    public final ImageView imgState;
    @NonNull
    public final RecyclerView rv;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tv02;
    @NonNull
    public final TextView tvLimitedTime;
    @NonNull
    public final TextView tvSketch;

    /**
     * Reached only from bind after all ten views were found, which is what makes the NonNull
     * markings on the fields hold.
     */
    private ActivityCommunityPortraitFrameBinding(@NonNull LinearLayout rootView,
                                                  @NonNull Button btnChange, @NonNull ConstraintLayout clContent,
                                                  @NonNull ImageView imgName, @NonNull ImageView imgPortraitFrame,
                                                  @NonNull ImageView imgState, @NonNull RecyclerView rv,
                                                  @NonNull TextView tv01, @NonNull TextView tv02,
                                                  @NonNull TextView tvLimitedTime, @NonNull TextView tvSketch) {
        this.rootView = rootView;
        this.btnChange = btnChange;
        this.clContent = clContent;
        this.imgName = imgName;
        this.imgPortraitFrame = imgPortraitFrame;
        this.imgState = imgState;
        this.rv = rv;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvLimitedTime = tvLimitedTime;
        this.tvSketch = tvSketch;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCommunityPortraitFrameBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root gets no layout params from a parent, and the caller decides
        // where to add it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCommunityPortraitFrameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false keeps the returned view the layout's root. With true the inflater would return
        // parent instead, and bind would then search the wrong view.
        View root = inflater.inflate(R.layout.activity_community_portrait_frame, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCommunityPortraitFrameBinding bind(@NonNull View rootView) {
        int id;
        missingId:
        {
            id = R.id.btn_change;
            Button btnChange = ViewBindings.findChildViewById(rootView, id);
            if (btnChange == null) {
                break missingId;
            }

            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.img_name;
            ImageView imgName = ViewBindings.findChildViewById(rootView, id);
            if (imgName == null) {
                break missingId;
            }

            id = R.id.img_portrait_frame;
            ImageView imgPortraitFrame = ViewBindings.findChildViewById(rootView, id);
            if (imgPortraitFrame == null) {
                break missingId;
            }

            id = R.id.img_state;
            ImageView imgState = ViewBindings.findChildViewById(rootView, id);
            if (imgState == null) {
                break missingId;
            }

            id = R.id.rv;
            // Only presence is checked; bind sets no adapter or layout manager on rv, so the
            // caller must supply them.
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            // Lookups run in field order, so with tv_01 and tv_sketch both absent the exception
            // names tv_01.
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

            id = R.id.tv_limited_time;
            TextView tvLimitedTime = ViewBindings.findChildViewById(rootView, id);
            if (tvLimitedTime == null) {
                break missingId;
            }

            id = R.id.tv_sketch;
            TextView tvSketch = ViewBindings.findChildViewById(rootView, id);
            if (tvSketch == null) {
                break missingId;
            }

            // The cast runs after all ten lookups. A root of another class therefore throws
            // ClassCastException here rather than the missing-view exception.
            return new ActivityCommunityPortraitFrameBinding((LinearLayout) rootView, btnChange, clContent,
                    imgName, imgPortraitFrame, imgState, rv, tv01, tv02, tvLimitedTime, tvSketch);
        }
        // Resolved only on this failure path, from the resources of the view being bound. The
        // message reads "Missing required view with ID: " followed by that resource name.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

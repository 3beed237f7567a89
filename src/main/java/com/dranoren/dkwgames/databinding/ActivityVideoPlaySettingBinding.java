/*
 * Binds the video-playback settings screen to typed fields on a LinearLayout root: the auto-play
 * row container, its SwitchMaterial, two text views and a nested title binding. inflate builds the
 * tree detached and hands it to bind. bind looks up each child by id in field order and returns
 * the binding only when all five are present; otherwise it throws, naming the first absent id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.google.android.material.switchmaterial.SwitchMaterial;

public final class ActivityVideoPlaySettingBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    /**
     * Container of the auto-play row; the switch and the two text views are looked up separately
     * from the root, not through this container.
     */
    @NonNull
    public final ConstraintLayout clAutoPlay;

    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final SwitchMaterial switchAutoPlay;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Reachable only from bind, which guarantees each argument is non-null.
     */
    private ActivityVideoPlaySettingBinding(@NonNull LinearLayout rootView,
                                            @NonNull ConstraintLayout clAutoPlay,
                                            @NonNull LayoutReturnTitleBinding include,
                                            @NonNull SwitchMaterial switchAutoPlay, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.clAutoPlay = clAutoPlay;
        this.include = include;
        this.switchAutoPlay = switchAutoPlay;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVideoPlaySettingBinding inflate(@NonNull LayoutInflater inflater,
                                                          @Nullable ViewGroup parent, boolean attachToParent) {
        // The tree is inflated without attaching, with parent used only for layout parameters, so
        // bind receives the layout's root and attaching is left to the branch below.
        View root = inflater.inflate(R.layout.activity_video_play_setting, parent, false);
        // parent must not be null here, because addView is called on it whenever attachToParent is
        // true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVideoPlaySettingBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup overwrites id before searching, so a break carries the failing id out to the
        // error path, and the remaining lookups are never attempted.
        missingId: {
            id = R.id.cl_auto_play;
            ConstraintLayout clAutoPlay = ViewBindings.findChildViewById(rootView, id);
            if (clAutoPlay == null) {
                break missingId;
            }

            // The include is located as a plain View, and only a found view is passed to
            // LayoutReturnTitleBinding.bind to build the nested binding.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.switch_auto_play;
            SwitchMaterial switchAutoPlay = ViewBindings.findChildViewById(rootView, id);
            if (switchAutoPlay == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // The root must be a LinearLayout for this cast to succeed.
            return new ActivityVideoPlaySettingBinding((LinearLayout) rootView, clAutoPlay,
                    binding_include, switchAutoPlay, tvLeft, tvRight);
        }
        // Example: if switch_auto_play is absent, cl_auto_play and include both pass, the break
        // happens at the third check, and the message names switch_auto_play in package:id/name
        // form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the small item_slide_level layout, a card, a level label and two side views, under a
 * ConstraintLayout root. inflate builds the views and forwards the root to bind. bind fetches the
 * four children in order and constructs the binding only when all are present. Otherwise it throws
 * with the missing id's name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemSlideLevelBinding implements ViewBinding {
    /**
     * The root is a ConstraintLayout here, so getRoot returns that type.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cv;

    @NonNull
    public final TextView tvLevel;

    @NonNull
    public final View vDividerLeft;

    @NonNull
    public final View vDividerRight;

    /**
     * Private, so bind is the only way to create an instance.
     */
    private ItemSlideLevelBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cv,
            @NonNull TextView tvLevel, @NonNull View vDividerLeft, @NonNull View vDividerRight) {
        this.rootView = rootView;
        this.cv = cv;
        this.tvLevel = tvLevel;
        this.vDividerLeft = vDividerLeft;
        this.vDividerRight = vDividerRight;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSlideLevelBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent means the root's layout_ attributes are not applied.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSlideLevelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, so the layout root comes back for bind; attaching, when
        // asked, happens on the next lines.
        View root = inflater.inflate(R.layout.item_slide_level, parent, false);
        // Needs a non-null parent whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSlideLevelBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Any missing child breaks to the throw with its id still in id. For example, if cv and
        // tv_level exist but v_divider_left does not, the message names v_divider_left.
        missingId: {
            id = R.id.cv;
            CardView cv = ViewBindings.findChildViewById(rootView, id);
            if (cv == null) {
                break missingId;
            }

            id = R.id.tv_level;
            TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
            if (tvLevel == null) {
                break missingId;
            }

            id = R.id.v_divider_left;
            // Plain View type, so any view class with this id passes.
            View vDividerLeft = ViewBindings.findChildViewById(rootView, id);
            if (vDividerLeft == null) {
                break missingId;
            }

            id = R.id.v_divider_right;
            View vDividerRight = ViewBindings.findChildViewById(rootView, id);
            if (vDividerRight == null) {
                break missingId;
            }

            // Requires the layout root to be a ConstraintLayout, or a ClassCastException is
            // thrown.
            return new ItemSlideLevelBinding((ConstraintLayout) rootView, cv, tvLevel,
                    vDividerLeft, vDividerRight);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the item_game_appointment layout, whose root is a CardView. inflate builds
 * the tree and bind looks up seven required descendants in order, from cv_game_img to v_tag. bind
 * then casts the root to CardView and hands everything to the private constructor. The first
 * missing id aborts bind with a NullPointerException naming it.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * A view binding class for the item layout "item_game_appointment"
 */
public final class ItemGameAppointmentBinding implements ViewBinding {
    /**
     * Returned by getRoot; it is a different view from cvGameImg, which is one of its descendants.
     */
    @NonNull
    private final CardView rootView;

    @NonNull
    public final CardView cvGameImg;

    /**
     * Found as a descendant of the CardView root, unlike the free-648 item, where item_game is the
     * root itself.
     */
    @NonNull
    public final ConstraintLayout itemGame;

    @NonNull
    public final ImageView ivGameImg;

    @NonNull
    public final RecyclerView rvGameTag;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvOpenTime;

    /**
     * Although the name reads like a plain view, v_tag is declared ImageView, so the layout's
     * v_tag must be an ImageView or the lookup's cast fails.
     */
    @NonNull
    public final ImageView vTag;

    /**
     * Private; bind is the only caller and passes views it has already found non-null.
     */
    private ItemGameAppointmentBinding(@NonNull CardView rootView, @NonNull CardView cvGameImg,
            @NonNull ConstraintLayout itemGame, @NonNull ImageView ivGameImg,
            @NonNull RecyclerView rvGameTag, @NonNull TextView tvGameName, @NonNull TextView tvOpenTime,
            @NonNull ImageView vTag) {
        this.rootView = rootView;
        this.cvGameImg = cvGameImg;
        this.itemGame = itemGame;
        this.ivGameImg = ivGameImg;
        this.rvGameTag = rvGameTag;
        this.tvGameName = tvGameName;
        this.tvOpenTime = tvOpenTime;
        this.vTag = vTag;
    }

    @Override
    @NonNull
    public CardView getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params; attachToParent true adds the view through
        // addView and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_game_appointment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemGameAppointmentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // If cv_game_img is found but item_game is missing, the break leaves id at R.id.item_game,
        // and the later lookups are skipped.
        missingId: {
            id = R.id.cv_game_img;
            CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
            if (cvGameImg == null) {
                break missingId;
            }

            id = R.id.item_game;
            ConstraintLayout itemGame = ViewBindings.findChildViewById(rootView, id);
            if (itemGame == null) {
                break missingId;
            }

            id = R.id.iv_game_img;
            ImageView ivGameImg = ViewBindings.findChildViewById(rootView, id);
            if (ivGameImg == null) {
                break missingId;
            }

            id = R.id.rv_game_tag;
            RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
            if (rvGameTag == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_open_time;
            TextView tvOpenTime = ViewBindings.findChildViewById(rootView, id);
            if (tvOpenTime == null) {
                break missingId;
            }

            id = R.id.v_tag;
            ImageView vTag = ViewBindings.findChildViewById(rootView, id);
            if (vTag == null) {
                break missingId;
            }

            // The root cast to CardView happens only after all seven lookups succeed and throws
            // ClassCastException for any other root type.
            return new ItemGameAppointmentBinding((CardView) rootView, cvGameImg, itemGame,
                    ivGameImg, rvGameTag, tvGameName, tvOpenTime, vTag);
        }
        // Converts the id to a name such as <package>:id/tv_open_time for the exception message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

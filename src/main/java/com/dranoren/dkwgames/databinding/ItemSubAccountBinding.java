/*
 * Binds the item_sub_account layout, which has a header with a game icon card, expand icon and
 * texts above a RecyclerView. inflate turns the layout into views and passes the root to bind.
 * bind resolves the seven children by id and builds the binding only if all are found. The binding
 * only finds the RecyclerView; any adapter or layout manager must be set by the caller through
 * rvSubs.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemSubAccountBinding implements ViewBinding {
    /**
     * Outermost LinearLayout, exposed through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clHeader;

    @NonNull
    public final CardView cvGameIcon;

    @NonNull
    public final ImageView imgExpand;

    @NonNull
    public final ImageView imgSellGameIcon;

    /**
     * Nested list view found by id. Nothing in this class configures it.
     */
    @NonNull
    public final RecyclerView rvSubs;

    @NonNull
    public final TextView tvGameSubsText;

    @NonNull
    public final TextView tvSellGameName;

    /**
     * Private so that bind is the only way to build an instance, keeping every field non-null.
     */
    private ItemSubAccountBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clHeader, @NonNull CardView cvGameIcon,
            @NonNull ImageView imgExpand, @NonNull ImageView imgSellGameIcon,
            @NonNull RecyclerView rvSubs, @NonNull TextView tvGameSubsText,
            @NonNull TextView tvSellGameName) {
        this.rootView = rootView;
        this.clHeader = clHeader;
        this.cvGameIcon = cvGameIcon;
        this.imgExpand = imgExpand;
        this.imgSellGameIcon = imgSellGameIcon;
        this.rvSubs = rvSubs;
        this.tvGameSubsText = tvGameSubsText;
        this.tvSellGameName = tvSellGameName;
    }

    /**
     * Returns the root that bind was given, for the caller to display or attach.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        // Without a parent, the root's layout_ attributes have no layout params to go into.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is false here, so the returned view is the layout root that bind needs rather
        // than the parent.
        View root = inflater.inflate(R.layout.item_sub_account, parent, false);
        // When this is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSubAccountBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // A missing child breaks to the throw with its id kept in id. For example, if cl_header,
        // cv_game_icon and img_expand are found but img_sell_game_icon is not, the message names
        // img_sell_game_icon, and rv_subs is never looked up.
        missingId: {
            id = R.id.cl_header;
            ConstraintLayout clHeader = ViewBindings.findChildViewById(rootView, id);
            if (clHeader == null) {
                break missingId;
            }

            id = R.id.cv_game_icon;
            CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvGameIcon == null) {
                break missingId;
            }

            id = R.id.img_expand;
            ImageView imgExpand = ViewBindings.findChildViewById(rootView, id);
            if (imgExpand == null) {
                break missingId;
            }

            id = R.id.img_sell_game_icon;
            ImageView imgSellGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgSellGameIcon == null) {
                break missingId;
            }

            id = R.id.rv_subs;
            // The view with this id must be a RecyclerView or subclass, or the implicit cast
            // throws ClassCastException.
            RecyclerView rvSubs = ViewBindings.findChildViewById(rootView, id);
            if (rvSubs == null) {
                break missingId;
            }

            id = R.id.tv_game_subs_text;
            TextView tvGameSubsText = ViewBindings.findChildViewById(rootView, id);
            if (tvGameSubsText == null) {
                break missingId;
            }

            id = R.id.tv_sell_game_name;
            TextView tvSellGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvSellGameName == null) {
                break missingId;
            }

            // A root that is not a LinearLayout throws ClassCastException here.
            return new ItemSubAccountBinding((LinearLayout) rootView, clHeader, cvGameIcon,
                    imgExpand, imgSellGameIcon, rvSubs, tvGameSubsText, tvSellGameName);
        }
        // Converts the failed id into its package:type/entry resource name for the exception
        // message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

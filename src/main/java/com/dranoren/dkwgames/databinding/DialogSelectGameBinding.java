/*
 * Gives typed access to the six child views of the dialog_select_game layout, whose root is a
 * LinearLayout. The inflate methods inflate that layout and forward its root to bind. bind looks
 * up cl_root, cl_title, iv_close, rv_comments, tv_community and tv_my_game in that order. It
 * returns a holder only if all six are found, and otherwise throws a NullPointerException naming
 * the first missing id. getRoot hands back the LinearLayout that was bound.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Fields are final and assigned once, so a holder stays tied to one view tree for its lifetime.
 */
public final class DialogSelectGameBinding implements ViewBinding {
    /**
     * The layout root, distinct from clRoot, which is a ConstraintLayout found below it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final ConstraintLayout clTitle;

    @NonNull
    public final ImageView ivClose;

    /**
     * Only the RecyclerView is referenced; nothing here sets an adapter or items for it.
     */
    @NonNull
    public final RecyclerView rvComments;

    @NonNull
    public final TextView tvCommunity;

    @NonNull
    public final TextView tvMyGame;

    private DialogSelectGameBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull ConstraintLayout clTitle, @NonNull ImageView ivClose, @NonNull RecyclerView rvComments,
            @NonNull TextView tvCommunity, @NonNull TextView tvMyGame) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.clTitle = clTitle;
        this.ivClose = ivClose;
        this.rvComments = rvComments;
        this.tvCommunity = tvCommunity;
        this.tvMyGame = tvMyGame;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent container and no attaching, so the root's layout params are not
     * resolved against any parent.
     */
    @NonNull
    public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true, a null parent fails at addView; with false, parent only supplies
     * layout params during inflation.
     */
    @NonNull
    public static DialogSelectGameBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // attachToRoot is false so that the call returns the layout root rather than parent, which
        // is what bind expects.
        View root = inflater.inflate(R.layout.dialog_select_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogSelectGameBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first view that is missing.
        int id;
        // The assignment to id comes first in every step, so after a break, id names the lookup
        // that failed. For example, if cl_title and iv_close are both missing, only cl_title is
        // reported.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.cl_title;
            ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
            if (clTitle == null) {
                break missingId;
            }

            id = R.id.iv_close;
            ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
            if (ivClose == null) {
                break missingId;
            }

            id = R.id.rv_comments;
            RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
            if (rvComments == null) {
                break missingId;
            }

            id = R.id.tv_community;
            TextView tvCommunity = ViewBindings.findChildViewById(rootView, id);
            if (tvCommunity == null) {
                break missingId;
            }

            id = R.id.tv_my_game;
            TextView tvMyGame = ViewBindings.findChildViewById(rootView, id);
            if (tvMyGame == null) {
                break missingId;
            }

            // Reached only if every lookup found its view. The cast fails with a
            // ClassCastException if the layout's root is not a LinearLayout.
            return new DialogSelectGameBinding((LinearLayout) rootView, clRoot, clTitle, ivClose, rvComments,
                    tvCommunity, tvMyGame);
        }
        // Builds the message from the full resource name of the missing id, for example one ending
        // in :id/tv_my_game.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Gives typed access to the item_free_648_game layout, whose ConstraintLayout root holds a button,
 * images, texts, a tag RecyclerView and a VideoView from xyz.doikki.videoplayer. inflate builds
 * the tree, and bind collects thirteen descendants by id plus the root itself; the private
 * constructor stores them as final fields. itemGame is not looked up: bind casts the root and
 * stores it, so itemGame and getRoot refer to the same object. A missing child stops bind at the
 * first absent id with a NullPointerException naming it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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

import xyz.doikki.videoplayer.player.VideoView;

/**
 * A view binding class for the item layout "item_free_648_game"
 */
public final class ItemFree648GameBinding implements ViewBinding {
    /**
     * The same instance as itemGame, so either field can be used to reach the root layout.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnDownloadGame;

    @NonNull
    public final ConstraintLayout clGameInfo;

    @NonNull
    public final CardView cv1;

    @NonNull
    public final CardView cvRecomGameImg;

    @NonNull
    public final ImageView imgGameDetailBg;

    /**
     * Shares its object with rootView, so changes made through either reference affect the one
     * root layout.
     */
    @NonNull
    public final ConstraintLayout itemGame;

    @NonNull
    public final ImageView ivGameDiscount;

    @NonNull
    public final ImageView ivRecomGameImg;

    @NonNull
    public final RecyclerView rvGameTag;

    @NonNull
    public final TextView tvNull;

    @NonNull
    public final TextView tvRecomGameContent;

    @NonNull
    public final TextView tvRecomGameName;

    @NonNull
    public final View vDivider;

    /**
     * This is the video player library's VideoView, not android.widget.VideoView, so the layout
     * must declare that class for the lookup's cast to succeed.
     */
    @NonNull
    public final VideoView videoGame;

    /**
     * Private; bind is the only caller and passes the root twice, once as rootView and once as
     * itemGame.
     */
    private ItemFree648GameBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clGameInfo,
            @NonNull CardView cv1, @NonNull CardView cvRecomGameImg,
            @NonNull ImageView imgGameDetailBg, @NonNull ConstraintLayout itemGame,
            @NonNull ImageView ivGameDiscount, @NonNull ImageView ivRecomGameImg,
            @NonNull RecyclerView rvGameTag, @NonNull TextView tvNull,
            @NonNull TextView tvRecomGameContent, @NonNull TextView tvRecomGameName,
            @NonNull View vDivider, @NonNull VideoView videoGame) {
        this.rootView = rootView;
        this.btnDownloadGame = btnDownloadGame;
        this.clGameInfo = clGameInfo;
        this.cv1 = cv1;
        this.cvRecomGameImg = cvRecomGameImg;
        this.imgGameDetailBg = imgGameDetailBg;
        this.itemGame = itemGame;
        this.ivGameDiscount = ivGameDiscount;
        this.ivRecomGameImg = ivRecomGameImg;
        this.rvGameTag = rvGameTag;
        this.tvNull = tvNull;
        this.tvRecomGameContent = tvRecomGameContent;
        this.tvRecomGameName = tvRecomGameName;
        this.vDivider = vDivider;
        this.videoGame = videoGame;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFree648GameBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no container layout params and stays detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFree648GameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false even when attachToParent is true; the addView call below does the
        // attaching and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_free_648_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFree648GameBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Lookups run from btn_download_game to video_game. A missing view breaks out with id
        // naming it, and later ids are not examined.
        missingId: {
            id = R.id.btn_download_game;
            Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadGame == null) {
                break missingId;
            }

            id = R.id.cl_game_info;
            ConstraintLayout clGameInfo = ViewBindings.findChildViewById(rootView, id);
            if (clGameInfo == null) {
                break missingId;
            }

            id = R.id.cv_1;
            CardView cv1 = ViewBindings.findChildViewById(rootView, id);
            if (cv1 == null) {
                break missingId;
            }

            id = R.id.cv_recom_game_img;
            CardView cvRecomGameImg = ViewBindings.findChildViewById(rootView, id);
            if (cvRecomGameImg == null) {
                break missingId;
            }

            id = R.id.img_game_detail_bg;
            ImageView imgGameDetailBg = ViewBindings.findChildViewById(rootView, id);
            if (imgGameDetailBg == null) {
                break missingId;
            }

            // The root view itself is the item_game layout.
            ConstraintLayout itemGame = (ConstraintLayout) rootView;

            // By this point the root has already been cast for itemGame, so a root that is not a
            // ConstraintLayout fails with ClassCastException before iv_game_discount is checked.
            id = R.id.iv_game_discount;
            ImageView ivGameDiscount = ViewBindings.findChildViewById(rootView, id);
            if (ivGameDiscount == null) {
                break missingId;
            }

            id = R.id.iv_recom_game_img;
            ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
            if (ivRecomGameImg == null) {
                break missingId;
            }

            id = R.id.rv_game_tag;
            // The result must be a RecyclerView; a rv_game_tag of another class throws
            // ClassCastException at this assignment.
            RecyclerView rvGameTag = ViewBindings.findChildViewById(rootView, id);
            if (rvGameTag == null) {
                break missingId;
            }

            id = R.id.tv_null;
            TextView tvNull = ViewBindings.findChildViewById(rootView, id);
            if (tvNull == null) {
                break missingId;
            }

            id = R.id.tv_recom_game_content;
            TextView tvRecomGameContent = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomGameContent == null) {
                break missingId;
            }

            id = R.id.tv_recom_game_name;
            TextView tvRecomGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvRecomGameName == null) {
                break missingId;
            }

            id = R.id.v_divider;
            View vDivider = ViewBindings.findChildViewById(rootView, id);
            if (vDivider == null) {
                break missingId;
            }

            id = R.id.video_game;
            // A video_game view of another class throws ClassCastException here instead of
            // reaching the missing-id report.
            VideoView videoGame = ViewBindings.findChildViewById(rootView, id);
            if (videoGame == null) {
                break missingId;
            }

            // The root is cast a second time for the rootView field; it is the same instance
            // already stored as itemGame.
            return new ItemFree648GameBinding((ConstraintLayout) rootView, btnDownloadGame,
                    clGameInfo, cv1, cvRecomGameImg, imgGameDetailBg, itemGame, ivGameDiscount,
                    ivRecomGameImg, rvGameTag, tvNull, tvRecomGameContent, tvRecomGameName, vDivider,
                    videoGame);
        }
        // For example, a missing v_divider gives "Missing required view with ID:
        // <package>:id/v_divider".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

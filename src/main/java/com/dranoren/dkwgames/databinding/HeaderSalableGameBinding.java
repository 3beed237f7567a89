/*
 * Gives typed access to the header_salable_game layout: its root plus 23 children found by ID,
 * most of them in three matching sets (First/Second/Third, or 1/2/3) of download button, game icon
 * card, crown, frame, top image, name text and v view, plus a table image and a bottom view.
 * inflate builds the view tree and passes its root to bind. bind checks every ID in a fixed order
 * and constructs the binding only when all are present; otherwise it throws a NullPointerException
 * naming the first missing ID.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Holds no state beyond the view references captured at bind time; the class is final with a
 * private constructor, so every instance comes from bind with all fields non-null.
 */
public final class HeaderSalableGameBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * The download buttons are typed as Button, and bind's generic lookup is cast to that class at
     * the assignment, so a view with this ID of an unrelated class throws ClassCastException
     * there.
     */
    @NonNull
    public final Button btnDownloadFirst;

    @NonNull
    public final Button btnDownloadSecond;

    @NonNull
    public final Button btnDownloadThird;

    @NonNull
    public final CardView cvGameIconFirst;

    @NonNull
    public final CardView cvGameIconSecond;

    @NonNull
    public final CardView cvGameIconThird;

    /**
     * Filled with the root view itself rather than by a child lookup, so it is the same object
     * getRoot returns.
     */
    @NonNull
    public final ConstraintLayout itemGame;

    @NonNull
    public final ImageView ivCrownFirst;

    @NonNull
    public final ImageView ivCrownSecond;

    @NonNull
    public final ImageView ivCrownThird;

    @NonNull
    public final ImageView ivFrameFirst;

    @NonNull
    public final ImageView ivFrameSecond;

    @NonNull
    public final ImageView ivFrameThird;

    @NonNull
    public final ImageView ivTable;

    @NonNull
    public final ImageView ivTop1;

    @NonNull
    public final ImageView ivTop2;

    @NonNull
    public final ImageView ivTop3;

    @NonNull
    public final TextView tvNameFirst;

    @NonNull
    public final TextView tvNameSecond;

    @NonNull
    public final TextView tvNameThird;

    @NonNull
    public final View vBottom;

    @NonNull
    public final View vFirst;

    @NonNull
    public final View vSecond;

    @NonNull
    public final View vThird;

    /**
     * Called only from bind. Parameters of equal type sit side by side (three Buttons, three
     * CardViews, a run of ten ImageViews), so the argument order in bind must mirror this list
     * exactly or views would land in the wrong fields without a compile error.
     */
    private HeaderSalableGameBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnDownloadFirst, @NonNull Button btnDownloadSecond,
            @NonNull Button btnDownloadThird, @NonNull CardView cvGameIconFirst,
            @NonNull CardView cvGameIconSecond, @NonNull CardView cvGameIconThird,
            @NonNull ConstraintLayout itemGame, @NonNull ImageView ivCrownFirst,
            @NonNull ImageView ivCrownSecond, @NonNull ImageView ivCrownThird,
            @NonNull ImageView ivFrameFirst, @NonNull ImageView ivFrameSecond,
            @NonNull ImageView ivFrameThird, @NonNull ImageView ivTable, @NonNull ImageView ivTop1,
            @NonNull ImageView ivTop2, @NonNull ImageView ivTop3, @NonNull TextView tvNameFirst,
            @NonNull TextView tvNameSecond, @NonNull TextView tvNameThird, @NonNull View vBottom,
            @NonNull View vFirst, @NonNull View vSecond, @NonNull View vThird) {
        this.rootView = rootView;
        this.btnDownloadFirst = btnDownloadFirst;
        this.btnDownloadSecond = btnDownloadSecond;
        this.btnDownloadThird = btnDownloadThird;
        this.cvGameIconFirst = cvGameIconFirst;
        this.cvGameIconSecond = cvGameIconSecond;
        this.cvGameIconThird = cvGameIconThird;
        this.itemGame = itemGame;
        this.ivCrownFirst = ivCrownFirst;
        this.ivCrownSecond = ivCrownSecond;
        this.ivCrownThird = ivCrownThird;
        this.ivFrameFirst = ivFrameFirst;
        this.ivFrameSecond = ivFrameSecond;
        this.ivFrameThird = ivFrameThird;
        this.ivTable = ivTable;
        this.ivTop1 = ivTop1;
        this.ivTop2 = ivTop2;
        this.ivTop3 = ivTop3;
        this.tvNameFirst = tvNameFirst;
        this.tvNameSecond = tvNameSecond;
        this.tvNameThird = tvNameThird;
        this.vBottom = vBottom;
        this.vFirst = vFirst;
        this.vSecond = vSecond;
        this.vThird = vThird;
    }

    /**
     * Returns the ConstraintLayout root captured by bind, narrowing the View return type declared
     * by ViewBinding.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Shortcut with no parent: the root is inflated detached and gets no LayoutParams from a
     * parent.
     */
    @NonNull
    public static HeaderSalableGameBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * Requires a non-null parent when attachToParent is true, because parent.addView is called
     * without a check.
     */
    @NonNull
    public static HeaderSalableGameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflates with attach false so the layout's root view itself is returned, with any parent
        // only supplying LayoutParams; when asked, attaching happens through addView before bind
        // runs.
        View root = inflater.inflate(R.layout.header_salable_game, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    /**
     * Accepts any root inflated from this layout; the root must be a ConstraintLayout, because it
     * is cast for itemGame once the six button and card lookups succeed.
     */
    @NonNull
    public static HeaderSalableGameBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // A break missingId leaves this block with id still holding the failed lookup's ID. For
        // example, if iv_frame_second were missing, the ten lookups before it succeed, the
        // exception names iv_frame_second, and later IDs such as tv_name_first are never checked.
        missingId: {
            id = R.id.btn_download_first;
            Button btnDownloadFirst = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadFirst == null) {
                break missingId;
            }

            id = R.id.btn_download_second;
            Button btnDownloadSecond = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadSecond == null) {
                break missingId;
            }

            id = R.id.btn_download_third;
            Button btnDownloadThird = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadThird == null) {
                break missingId;
            }

            id = R.id.cv_game_icon_first;
            CardView cvGameIconFirst = ViewBindings.findChildViewById(rootView, id);
            if (cvGameIconFirst == null) {
                break missingId;
            }

            id = R.id.cv_game_icon_second;
            CardView cvGameIconSecond = ViewBindings.findChildViewById(rootView, id);
            if (cvGameIconSecond == null) {
                break missingId;
            }

            id = R.id.cv_game_icon_third;
            CardView cvGameIconThird = ViewBindings.findChildViewById(rootView, id);
            if (cvGameIconThird == null) {
                break missingId;
            }

            // No ID check here and id is not updated; a root that is not a ConstraintLayout fails
            // at this cast with ClassCastException.
            ConstraintLayout itemGame = (ConstraintLayout) rootView;

            id = R.id.iv_crown_first;
            ImageView ivCrownFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivCrownFirst == null) {
                break missingId;
            }

            id = R.id.iv_crown_second;
            ImageView ivCrownSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivCrownSecond == null) {
                break missingId;
            }

            id = R.id.iv_crown_third;
            ImageView ivCrownThird = ViewBindings.findChildViewById(rootView, id);
            if (ivCrownThird == null) {
                break missingId;
            }

            id = R.id.iv_frame_first;
            ImageView ivFrameFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivFrameFirst == null) {
                break missingId;
            }

            id = R.id.iv_frame_second;
            ImageView ivFrameSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivFrameSecond == null) {
                break missingId;
            }

            id = R.id.iv_frame_third;
            ImageView ivFrameThird = ViewBindings.findChildViewById(rootView, id);
            if (ivFrameThird == null) {
                break missingId;
            }

            id = R.id.iv_table;
            ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
            if (ivTable == null) {
                break missingId;
            }

            id = R.id.iv_top1;
            ImageView ivTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop1 == null) {
                break missingId;
            }

            id = R.id.iv_top2;
            ImageView ivTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop2 == null) {
                break missingId;
            }

            id = R.id.iv_top3;
            ImageView ivTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTop3 == null) {
                break missingId;
            }

            id = R.id.tv_name_first;
            TextView tvNameFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvNameFirst == null) {
                break missingId;
            }

            id = R.id.tv_name_second;
            TextView tvNameSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvNameSecond == null) {
                break missingId;
            }

            id = R.id.tv_name_third;
            TextView tvNameThird = ViewBindings.findChildViewById(rootView, id);
            if (tvNameThird == null) {
                break missingId;
            }

            id = R.id.v_bottom;
            View vBottom = ViewBindings.findChildViewById(rootView, id);
            if (vBottom == null) {
                break missingId;
            }

            id = R.id.v_first;
            View vFirst = ViewBindings.findChildViewById(rootView, id);
            if (vFirst == null) {
                break missingId;
            }

            id = R.id.v_second;
            View vSecond = ViewBindings.findChildViewById(rootView, id);
            if (vSecond == null) {
                break missingId;
            }

            id = R.id.v_third;
            View vThird = ViewBindings.findChildViewById(rootView, id);
            if (vThird == null) {
                break missingId;
            }

            // Reached only after all 23 lookups succeed; the root is cast again for rootView, so
            // rootView and itemGame are the same object.
            return new HeaderSalableGameBinding((ConstraintLayout) rootView, btnDownloadFirst,
                    btnDownloadSecond, btnDownloadThird, cvGameIconFirst, cvGameIconSecond,
                    cvGameIconThird, itemGame, ivCrownFirst, ivCrownSecond, ivCrownThird,
                    ivFrameFirst, ivFrameSecond, ivFrameThird, ivTable, ivTop1, ivTop2, ivTop3,
                    tvNameFirst, tvNameSecond, tvNameThird, vBottom, vFirst, vSecond, vThird);
        }
        // getResourceName expands the integer ID into package:id/name form, so the message shows
        // which layout ID is absent.
        String missingId = rootView.getResources().getResourceName(id);
        // Thrown as an unchecked NullPointerException, so binding a layout that lacks any of these
        // IDs fails at inflate or bind time instead of returning a partial binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

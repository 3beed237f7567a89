/*
 * Binds the item_mission_center layout, which holds a card with icon, titles, tips, experience, a
 * count and a button, plus a category header and a no-data group with its picture and hint.
 * inflate builds the tree and bind finds each of the fourteen child views by ID in a fixed order,
 * casting the LinearLayout root for both rootView and llItem. The private constructor stores them
 * all as non-null fields. The first child that cannot be found aborts binding with a
 * NullPointerException naming it, so no partly filled binding is ever returned.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMissionCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnGet;

    @NonNull
    public final CardView cvContent;

    @NonNull
    public final ImageView imgNodataPic;

    @NonNull
    public final ImageView ivIcon;

    @NonNull
    public final ImageView ivQuestion;

    @NonNull
    public final LinearLayout llCategoryTitle;

    /**
     * This is the same object as the root, not a separate child, because bind casts rootView for
     * it.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final TextView tvCategoryTitle;

    @NonNull
    public final TextView tvExperience;

    @NonNull
    public final TextView tvMaxGetNum;

    @NonNull
    public final TextView tvNodataHint;

    @NonNull
    public final TextView tvSubTitle;

    @NonNull
    public final TextView tvTips;

    @NonNull
    public final TextView tvTitle;

    private ItemMissionCenterBinding(@NonNull LinearLayout rootView, @NonNull Button btnGet,
            @NonNull CardView cvContent, @NonNull ImageView imgNodataPic, @NonNull ImageView ivIcon,
            @NonNull ImageView ivQuestion, @NonNull LinearLayout llCategoryTitle,
            @NonNull LinearLayout llItem, @NonNull LinearLayout llNull,
            @NonNull TextView tvCategoryTitle, @NonNull TextView tvExperience,
            @NonNull TextView tvMaxGetNum, @NonNull TextView tvNodataHint,
            @NonNull TextView tvSubTitle, @NonNull TextView tvTips, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnGet = btnGet;
        this.cvContent = cvContent;
        this.imgNodataPic = imgNodataPic;
        this.ivIcon = ivIcon;
        this.ivQuestion = ivQuestion;
        this.llCategoryTitle = llCategoryTitle;
        this.llItem = llItem;
        this.llNull = llNull;
        this.tvCategoryTitle = tvCategoryTitle;
        this.tvExperience = tvExperience;
        this.tvMaxGetNum = tvMaxGetNum;
        this.tvNodataHint = tvNodataHint;
        this.tvSubTitle = tvSubTitle;
        this.tvTips = tvTips;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMissionCenterBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMissionCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed only so the inflater can build layout params. Actual attachment
        // happens below and needs a non-null parent.
        View root = inflater.inflate(R.layout.item_mission_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMissionCenterBinding bind(@NonNull View rootView) {
        int id;
        // id is reassigned before every lookup, so when a break exits the block it still names the
        // failing view. Checks stop at the first miss. For example, if iv_icon is absent, btn_get,
        // cv_content and img_nodata_pic have already passed, and iv_question and later IDs are
        // never checked.
        missingId: {
            id = R.id.btn_get;
            Button btnGet = ViewBindings.findChildViewById(rootView, id);
            if (btnGet == null) {
                break missingId;
            }

            id = R.id.cv_content;
            CardView cvContent = ViewBindings.findChildViewById(rootView, id);
            if (cvContent == null) {
                break missingId;
            }

            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            id = R.id.iv_icon;
            ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
            if (ivIcon == null) {
                break missingId;
            }

            id = R.id.iv_question;
            ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
            if (ivQuestion == null) {
                break missingId;
            }

            id = R.id.ll_category_title;
            LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (llCategoryTitle == null) {
                break missingId;
            }

            // The root is cast here rather than searched for, since findChildViewById looks only
            // below it. This sits between the ll_category_title and ll_null lookups, matching the
            // alphabetical field order.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_null;
            LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.tv_category_title;
            TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvCategoryTitle == null) {
                break missingId;
            }

            id = R.id.tv_experience;
            TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
            if (tvExperience == null) {
                break missingId;
            }

            id = R.id.tv_max_get_num;
            TextView tvMaxGetNum = ViewBindings.findChildViewById(rootView, id);
            if (tvMaxGetNum == null) {
                break missingId;
            }

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            id = R.id.tv_sub_title;
            TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvSubTitle == null) {
                break missingId;
            }

            id = R.id.tv_tips;
            TextView tvTips = ViewBindings.findChildViewById(rootView, id);
            if (tvTips == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Arguments must follow the constructor's parameter order exactly. Several share the
            // TextView or ImageView type, so swapping two would still compile but bind the wrong
            // views.
            return new ItemMissionCenterBinding((LinearLayout) rootView, btnGet, cvContent,
                    imgNodataPic, ivIcon, ivQuestion, llCategoryTitle, llItem, llNull,
                    tvCategoryTitle, tvExperience, tvMaxGetNum, tvNodataHint, tvSubTitle, tvTips,
                    tvTitle);
        }
        // Reached only by break. The numeric ID is turned into its package:id/name form so the
        // message shows which of the fourteen children the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

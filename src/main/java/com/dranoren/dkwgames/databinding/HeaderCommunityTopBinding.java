/*
 * Wraps an inflated header_community_top layout so callers reach its root and 38 child views
 * through typed final fields instead of repeated findViewById calls. Callers enter through
 * inflate, which inflates the layout and can attach it to a parent, or through bind when they
 * already hold the root view. Both paths end in bind, which looks up every required child by ID in
 * a fixed order and passes them all to the private constructor. The first absent ID stops binding
 * with a NullPointerException naming that ID, so a binding that is returned has every field
 * filled.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Instances only hold view references: every public field is final and assigned once in the
 * constructor, so a binding keeps pointing at the same views for as long as the inflated hierarchy
 * is in use. The class is final and its constructor private, so bind is the only way to create
 * one.
 */
public final class HeaderCommunityTopBinding implements ViewBinding {
    /**
     * Kept private and exposed through getRoot; it is the same object as itemGame, because bind
     * casts the root view for both.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final ConstraintLayout clTopOther;

    /**
     * The First, Second and Third fields come as matching triplets (game icon card, crown,
     * portrait, focus text, name, score and v view); the binding keeps no index over them, so code
     * that fills them by position must pick each field by name.
     */
    @NonNull
    public final CardView cvGameIconFirst;

    @NonNull
    public final CardView cvGameIconSecond;

    @NonNull
    public final CardView cvGameIconThird;

    @NonNull
    public final CardView cvUserIcon;

    /**
     * Not looked up by ID: bind assigns the root view itself, cast to ConstraintLayout, so
     * itemGame and getRoot() are the same instance for every binding.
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
    public final ImageView ivPortraitFirst;

    @NonNull
    public final ImageView ivPortraitSecond;

    @NonNull
    public final ImageView ivPortraitThird;

    @NonNull
    public final ImageView ivStar;

    @NonNull
    public final ImageView ivTable;

    @NonNull
    public final ImageView ivTextTitle;

    @NonNull
    public final ImageView ivTextTop1;

    @NonNull
    public final ImageView ivTextTop2;

    @NonNull
    public final ImageView ivTextTop3;

    @NonNull
    public final ImageView ivTopOther;

    @NonNull
    public final LinearLayout llWeekType;

    @NonNull
    public final TextView tvFocusFirst;

    @NonNull
    public final TextView tvFocusSecond;

    @NonNull
    public final TextView tvFocusThird;

    @NonNull
    public final TextView tvNameFirst;

    @NonNull
    public final TextView tvNameSecond;

    @NonNull
    public final TextView tvNameThird;

    @NonNull
    public final TextView tvRule;

    @NonNull
    public final TextView tvRuleDesc;

    @NonNull
    public final TextView tvScoreFirst;

    @NonNull
    public final TextView tvScoreSecond;

    @NonNull
    public final TextView tvScoreThird;

    @NonNull
    public final TextView tvTopOtherName;

    @NonNull
    public final TextView tvTopOtherScore;

    @NonNull
    public final TextView tvTopOtherState;

    @NonNull
    public final TextView tvWeekType;

    /**
     * vBottom, vFirst, vSecond and vThird are typed as plain View, so bind places no class
     * requirement on them; any widget with those IDs satisfies the lookup.
     */
    @NonNull
    public final View vBottom;

    @NonNull
    public final View vFirst;

    @NonNull
    public final View vSecond;

    @NonNull
    public final View vThird;

    private HeaderCommunityTopBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clTopOther,
            @NonNull CardView cvGameIconFirst, @NonNull CardView cvGameIconSecond,
            @NonNull CardView cvGameIconThird, @NonNull CardView cvUserIcon,
            @NonNull ConstraintLayout itemGame, @NonNull ImageView ivCrownFirst,
            @NonNull ImageView ivCrownSecond, @NonNull ImageView ivCrownThird,
            @NonNull ImageView ivPortraitFirst, @NonNull ImageView ivPortraitSecond,
            @NonNull ImageView ivPortraitThird, @NonNull ImageView ivStar,
            @NonNull ImageView ivTable, @NonNull ImageView ivTextTitle,
            @NonNull ImageView ivTextTop1, @NonNull ImageView ivTextTop2,
            @NonNull ImageView ivTextTop3, @NonNull ImageView ivTopOther,
            @NonNull LinearLayout llWeekType, @NonNull TextView tvFocusFirst,
            @NonNull TextView tvFocusSecond, @NonNull TextView tvFocusThird,
            @NonNull TextView tvNameFirst, @NonNull TextView tvNameSecond,
            @NonNull TextView tvNameThird, @NonNull TextView tvRule,
            @NonNull TextView tvRuleDesc, @NonNull TextView tvScoreFirst,
            @NonNull TextView tvScoreSecond, @NonNull TextView tvScoreThird,
            @NonNull TextView tvTopOtherName, @NonNull TextView tvTopOtherScore,
            @NonNull TextView tvTopOtherState, @NonNull TextView tvWeekType,
            @NonNull View vBottom, @NonNull View vFirst, @NonNull View vSecond, @NonNull View vThird) {
        this.rootView = rootView;
        this.clTopOther = clTopOther;
        this.cvGameIconFirst = cvGameIconFirst;
        this.cvGameIconSecond = cvGameIconSecond;
        this.cvGameIconThird = cvGameIconThird;
        this.cvUserIcon = cvUserIcon;
        this.itemGame = itemGame;
        this.ivCrownFirst = ivCrownFirst;
        this.ivCrownSecond = ivCrownSecond;
        this.ivCrownThird = ivCrownThird;
        this.ivPortraitFirst = ivPortraitFirst;
        this.ivPortraitSecond = ivPortraitSecond;
        this.ivPortraitThird = ivPortraitThird;
        this.ivStar = ivStar;
        this.ivTable = ivTable;
        this.ivTextTitle = ivTextTitle;
        this.ivTextTop1 = ivTextTop1;
        this.ivTextTop2 = ivTextTop2;
        this.ivTextTop3 = ivTextTop3;
        this.ivTopOther = ivTopOther;
        this.llWeekType = llWeekType;
        this.tvFocusFirst = tvFocusFirst;
        this.tvFocusSecond = tvFocusSecond;
        this.tvFocusThird = tvFocusThird;
        this.tvNameFirst = tvNameFirst;
        this.tvNameSecond = tvNameSecond;
        this.tvNameThird = tvNameThird;
        this.tvRule = tvRule;
        this.tvRuleDesc = tvRuleDesc;
        this.tvScoreFirst = tvScoreFirst;
        this.tvScoreSecond = tvScoreSecond;
        this.tvScoreThird = tvScoreThird;
        this.tvTopOtherName = tvTopOtherName;
        this.tvTopOtherScore = tvTopOtherScore;
        this.tvTopOtherState = tvTopOtherState;
        this.tvWeekType = tvWeekType;
        this.vBottom = vBottom;
        this.vFirst = vFirst;
        this.vSecond = vSecond;
        this.vThird = vThird;
    }

    /**
     * Returns the root view stored at construction, with the return type narrowed from View to
     * ConstraintLayout; it is the view to add to a parent or show on screen.
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    /**
     * Passes a null parent and no attach, so the root is inflated standalone and layout_
     * attributes on its XML root have no parent to build LayoutParams from until the view is added
     * somewhere.
     */
    @NonNull
    public static HeaderCommunityTopBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    /**
     * With attachToParent true the parent must be non-null, because the method calls
     * parent.addView on it directly.
     */
    @NonNull
    public static HeaderCommunityTopBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Always inflates with attach false so the inflater returns the layout's own root rather
        // than the parent; a given parent still supplies LayoutParams for the root, and the
        // explicit addView below does the attaching.
        View root = inflater.inflate(R.layout.header_community_top, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after any attach, so a missing child ID throws while the root is already added
        // to the parent.
        return bind(root);
    }

    /**
     * Validates and collects the children of an existing root, whether it came from inflate or
     * from a view already in a hierarchy. The root must be a ConstraintLayout: a root of another
     * class fails with ClassCastException at the itemGame step, unless an earlier lookup has
     * already failed.
     */
    @NonNull
    public static HeaderCommunityTopBinding bind(@NonNull View rootView) {
        // Each lookup records its ID first so a missing view can be named in the exception.
        int id;
        // The labeled block acts as a jump: each break missingId skips the return and falls
        // through to the code that names the failing ID, so id always holds the ID of the last
        // lookup tried. The label and the String missingId declared after the block share a name
        // without clashing, because Java keeps labels in their own namespace.
        missingId: {
            // Lookups run in a fixed order and only the first missing ID is reported. For example,
            // if tv_rule and v_third were both absent, the 25 lookups before tv_rule succeed, the
            // break leaves id as R.id.tv_rule, and v_third is never checked.
            id = R.id.cl_top_other;
            ConstraintLayout clTopOther = ViewBindings.findChildViewById(rootView, id);
            if (clTopOther == null) {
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

            id = R.id.cv_user_icon;
            CardView cvUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvUserIcon == null) {
                break missingId;
            }

            // No lookup here and id is left unchanged, so if the root is not a ConstraintLayout
            // the failure is a ClassCastException rather than the NullPointerException used for
            // missing IDs.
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

            id = R.id.iv_portrait_first;
            ImageView ivPortraitFirst = ViewBindings.findChildViewById(rootView, id);
            if (ivPortraitFirst == null) {
                break missingId;
            }

            id = R.id.iv_portrait_second;
            ImageView ivPortraitSecond = ViewBindings.findChildViewById(rootView, id);
            if (ivPortraitSecond == null) {
                break missingId;
            }

            id = R.id.iv_portrait_third;
            ImageView ivPortraitThird = ViewBindings.findChildViewById(rootView, id);
            if (ivPortraitThird == null) {
                break missingId;
            }

            id = R.id.iv_star;
            ImageView ivStar = ViewBindings.findChildViewById(rootView, id);
            if (ivStar == null) {
                break missingId;
            }

            id = R.id.iv_table;
            ImageView ivTable = ViewBindings.findChildViewById(rootView, id);
            if (ivTable == null) {
                break missingId;
            }

            id = R.id.iv_text_title;
            ImageView ivTextTitle = ViewBindings.findChildViewById(rootView, id);
            if (ivTextTitle == null) {
                break missingId;
            }

            id = R.id.iv_text_top1;
            ImageView ivTextTop1 = ViewBindings.findChildViewById(rootView, id);
            if (ivTextTop1 == null) {
                break missingId;
            }

            id = R.id.iv_text_top2;
            ImageView ivTextTop2 = ViewBindings.findChildViewById(rootView, id);
            if (ivTextTop2 == null) {
                break missingId;
            }

            id = R.id.iv_text_top3;
            ImageView ivTextTop3 = ViewBindings.findChildViewById(rootView, id);
            if (ivTextTop3 == null) {
                break missingId;
            }

            id = R.id.iv_top_other;
            ImageView ivTopOther = ViewBindings.findChildViewById(rootView, id);
            if (ivTopOther == null) {
                break missingId;
            }

            id = R.id.ll_week_type;
            LinearLayout llWeekType = ViewBindings.findChildViewById(rootView, id);
            if (llWeekType == null) {
                break missingId;
            }

            id = R.id.tv_focus_first;
            TextView tvFocusFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusFirst == null) {
                break missingId;
            }

            id = R.id.tv_focus_second;
            TextView tvFocusSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusSecond == null) {
                break missingId;
            }

            id = R.id.tv_focus_third;
            TextView tvFocusThird = ViewBindings.findChildViewById(rootView, id);
            if (tvFocusThird == null) {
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

            id = R.id.tv_rule;
            TextView tvRule = ViewBindings.findChildViewById(rootView, id);
            if (tvRule == null) {
                break missingId;
            }

            id = R.id.tv_rule_desc;
            TextView tvRuleDesc = ViewBindings.findChildViewById(rootView, id);
            if (tvRuleDesc == null) {
                break missingId;
            }

            id = R.id.tv_score_first;
            TextView tvScoreFirst = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreFirst == null) {
                break missingId;
            }

            id = R.id.tv_score_second;
            TextView tvScoreSecond = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreSecond == null) {
                break missingId;
            }

            id = R.id.tv_score_third;
            TextView tvScoreThird = ViewBindings.findChildViewById(rootView, id);
            if (tvScoreThird == null) {
                break missingId;
            }

            id = R.id.tv_top_other_name;
            TextView tvTopOtherName = ViewBindings.findChildViewById(rootView, id);
            if (tvTopOtherName == null) {
                break missingId;
            }

            id = R.id.tv_top_other_score;
            TextView tvTopOtherScore = ViewBindings.findChildViewById(rootView, id);
            if (tvTopOtherScore == null) {
                break missingId;
            }

            id = R.id.tv_top_other_state;
            TextView tvTopOtherState = ViewBindings.findChildViewById(rootView, id);
            if (tvTopOtherState == null) {
                break missingId;
            }

            id = R.id.tv_week_type;
            TextView tvWeekType = ViewBindings.findChildViewById(rootView, id);
            if (tvWeekType == null) {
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

            // Reached only when every lookup found its view; the root is cast again for the
            // private rootView field, so rootView and itemGame end up as the same object.
            return new HeaderCommunityTopBinding((ConstraintLayout) rootView, clTopOther,
                    cvGameIconFirst, cvGameIconSecond, cvGameIconThird, cvUserIcon, itemGame,
                    ivCrownFirst, ivCrownSecond, ivCrownThird, ivPortraitFirst, ivPortraitSecond,
                    ivPortraitThird, ivStar, ivTable, ivTextTitle, ivTextTop1, ivTextTop2,
                    ivTextTop3, ivTopOther, llWeekType, tvFocusFirst, tvFocusSecond, tvFocusThird,
                    tvNameFirst, tvNameSecond, tvNameThird, tvRule, tvRuleDesc, tvScoreFirst,
                    tvScoreSecond, tvScoreThird, tvTopOtherName, tvTopOtherScore, tvTopOtherState,
                    tvWeekType, vBottom, vFirst, vSecond, vThird);
        }
        // Runs only after a break; getResourceName turns the numeric ID into its full resource
        // name of the form package:id/entry, for example ending in id/tv_rule in the case above.
        String missingId = rootView.getResources().getResourceName(id);
        // NullPointerException is unchecked, so a layout lacking any required ID surfaces as a
        // crash from bind or inflate with the resource name in the message; callers never get a
        // null or partial binding to test.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

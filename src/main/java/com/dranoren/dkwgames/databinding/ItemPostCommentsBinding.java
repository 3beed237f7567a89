/*
 * Inflates the item_post_comments layout, a row of the comment list, and holds typed references to
 * thirteen views below its root: ConstraintLayout, CardView, ImageView, LinearLayout, RatingBar
 * and TextView instances. inflate creates the root and hands it to bind. bind looks the views up
 * one by one in constructor order and calls the private constructor only once all are found. The
 * first absent ID stops the lookup and is reported in a NullPointerException, so a returned
 * binding never holds a null field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 评论列表
 *
 */
public final class ItemPostCommentsBinding implements ViewBinding {
    /**
     * The inflated layout's top view and the value of getRoot. It is a separate object from
     * constraintLayout, which bind finds beneath it.
     */
    @NonNull
    private final ConstraintLayout rootView;

    /**
     * An inner ConstraintLayout under the root. findChildViewById searches only below rootView, so
     * the root itself can never be matched here even if it carried this ID.
     */
    @NonNull
    public final ConstraintLayout constraintLayout;

    @NonNull
    public final CardView cvIcon;

    @NonNull
    public final ImageView imgGiveBad;

    @NonNull
    public final ImageView imgGiveGood;

    @NonNull
    public final ImageView imgUserIcon;

    @NonNull
    public final LinearLayout llBad;

    @NonNull
    public final LinearLayout llGood;

    @NonNull
    public final RatingBar rbUserScore;

    @NonNull
    public final TextView tvBadNum;

    @NonNull
    public final TextView tvCommentDetail;

    @NonNull
    public final TextView tvCommentTime;

    @NonNull
    public final TextView tvGoodNum;

    @NonNull
    public final TextView tvUserName;

    /**
     * Private so that every instance comes from bind, which has already checked every argument for
     * null.
     */
    private ItemPostCommentsBinding(@NonNull ConstraintLayout rootView,
            @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvIcon,
            @NonNull ImageView imgGiveBad, @NonNull ImageView imgGiveGood,
            @NonNull ImageView imgUserIcon, @NonNull LinearLayout llBad,
            @NonNull LinearLayout llGood, @NonNull RatingBar rbUserScore,
            @NonNull TextView tvBadNum, @NonNull TextView tvCommentDetail,
            @NonNull TextView tvCommentTime, @NonNull TextView tvGoodNum,
            @NonNull TextView tvUserName) {
        this.rootView = rootView;
        this.constraintLayout = constraintLayout;
        this.cvIcon = cvIcon;
        this.imgGiveBad = imgGiveBad;
        this.imgGiveGood = imgGiveGood;
        this.imgUserIcon = imgUserIcon;
        this.llBad = llBad;
        this.llGood = llGood;
        this.rbUserScore = rbUserScore;
        this.tvBadNum = tvBadNum;
        this.tvCommentDetail = tvCommentDetail;
        this.tvCommentTime = tvCommentTime;
        this.tvGoodNum = tvGoodNum;
        this.tvUserName = tvUserName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater) {
        // Convenience form with no parent: the root is inflated without parent layout params and
        // is not attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostCommentsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false so that inflate returns the layout's own root.
        // Attaching is done separately below, which requires parent to be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.item_post_comments, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostCommentsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Views are checked in the order of the constructor's parameters, and id is
            // overwritten before each search, so a break always carries the ID that failed. For
            // example, if only ll_good is absent, the six earlier lookups succeed, id holds
            // R.id.ll_good, and the remaining six are skipped.
            id = R.id.constraintLayout;
            ConstraintLayout constraintLayout = ViewBindings.findChildViewById(rootView, id);
            if (constraintLayout == null) {
                break missingId;
            }

            id = R.id.cv_icon;
            CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvIcon == null) {
                break missingId;
            }

            id = R.id.img_give_bad;
            ImageView imgGiveBad = ViewBindings.findChildViewById(rootView, id);
            if (imgGiveBad == null) {
                break missingId;
            }

            id = R.id.img_give_good;
            ImageView imgGiveGood = ViewBindings.findChildViewById(rootView, id);
            if (imgGiveGood == null) {
                break missingId;
            }

            id = R.id.img_user_icon;
            ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgUserIcon == null) {
                break missingId;
            }

            id = R.id.ll_bad;
            LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
            if (llBad == null) {
                break missingId;
            }

            id = R.id.ll_good;
            LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
            if (llGood == null) {
                break missingId;
            }

            id = R.id.rb_user_score;
            // The found view is cast to RatingBar. A different widget under rb_user_score throws
            // ClassCastException instead of reaching the missing-ID path.
            RatingBar rbUserScore = ViewBindings.findChildViewById(rootView, id);
            if (rbUserScore == null) {
                break missingId;
            }

            id = R.id.tv_bad_num;
            TextView tvBadNum = ViewBindings.findChildViewById(rootView, id);
            if (tvBadNum == null) {
                break missingId;
            }

            id = R.id.tv_comment_detail;
            TextView tvCommentDetail = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentDetail == null) {
                break missingId;
            }

            id = R.id.tv_comment_time;
            TextView tvCommentTime = ViewBindings.findChildViewById(rootView, id);
            if (tvCommentTime == null) {
                break missingId;
            }

            id = R.id.tv_good_num;
            TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
            if (tvGoodNum == null) {
                break missingId;
            }

            id = R.id.tv_user_name;
            TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
            if (tvUserName == null) {
                break missingId;
            }

            // Reached only when all thirteen lookups succeeded. The cast of rootView throws
            // ClassCastException if the layout's root is not a ConstraintLayout.
            return new ItemPostCommentsBinding((ConstraintLayout) rootView, constraintLayout, cvIcon,
                    imgGiveBad, imgGiveGood, imgUserIcon, llBad, llGood, rbUserScore, tvBadNum,
                    tvCommentDetail, tvCommentTime, tvGoodNum, tvUserName);
        }
        // Builds the message from the full resource name, ending in id/tv_user_name when that view
        // is the one missing, and reports it as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

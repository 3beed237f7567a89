/*
 * Gives code typed access to the views of the R.layout.item_gdt_comments_list layout. The inflate
 * overloads build the view tree and pass its root to bind, and a caller that already holds an
 * inflated root can call bind directly; both paths end in the same checks. bind looks up each of
 * the eighteen required children by id and hands them, with the root, to the private constructor,
 * which stores them in final fields. If any child is absent, bind throws instead of returning a
 * partial object, so every field of an existing instance is non-null.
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

public final class ItemGdtCommentsListBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed through getRoot; bind fills it by casting the
   * incoming view to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView imgGiveBad;

  @NonNull
  public final ImageView imgGiveGood;

  @NonNull
  public final ImageView imgOpenComment;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView ivVipIconSmall;

  @NonNull
  public final LinearLayout llBottom;

  @NonNull
  public final LinearLayout llOpen;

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
  public final TextView tvOpenComment;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View vBottomBar1;

  /**
   * Private, so instances come only from bind, which has already null-checked every argument; the
   * constructor itself only assigns.
   */
  private ItemGdtCommentsListBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvIcon,
      @NonNull ImageView imgGiveBad, @NonNull ImageView imgGiveGood,
      @NonNull ImageView imgOpenComment, @NonNull ImageView imgReply,
      @NonNull ImageView imgUserIcon, @NonNull ImageView ivVipIconSmall,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOpen, @NonNull RatingBar rbUserScore,
      @NonNull TextView tvBadNum, @NonNull TextView tvCommentDetail,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodNum,
      @NonNull TextView tvOpenComment, @NonNull TextView tvReplyNum, @NonNull TextView tvUserName,
      @NonNull View vBottomBar1) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.imgGiveBad = imgGiveBad;
    this.imgGiveGood = imgGiveGood;
    this.imgOpenComment = imgOpenComment;
    this.imgReply = imgReply;
    this.imgUserIcon = imgUserIcon;
    this.ivVipIconSmall = ivVipIconSmall;
    this.llBottom = llBottom;
    this.llOpen = llOpen;
    this.rbUserScore = rbUserScore;
    this.tvBadNum = tvBadNum;
    this.tvCommentDetail = tvCommentDetail;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodNum = tvGoodNum;
    this.tvOpenComment = tvOpenComment;
    this.tvReplyNum = tvReplyNum;
    this.tvUserName = tvUserName;
    this.vBottomBar1 = vBottomBar1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the object that was given to bind, so adding this view to a parent shows every view
    // held in the public fields.
    return rootView;
  }

  @NonNull
  public static ItemGdtCommentsListBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the inflater has no parent type to build LayoutParams from, and the
    // root has none until something adds it to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates against parent but with attach always false, so the inflater can build LayoutParams
    // that match the parent's type without adding the view; adding is left to the next step.
    View root = inflater.inflate(R.layout.item_gdt_comments_list, parent, false);
    // When attachToParent is true, parent must be non-null despite the annotation, or addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so if a child is missing the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGdtCommentsListBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that after a break it still holds the id whose lookup
    // failed.
    int id;
    // Each step sets id and then looks the view up, breaking out on null; checks run in field
    // order and stop at the first gap. For example, if cv_icon is found but img_give_bad is not,
    // the second check breaks with id equal to R.id.img_give_bad, and the message names that
    // entry.
    missingId: {
      id = R.id.cv_icon;
      // findChildViewById searches the views below rootView and returns null when none carries
      // this id; the result is cast to the variable's type, so a view of another class under this
      // id fails with ClassCastException.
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

      id = R.id.img_open_comment;
      ImageView imgOpenComment = ViewBindings.findChildViewById(rootView, id);
      if (imgOpenComment == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon_small;
      ImageView ivVipIconSmall = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIconSmall == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.rb_user_score;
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

      id = R.id.tv_open_comment;
      TextView tvOpenComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar1;
      View vBottomBar1 = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar1 == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed; the cast assumes the layout root is a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new ItemGdtCommentsListBinding((ConstraintLayout) rootView, cvIcon, imgGiveBad,
          imgGiveGood, imgOpenComment, imgReply, imgUserIcon, ivVipIconSmall, llBottom, llOpen,
          rbUserScore, tvBadNum, tvCommentDetail, tvCommentTime, tvGoodNum, tvOpenComment, tvReplyNum,
          tvUserName, vBottomBar1);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // which layout id is absent rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown before any instance is built, so no caller ever holds a binding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

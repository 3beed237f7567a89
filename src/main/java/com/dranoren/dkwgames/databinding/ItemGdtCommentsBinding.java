/*
 * Resolves the item_gdt_comments layout into one typed reference per named view, so callers can
 * fill and wire it without repeated id lookups. Both inflate overloads pass the new tree to bind,
 * and bind also accepts a view inflated elsewhere. bind checks each id in a fixed order, stops at
 * the first that is absent and throws a NullPointerException naming it, so a binding is only built
 * when all its views are present. The LinearLayout root is itself exposed as llCommentItem; every
 * other reference is found below it.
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

public final class ItemGdtCommentsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clCommentImg;

  @NonNull
  public final ConstraintLayout clVipLevel;

  /**
   * bind requires each of cv01, cv02, cv03 and img01 to img03 to be present; none is optional,
   * whatever the caller shows.
   */
  @NonNull
  public final CardView cv01;

  @NonNull
  public final CardView cv02;

  @NonNull
  public final CardView cv03;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final CardView cvJustOne;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView imgGiveBad;

  @NonNull
  public final ImageView imgGiveGood;

  @NonNull
  public final ImageView imgJustOne;

  @NonNull
  public final ImageView imgOpenComment;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final ImageView ivVipIconSmall;

  @NonNull
  public final LinearLayout llCommentItem;

  @NonNull
  public final LinearLayout llItemTop;

  @NonNull
  public final LinearLayout llOpen;

  /**
   * Typed as RatingBar, so the view with id rb_user_score must be a RatingBar or a subclass of it.
   */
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
  public final TextView tvTabCircle;

  @NonNull
  public final TextView tvTabComment;

  @NonNull
  public final TextView tvTabGoodsStrategy;

  @NonNull
  public final TextView tvTabStrategy;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final TextView tvVipLevelSmall;

  /**
   * Private, so only bind creates instances, after it has checked each argument; the parameter
   * order matches the field order above.
   */
  private ItemGdtCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCommentImg, @NonNull ConstraintLayout clVipLevel,
      @NonNull CardView cv01, @NonNull CardView cv02, @NonNull CardView cv03,
      @NonNull CardView cvIcon, @NonNull CardView cvJustOne, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView imgGiveBad,
      @NonNull ImageView imgGiveGood, @NonNull ImageView imgJustOne,
      @NonNull ImageView imgOpenComment, @NonNull ImageView imgReply, @NonNull ImageView imgUserIcon,
      @NonNull ImageView ivVipIconSmall, @NonNull LinearLayout llCommentItem,
      @NonNull LinearLayout llItemTop, @NonNull LinearLayout llOpen,
      @NonNull RatingBar rbUserScore, @NonNull TextView tvBadNum, @NonNull TextView tvCommentDetail,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodNum,
      @NonNull TextView tvOpenComment, @NonNull TextView tvReplyNum, @NonNull TextView tvTabCircle,
      @NonNull TextView tvTabComment, @NonNull TextView tvTabGoodsStrategy,
      @NonNull TextView tvTabStrategy, @NonNull TextView tvUserName,
      @NonNull TextView tvVipLevelSmall) {
    // Each field is assigned once here and never changed, so the binding keeps pointing at the
    // views it was built with even if the tree is later detached.
    this.rootView = rootView;
    this.clCommentImg = clCommentImg;
    this.clVipLevel = clVipLevel;
    this.cv01 = cv01;
    this.cv02 = cv02;
    this.cv03 = cv03;
    this.cvIcon = cvIcon;
    this.cvJustOne = cvJustOne;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgGiveBad = imgGiveBad;
    this.imgGiveGood = imgGiveGood;
    this.imgJustOne = imgJustOne;
    this.imgOpenComment = imgOpenComment;
    this.imgReply = imgReply;
    this.imgUserIcon = imgUserIcon;
    this.ivVipIconSmall = ivVipIconSmall;
    this.llCommentItem = llCommentItem;
    this.llItemTop = llItemTop;
    this.llOpen = llOpen;
    this.rbUserScore = rbUserScore;
    this.tvBadNum = tvBadNum;
    this.tvCommentDetail = tvCommentDetail;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodNum = tvGoodNum;
    this.tvOpenComment = tvOpenComment;
    this.tvReplyNum = tvReplyNum;
    this.tvTabCircle = tvTabCircle;
    this.tvTabComment = tvTabComment;
    this.tvTabGoodsStrategy = tvTabGoodsStrategy;
    this.tvTabStrategy = tvTabStrategy;
    this.tvUserName = tvUserName;
    this.tvVipLevelSmall = tvVipLevelSmall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the LinearLayout type rather than the plain View that ViewBinding declares, so no
    // cast is needed to use it as a layout.
    return rootView;
  }

  @NonNull
  public static ItemGdtCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument form with a null parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes attachToRoot false even when attaching is wanted; the parent is given only so the
    // inflater can create layout params of its type for the root, and adding happens under the
    // check below.
    View root = inflater.inflate(R.layout.item_gdt_comments, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true, since addView is then called
      // on it.
      parent.addView(root);
    }
    // bind returns a complete binding or throws; a missing view never ends up as a null field.
    return bind(root);
  }

  @NonNull
  public static ItemGdtCommentsBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    // The labelled block lets each failed lookup jump past the constructor call to the shared
    // error path below, with no nested ifs.
    missingId: {
      id = R.id.cl_comment_img;
      // findChildViewById looks through the root's children and their subtrees, not the root
      // itself, and returns null when nothing matches; that null is what triggers the break.
      ConstraintLayout clCommentImg = ViewBindings.findChildViewById(rootView, id);
      // Breaking leaves id as cl_comment_img, which the code after the block turns into the error
      // message.
      if (clCommentImg == null) {
        break missingId;
      }

      id = R.id.cl_vip_level;
      ConstraintLayout clVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (clVipLevel == null) {
        break missingId;
      }

      id = R.id.cv_01;
      // The result is cast to CardView on assignment, so a view with id cv_01 of some other class
      // throws ClassCastException rather than reaching the null check.
      CardView cv01 = ViewBindings.findChildViewById(rootView, id);
      if (cv01 == null) {
        break missingId;
      }

      id = R.id.cv_02;
      CardView cv02 = ViewBindings.findChildViewById(rootView, id);
      if (cv02 == null) {
        break missingId;
      }

      id = R.id.cv_03;
      CardView cv03 = ViewBindings.findChildViewById(rootView, id);
      if (cv03 == null) {
        break missingId;
      }

      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.cv_just_one;
      CardView cvJustOne = ViewBindings.findChildViewById(rootView, id);
      if (cvJustOne == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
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

      id = R.id.img_just_one;
      ImageView imgJustOne = ViewBindings.findChildViewById(rootView, id);
      if (imgJustOne == null) {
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

      // The root is this layout, so it is cast instead of looked up; the cast only runs after the
      // earlier lookups pass, so a root of another class that holds all those children fails here
      // with ClassCastException. No break follows, so the id left from the previous lookup is
      // never reported for this step.
      LinearLayout llCommentItem = (LinearLayout) rootView;

      id = R.id.ll_item_top;
      LinearLayout llItemTop = ViewBindings.findChildViewById(rootView, id);
      if (llItemTop == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.rb_user_score;
      // Because lookups stop at the first null, a layout missing both rb_user_score and
      // tv_user_name reports only rb_user_score, and restoring it exposes the tv_user_name error
      // on the next run.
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

      id = R.id.tv_tab_circle;
      TextView tvTabCircle = ViewBindings.findChildViewById(rootView, id);
      if (tvTabCircle == null) {
        break missingId;
      }

      id = R.id.tv_tab_comment;
      TextView tvTabComment = ViewBindings.findChildViewById(rootView, id);
      if (tvTabComment == null) {
        break missingId;
      }

      id = R.id.tv_tab_goods_strategy;
      TextView tvTabGoodsStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabGoodsStrategy == null) {
        break missingId;
      }

      id = R.id.tv_tab_strategy;
      TextView tvTabStrategy = ViewBindings.findChildViewById(rootView, id);
      if (tvTabStrategy == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.tv_vip_level_small;
      TextView tvVipLevelSmall = ViewBindings.findChildViewById(rootView, id);
      // Last lookup: once it passes, every required view has been found and the constructor call
      // below cannot receive null.
      if (tvVipLevelSmall == null) {
        break missingId;
      }

      // Arguments are passed by position; swapping two of the same type, such as cv01 and cv02,
      // still compiles but binds each field to the other view.
      return new ItemGdtCommentsBinding((LinearLayout) rootView, clCommentImg, clVipLevel, cv01,
          cv02, cv03, cvIcon, cvJustOne, img01, img02, img03, imgGiveBad, imgGiveGood, imgJustOne,
          imgOpenComment, imgReply, imgUserIcon, ivVipIconSmall, llCommentItem, llItemTop, llOpen,
          rbUserScore, tvBadNum, tvCommentDetail, tvCommentTime, tvGoodNum, tvOpenComment,
          tvReplyNum, tvTabCircle, tvTabComment, tvTabGoodsStrategy, tvTabStrategy, tvUserName,
          tvVipLevelSmall);
    }
    // getResourceName gives the package:type/entry form, for example
    // com.dranoren.dkwgames:id/tv_user_name, and that string is what the message shows.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException leaves bind, and inflate passes it on unchanged since it catches
    // nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

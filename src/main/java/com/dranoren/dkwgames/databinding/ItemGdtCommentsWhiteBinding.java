/*
 * Holds typed references to the root and the seventeen child views of the white comment item
 * layout, so callers avoid repeated findViewById calls. Every instance comes from bind: the
 * inflate overloads build the tree first, and bind alone can wrap a tree made elsewhere. bind
 * searches the root for each id in field order, casts each result to its field type and only then
 * calls the private constructor, so a returned instance never has a null field. The first absent
 * id aborts binding with a NullPointerException that names it.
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

import com.dranoren.dkwgames.R;

public final class ItemGdtCommentsWhiteBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, whose return type is narrowed to ConstraintLayout so
   * callers need no cast.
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

  /**
   * Private so that instances come only from bind, which has already checked every reference for
   * null; the constructor only stores them.
   */
  private ItemGdtCommentsWhiteBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvIcon,
      @NonNull ImageView imgGiveBad, @NonNull ImageView imgGiveGood,
      @NonNull ImageView imgOpenComment, @NonNull ImageView imgReply,
      @NonNull ImageView imgUserIcon, @NonNull ImageView ivVipIconSmall,
      @NonNull LinearLayout llBottom, @NonNull LinearLayout llOpen, @NonNull RatingBar rbUserScore,
      @NonNull TextView tvBadNum, @NonNull TextView tvCommentDetail,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodNum,
      @NonNull TextView tvOpenComment, @NonNull TextView tvReplyNum, @NonNull TextView tvUserName) {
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
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attachment, so adding the returned root to a container is left
   * to the caller.
   */
  @NonNull
  public static ItemGdtCommentsWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment is kept apart so the
    // inflater returns the layout's own root, which bind needs, rather than the parent.
    View root = inflater.inflate(R.layout.item_gdt_comments_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtCommentsWhiteBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it. Reaching
    // the return inside means all seventeen lookups succeeded.
    missingId: {
      // Lookups run in this order, which decides the reported id when several views are missing:
      // with both img_reply and tv_user_name absent, only img_reply is named.
      id = R.id.cv_icon;
      CardView cvIcon = (CardView) rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.img_give_bad;
      ImageView imgGiveBad = (ImageView) rootView.findViewById(id);
      if (imgGiveBad == null) {
        break missingId;
      }

      id = R.id.img_give_good;
      ImageView imgGiveGood = (ImageView) rootView.findViewById(id);
      if (imgGiveGood == null) {
        break missingId;
      }

      id = R.id.img_open_comment;
      ImageView imgOpenComment = (ImageView) rootView.findViewById(id);
      if (imgOpenComment == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = (ImageView) rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = (ImageView) rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon_small;
      ImageView ivVipIconSmall = (ImageView) rootView.findViewById(id);
      if (ivVipIconSmall == null) {
        break missingId;
      }

      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = (LinearLayout) rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.rb_user_score;
      // findViewById matches by id alone, so a view with this id that is not a RatingBar fails at
      // this cast with a ClassCastException rather than with the missing-view error.
      RatingBar rbUserScore = (RatingBar) rootView.findViewById(id);
      if (rbUserScore == null) {
        break missingId;
      }

      id = R.id.tv_bad_num;
      TextView tvBadNum = (TextView) rootView.findViewById(id);
      if (tvBadNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_detail;
      TextView tvCommentDetail = (TextView) rootView.findViewById(id);
      if (tvCommentDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = (TextView) rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = (TextView) rootView.findViewById(id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_open_comment;
      TextView tvOpenComment = (TextView) rootView.findViewById(id);
      if (tvOpenComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = (TextView) rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = (TextView) rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout, and it runs only after
      // all children are found.
      return new ItemGdtCommentsWhiteBinding((ConstraintLayout) rootView, cvIcon, imgGiveBad,
          imgGiveGood, imgOpenComment, imgReply, imgUserIcon, ivVipIconSmall, llBottom, llOpen,
          rbUserScore, tvBadNum, tvCommentDetail, tvCommentTime, tvGoodNum, tvOpenComment,
          tvReplyNum, tvUserName);
    }
    // Reached only by a break, while id still holds the missing view's id. The name is read from
    // the root's resources to make the message readable, for example ending in ":id/cv_icon" when
    // cv_icon is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds the views of the item_gdt_comments_black layout, so callers fill the item by direct field
 * access. These are one card, six images, two linear layouts, a rating bar and seven text views.
 * The inflate overloads build the layout, attach it to a parent only through an explicit addView,
 * and then call bind. bind resolves each of the seventeen ids in a fixed order. It either returns
 * a binding rooted at a ConstraintLayout or throws naming the first absent id.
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

public final class ItemGdtCommentsBlackBinding implements ViewBinding {
  /**
   * This layout's root must be a ConstraintLayout; bind casts the given view to it, and getRoot
   * returns it unchanged.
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

  /**
   * bind sets no rating on this view; it only locates it.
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
  public final TextView tvUserName;

  /**
   * Only bind calls this, after checking all seventeen lookups for null, so every field is
   * non-null as annotated.
   */
  private ItemGdtCommentsBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvIcon, @NonNull ImageView imgGiveBad, @NonNull ImageView imgGiveGood,
      @NonNull ImageView imgOpenComment, @NonNull ImageView imgReply, @NonNull ImageView imgUserIcon,
      @NonNull ImageView ivVipIconSmall, @NonNull LinearLayout llBottom,
      @NonNull LinearLayout llOpen, @NonNull RatingBar rbUserScore, @NonNull TextView tvBadNum,
      @NonNull TextView tvCommentDetail, @NonNull TextView tvCommentTime,
      @NonNull TextView tvGoodNum, @NonNull TextView tvOpenComment, @NonNull TextView tvReplyNum,
      @NonNull TextView tvUserName) {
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

  /**
   * Returns the exact view given to bind, not a copy or a child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdtCommentsBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes produce no layout params until the view is
    // added to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root; passing parent still gives
    // that root layout params suited to the parent.
    View root = inflater.inflate(R.layout.item_gdt_comments_black, parent, false);
    // parent must be non-null here, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view inflated from this layout, for example a row created earlier. Each call
   * repeats all seventeen searches through rootView and its descendants, so keeping the binding
   * with the row avoids redoing them.
   */
  @NonNull
  public static ItemGdtCommentsBlackBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A failed lookup breaks out of this block, skipping the return, with id still holding the id
    // that failed.
    missingId: {
      // Lookups run in this order, so if both cv_icon and tv_user_name are absent the exception
      // names cv_icon.
      id = R.id.cv_icon;
      CardView cvIcon = rootView.findViewById(id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.img_give_bad;
      ImageView imgGiveBad = rootView.findViewById(id);
      if (imgGiveBad == null) {
        break missingId;
      }

      id = R.id.img_give_good;
      ImageView imgGiveGood = rootView.findViewById(id);
      if (imgGiveGood == null) {
        break missingId;
      }

      id = R.id.img_open_comment;
      ImageView imgOpenComment = rootView.findViewById(id);
      if (imgOpenComment == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = rootView.findViewById(id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.img_user_icon;
      ImageView imgUserIcon = rootView.findViewById(id);
      if (imgUserIcon == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon_small;
      ImageView ivVipIconSmall = rootView.findViewById(id);
      if (ivVipIconSmall == null) {
        break missingId;
      }

      // These LinearLayout-typed lookups throw ClassCastException if the layout declares ll_bottom
      // or ll_open on another container class.
      id = R.id.ll_bottom;
      LinearLayout llBottom = rootView.findViewById(id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = rootView.findViewById(id);
      if (llOpen == null) {
        break missingId;
      }

      // A view under rb_user_score must be a RatingBar or a subclass for the assignment to
      // succeed.
      id = R.id.rb_user_score;
      RatingBar rbUserScore = rootView.findViewById(id);
      if (rbUserScore == null) {
        break missingId;
      }

      id = R.id.tv_bad_num;
      TextView tvBadNum = rootView.findViewById(id);
      if (tvBadNum == null) {
        break missingId;
      }

      id = R.id.tv_comment_detail;
      TextView tvCommentDetail = rootView.findViewById(id);
      if (tvCommentDetail == null) {
        break missingId;
      }

      id = R.id.tv_comment_time;
      TextView tvCommentTime = rootView.findViewById(id);
      if (tvCommentTime == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = rootView.findViewById(id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_open_comment;
      TextView tvOpenComment = rootView.findViewById(id);
      if (tvOpenComment == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = rootView.findViewById(id);
      if (tvReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = rootView.findViewById(id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root cast comes last, so a missing child is reported by the exception below before a
      // non-ConstraintLayout root could fail the cast.
      return new ItemGdtCommentsBlackBinding((ConstraintLayout) rootView, cvIcon, imgGiveBad,
          imgGiveGood, imgOpenComment, imgReply, imgUserIcon, ivVipIconSmall, llBottom, llOpen,
          rbUserScore, tvBadNum, tvCommentDetail, tvCommentTime, tvGoodNum, tvOpenComment,
          tvReplyNum, tvUserName);
    }
    // Reached only by a break, so id names the failed lookup. getResourceName yields a
    // package:id/entry string, for example one ending in id/rb_user_score.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

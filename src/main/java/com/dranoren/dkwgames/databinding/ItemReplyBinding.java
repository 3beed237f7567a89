/*
 * Binds a reply entry, a LinearLayout root whose seventeen required children cover a user icon and
 * name, the comment time, reply text and count, good and bad counters with their icons, and open
 * and comment controls. inflate builds the view tree from the item_reply resource and hands its
 * root to bind. bind resolves each child by id in a fixed order and builds an instance only when
 * every lookup succeeds, so the public fields are never null. The first absent id is named by
 * resource in a NullPointerException.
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

public final class ItemReplyBinding implements ViewBinding {
  /**
   * Kept separately from every public field; unlike some sibling bindings, no public field here is
   * the root.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * A descendant found by id, not the root, even though it shares its type with other roots; it is
   * null-checked like every other child.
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
  public final ImageView imgOpenComment;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final ImageView imgUserIcon;

  @NonNull
  public final LinearLayout llBad;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llGood;

  @NonNull
  public final LinearLayout llOpen;

  @NonNull
  public final TextView tvBadNum;

  @NonNull
  public final TextView tvCommentTime;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvOpenComment;

  @NonNull
  public final TextView tvReply;

  @NonNull
  public final TextView tvReplyNum;

  @NonNull
  public final TextView tvUserName;

  /**
   * Stores the already resolved views unchanged; it is private so instances come only from bind,
   * which guarantees none of the arguments is null.
   */
  private ItemReplyBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout constraintLayout, @NonNull CardView cvIcon,
      @NonNull ImageView imgGiveBad, @NonNull ImageView imgGiveGood,
      @NonNull ImageView imgOpenComment, @NonNull ImageView imgReply,
      @NonNull ImageView imgUserIcon, @NonNull LinearLayout llBad,
      @NonNull LinearLayout llComment, @NonNull LinearLayout llGood,
      @NonNull LinearLayout llOpen, @NonNull TextView tvBadNum,
      @NonNull TextView tvCommentTime, @NonNull TextView tvGoodNum,
      @NonNull TextView tvOpenComment, @NonNull TextView tvReply, @NonNull TextView tvReplyNum,
      @NonNull TextView tvUserName) {
    this.rootView = rootView;
    this.constraintLayout = constraintLayout;
    this.cvIcon = cvIcon;
    this.imgGiveBad = imgGiveBad;
    this.imgGiveGood = imgGiveGood;
    this.imgOpenComment = imgOpenComment;
    this.imgReply = imgReply;
    this.imgUserIcon = imgUserIcon;
    this.llBad = llBad;
    this.llComment = llComment;
    this.llGood = llGood;
    this.llOpen = llOpen;
    this.tvBadNum = tvBadNum;
    this.tvCommentTime = tvCommentTime;
    this.tvGoodNum = tvGoodNum;
    this.tvOpenComment = tvOpenComment;
    this.tvReply = tvReply;
    this.tvReplyNum = tvReplyNum;
    this.tvUserName = tvUserName;
  }

  /**
   * Returns the LinearLayout type rather than plain View, so callers get the root's concrete type
   * without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached root with no parent for layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReplyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the view; when attachToParent is true the following addView does
    // so, and parent must then be non-null.
    View root = inflater.inflate(R.layout.item_reply, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReplyBinding bind(@NonNull View rootView) {
    // Reassigned before every lookup, so when the block is left early it holds the id whose view
    // was missing.
    int id;
    // All seventeen lookups share this block; any null result breaks out of it and skips the
    // constructor call.
    missingId: {
      // Checked first, so if this id and any later one are both absent, only this one is reported.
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

      id = R.id.ll_bad;
      LinearLayout llBad = ViewBindings.findChildViewById(rootView, id);
      if (llBad == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_good;
      LinearLayout llGood = ViewBindings.findChildViewById(rootView, id);
      if (llGood == null) {
        break missingId;
      }

      id = R.id.ll_open;
      LinearLayout llOpen = ViewBindings.findChildViewById(rootView, id);
      if (llOpen == null) {
        break missingId;
      }

      id = R.id.tv_bad_num;
      TextView tvBadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadNum == null) {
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

      id = R.id.tv_reply;
      TextView tvReply = ViewBindings.findChildViewById(rootView, id);
      if (tvReply == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // Last lookup; passing it means every field argument below is non-null.
      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here, so a root of another type throws ClassCastException
      // only after all lookups have succeeded.
      return new ItemReplyBinding((LinearLayout) rootView, constraintLayout, cvIcon, imgGiveBad,
          imgGiveGood, imgOpenComment, imgReply, imgUserIcon, llBad, llComment, llGood, llOpen,
          tvBadNum, tvCommentTime, tvGoodNum, tvOpenComment, tvReply, tvReplyNum, tvUserName);
    }
    // Example: if every view through ll_open resolves but tv_bad_num does not, id is
    // R.id.tv_bad_num and the message ends with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

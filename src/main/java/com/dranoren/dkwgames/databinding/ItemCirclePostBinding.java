/*
 * Gives typed access to the views of the item_circle_post layout: a ConstraintLayout root, eight
 * image views and eight text views. The two inflate overloads inflate the layout and delegate to
 * bind, which also works on a root inflated elsewhere. bind first takes the root itself as clPost,
 * then looks up sixteen child ids in a fixed order. It constructs the holder only when all sixteen
 * are present. The first missing id stops the call with an exception that carries that id's
 * resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCirclePostBinding implements ViewBinding {
  /**
   * Private root returned by getRoot; it is the same object as clPost.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not a separate child: bind fills it from the root itself, so clPost and getRoot() return one
   * object.
   */
  @NonNull
  public final ConstraintLayout clPost;

  @NonNull
  public final ImageView imgGiveBad;

  @NonNull
  public final ImageView imgGiveGood;

  @NonNull
  public final ImageView imgOpenComment;

  @NonNull
  public final ImageView imgPost01;

  @NonNull
  public final ImageView imgPost02;

  @NonNull
  public final ImageView imgPost03;

  @NonNull
  public final ImageView imgPostUserIcon;

  @NonNull
  public final ImageView imgReply;

  @NonNull
  public final TextView tvBadNum;

  @NonNull
  public final TextView tvGoodNum;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOpenComment;

  @NonNull
  public final TextView tvPostDetail;

  @NonNull
  public final TextView tvPostTime;

  @NonNull
  public final TextView tvPostUserName;

  @NonNull
  public final TextView tvReplyNum;

  /**
   * Private, so every holder comes from bind with all seventeen views set and non-null.
   */
  private ItemCirclePostBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clPost, @NonNull ImageView imgGiveBad,
      @NonNull ImageView imgGiveGood, @NonNull ImageView imgOpenComment,
      @NonNull ImageView imgPost01, @NonNull ImageView imgPost02, @NonNull ImageView imgPost03,
      @NonNull ImageView imgPostUserIcon, @NonNull ImageView imgReply, @NonNull TextView tvBadNum,
      @NonNull TextView tvGoodNum, @NonNull TextView tvNull, @NonNull TextView tvOpenComment,
      @NonNull TextView tvPostDetail, @NonNull TextView tvPostTime,
      @NonNull TextView tvPostUserName, @NonNull TextView tvReplyNum) {
    this.rootView = rootView;
    this.clPost = clPost;
    this.imgGiveBad = imgGiveBad;
    this.imgGiveGood = imgGiveGood;
    this.imgOpenComment = imgOpenComment;
    this.imgPost01 = imgPost01;
    this.imgPost02 = imgPost02;
    this.imgPost03 = imgPost03;
    this.imgPostUserIcon = imgPostUserIcon;
    this.imgReply = imgReply;
    this.tvBadNum = tvBadNum;
    this.tvGoodNum = tvGoodNum;
    this.tvNull = tvNull;
    this.tvOpenComment = tvOpenComment;
    this.tvPostDetail = tvPostDetail;
    this.tvPostTime = tvPostTime;
    this.tvPostUserName = tvPostUserName;
    this.tvReplyNum = tvReplyNum;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root is neither attached nor given layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCirclePostBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed so the inflater does not attach; the addView below does, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_circle_post, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind receives the inflated root, not parent, so the lookups search only within this item.
    return bind(root);
  }

  @NonNull
  public static ItemCirclePostBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id is checked.
      ConstraintLayout clPost = (ConstraintLayout) rootView;

      id = R.id.img_give_bad;
      // The sixteen lookups run in the order written; if img_give_bad and tv_reply_num are both
      // missing, the exception names img_give_bad.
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

      id = R.id.img_post01;
      // The three post images are separate required views, so a layout lacking any one of
      // img_post01, img_post02 or img_post03 cannot be bound.
      ImageView imgPost01 = ViewBindings.findChildViewById(rootView, id);
      if (imgPost01 == null) {
        break missingId;
      }

      id = R.id.img_post02;
      ImageView imgPost02 = ViewBindings.findChildViewById(rootView, id);
      if (imgPost02 == null) {
        break missingId;
      }

      id = R.id.img_post03;
      ImageView imgPost03 = ViewBindings.findChildViewById(rootView, id);
      if (imgPost03 == null) {
        break missingId;
      }

      id = R.id.img_post_user_icon;
      ImageView imgPostUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgPostUserIcon == null) {
        break missingId;
      }

      id = R.id.img_reply;
      ImageView imgReply = ViewBindings.findChildViewById(rootView, id);
      if (imgReply == null) {
        break missingId;
      }

      id = R.id.tv_bad_num;
      TextView tvBadNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBadNum == null) {
        break missingId;
      }

      id = R.id.tv_good_num;
      TextView tvGoodNum = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodNum == null) {
        break missingId;
      }

      id = R.id.tv_null;
      // The tv_null view is required like the others; its absence throws just as any other missing
      // id does.
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_open_comment;
      TextView tvOpenComment = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenComment == null) {
        break missingId;
      }

      id = R.id.tv_post_detail;
      TextView tvPostDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvPostDetail == null) {
        break missingId;
      }

      id = R.id.tv_post_time;
      TextView tvPostTime = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTime == null) {
        break missingId;
      }

      id = R.id.tv_post_user_name;
      TextView tvPostUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvPostUserName == null) {
        break missingId;
      }

      id = R.id.tv_reply_num;
      // The final lookup; passing it means all sixteen children were found under the root.
      TextView tvReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvReplyNum == null) {
        break missingId;
      }

      // The root is passed twice, once as rootView and once as clPost, so both fields hold the
      // same ConstraintLayout.
      return new ItemCirclePostBinding((ConstraintLayout) rootView, clPost, imgGiveBad, imgGiveGood,
          imgOpenComment, imgPost01, imgPost02, imgPost03, imgPostUserIcon, imgReply, tvBadNum,
          tvGoodNum, tvNull, tvOpenComment, tvPostDetail, tvPostTime, tvPostUserName, tvReplyNum);
    }
    // id still holds the id of the failed lookup, and getResourceName turns it into a name such as
    // package:id/tv_null for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

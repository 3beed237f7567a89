/*
 * Turns the activity_reply_to_comments layout into one object holding typed references to its root
 * LinearLayout and eight child views. Either inflate overload builds the view tree and hands its
 * root to bind, which resolves every child by ID in a fixed order and throws on the first one
 * absent. bind can also be called directly on a tree inflated elsewhere. Instances come only from
 * bind, since the constructor is private and every field is final, so a returned binding never
 * holds a null view.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityReplyToCommentsBinding implements ViewBinding {
  /**
   * Root of the inflated layout, exposed through getRoot; the cast in bind fixes its type to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final RecyclerView rvReply;

  @NonNull
  public final TextView tvAllReplyNum;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  private ActivityReplyToCommentsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clReturnTitle, @NonNull ImageView imgImg,
      @NonNull ImageView imgReturn, @NonNull ImageView imgSmall, @NonNull RecyclerView rvReply,
      @NonNull TextView tvAllReplyNum, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clReturnTitle = clReturnTitle;
    this.imgImg = imgImg;
    this.imgReturn = imgReturn;
    this.imgSmall = imgSmall;
    this.rvReply = rvReply;
    this.tvAllReplyNum = tvAllReplyNum;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent: the root is neither attached to anything nor given layout
   * params from a parent.
   */
  @NonNull
  public static ActivityReplyToCommentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReplyToCommentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so LayoutInflater returns the layout's own root rather
    // than the parent, which is what bind needs. The parent is still passed so the root gets
    // matching layout params, and the root is added to the parent by hand only when asked.
    View root = inflater.inflate(R.layout.activity_reply_to_comments, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReplyToCommentsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    // A break from this labeled block skips the return and lands on the throw below, with id still
    // set to the lookup that failed. For example, if cl_return_title and img_img are found but
    // img_return is not, id equals R.id.img_return and the later IDs are never checked.
    missingId: {
      id = R.id.cl_return_title;
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.rv_reply;
      RecyclerView rvReply = ViewBindings.findChildViewById(rootView, id);
      if (rvReply == null) {
        break missingId;
      }

      id = R.id.tv_all_reply_num;
      TextView tvAllReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReplyNum == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the passed view is not a LinearLayout, even when every child
      // view is present.
      return new ActivityReplyToCommentsBinding((LinearLayout) rootView, clReturnTitle, imgImg,
          imgReturn, imgSmall, rvReply, tvAllReplyNum, tvText, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and binds the item_faq_left_question_list layout, a ConstraintLayout holding an image, a
 * RecyclerView, a text view and a divider view. The inflate overloads create the tree and always
 * finish in bind. bind finds the four children by ID in a fixed order and stores them in final
 * fields. The first one missing is reported in a NullPointerException. The binding only locates
 * the RecyclerView; it sets no adapter or layout manager on it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemFaqLeftQuestionListBinding implements ViewBinding {
  /**
   * The root passed to bind, returned unchanged by getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AppCompatImageView ivAvatar;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final AppCompatTextView tvLeftListTopText;

  /**
   * Typed as a plain View, so any view type carrying v_line binds without a cast failure.
   */
  @NonNull
  public final View vLine;

  private ItemFaqLeftQuestionListBinding(@NonNull ConstraintLayout rootView,
      @NonNull AppCompatImageView ivAvatar, @NonNull RecyclerView rvCommon,
      @NonNull AppCompatTextView tvLeftListTopText, @NonNull View vLine) {
    this.rootView = rootView;
    this.ivAvatar = ivAvatar;
    this.rvCommon = rvCommon;
    this.tvLeftListTopText = tvLeftListTopText;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFaqLeftQuestionListBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent: the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFaqLeftQuestionListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and attaching is done below on request. attachToParent
    // true with a null parent throws on addView.
    View root = inflater.inflate(R.layout.item_faq_left_question_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFaqLeftQuestionListBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id holds the ID under test, so a break reports it. With rv_common and v_line both missing,
    // rv_common is named.
    missingId: {
      id = R.id.iv_avatar;
      AppCompatImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.tv_left_list_top_text;
      AppCompatTextView tvLeftListTopText = ViewBindings.findChildViewById(rootView, id);
      if (tvLeftListTopText == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // The root is cast after all four lookups. A non-ConstraintLayout root fails with
      // ClassCastException, not the missing-view exception.
      return new ItemFaqLeftQuestionListBinding((ConstraintLayout) rootView, ivAvatar, rvCommon,
          tvLeftListTopText, vLine);
    }
    // Resolves the ID to a full name, such as com.dranoren.dkwgames:id/v_line, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

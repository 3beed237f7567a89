/*
 * Builds and binds the view tree of the item_explore_task layout. The inflate overloads create the
 * views from the resource and always finish in bind. bind finds twelve children by ID and stores
 * each in a final field. It reuses the root itself as llItem. Construction is private, so every
 * instance comes from bind with all views already found. A missing child stops binding with a
 * NullPointerException that names its resource ID. A root that is not a LinearLayout fails with a
 * ClassCastException.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemExploreTaskBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final ImageView ivQuestion;

  @NonNull
  public final LinearLayout llCategoryTitle;

  /**
   * Not a child: bind assigns the root here by a cast, so llItem and getRoot() return the same
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvCategoryTitle;

  @NonNull
  public final TextView tvNodataHint;

  @NonNull
  public final TextView tvReward;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTopNum;

  /**
   * Private so that only bind, after checking all twelve lookups, can create an instance. No field
   * is ever null.
   */
  private ItemExploreTaskBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView imgNodataPic, @NonNull ImageView ivQuestion,
      @NonNull LinearLayout llCategoryTitle, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llNull, @NonNull TextView tvCategoryTitle,
      @NonNull TextView tvNodataHint, @NonNull TextView tvReward, @NonNull TextView tvState,
      @NonNull TextView tvTips, @NonNull TextView tvTitle, @NonNull TextView tvTopNum) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imgNodataPic = imgNodataPic;
    this.ivQuestion = ivQuestion;
    this.llCategoryTitle = llCategoryTitle;
    this.llItem = llItem;
    this.llNull = llNull;
    this.tvCategoryTitle = tvCategoryTitle;
    this.tvNodataHint = tvNodataHint;
    this.tvReward = tvReward;
    this.tvState = tvState;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
    this.tvTopNum = tvTopNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExploreTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no parent, so the root gets no layout parameters from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExploreTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false and attaches manually afterwards. The parent still shapes the root's layout
    // parameters. attachToParent true needs a non-null parent, or addView throws.
    View root = inflater.inflate(R.layout.item_explore_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExploreTaskBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // Each failed lookup breaks out with id still set to that lookup's ID. The order of the checks
    // therefore decides which ID is reported when several are missing: a tree lacking both
    // iv_question and tv_tips reports iv_question.
    missingId: {
      id = R.id.cv_content;
      CardView cvContent = ViewBindings.findChildViewById(rootView, id);
      if (cvContent == null) {
        break missingId;
      }

      id = R.id.img_nodata_pic;
      ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNodataPic == null) {
        break missingId;
      }

      id = R.id.iv_question;
      ImageView ivQuestion = ViewBindings.findChildViewById(rootView, id);
      if (ivQuestion == null) {
        break missingId;
      }

      id = R.id.ll_category_title;
      LinearLayout llCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (llCategoryTitle == null) {
        break missingId;
      }

      // Does not touch id: a wrong root type throws a ClassCastException here, before the later
      // lookups run.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.tv_category_title;
      TextView tvCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryTitle == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      id = R.id.tv_reward;
      TextView tvReward = ViewBindings.findChildViewById(rootView, id);
      if (tvReward == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_top_num;
      TextView tvTopNum = ViewBindings.findChildViewById(rootView, id);
      if (tvTopNum == null) {
        break missingId;
      }

      // Only reached once all twelve lookups have returned non-null.
      return new ItemExploreTaskBinding((LinearLayout) rootView, cvContent, imgNodataPic,
          ivQuestion, llCategoryTitle, llItem, llNull, tvCategoryTitle, tvNodataHint, tvReward,
          tvState, tvTips, tvTitle, tvTopNum);
    }
    // Turns the numeric ID into its full resource name, such as
    // com.dranoren.dkwgames:id/tv_top_num, so the message points at the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps a news list item from the item_new layout: a LinearLayout root holding a delete checkbox,
 * two ConstraintLayout groups, title, content, time and read-more text views, and two plain views.
 * inflate turns the layout resource into views and calls bind. bind fetches nine children by ID in
 * a set order and reuses the root itself as llItem. It then either builds an instance whose public
 * fields never change or throws for the first absent view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemNewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CheckBox checkBoxDeleteNews;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clNews;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tvNewContent;

  @NonNull
  public final TextView tvNewCreateTime;

  @NonNull
  public final TextView tvNewTitle;

  @NonNull
  public final TextView tvReadMore;

  /**
   * vIsNew and vSelect are typed only as View, so any widget class under those IDs is accepted
   * without a cast failure.
   */
  @NonNull
  public final View vIsNew;

  @NonNull
  public final View vSelect;

  private ItemNewBinding(@NonNull LinearLayout rootView,
      @NonNull CheckBox checkBoxDeleteNews, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clNews, @NonNull LinearLayout llItem,
      @NonNull TextView tvNewContent, @NonNull TextView tvNewCreateTime,
      @NonNull TextView tvNewTitle, @NonNull TextView tvReadMore, @NonNull View vIsNew,
      @NonNull View vSelect) {
    this.rootView = rootView;
    this.checkBoxDeleteNews = checkBoxDeleteNews;
    this.clContent = clContent;
    this.clNews = clNews;
    this.llItem = llItem;
    this.tvNewContent = tvNewContent;
    this.tvNewCreateTime = tvNewCreateTime;
    this.tvNewTitle = tvNewTitle;
    this.tvReadMore = tvReadMore;
    this.vIsNew = vIsNew;
    this.vSelect = vSelect;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as passing a null parent and false, giving a detached root without container layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never forwarded here; a true value is handled by the addView call below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNewBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    missingId: {
      // Lookups run in this order and stop at the first null, so with both cl_news and v_select
      // absent only cl_news is reported.
      id = R.id.check_box_delete_news;
      CheckBox checkBoxDeleteNews = ViewBindings.findChildViewById(rootView, id);
      if (checkBoxDeleteNews == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_news;
      ConstraintLayout clNews = ViewBindings.findChildViewById(rootView, id);
      if (clNews == null) {
        break missingId;
      }

      // llItem is the root itself rather than a searched child, so it is the same object getRoot
      // returns. This cast runs after three lookups, so a non-LinearLayout root that also lacks
      // check_box_delete_news fails with the NullPointerException below, not ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.tv_new_content;
      TextView tvNewContent = ViewBindings.findChildViewById(rootView, id);
      if (tvNewContent == null) {
        break missingId;
      }

      id = R.id.tv_new_create_time;
      TextView tvNewCreateTime = ViewBindings.findChildViewById(rootView, id);
      if (tvNewCreateTime == null) {
        break missingId;
      }

      id = R.id.tv_new_title;
      TextView tvNewTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNewTitle == null) {
        break missingId;
      }

      id = R.id.tv_read_more;
      TextView tvReadMore = ViewBindings.findChildViewById(rootView, id);
      if (tvReadMore == null) {
        break missingId;
      }

      id = R.id.v_is_new;
      View vIsNew = ViewBindings.findChildViewById(rootView, id);
      if (vIsNew == null) {
        break missingId;
      }

      id = R.id.v_select;
      View vSelect = ViewBindings.findChildViewById(rootView, id);
      if (vSelect == null) {
        break missingId;
      }

      // This second cast of rootView repeats the one above and cannot fail once that one has
      // passed.
      return new ItemNewBinding((LinearLayout) rootView, checkBoxDeleteNews, clContent, clNews,
          llItem, tvNewContent, tvNewCreateTime, tvNewTitle, tvReadMore, vIsNew, vSelect);
    }
    // If only v_select is absent, this produces "Missing required view with ID:
    // com.dranoren.dkwgames:id/v_select".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Builds and binds the view tree of the item_explore_point_record layout. The inflate overloads
 * turn the layout resource into views and always finish in bind. bind can also be called on a tree
 * inflated elsewhere: it finds each exposed child once and stores it in a final field, so callers
 * never look children up again. The root must be a LinearLayout, and every child looked up by ID
 * must be present, or bind throws.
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

public final class ItemExplorePointRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvContent;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final TextView tvExperience;

  @NonNull
  public final TextView tvNodataHint;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vLine;

  private ItemExplorePointRecordBinding(@NonNull LinearLayout rootView, @NonNull CardView cvContent,
      @NonNull ImageView imgNodataPic, @NonNull ImageView ivIcon, @NonNull LinearLayout llItem,
      @NonNull LinearLayout llNull, @NonNull TextView tvExperience,
      @NonNull TextView tvNodataHint, @NonNull TextView tvTime, @NonNull TextView tvTitle,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.cvContent = cvContent;
    this.imgNodataPic = imgNodataPic;
    this.ivIcon = ivIcon;
    this.llItem = llItem;
    this.llNull = llNull;
    this.tvExperience = tvExperience;
    this.tvNodataHint = tvNodataHint;
    this.tvTime = tvTime;
    this.tvTitle = tvTitle;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemExplorePointRecordBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater builds no layout parameters for the root, and the root is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemExplorePointRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done by hand below. A non-null
    // parent still lets the inflater build layout parameters for the root. With attachToParent
    // true, parent must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_explore_point_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemExplorePointRecordBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // id always holds the ID last tried, so breaking out of this block leaves the one that failed.
    // If tv_time and tv_title were both absent, tv_time is reported because it is checked first.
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

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      // This step leaves id unchanged and takes no lookup. A root that is not a LinearLayout fails
      // here with a ClassCastException, not the missing-view exception.
      LinearLayout llItem = (LinearLayout) rootView;

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.tv_experience;
      TextView tvExperience = ViewBindings.findChildViewById(rootView, id);
      if (tvExperience == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when every lookup above succeeded, which is what backs the @NonNull marks on
      // the fields.
      return new ItemExplorePointRecordBinding((LinearLayout) rootView, cvContent, imgNodataPic,
          ivIcon, llItem, llNull, tvExperience, tvNodataHint, tvTime, tvTitle, vLine);
    }
    // getResourceName returns the full package:type/entry form, so a missing v_line gives a
    // message ending in com.dranoren.dkwgames:id/v_line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

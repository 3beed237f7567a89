/*
 * Connects the layout_user_vip_01 layout to typed fields. Either inflate method builds the view
 * tree from that layout and passes its root to bind. bind looks up each of the eighteen child
 * views by id and gives them, with the root, to the private constructor. Every field is final and
 * set exactly once, so an instance exists only when every view was found. If any view is absent,
 * bind throws instead of returning a partial binding.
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
import com.dranoren.dkwgames.view.CustomProgressView;

public final class LayoutUserVip01Binding implements ViewBinding {
  /**
   * This is the top view of the inflated layout. It is kept private and reached only through
   * getRoot, which is the method the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgBottom;

  @NonNull
  public final ImageView bgTop;

  @NonNull
  public final ConstraintLayout clGrowthValue;

  @NonNull
  public final ConstraintLayout constraintLayout2;

  @NonNull
  public final ConstraintLayout constraintLayout3;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivVipIcon;

  @NonNull
  public final CustomProgressView progressBar;

  @NonNull
  public final TextView tvConventGrowthValue;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvNeedGrowthValue;

  @NonNull
  public final TextView tvToLevelGrowthValue;

  @NonNull
  public final TextView tvToLevelGrowthValueDesc;

  @NonNull
  public final TextView tvToVipLevel;

  @NonNull
  public final TextView tvVipGrowthValue;

  @NonNull
  public final TextView tvVipLevel;

  @NonNull
  public final TextView tvVipLevelFrom;

  @NonNull
  public final TextView tvVipLevelTo;

  /**
   * The constructor is private, so instances come only from inflate or bind. Both of those pass in
   * views that were already checked to be non-null.
   */
  private LayoutUserVip01Binding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgBottom,
      @NonNull ImageView bgTop, @NonNull ConstraintLayout clGrowthValue,
      @NonNull ConstraintLayout constraintLayout2, @NonNull ConstraintLayout constraintLayout3,
      @NonNull ImageView img, @NonNull ImageView ivVipIcon, @NonNull CustomProgressView progressBar,
      @NonNull TextView tvConventGrowthValue, @NonNull TextView tvLevel,
      @NonNull TextView tvNeedGrowthValue, @NonNull TextView tvToLevelGrowthValue,
      @NonNull TextView tvToLevelGrowthValueDesc, @NonNull TextView tvToVipLevel,
      @NonNull TextView tvVipGrowthValue, @NonNull TextView tvVipLevel,
      @NonNull TextView tvVipLevelFrom, @NonNull TextView tvVipLevelTo) {
    this.rootView = rootView;
    this.bgBottom = bgBottom;
    this.bgTop = bgTop;
    this.clGrowthValue = clGrowthValue;
    this.constraintLayout2 = constraintLayout2;
    this.constraintLayout3 = constraintLayout3;
    this.img = img;
    this.ivVipIcon = ivVipIcon;
    this.progressBar = progressBar;
    this.tvConventGrowthValue = tvConventGrowthValue;
    this.tvLevel = tvLevel;
    this.tvNeedGrowthValue = tvNeedGrowthValue;
    this.tvToLevelGrowthValue = tvToLevelGrowthValue;
    this.tvToLevelGrowthValueDesc = tvToLevelGrowthValueDesc;
    this.tvToVipLevel = tvToVipLevel;
    this.tvVipGrowthValue = tvVipGrowthValue;
    this.tvVipLevel = tvVipLevel;
    this.tvVipLevelFrom = tvVipLevelFrom;
    this.tvVipLevelTo = tvVipLevelTo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * This overload inflates with no parent. The root's layout attributes therefore have no
   * container to resolve against, and the root is not attached anywhere.
   */
  @NonNull
  public static LayoutUserVip01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is handed to the inflater so the root's layout attributes are resolved against it,
   * but attachToRoot stays false and attaching is done by hand below. When attachToParent is true,
   * parent must be non-null, or the addView call throws a NullPointerException.
   */
  @NonNull
  public static LayoutUserVip01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_user_vip_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate paths finish here, so inflated and pre-existing views are checked in the same
    // way.
    return bind(root);
  }

  /**
   * Looks up each required child in a fixed order inside the labelled block. The first lookup that
   * returns null breaks out of the block with id still set to that view's id.
   */
  @NonNull
  public static LayoutUserVip01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id is reassigned before every lookup so that, after a break, it names exactly the missing
    // view. For example, if tv_level is absent, the nine lookups before it succeed, the break
    // leaves id equal to R.id.tv_level, and the exception names tv_level.
    missingId: {
      id = R.id.bg_bottom;
      ImageView bgBottom = ViewBindings.findChildViewById(rootView, id);
      if (bgBottom == null) {
        break missingId;
      }

      id = R.id.bg_top;
      ImageView bgTop = ViewBindings.findChildViewById(rootView, id);
      if (bgTop == null) {
        break missingId;
      }

      id = R.id.cl_growth_value;
      ConstraintLayout clGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (clGrowthValue == null) {
        break missingId;
      }

      id = R.id.constraintLayout2;
      ConstraintLayout constraintLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout2 == null) {
        break missingId;
      }

      id = R.id.constraintLayout3;
      ConstraintLayout constraintLayout3 = ViewBindings.findChildViewById(rootView, id);
      if (constraintLayout3 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_vip_icon;
      ImageView ivVipIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivVipIcon == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_convent_growth_value;
      TextView tvConventGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvConventGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_level;
      TextView tvLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvLevel == null) {
        break missingId;
      }

      id = R.id.tv_need_growth_value;
      TextView tvNeedGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvNeedGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_to_level_growth_value;
      TextView tvToLevelGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvToLevelGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_to_level_growth_value_desc;
      TextView tvToLevelGrowthValueDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvToLevelGrowthValueDesc == null) {
        break missingId;
      }

      id = R.id.tv_to_vip_level;
      TextView tvToVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvToVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_growth_value;
      TextView tvVipGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvVipGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_vip_level;
      TextView tvVipLevel = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevel == null) {
        break missingId;
      }

      id = R.id.tv_vip_level_from;
      TextView tvVipLevelFrom = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelFrom == null) {
        break missingId;
      }

      id = R.id.tv_vip_level_to;
      TextView tvVipLevelTo = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLevelTo == null) {
        break missingId;
      }

      // This line runs only when all eighteen lookups found a view. The cast requires the passed
      // root to be a ConstraintLayout; any other view type raises a ClassCastException here.
      return new LayoutUserVip01Binding((ConstraintLayout) rootView, bgBottom, bgTop, clGrowthValue,
          constraintLayout2, constraintLayout3, img, ivVipIcon, progressBar, tvConventGrowthValue,
          tvLevel, tvNeedGrowthValue, tvToLevelGrowthValue, tvToLevelGrowthValueDesc,
          tvToVipLevel, tvVipGrowthValue, tvVipLevel, tvVipLevelFrom, tvVipLevelTo);
    }
    // getResourceName turns the integer id into a name of the form package:id/entry. The error
    // message therefore shows the id as written in the layout file instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

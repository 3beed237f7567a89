/*
 * Connects the layout_vip_level_privilege01 layout to an image, a LinearLayout and four text views
 * under a ConstraintLayout root. inflate builds the tree and passes its root to bind. bind looks
 * up the six children in order and gives them to the private constructor. The first child it
 * cannot find stops the process with an exception naming that id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutVipLevelPrivilege01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgVip;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvNum;

  @NonNull
  public final TextView tvUpgradeGrowth;

  /**
   * The field name follows the view id tv_vip_leve_name exactly; renaming the id in the layout
   * would rename this field.
   */
  @NonNull
  public final TextView tvVipLeveName;

  /**
   * The constructor is private, so every instance holds six views that bind has already confirmed
   * exist.
   */
  private LayoutVipLevelPrivilege01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgVip, @NonNull LinearLayout ll, @NonNull TextView tv01,
      @NonNull TextView tvNum, @NonNull TextView tvUpgradeGrowth, @NonNull TextView tvVipLeveName) {
    this.rootView = rootView;
    this.imgVip = imgVip;
    this.ll = ll;
    this.tv01 = tv01;
    this.tvNum = tvNum;
    this.tvUpgradeGrowth = tvUpgradeGrowth;
    this.tvVipLeveName = tvVipLeveName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipLevelPrivilege01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipLevelPrivilege01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if given, is used only to resolve the root's layout attributes here. It is
    // attached below only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_vip_level_privilege01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipLevelPrivilege01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Lookups run from img_vip to tv_vip_leve_name. For example, if only tv_num is missing,
    // img_vip, ll and tv_01 are found, then the break leaves id equal to R.id.tv_num for the error
    // message.
    missingId: {
      id = R.id.img_vip;
      ImageView imgVip = ViewBindings.findChildViewById(rootView, id);
      if (imgVip == null) {
        break missingId;
      }

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_num;
      TextView tvNum = ViewBindings.findChildViewById(rootView, id);
      if (tvNum == null) {
        break missingId;
      }

      id = R.id.tv_upgrade_growth;
      TextView tvUpgradeGrowth = ViewBindings.findChildViewById(rootView, id);
      if (tvUpgradeGrowth == null) {
        break missingId;
      }

      id = R.id.tv_vip_leve_name;
      TextView tvVipLeveName = ViewBindings.findChildViewById(rootView, id);
      if (tvVipLeveName == null) {
        break missingId;
      }

      // All six children were found when this line runs. The cast still requires the root to be a
      // ConstraintLayout.
      return new LayoutVipLevelPrivilege01Binding((ConstraintLayout) rootView, imgVip, ll, tv01,
          tvNum, tvUpgradeGrowth, tvVipLeveName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Connects the layout_vip_level_privilege02 layout to three RecyclerViews and three TextViews
 * under a LinearLayout root. inflate builds the tree and passes its root to bind. bind checks the
 * three lists first, then the three text views. It either builds the binding or throws, naming the
 * first id it could not find. Adapters and layout managers for the lists are not set here.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutVipLevelPrivilege02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The binding only holds these lists; it leaves them without an adapter or layout manager.
   */
  @NonNull
  public final RecyclerView rv01;

  @NonNull
  public final RecyclerView rv02;

  @NonNull
  public final RecyclerView rv03;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  private LayoutVipLevelPrivilege02Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rv01, @NonNull RecyclerView rv02, @NonNull RecyclerView rv03,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03) {
    this.rootView = rootView;
    this.rv01 = rv01;
    this.rv02 = rv02;
    this.rv03 = rv03;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutVipLevelPrivilege02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutVipLevelPrivilege02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root itself. The branch below does that, and it requires parent
    // to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_vip_level_privilege02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutVipLevelPrivilege02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Because all three RecyclerViews are checked before any TextView, a layout missing both rv_02
    // and tv_01 is reported as missing rv_02.
    missingId: {
      id = R.id.rv_01;
      RecyclerView rv01 = ViewBindings.findChildViewById(rootView, id);
      if (rv01 == null) {
        break missingId;
      }

      id = R.id.rv_02;
      RecyclerView rv02 = ViewBindings.findChildViewById(rootView, id);
      if (rv02 == null) {
        break missingId;
      }

      id = R.id.rv_03;
      RecyclerView rv03 = ViewBindings.findChildViewById(rootView, id);
      if (rv03 == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other root type makes this cast throw.
      return new LayoutVipLevelPrivilege02Binding((LinearLayout) rootView, rv01, rv02, rv03, tv01,
          tv02, tv03);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_vip_level_privilege layout. inflate creates the layout and passes its root to
 * bind, which finds five required children in order. It wraps the two includes in their own
 * binding classes and builds the instance with the root cast to LinearLayout. A missing child ends
 * the lookup with an exception naming its id, so every field of a returned binding is set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.VIPLeveBackgroundView;

public final class ActivityVipLevelPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the app's own VIPLeveBackgroundView, so the view with this id must be that class or a
   * subclass, or the assignment throws ClassCastException.
   */
  @NonNull
  public final VIPLeveBackgroundView bg;

  @NonNull
  public final LayoutVipLevelPrivilege01Binding include01;

  @NonNull
  public final LayoutVipLevelPrivilege02Binding include02;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final RecyclerView rvVipLeve;

  private ActivityVipLevelPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull VIPLeveBackgroundView bg, @NonNull LayoutVipLevelPrivilege01Binding include01,
      @NonNull LayoutVipLevelPrivilege02Binding include02, @NonNull LinearLayout ll,
      @NonNull RecyclerView rvVipLeve) {
    this.rootView = rootView;
    this.bg = bg;
    this.include01 = include01;
    this.include02 = include02;
    this.ll = ll;
    this.rvVipLeve = rvVipLeve;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipLevelPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout parameters here; attaching, when asked for, happens in the
    // next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_vip_level_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipLevelPrivilegeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bg;
      VIPLeveBackgroundView bg = ViewBindings.findChildViewById(rootView, id);
      if (bg == null) {
        break missingId;
      }

      // For example, with include01 absent the block is left here before
      // LayoutVipLevelPrivilege01Binding.bind runs, and the message names include01.
      id = R.id.include01;
      View include01 = ViewBindings.findChildViewById(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      LayoutVipLevelPrivilege01Binding binding_include01 = LayoutVipLevelPrivilege01Binding.bind(include01);

      id = R.id.include02;
      View include02 = ViewBindings.findChildViewById(rootView, id);
      if (include02 == null) {
        break missingId;
      }
      LayoutVipLevelPrivilege02Binding binding_include02 = LayoutVipLevelPrivilege02Binding.bind(include02);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.rv_vip_leve;
      RecyclerView rvVipLeve = ViewBindings.findChildViewById(rootView, id);
      if (rvVipLeve == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; any other root type throws
      // ClassCastException even after every lookup succeeded.
      return new ActivityVipLevelPrivilegeBinding((LinearLayout) rootView, bg, binding_include01,
          binding_include02, ll, rvVipLeve);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_vip_privilege layout to three typed fields. inflate creates the view tree and
 * hands its root to bind. bind looks up the frame, the image and the list by id in that order and
 * stops at the first one absent, throwing with its resource name. The returned object holds only
 * these references and the root.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityVipPrivilegeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FrameLayout flVipPrivilege;

  @NonNull
  public final ImageView imgVipPrivilege;

  @NonNull
  public final RecyclerView rvVipPrivilege;

  private ActivityVipPrivilegeBinding(@NonNull LinearLayout rootView,
      @NonNull FrameLayout flVipPrivilege, @NonNull ImageView imgVipPrivilege,
      @NonNull RecyclerView rvVipPrivilege) {
    this.rootView = rootView;
    this.flVipPrivilege = flVipPrivilege;
    this.imgVipPrivilege = imgVipPrivilege;
    this.rvVipPrivilege = rvVipPrivilege;
  }

  /**
   * Returns the root as LinearLayout, the type it was cast to in bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent with attachToRoot false makes inflate return the layout root
    // itself, which is what bind expects; attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_vip_privilege, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityVipPrivilegeBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.fl_vip_privilege;
      FrameLayout flVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (flVipPrivilege == null) {
        break missingId;
      }

      id = R.id.img_vip_privilege;
      ImageView imgVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (imgVipPrivilege == null) {
        break missingId;
      }

      // Checked last, so for example if both this and img_vip_privilege are missing, the error
      // names img_vip_privilege.
      id = R.id.rv_vip_privilege;
      RecyclerView rvVipPrivilege = ViewBindings.findChildViewById(rootView, id);
      if (rvVipPrivilege == null) {
        break missingId;
      }

      // Reached only once all three views exist; the root must be a LinearLayout for the cast to
      // pass.
      return new ActivityVipPrivilegeBinding((LinearLayout) rootView, flVipPrivilege,
          imgVipPrivilege, rvVipPrivilege);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

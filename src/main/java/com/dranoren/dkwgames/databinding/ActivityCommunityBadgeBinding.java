/*
 * Wraps the inflated badge-screen layout, exposing its LinearLayout root and ten child views as
 * typed, non-null fields. Callers obtain an instance through either inflate overload, which
 * inflates the layout and hands the root to bind, or by calling bind directly on an already
 * inflated view. bind looks up each child by ID, constructs the binding only when every lookup
 * succeeds, and otherwise throws with the resource name of the first absent ID.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.GridLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityCommunityBadgeBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind casts the view it receives to LinearLayout before storing it here.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public field is assigned exactly once, from a lookup that bind has already checked for
   * null, so callers can use them without null checks.
   */
  @NonNull
  public final ConstraintLayout clCurrent;

  @NonNull
  public final GridLayout glCurrent;

  @NonNull
  public final ImageView imgBg;

  @NonNull
  public final ImageView imgCurrentBg;

  @NonNull
  public final ImageView ivBadgeIcon;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space space;

  @NonNull
  public final TextView tvBadgeName;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvCurrentTitle;

  /**
   * Private, so bind is the only way an instance is built.
   */
  private ActivityCommunityBadgeBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clCurrent, @NonNull GridLayout glCurrent,
      @NonNull ImageView imgBg, @NonNull ImageView imgCurrentBg, @NonNull ImageView ivBadgeIcon,
      @NonNull RecyclerView rv, @NonNull Space space, @NonNull TextView tvBadgeName,
      @NonNull TextView tvBtnCancel, @NonNull TextView tvCurrentTitle) {
    this.rootView = rootView;
    this.clCurrent = clCurrent;
    this.glCurrent = glCurrent;
    this.imgBg = imgBg;
    this.imgCurrentBg = imgCurrentBg;
    this.ivBadgeIcon = ivBadgeIcon;
    this.rv = rv;
    this.space = space;
    this.tvBadgeName = tvBadgeName;
    this.tvBtnCancel = tvBtnCancel;
    this.tvCurrentTitle = tvCurrentTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityBadgeBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with a null parent means the layout root's layout_* attributes have no parent to
    // resolve against, and the view is left unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityBadgeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false and attaches by hand afterwards, because LayoutInflater.inflate with
    // attach set to true returns the parent rather than the inflated view, and bind needs the
    // inflated view.
    View root = inflater.inflate(R.layout.activity_community_badge, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityBadgeBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out of the block so its ID can be reported.
    int id;
    // The lookups run in a fixed order, so when several IDs are absent only the first in this
    // sequence is reported.
    missingId: {
      id = R.id.cl_current;
      ConstraintLayout clCurrent = ViewBindings.findChildViewById(rootView, id);
      if (clCurrent == null) {
        break missingId;
      }

      id = R.id.gl_current;
      GridLayout glCurrent = ViewBindings.findChildViewById(rootView, id);
      if (glCurrent == null) {
        break missingId;
      }

      id = R.id.img_bg;
      ImageView imgBg = ViewBindings.findChildViewById(rootView, id);
      if (imgBg == null) {
        break missingId;
      }

      id = R.id.img_current_bg;
      ImageView imgCurrentBg = ViewBindings.findChildViewById(rootView, id);
      if (imgCurrentBg == null) {
        break missingId;
      }

      id = R.id.iv_badge_icon;
      ImageView ivBadgeIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivBadgeIcon == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.tv_badge_name;
      TextView tvBadgeName = ViewBindings.findChildViewById(rootView, id);
      if (tvBadgeName == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_current_title;
      TextView tvCurrentTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrentTitle == null) {
        break missingId;
      }

      // rootView must be a LinearLayout here, otherwise the cast throws ClassCastException even
      // though every child was found.
      return new ActivityCommunityBadgeBinding((LinearLayout) rootView, clCurrent, glCurrent,
          imgBg, imgCurrentBg, ivBadgeIcon, rv, space, tvBadgeName, tvBtnCancel, tvCurrentTitle);
    }
    // getResourceName turns the integer ID into a readable name, for example
    // com.dranoren.dkwgames:id/rv when the RecyclerView is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

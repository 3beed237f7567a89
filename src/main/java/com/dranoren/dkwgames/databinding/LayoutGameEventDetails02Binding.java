/*
 * Holds typed references to the six text views of layout_game_event_details_02 and to its
 * ConstraintLayout root. Both inflate overloads build the view tree and route it through bind.
 * bind checks the six ids in a fixed order and builds the binding only when all are found;
 * otherwise it throws, naming the first absent id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGameEventDetails02Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvUserDescribe;

  @NonNull
  public final TextView tvUserInfo;

  @NonNull
  public final TextView tvUserSystemInfo;

  /**
   * Private, with bind as the only caller, so each field is set once from a checked lookup.
   */
  private LayoutGameEventDetails02Binding(@NonNull ConstraintLayout rootView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvUserDescribe,
      @NonNull TextView tvUserInfo, @NonNull TextView tvUserSystemInfo) {
    this.rootView = rootView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvUserDescribe = tvUserDescribe;
    this.tvUserInfo = tvUserInfo;
    this.tvUserSystemInfo = tvUserSystemInfo;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameEventDetails02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameEventDetails02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params, but the inflater never attaches; addView below does that,
    // and it needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_event_details_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameEventDetails02Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // With tv_01 present but tv_02 missing, id holds R.id.tv_02 at the break, and tv_03 and the
    // lookups after it are skipped.
    missingId: {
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

      id = R.id.tv_user_describe;
      TextView tvUserDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvUserDescribe == null) {
        break missingId;
      }

      id = R.id.tv_user_info;
      TextView tvUserInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInfo == null) {
        break missingId;
      }

      id = R.id.tv_user_system_info;
      TextView tvUserSystemInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSystemInfo == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after all lookups succeed, so a wrong root type
      // surfaces as ClassCastException, not as a missing-view error.
      return new LayoutGameEventDetails02Binding((ConstraintLayout) rootView, tv01, tv02, tv03,
          tvUserDescribe, tvUserInfo, tvUserSystemInfo);
    }
    // Resolves the failing id to its resource name so the exception message names the view, e.g.
    // "<package>:id/tv_user_info".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

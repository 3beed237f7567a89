/*
 * Gives typed access to the activity_setting layout: a LinearLayout root with a Button, a
 * ConstraintLayout, a RecyclerView, two TextViews, a plain View and an included title layout held
 * as a nested binding. inflate builds the view tree and hands its root to bind, which finds each
 * child by ID in a fixed order and throws on the first one absent. Callers get either a complete
 * binding or an exception.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivitySettingBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogoutUser;

  @NonNull
  public final ConstraintLayout clUserAccount;

  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvUserAccount;

  /**
   * Held as a plain View, so any widget under R.id.view binds without a type mismatch;
   * widget-specific methods need a cast by the caller.
   */
  @NonNull
  public final View view;

  private ActivitySettingBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogoutUser,
      @NonNull ConstraintLayout clUserAccount, @NonNull LayoutReturnTitleBinding include,
      @NonNull RecyclerView rv, @NonNull TextView tv01, @NonNull TextView tvUserAccount,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnLogoutUser = btnLogoutUser;
    this.clUserAccount = clUserAccount;
    this.include = include;
    this.rv = rv;
    this.tv01 = tv01;
    this.tvUserAccount = tvUserAccount;
    this.view = view;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; the root
    // joins parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first missing one is reported by its ID.
    int id;
    missingId: {
      id = R.id.btn_logout_user;
      Button btnLogoutUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutUser == null) {
        break missingId;
      }

      id = R.id.cl_user_account;
      ConstraintLayout clUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (clUserAccount == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is null-checked as a plain View first and then wrapped in its nested binding,
      // before rv is looked up.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_user_account;
      TextView tvUserAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvUserAccount == null) {
        break missingId;
      }

      // Last lookup; reaching the return below means all seven child views were found.
      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      return new ActivitySettingBinding((LinearLayout) rootView, btnLogoutUser, clUserAccount,
          binding_include, rv, tv01, tvUserAccount, view);
    }
    // Example: if tv_01 is absent, id still holds R.id.tv_01 at the break and the message ends
    // with its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

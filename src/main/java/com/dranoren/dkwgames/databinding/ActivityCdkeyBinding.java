/*
 * Binds the activity_cdkey layout, whose LinearLayout root holds a button, a code entry field and
 * a tips text, all of them required. Both inflate overloads end in bind, which looks the three
 * children up by id in the order button, field, tips. It throws with the name of the first one
 * absent; otherwise it returns an instance whose final fields point at the found views.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityCdkeyBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnLogoutUser;

  @NonNull
  public final EditText etCdkey;

  @NonNull
  public final TextView tvCdkeyTips;

  private ActivityCdkeyBinding(@NonNull LinearLayout rootView, @NonNull Button btnLogoutUser,
      @NonNull EditText etCdkey, @NonNull TextView tvCdkeyTips) {
    this.rootView = rootView;
    this.btnLogoutUser = btnLogoutUser;
    this.etCdkey = etCdkey;
    this.tvCdkeyTips = tvCdkeyTips;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkeyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets its layout params apply to the root while the root stays detached,
    // so attachment is decided only by the addView call below.
    View root = inflater.inflate(R.layout.activity_cdkey, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkeyBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_logout_user;
      Button btnLogoutUser = ViewBindings.findChildViewById(rootView, id);
      if (btnLogoutUser == null) {
        break missingId;
      }

      id = R.id.et_cdkey;
      EditText etCdkey = ViewBindings.findChildViewById(rootView, id);
      if (etCdkey == null) {
        break missingId;
      }

      id = R.id.tv_cdkey_tips;
      TextView tvCdkeyTips = ViewBindings.findChildViewById(rootView, id);
      if (tvCdkeyTips == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type
      // throws ClassCastException.
      return new ActivityCdkeyBinding((LinearLayout) rootView, btnLogoutUser, etCdkey,
          tvCdkeyTips);
    }
    // For example, when only tv_cdkey_tips is absent, the first two lookups pass, id is left at
    // R.id.tv_cdkey_tips, and the exception message ends in id/tv_cdkey_tips.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

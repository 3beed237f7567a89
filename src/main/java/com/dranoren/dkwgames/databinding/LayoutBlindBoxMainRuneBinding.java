/*
 * Binds the layout_blind_box_main_rune layout, which exposes no child fields. The binding holds
 * only its root, which must be a LinearLayout. Both inflate and bind end in the private
 * constructor.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class LayoutBlindBoxMainRuneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private LayoutBlindBoxMainRuneBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBlindBoxMainRuneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindBoxMainRuneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_blind_box_main_rune, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBlindBoxMainRuneBinding bind(@NonNull View rootView) {
    // Without this check, a null root would pass the cast, because casting null succeeds, and
    // would end up stored as the root of the binding.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutBlindBoxMainRuneBinding((LinearLayout) rootView);
  }
}

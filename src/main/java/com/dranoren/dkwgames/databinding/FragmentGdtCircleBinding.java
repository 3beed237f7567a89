/*
 * Wraps the fragment_gdt_circle layout, whose root is a LinearLayout, and exposes nothing but that
 * root, since no child views are bound. inflate creates the view and bind wraps it.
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

public final class FragmentGdtCircleBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private FragmentGdtCircleBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdtCircleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdtCircleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gdt_circle, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdtCircleBinding bind(@NonNull View rootView) {
    // With no child lookups to reject a bad argument, this explicit check is the only guard: a
    // null root throws NullPointerException with the message rootView, and a root that is not a
    // LinearLayout fails on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentGdtCircleBinding((LinearLayout) rootView);
  }
}

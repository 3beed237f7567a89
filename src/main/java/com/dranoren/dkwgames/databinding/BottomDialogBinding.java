/*
 * Binds the bottom_dialog layout. Its only required view is a LinearLayout found below a
 * LinearLayout root. inflate creates the tree and bind returns a binding holding the root and that
 * view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class BottomDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * This is the one child view bind requires; a binding never exists without it.
   */
  @NonNull
  public final LinearLayout llWeb;

  /**
   * The constructor is private; bind supplies both views after the null check.
   */
  private BottomDialogBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the returned view is the layout root itself, and it is attached to
    // parent only when attachToParent is true.
    View root = inflater.inflate(R.layout.bottom_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomDialogBinding bind(@NonNull View rootView) {
    // With only one required view there is no labelled block. The null check and the throw sit
    // inline right after the lookup.
    int id = R.id.ll_web;
    LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
    if (llWeb == null) {
      String resourceName = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
    }

    // The cast requires the layout root to be a LinearLayout.
    return new BottomDialogBinding((LinearLayout) rootView, llWeb);
  }
}

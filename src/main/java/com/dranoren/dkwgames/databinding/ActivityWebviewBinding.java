/*
 * Binds the activity_webview layout: a button, a linear container and an included title layout
 * wrapped in LayoutReturnTitleBinding. inflate creates the tree and passes its root to bind. bind
 * checks the three ids in order and throws naming the first missing one, so the returned fields
 * are never null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityWebviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReadMore;

  /**
   * A nested binding, not a View; its own fields reach the included title's children.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final LinearLayout llWeb;

  private ActivityWebviewBinding(@NonNull LinearLayout rootView, @NonNull Button btnReadMore,
      @NonNull LayoutReturnTitleBinding include, @NonNull LinearLayout llWeb) {
    this.rootView = rootView;
    this.btnReadMore = btnReadMore;
    this.include = include;
    this.llWeb = llWeb;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_webview, parent, false);
    // When attachToParent is true the parent must not be null. With the single-argument inflate
    // the parent is null and false, so nothing is attached.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.btn_read_more;
      Button btnReadMore = ViewBindings.findChildViewById(rootView, id);
      if (btnReadMore == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Created right after the include is found and before llWeb is checked, so it already exists
      // even when that later lookup fails and the exception is thrown.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all three lookups succeed; another root type
      // throws ClassCastException.
      return new ActivityWebviewBinding((LinearLayout) rootView, btnReadMore, binding_include,
          llWeb);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

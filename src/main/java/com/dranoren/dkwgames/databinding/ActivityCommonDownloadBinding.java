package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

/**
 * A view binding class for the layout activity_common_download.xml.
 */
public final class ActivityCommonDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llBg is the root view itself, not a child, so llBg and getRoot() are the same object.
   */
  @NonNull
  public final LinearLayout llBg;

  private ActivityCommonDownloadBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llBg) {
    this.rootView = rootView;
    this.llBg = llBg;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater. A {@code null} root parent
   * is used, so the newly-created view's layout parameters are not set.
   */
  @NonNull
  public static ActivityCommonDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater using {@code parent}
   * layout parameters. If {@code attachToParent} is true, the view is attached to {@code parent}
   * as a child View.
   */
  @NonNull
  public static ActivityCommonDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_common_download, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the current layout.
   *
   * @param rootView the root view of the current layout
   * @return a bound ActivityCommonDownloadBinding instance
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityCommonDownloadBinding bind(@NonNull View rootView) {
    // There is no child lookup here to fail, so null is checked explicitly and reported by the
    // parameter's name.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // A root of any type other than LinearLayout throws ClassCastException here.
    LinearLayout llBg = (LinearLayout) rootView;

    return new ActivityCommonDownloadBinding((LinearLayout) rootView, llBg);
  }
}

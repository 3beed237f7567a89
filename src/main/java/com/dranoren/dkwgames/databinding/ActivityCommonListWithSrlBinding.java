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
 * A view binding class for the layout activity_common_list_with_srl.xml.
 */
public final class ActivityCommonListWithSrlBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * No child views are bound. Callers needing inner views must look them up from getRoot().
   */
  private ActivityCommonListWithSrlBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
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
  public static ActivityCommonListWithSrlBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater using {@code parent}
   * layout parameters. If {@code attachToParent} is true, the view is attached to {@code parent}
   * as a child View.
   */
  @NonNull
  public static ActivityCommonListWithSrlBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; addView does, and only when attachToParent is true. A null
    // parent with true throws NullPointerException.
    View root = inflater.inflate(R.layout.activity_common_list_with_srl, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Binds the given root view to the current layout.
   *
   * @param rootView the root view of the current layout
   * @return a bound ActivityCommonListWithSrlBinding instance
   * @throws NullPointerException if {@code rootView} is null.
   */
  @NonNull
  public static ActivityCommonListWithSrlBinding bind(@NonNull View rootView) {
    // With no child lookup, null is the only case checked. A root that is not a LinearLayout still
    // throws ClassCastException on the cast below.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCommonListWithSrlBinding((LinearLayout) rootView);
  }
}

/*
 * Wraps the LinearLayout root of the activity_cdkey_record layout, which exposes no child views,
 * so the binding holds nothing but that root.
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

public final class ActivityCdkeyRecordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ActivityCdkeyRecordBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCdkeyRecordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCdkeyRecordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_cdkey_record, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCdkeyRecordBinding bind(@NonNull View rootView) {
    // With no required children there are no id lookups. The only checks are this null test, which
    // throws with the message rootView, and the LinearLayout cast below, which throws
    // ClassCastException for any other root type.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ActivityCdkeyRecordBinding((LinearLayout) rootView);
  }
}

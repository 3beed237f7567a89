/*
 * Binds item_game_task_footer, a LinearLayout with no child fields, so the binding only carries
 * its root.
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

public final class ItemGameTaskFooterBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  private ItemGameTaskFooterBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false; a true attachToParent adds the root afterwards and needs parent
    // to be non-null.
    View root = inflater.inflate(R.layout.item_game_task_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskFooterBinding bind(@NonNull View rootView) {
    // There are no ids to look up, so bind only null-checks the argument and casts; a root of
    // another class fails with ClassCastException.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new ItemGameTaskFooterBinding((LinearLayout) rootView);
  }
}

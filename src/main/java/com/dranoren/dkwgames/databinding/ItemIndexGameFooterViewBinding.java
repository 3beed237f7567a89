/*
 * Binds the item_index_game_footer_view layout, whose ConstraintLayout root also serves as clRoot,
 * to references for that root and its tv_footer TextView. Both inflate overloads end in bind,
 * which performs one child lookup and throws if tv_footer is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemIndexGameFooterViewBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView: bind assigns the cast root to both, so changes made through either
   * affect one view.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final TextView tvFooter;

  private ItemIndexGameFooterViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull TextView tvFooter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.tvFooter = tvFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemIndexGameFooterViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemIndexGameFooterViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches by itself; the parent only provides layout parameters, so it must
    // be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_index_game_footer_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemIndexGameFooterViewBinding bind(@NonNull View rootView) {
    // The root is cast directly instead of searched for, because findChildViewById looks only
    // among the root's children. A root of another type therefore throws ClassCastException before
    // the tv_footer lookup runs.
    ConstraintLayout clRoot = (ConstraintLayout) rootView;

    TextView tvFooter = ViewBindings.findChildViewById(rootView, R.id.tv_footer);
    if (tvFooter == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_footer);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    return new ItemIndexGameFooterViewBinding((ConstraintLayout) rootView, clRoot, tvFooter);
  }
}

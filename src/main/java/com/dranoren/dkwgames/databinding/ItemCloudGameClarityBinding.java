/*
 * Binds the item_cloud_game_clarity layout, a LinearLayout root with one required text view, to a
 * small holder. inflate creates the root and calls bind, which throws naming tv_item if that child
 * is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCloudGameClarityBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The single text view of the item, found by the id tv_item under the root.
   */
  @NonNull
  public final TextView tvItem;

  private ItemCloudGameClarityBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItem) {
    this.rootView = rootView;
    this.tvItem = tvItem;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCloudGameClarityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCloudGameClarityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, and the addView below does so, requiring a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_cloud_game_clarity, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCloudGameClarityBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.tv_item;
      TextView tvItem = ViewBindings.findChildViewById(rootView, id);
      // When tv_item is absent, control leaves the block with id still set to it, and the message
      // ends in :id/tv_item.
      if (tvItem == null) {
        break missingId;
      }

      // The cast to LinearLayout follows the lookup, so a root of another type fails with
      // ClassCastException only after tv_item is found.
      return new ItemCloudGameClarityBinding((LinearLayout) rootView, tvItem);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

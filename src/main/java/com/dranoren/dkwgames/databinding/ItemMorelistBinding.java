/*
 * Wraps the item_morelist layout, whose LinearLayout root holds one required TextView,
 * moreitem_txt; inflate builds the tree and bind looks up that child, throwing if it is absent.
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

public final class ItemMorelistBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView moreitemTxt;

  private ItemMorelistBinding(@NonNull LinearLayout rootView, @NonNull TextView moreitemTxt) {
    this.rootView = rootView;
    this.moreitemTxt = moreitemTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMorelistBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMorelistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the inflater returns the item's own root; the parent, when
    // given, only supplies layout params, and addView does the attaching.
    View root = inflater.inflate(R.layout.item_morelist, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMorelistBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.moreitem_txt;
      TextView moreitemTxt = ViewBindings.findChildViewById(rootView, id);
      // With a single lookup, the only failure message this method can produce names moreitem_txt.
      if (moreitemTxt == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or it throws ClassCastException.
      return new ItemMorelistBinding((LinearLayout) rootView, moreitemTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

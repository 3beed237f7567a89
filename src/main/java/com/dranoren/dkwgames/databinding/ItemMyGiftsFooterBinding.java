/*
 * Binds the item_my_gifts_footer layout, a ConstraintLayout root with one required text view,
 * tv_null. The inflate methods inflate it detached, add it to parent only when attachToParent is
 * true, and call bind.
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

public final class ItemMyGiftsFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView tvNull;

  private ItemMyGiftsFooterBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvNull) {
    this.rootView = rootView;
    this.tvNull = tvNull;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftsFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftsFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout params; with attachToParent true it must be non-null for
    // addView.
    View root = inflater.inflate(R.layout.item_my_gifts_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftsFooterBinding bind(@NonNull View rootView) {
    int id;
    // With a single lookup, any failure reports tv_null; the id is set before the lookup so the
    // throw below can name it.
    missingId: {
      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The root type is checked only by this cast.
      return new ItemMyGiftsFooterBinding((ConstraintLayout) rootView, tvNull);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

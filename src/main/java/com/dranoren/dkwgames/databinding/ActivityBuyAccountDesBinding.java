/*
 * Binds the activity_buy_account_des layout: a ConstraintLayout root holding an included title
 * layout, wrapped in a LayoutReturnTitleBinding, and the TextView tvDec. inflate builds the
 * hierarchy and hands it to bind, which finds both children by id and throws with the name of the
 * first one absent.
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

public final class ActivityBuyAccountDesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Binding of the included layout with id include, not the included view itself.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tvDec;

  private ActivityBuyAccountDesBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReturnTitleBinding include, @NonNull TextView tvDec) {
    this.rootView = rootView;
    this.include = include;
    this.tvDec = tvDec;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBuyAccountDesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBuyAccountDesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated without attaching, so the returned root is this layout's ConstraintLayout and not
    // the parent; a true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_buy_account_des, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBuyAccountDesBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Built only after the include view is found; exceptions from the nested bind propagate as
      // they are and are not turned into the missing-id message.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv_dec;
      TextView tvDec = ViewBindings.findChildViewById(rootView, id);
      if (tvDec == null) {
        break missingId;
      }

      return new ActivityBuyAccountDesBinding((ConstraintLayout) rootView, binding_include, tvDec);
    }
    // id is R.id.include or R.id.tv_dec, whichever lookup failed first. include is checked first,
    // so when both are absent the message names include.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

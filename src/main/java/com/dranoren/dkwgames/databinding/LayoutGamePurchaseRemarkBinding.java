/*
 * Wraps layout_game_purchase_remark, whose LinearLayout root also serves as llVerifyDesc and
 * contains one required text view. inflate creates the tree and calls bind. bind checks only that
 * text view before it builds the binding.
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

public final class LayoutGamePurchaseRemarkBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as the root: bind fills it by casting rootView, not by a lookup.
   */
  @NonNull
  public final LinearLayout llVerifyDesc;

  @NonNull
  public final TextView tvVerifyDesc;

  private LayoutGamePurchaseRemarkBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llVerifyDesc, @NonNull TextView tvVerifyDesc) {
    this.rootView = rootView;
    this.llVerifyDesc = llVerifyDesc;
    this.tvVerifyDesc = tvVerifyDesc;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamePurchaseRemarkBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamePurchaseRemarkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView attaches when asked and needs a non-null
    // parent then.
    View root = inflater.inflate(R.layout.layout_game_purchase_remark, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamePurchaseRemarkBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast rather than looked up, since findChildViewById does not match the root
      // itself; a root that is not a LinearLayout throws ClassCastException here.
      LinearLayout llVerifyDesc = (LinearLayout) rootView;

      id = R.id.tv_verify_desc;
      TextView tvVerifyDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVerifyDesc == null) {
        break missingId;
      }

      return new LayoutGamePurchaseRemarkBinding((LinearLayout) rootView, llVerifyDesc,
          tvVerifyDesc);
    }
    // Only the tv_verify_desc check can break out of the block, so this message always names that
    // id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

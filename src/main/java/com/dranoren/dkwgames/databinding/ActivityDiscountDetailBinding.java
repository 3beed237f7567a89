/*
 * Binds the activity_discount_detail layout. Besides three direct views, it holds a nested
 * LayoutReturnTitleBinding built from the view with id include. inflate creates the tree and hands
 * it to bind. bind looks up each view in turn, wraps the include view as soon as it is found, and
 * throws on the first id that has no view. The root must be a LinearLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityDiscountDetailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A binding for the included title layout rather than a view, so callers reach its views through
   * this object.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityDiscountDetailBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutReturnTitleBinding include, @NonNull ImageView ivTop,
      @NonNull RecyclerView rvCommon, @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.include = include;
    this.ivTop = ivTop;
    this.rvCommon = rvCommon;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached inflation with a null parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDiscountDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned root is the layout itself; with attachToParent
    // true, the parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_discount_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDiscountDetailBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.include;
      // Looked up as a plain View because only its presence is checked here; its typed children
      // come from the nested binding.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs right after the include view is found and before iv_top, rv_common and srl are
      // checked.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // Reached only after all four ids resolve.
      return new ActivityDiscountDetailBinding((LinearLayout) rootView, binding_include, ivTop,
          rvCommon, srl);
    }
    // For example, if include and iv_top exist but rv_common does not, id holds rv_common and srl
    // is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

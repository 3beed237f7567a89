/*
 * Binds the fragment_community_mall layout to typed fields. inflate builds the view tree and calls
 * bind, and bind resolves four children by id before constructing the instance. The root is a
 * SwipeRefreshLayout and is stored twice, as the private root and as the public srcCategory field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentCommunityMallBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final RadioButton rbCoupon;

  @NonNull
  public final RadioButton rbPortraitFrame;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refers to the same object as rootView, not to a separate child.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  private FragmentCommunityMallBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull RadioButton rbCoupon, @NonNull RadioButton rbPortraitFrame,
      @NonNull RadioGroup rgSort, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory) {
    this.rootView = rootView;
    this.rbCoupon = rbCoupon;
    this.rbPortraitFrame = rbPortraitFrame;
    this.rgSort = rgSort;
    this.rv = rv;
    this.srcCategory = srcCategory;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false; a non-null parent only supplies layout parameters, and
    // attaching happens below when requested, which then needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_community_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityMallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.rb_coupon;
      RadioButton rbCoupon = ViewBindings.findChildViewById(rootView, id);
      if (rbCoupon == null) {
        break missingId;
      }

      id = R.id.rb_portrait_frame;
      RadioButton rbPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (rbPortraitFrame == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // srcCategory needs no lookup and cannot be missing: it is the root cast to
      // SwipeRefreshLayout, so a root of any other type throws ClassCastException here rather than
      // the missing-view exception.
      SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

      return new FragmentCommunityMallBinding((SwipeRefreshLayout) rootView, rbCoupon,
          rbPortraitFrame, rgSort, rv, srcCategory);
    }
    // Only rb_coupon, rb_portrait_frame, rg_sort and rv can lead here; id names whichever of them
    // was not found first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

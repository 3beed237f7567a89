/*
 * Binds the three views of the LinearLayout-rooted activity_kb_limited layout, an image, a
 * RecyclerView and a SwipeRefreshLayout, to typed fields. inflate builds the tree unattached and
 * calls bind, which finds each child by id in order and throws on the first one missing.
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

public final class ActivityKbLimitedBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLimitedTop;

  @NonNull
  public final RecyclerView rvLimited;

  /**
   * Exposed with its SwipeRefreshLayout type, so refresh listeners and state can be set without a
   * cast.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  private ActivityKbLimitedBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLimitedTop, @NonNull RecyclerView rvLimited,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.imgLimitedTop = imgLimitedTop;
    this.rvLimited = rvLimited;
    this.srl = srl;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKbLimitedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKbLimitedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false keeps the returned view as the layout root; attaching is done below only
    // on request and needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_kb_limited, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKbLimitedBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // With imgLimitedTop found but rv_limited absent, id holds R.id.rv_limited when the block
    // exits, and that name goes into the message.
    missingId: {
      id = R.id.img_limited_top;
      ImageView imgLimitedTop = ViewBindings.findChildViewById(rootView, id);
      if (imgLimitedTop == null) {
        break missingId;
      }

      id = R.id.rv_limited;
      RecyclerView rvLimited = ViewBindings.findChildViewById(rootView, id);
      if (rvLimited == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      // The cast requires the root to be a LinearLayout.
      return new ActivityKbLimitedBinding((LinearLayout) rootView, imgLimitedTop, rvLimited, srl);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

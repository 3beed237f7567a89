/*
 * Binds layout_red_packet_window, which has a ConstraintLayout root and a single required
 * ImageView, iv_red_packet. Callers either inflate the layout, optionally attaching it to a
 * parent, or pass an existing tree to bind. Either route ends in bind, which throws if the image
 * is absent and otherwise wraps the root and the image.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRedPacketWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Non-null for every instance, because bind throws before constructing when iv_red_packet is not
   * found.
   */
  @NonNull
  public final ImageView ivRedPacket;

  private LayoutRedPacketWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivRedPacket) {
    this.rootView = rootView;
    this.ivRedPacket = ivRedPacket;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and false, so the returned root is unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned view is always the layout's root; addView below
    // does the attaching.
    View root = inflater.inflate(R.layout.layout_red_packet_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      return new LayoutRedPacketWindowBinding((ConstraintLayout) rootView, ivRedPacket);
    }
    // Only iv_red_packet is checked, so this message always names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds layout_red_packet_open_window, exposing eight required children of a ConstraintLayout
 * root: three ImageViews, two LinearLayouts, two TextViews and a plain View. inflate creates the
 * tree without attaching, adds it to the parent on request, and then calls bind. bind resolves
 * iv_1, iv_2, iv_red_packet, ll_bg_1, ll_bg_2, tv_1, tv_2 and v_get in that order. It builds the
 * binding only after all eight are non-null, so callers never see a partly filled object. When a
 * child is absent, bind throws, naming the first id in that order that failed.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRedPacketOpenWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ImageView iv2;

  @NonNull
  public final ImageView ivRedPacket;

  @NonNull
  public final LinearLayout llBg1;

  @NonNull
  public final LinearLayout llBg2;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  /**
   * Typed as plain View, so only base View methods are available without a cast.
   */
  @NonNull
  public final View vGet;

  private LayoutRedPacketOpenWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView iv1, @NonNull ImageView iv2, @NonNull ImageView ivRedPacket,
      @NonNull LinearLayout llBg1, @NonNull LinearLayout llBg2, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull View vGet) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.iv2 = iv2;
    this.ivRedPacket = ivRedPacket;
    this.llBg1 = llBg1;
    this.llBg2 = llBg2;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.vGet = vGet;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRedPacketOpenWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRedPacketOpenWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps the inflater from returning the parent, so bind searches the new layout
    // root rather than the container.
    View root = inflater.inflate(R.layout.layout_red_packet_open_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRedPacketOpenWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // If, for example, ll_bg_1 and v_get are both missing, the break at ll_bg_1 fires first and
    // v_get is never looked up.
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.iv_2;
      ImageView iv2 = ViewBindings.findChildViewById(rootView, id);
      if (iv2 == null) {
        break missingId;
      }

      id = R.id.iv_red_packet;
      ImageView ivRedPacket = ViewBindings.findChildViewById(rootView, id);
      if (ivRedPacket == null) {
        break missingId;
      }

      id = R.id.ll_bg_1;
      LinearLayout llBg1 = ViewBindings.findChildViewById(rootView, id);
      if (llBg1 == null) {
        break missingId;
      }

      id = R.id.ll_bg_2;
      LinearLayout llBg2 = ViewBindings.findChildViewById(rootView, id);
      if (llBg2 == null) {
        break missingId;
      }

      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.v_get;
      View vGet = ViewBindings.findChildViewById(rootView, id);
      if (vGet == null) {
        break missingId;
      }

      // The root cast to ConstraintLayout happens last, so a wrong root type shows up as
      // ClassCastException only after all eight lookups pass.
      return new LayoutRedPacketOpenWindowBinding((ConstraintLayout) rootView, iv1, iv2,
          ivRedPacket, llBg1, llBg2, tv1, tv2, vGet);
    }
    // getResourceName yields the full package:type/entry name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

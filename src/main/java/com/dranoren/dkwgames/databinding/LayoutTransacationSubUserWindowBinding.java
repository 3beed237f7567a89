/*
 * Gives typed access to a close ImageView, a RecyclerView and a title TextView in
 * layout_transacation_sub_user_window. The inflate overloads and bind are the only ways to obtain
 * an instance. bind checks img_close, rv and tv_window_title in that order and constructs the
 * holder once all three are present; otherwise it throws NullPointerException naming the first one
 * missing.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutTransacationSubUserWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgClose;

  /**
   * Only the reference is held; no adapter or layout manager is set here.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvWindowTitle;

  /**
   * Private; bind passes the three children in field order after checking each for null.
   */
  private LayoutTransacationSubUserWindowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgClose, @NonNull RecyclerView rv, @NonNull TextView tvWindowTitle) {
    this.rootView = rootView;
    this.imgClose = imgClose;
    this.rv = rv;
    this.tvWindowTitle = tvWindowTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutTransacationSubUserWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutTransacationSubUserWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false yields the layout root for bind; the parent only shapes
    // layout params.
    View root = inflater.inflate(R.layout.layout_transacation_sub_user_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutTransacationSubUserWindowBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by name.
    int id;
    missingId: {
      // Lookups run in order, so if img_close is found but rv is not, id is left as R.id.rv and
      // tv_window_title is never searched.
      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_window_title;
      TextView tvWindowTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWindowTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout; any other type throws ClassCastException here.
      return new LayoutTransacationSubUserWindowBinding((LinearLayout) rootView, imgClose, rv,
          tvWindowTitle);
    }
    // The message names the entry for the id left in id, such as id/rv in the case above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the layout_bottom_dowmload_button layout: a Button, two ImageViews and a LinearLayout
 * root. Both inflate methods pass the inflated root to bind. Bind looks up the three children in
 * order and builds the binding, or throws naming the first missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutBottomDowmloadButtonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ImageView imgComment;

  @NonNull
  public final ImageView imgShare;

  /**
   * The same instance as the root: bind fills it with a cast, not a lookup.
   */
  @NonNull
  public final LinearLayout llGameDownload;

  private LayoutBottomDowmloadButtonBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ImageView imgComment, @NonNull ImageView imgShare,
      @NonNull LinearLayout llGameDownload) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.imgComment = imgComment;
    this.imgShare = imgShare;
    this.llGameDownload = llGameDownload;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutBottomDowmloadButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBottomDowmloadButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only provides layout parameters here. When attachToParent is true, the root is
    // added below, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.layout_bottom_dowmload_button, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutBottomDowmloadButtonBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      id = R.id.btn_download_game;
      // The button is checked first, so a layout lacking several of these ids reports
      // btn_download_game before either image view.
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.img_comment;
      ImageView imgComment = ViewBindings.findChildViewById(rootView, id);
      if (imgComment == null) {
        break missingId;
      }

      id = R.id.img_share;
      ImageView imgShare = ViewBindings.findChildViewById(rootView, id);
      if (imgShare == null) {
        break missingId;
      }

      // This is the root itself, so no lookup can fail here, but a root that is not a LinearLayout
      // throws a ClassCastException.
      LinearLayout llGameDownload = (LinearLayout) rootView;

      return new LayoutBottomDowmloadButtonBinding((LinearLayout) rootView, btnDownloadGame,
          imgComment, imgShare, llGameDownload);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

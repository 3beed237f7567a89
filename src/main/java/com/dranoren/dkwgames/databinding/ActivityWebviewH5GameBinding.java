/*
 * Binds the activity_webview_h5_game layout, whose root is a ConstraintLayout, to an image, a
 * linear container and a plain view. inflate creates the tree and hands its root to bind. bind
 * checks the three ids in order and throws naming the first one missing; otherwise it builds a
 * binding whose fields never change.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityWebviewH5GameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final LinearLayout llWeb;

  /**
   * Typed as plain View, so any view class with the id view_status_barr satisfies the lookup.
   */
  @NonNull
  public final View viewStatusBarr;

  private ActivityWebviewH5GameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReturn, @NonNull LinearLayout llWeb, @NonNull View viewStatusBarr) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.llWeb = llWeb;
    this.viewStatusBarr = viewStatusBarr;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebviewH5GameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebviewH5GameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root for bind; the parent still
    // shapes the root's layout parameters.
    View root = inflater.inflate(R.layout.activity_webview_h5_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebviewH5GameBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block with its id, which is reported below.
    int id;
    missingId: {
      // If img_return and ll_web are both missing, the error names img_return, since it is checked
      // first.
      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.ll_web;
      LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
      if (llWeb == null) {
        break missingId;
      }

      id = R.id.view_status_barr;
      View viewStatusBarr = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBarr == null) {
        break missingId;
      }

      return new ActivityWebviewH5GameBinding((ConstraintLayout) rootView, imgReturn, llWeb,
          viewStatusBarr);
    }
    // getResourceName turns the numeric id held in id back into its full resource name; after a
    // miss on the last lookup, for example, that name ends in id/view_status_barr.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

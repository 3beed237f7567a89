/*
 * Binds item_game_search_info, a ConstraintLayout row with a CardView, three ImageViews and a
 * title TextView, exposing each as a final field. inflate optionally adds the root to a parent and
 * then calls bind, which resolves cv_icon, img_hot_tip, img_no, iv_icon and tv_title in that
 * order. A missing id stops the lookup and raises a NullPointerException naming it, so no binding
 * exists with null fields.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGameSearchInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvIcon;

  @NonNull
  public final ImageView imgHotTip;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final TextView tvTitle;

  private ItemGameSearchInfoBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvIcon,
      @NonNull ImageView imgHotTip, @NonNull ImageView imgNo, @NonNull ImageView ivIcon,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.cvIcon = cvIcon;
    this.imgHotTip = imgHotTip;
    this.imgNo = imgNo;
    this.ivIcon = ivIcon;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameSearchInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as calling the three-argument overload with no parent and no attach, so the root gets
    // no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameSearchInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_game_search_info, parent, false);
    // The root is added here, after inflation, so inflate's own attach path is never used and bind
    // always receives the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameSearchInfoBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups search below rootView; if img_no were absent, its check breaks out with id still
      // equal to R.id.img_no, and that name goes into the exception.
      id = R.id.cv_icon;
      CardView cvIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvIcon == null) {
        break missingId;
      }

      id = R.id.img_hot_tip;
      ImageView imgHotTip = ViewBindings.findChildViewById(rootView, id);
      if (imgHotTip == null) {
        break missingId;
      }

      id = R.id.img_no;
      ImageView imgNo = ViewBindings.findChildViewById(rootView, id);
      if (imgNo == null) {
        break missingId;
      }

      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      return new ItemGameSearchInfoBinding((ConstraintLayout) rootView, cvIcon, imgHotTip, imgNo,
          ivIcon, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

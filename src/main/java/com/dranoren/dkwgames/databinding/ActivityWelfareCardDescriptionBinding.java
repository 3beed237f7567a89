/*
 * Binds the layout whose root is a LinearLayout. inflate creates the tree from
 * activity_welfare_card_description, and bind finds one ConstraintLayout and four TextViews below
 * the root. The result holds them in public final fields. The text views form two title/content
 * pairs, the tvExValueDes pair and the tvWMDes pair, and each one is looked up on its own.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityWelfareCardDescriptionBinding implements ViewBinding {
  /**
   * This is the root view given to bind, cast to LinearLayout, and getRoot hands it back.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContentBottom;

  @NonNull
  public final TextView tvExValueDesContent;

  @NonNull
  public final TextView tvExValueDesTitle;

  @NonNull
  public final TextView tvWMDesContent;

  @NonNull
  public final TextView tvWMDesTitle;

  /**
   * The constructor is private; bind is its only caller and passes five views it has already
   * checked for null.
   */
  private ActivityWelfareCardDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clContentBottom, @NonNull TextView tvExValueDesContent,
      @NonNull TextView tvExValueDesTitle, @NonNull TextView tvWMDesContent,
      @NonNull TextView tvWMDesTitle) {
    this.rootView = rootView;
    this.clContentBottom = clContentBottom;
    this.tvExValueDesContent = tvExValueDesContent;
    this.tvExValueDesTitle = tvExValueDesTitle;
    this.tvWMDesContent = tvWMDesContent;
    this.tvWMDesTitle = tvWMDesTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareCardDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so layout params for the root are not resolved and the view stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCardDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached, so the returned view is always the layout root, even when a
    // parent is passed in for layout params.
    View root = inflater.inflate(R.layout.activity_welfare_card_description, parent, false);
    if (attachToParent) {
      // If attachToParent is true with a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCardDescriptionBinding bind(@NonNull View rootView) {
    int id;
    // Each break leaves id set to the ID that was not found. Because the lookups run in order, a
    // missing cl_content_bottom is reported before any missing text view.
    missingId: {
      id = R.id.cl_content_bottom;
      ConstraintLayout clContentBottom = ViewBindings.findChildViewById(rootView, id);
      if (clContentBottom == null) {
        break missingId;
      }

      id = R.id.tv_ex_value_des_content;
      TextView tvExValueDesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvExValueDesContent == null) {
        break missingId;
      }

      id = R.id.tv_ex_value_des_title;
      TextView tvExValueDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvExValueDesTitle == null) {
        break missingId;
      }

      id = R.id.tv_w_m_des_content;
      TextView tvWMDesContent = ViewBindings.findChildViewById(rootView, id);
      if (tvWMDesContent == null) {
        break missingId;
      }

      id = R.id.tv_w_m_des_title;
      TextView tvWMDesTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvWMDesTitle == null) {
        break missingId;
      }

      // This fails with ClassCastException if the inflated root is not a LinearLayout.
      return new ActivityWelfareCardDescriptionBinding((LinearLayout) rootView, clContentBottom,
          tvExValueDesContent, tvExValueDesTitle, tvWMDesContent, tvWMDesTitle);
    }
    // getResourceName gives the full package:type/entry form, e.g.
    // com.dranoren.dkwgames:id/cl_content_bottom, so the message names the exact view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

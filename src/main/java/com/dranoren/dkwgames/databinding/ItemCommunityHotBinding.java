/*
 * Gives typed access to the three child views of the item_community_hot layout under a
 * LinearLayout root. inflate builds the layout and calls bind, and bind looks up img_hot_tip,
 * img_no and tv_title in that order, throwing on the first one it cannot find.
 * ItemCommunityHotPostsBinding binds the same three ids from a different layout.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityHotBinding implements ViewBinding {
  /**
   * Private and exposed through getRoot as a LinearLayout, the type bind casts it to.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgHotTip;

  @NonNull
  public final ImageView imgNo;

  @NonNull
  public final TextView tvTitle;

  private ItemCommunityHotBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgHotTip,
      @NonNull ImageView imgNo, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.imgHotTip = imgHotTip;
    this.imgNo = imgNo;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityHotBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params to the root, and attaching happens below, only on
    // request.
    View root = inflater.inflate(R.layout.item_community_hot, parent, false);
    // A null parent with attachToParent true fails at addView with NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityHotBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so a break leaves id pointing at the missing view.
    // For example, if img_no is absent, tv_title is never searched and the message names img_no.
    missingId: {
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

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root element of the layout is not a
      // LinearLayout.
      return new ItemCommunityHotBinding((LinearLayout) rootView, imgHotTip, imgNo, tvTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

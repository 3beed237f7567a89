/*
 * Gives typed access to the button, icon and name views of the item_today_recommend_game_black
 * layout. A caller inflates through either inflate overload or hands an existing view to bind, and
 * every path ends in bind. bind searches for the three children in a fixed order and stops at the
 * first that is missing, throwing with that view's resource name. An instance therefore exists
 * only when all three children were found under a LinearLayout root.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemTodayRecommendGameBlackBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecommendGameDownlaod;

  @NonNull
  public final ImageView ivTodayGameicon;

  @NonNull
  public final TextView tvTodayGamename;

  private ItemTodayRecommendGameBlackBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnRecommendGameDownlaod, @NonNull ImageView ivTodayGameicon,
      @NonNull TextView tvTodayGamename) {
    this.rootView = rootView;
    this.btnRecommendGameDownlaod = btnRecommendGameDownlaod;
    this.ivTodayGameicon = ivTodayGameicon;
    this.tvTodayGamename = tvTodayGamename;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTodayRecommendGameBlackBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRecommendGameBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only for layout params. Attachment happens in the next
    // step, which dereferences parent, so parent must be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.item_today_recommend_game_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRecommendGameBlackBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // If the button and icon are found but tv_today_gamename is not, id still holds
      // R.id.tv_today_gamename at the break, so that name appears in the message.
      id = R.id.btn_recommend_game_downlaod;
      Button btnRecommendGameDownlaod = ViewBindings.findChildViewById(rootView, id);
      if (btnRecommendGameDownlaod == null) {
        break missingId;
      }

      id = R.id.iv_today_gameicon;
      ImageView ivTodayGameicon = ViewBindings.findChildViewById(rootView, id);
      if (ivTodayGameicon == null) {
        break missingId;
      }

      id = R.id.tv_today_gamename;
      TextView tvTodayGamename = ViewBindings.findChildViewById(rootView, id);
      if (tvTodayGamename == null) {
        break missingId;
      }

      return new ItemTodayRecommendGameBlackBinding((LinearLayout) rootView,
          btnRecommendGameDownlaod, ivTodayGameicon, tvTodayGamename);
    }
    // getResourceName turns the stored int into its package:type/entry name for the exception
    // text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

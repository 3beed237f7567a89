/*
 * Gives typed access to the button, icon and name views of the item_today_recommend_game_white
 * layout. Apart from that layout resource, the code matches the black variant in this document,
 * and it uses the same child ids. inflate always routes through bind, which searches the three
 * children in order and throws on the first missing one. The root must be a LinearLayout, or the
 * final cast fails.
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

public final class ItemTodayRecommendGameWhiteBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnRecommendGameDownlaod;

  @NonNull
  public final ImageView ivTodayGameicon;

  @NonNull
  public final TextView tvTodayGamename;

  private ItemTodayRecommendGameWhiteBinding(@NonNull LinearLayout rootView,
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
  public static ItemTodayRecommendGameWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTodayRecommendGameWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against the parent without attaching gives the root layout params suited to it.
    // The addView below then dereferences parent, so attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_today_recommend_game_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTodayRecommendGameWhiteBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be named in the error.
    int id;
    missingId: {
      // The lookups short-circuit: if the button is missing, id is
      // R.id.btn_recommend_game_downlaod and neither the icon nor the name is searched.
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

      return new ItemTodayRecommendGameWhiteBinding((LinearLayout) rootView,
          btnRecommendGameDownlaod, ivTodayGameicon, tvTodayGamename);
    }
    // The message names only the first missing view; any later ones go unreported until that one
    // is present.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

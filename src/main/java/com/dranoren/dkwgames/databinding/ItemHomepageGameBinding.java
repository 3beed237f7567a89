/*
 * Binds the item_homepage_game layout, whose root must be a ConstraintLayout, to references for an
 * ImageView, a nested ConstraintLayout, a RecyclerView and a TextView. Both inflate overloads
 * funnel into bind. bind finds the four children in declaration order and throws as soon as one is
 * absent. The RecyclerView is handed back exactly as inflated, so setting its adapter and layout
 * manager is left to the caller.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemHomepageGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTab;

  @NonNull
  public final ConstraintLayout clRecommendGame;

  @NonNull
  public final RecyclerView rvCommon;

  @NonNull
  public final TextView tvMore;

  private ItemHomepageGameBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView bgTab,
      @NonNull ConstraintLayout clRecommendGame, @NonNull RecyclerView rvCommon,
      @NonNull TextView tvMore) {
    this.rootView = rootView;
    this.bgTab = bgTab;
    this.clRecommendGame = clRecommendGame;
    this.rvCommon = rvCommon;
    this.tvMore = tvMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomepageGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomepageGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToParent false so the parent only supplies layout parameters, then
    // attaches manually. A true flag with a null parent throws at addView.
    View root = inflater.inflate(R.layout.item_homepage_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomepageGameBinding bind(@NonNull View rootView) {
    // id holds the view looked up last, so the error names the missing one.
    int id;
    missingId: {
      id = R.id.bg_tab;
      ImageView bgTab = ViewBindings.findChildViewById(rootView, id);
      if (bgTab == null) {
        break missingId;
      }

      // clRecommendGame is found by id among the root's children, so it is a separate view nested
      // inside the root and not the root itself.
      id = R.id.cl_recommend_game;
      ConstraintLayout clRecommendGame = ViewBindings.findChildViewById(rootView, id);
      if (clRecommendGame == null) {
        break missingId;
      }

      id = R.id.rv_common;
      RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
      if (rvCommon == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      // Reached only after all four lookups return non-null. The cast throws ClassCastException if
      // bind was given a root that is not a ConstraintLayout.
      return new ItemHomepageGameBinding((ConstraintLayout) rootView, bgTab, clRecommendGame,
          rvCommon, tvMore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

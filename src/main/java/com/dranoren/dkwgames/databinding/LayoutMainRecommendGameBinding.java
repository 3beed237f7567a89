/*
 * Gives typed access to the two views of layout_main_recommend_game: a Banner child and the root
 * ConstraintLayout. Inflation goes through bind. bind looks up only the banner by id and throws an
 * error naming that id if the banner is absent. The root serves as both getRoot() and clRecommend.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.youth.banner.Banner;

public final class LayoutMainRecommendGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Banner bannerRecommendGame;

  @NonNull
  public final ConstraintLayout clRecommend;

  private LayoutMainRecommendGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Banner bannerRecommendGame, @NonNull ConstraintLayout clRecommend) {
    this.rootView = rootView;
    this.bannerRecommendGame = bannerRecommendGame;
    // clRecommend and rootView are the same object, so changes made through either field affect
    // one view.
    this.clRecommend = clRecommend;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainRecommendGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainRecommendGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here, because attaching happens through addView. A
    // null parent combined with attachToParent true fails at that call.
    View root = inflater.inflate(R.layout.layout_main_recommend_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainRecommendGameBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      id = R.id.banner_recommend_game;
      // The banner is the only child lookup, so it is the only id this method can ever report as
      // missing.
      Banner bannerRecommendGame = ViewBindings.findChildViewById(rootView, id);
      if (bannerRecommendGame == null) {
        break missingId;
      }

      // The root is the clRecommend view, so no search is needed. A root of any other type makes
      // this cast throw.
      ConstraintLayout clRecommend = (ConstraintLayout) rootView;

      return new LayoutMainRecommendGameBinding((ConstraintLayout) rootView, bannerRecommendGame,
          clRecommend);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

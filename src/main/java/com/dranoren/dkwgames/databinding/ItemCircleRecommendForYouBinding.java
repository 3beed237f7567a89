/*
 * Gives typed access to the views of the item_circle_recommend_for_you layout: a ConstraintLayout
 * root with one image view, two text views and a plain view. Either inflate overload inflates the
 * layout and passes the root to bind, which can also bind an existing root. bind looks up the four
 * child ids in order and constructs the holder only if all are present. Otherwise it throws naming
 * the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCircleRecommendForYouBinding implements ViewBinding {
  /**
   * The layout root, returned by getRoot for placing the item in a container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgRecommendPost;

  @NonNull
  public final TextView tvRecommendPostsName;

  @NonNull
  public final TextView tvRecommendPostsText;

  /**
   * Typed as a plain View, so whatever view carries the id view in the layout satisfies the
   * lookup.
   */
  @NonNull
  public final View view;

  /**
   * Private, so the holder is created only by bind after all four lookups succeed.
   */
  private ItemCircleRecommendForYouBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgRecommendPost, @NonNull TextView tvRecommendPostsName,
      @NonNull TextView tvRecommendPostsText, @NonNull View view) {
    this.rootView = rootView;
    this.imgRecommendPost = imgRecommendPost;
    this.tvRecommendPostsName = tvRecommendPostsName;
    this.tvRecommendPostsText = tvRecommendPostsText;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCircleRecommendForYouBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent, the root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCircleRecommendForYouBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView below, so a true attachToParent requires a non-null parent.
    View root = inflater.inflate(R.layout.item_circle_recommend_for_you, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCircleRecommendForYouBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.img_recommend_post;
      // If img_recommend_post and view are both missing, the message names img_recommend_post,
      // because it is checked first.
      ImageView imgRecommendPost = ViewBindings.findChildViewById(rootView, id);
      if (imgRecommendPost == null) {
        break missingId;
      }

      id = R.id.tv_recommend_posts_name;
      TextView tvRecommendPostsName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPostsName == null) {
        break missingId;
      }

      id = R.id.tv_recommend_posts_text;
      TextView tvRecommendPostsText = ViewBindings.findChildViewById(rootView, id);
      if (tvRecommendPostsText == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup, so a root of another class
      // fails with ClassCastException here.
      return new ItemCircleRecommendForYouBinding((ConstraintLayout) rootView, imgRecommendPost,
          tvRecommendPostsName, tvRecommendPostsText, view);
    }
    // The failed lookup's id is resolved to its package:id/entry name; a missing view id yields a
    // message ending in :id/view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

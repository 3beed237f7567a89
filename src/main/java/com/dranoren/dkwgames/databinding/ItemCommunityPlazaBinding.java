/*
 * Holds typed references to the item_community_plaza layout: a LinearLayout root containing a
 * CardView, two ConstraintLayouts, four ImageViews, a RecyclerView and three TextViews. inflate
 * builds the tree and passes it to bind, which resolves the eleven children one by one in a fixed
 * order and only then constructs the holder. Any missing child stops the lookup and raises a
 * NullPointerException naming that child's ID. Because of this, a holder returned by bind never
 * has a null field.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityPlazaBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cvGameImg;

  /**
   * Here itemGame is a ConstraintLayout found by ID below the root. In
   * ItemCommunityOfficialBinding, by contrast, it is the root itself.
   */
  @NonNull
  public final ConstraintLayout itemGame;

  @NonNull
  public final ImageView ivFire;

  @NonNull
  public final ImageView ivMyFocus;

  @NonNull
  public final ImageView ivPostsTag;

  @NonNull
  public final ImageView ivRecomGameImg;

  /**
   * This field is typed as ConstraintLayout, so the view with the ll_content ID must be one for
   * the assignment in bind to succeed.
   */
  @NonNull
  public final ConstraintLayout llContent;

  @NonNull
  public final RecyclerView rvPosts;

  @NonNull
  public final TextView tvFire;

  @NonNull
  public final TextView tvPostTitle;

  @NonNull
  public final TextView tvRecomGameName;

  private ItemCommunityPlazaBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cvGameImg, @NonNull ConstraintLayout itemGame, @NonNull ImageView ivFire,
      @NonNull ImageView ivMyFocus, @NonNull ImageView ivPostsTag, @NonNull ImageView ivRecomGameImg,
      @NonNull ConstraintLayout llContent, @NonNull RecyclerView rvPosts, @NonNull TextView tvFire,
      @NonNull TextView tvPostTitle, @NonNull TextView tvRecomGameName) {
    this.rootView = rootView;
    this.cvGameImg = cvGameImg;
    this.itemGame = itemGame;
    this.ivFire = ivFire;
    this.ivMyFocus = ivMyFocus;
    this.ivPostsTag = ivPostsTag;
    this.ivRecomGameImg = ivRecomGameImg;
    this.llContent = llContent;
    this.rvPosts = rvPosts;
    this.tvFire = tvFire;
    this.tvPostTitle = tvPostTitle;
    this.tvRecomGameName = tvRecomGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityPlazaBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so no layout params come from a container and the root stays unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityPlazaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done below by addView, so a null
    // parent with attachToParent true fails there.
    View root = inflater.inflate(R.layout.item_community_plaza, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityPlazaBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Lookups follow field order and id tracks the current one. If tv_fire is missing, the eight
    // earlier lookups succeed, the break leaves id at R.id.tv_fire, and that ID is reported even
    // if tv_post_title or tv_recom_game_name are also missing.
    missingId: {
      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.item_game;
      ConstraintLayout itemGame = ViewBindings.findChildViewById(rootView, id);
      if (itemGame == null) {
        break missingId;
      }

      id = R.id.iv_fire;
      ImageView ivFire = ViewBindings.findChildViewById(rootView, id);
      if (ivFire == null) {
        break missingId;
      }

      id = R.id.iv_my_focus;
      ImageView ivMyFocus = ViewBindings.findChildViewById(rootView, id);
      if (ivMyFocus == null) {
        break missingId;
      }

      id = R.id.iv_posts_tag;
      ImageView ivPostsTag = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsTag == null) {
        break missingId;
      }

      id = R.id.iv_recom_game_img;
      ImageView ivRecomGameImg = ViewBindings.findChildViewById(rootView, id);
      if (ivRecomGameImg == null) {
        break missingId;
      }

      id = R.id.ll_content;
      ConstraintLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_posts;
      RecyclerView rvPosts = ViewBindings.findChildViewById(rootView, id);
      if (rvPosts == null) {
        break missingId;
      }

      id = R.id.tv_fire;
      TextView tvFire = ViewBindings.findChildViewById(rootView, id);
      if (tvFire == null) {
        break missingId;
      }

      id = R.id.tv_post_title;
      TextView tvPostTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvPostTitle == null) {
        break missingId;
      }

      id = R.id.tv_recom_game_name;
      TextView tvRecomGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvRecomGameName == null) {
        break missingId;
      }

      // All eleven children were found non-null above. Only the root cast remains, and it fails
      // with ClassCastException unless the root is a LinearLayout.
      return new ItemCommunityPlazaBinding((LinearLayout) rootView, cvGameImg, itemGame, ivFire,
          ivMyFocus, ivPostsTag, ivRecomGameImg, llContent, rvPosts, tvFire, tvPostTitle,
          tvRecomGameName);
    }
    // getResourceName converts the numeric ID into its package:id/entry name for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

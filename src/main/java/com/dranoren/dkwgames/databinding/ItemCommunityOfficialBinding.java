/*
 * Holds typed references to the views of the item_community_official layout under a LinearLayout
 * root: a CardView, an ImageView, a RecyclerView, a TextView, a VideoView from the doikki player
 * library and a plain bottom View. inflate creates the tree and passes it to bind, which finds
 * each child by ID and builds the holder. The first missing child aborts binding with a
 * NullPointerException that names its ID. Unlike the other fields, itemGame is not looked up at
 * all, because it is the root itself.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class ItemCommunityOfficialBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cv1;

  /**
   * This is the same object as rootView, so getRoot() and this field return one LinearLayout.
   */
  @NonNull
  public final LinearLayout itemGame;

  @NonNull
  public final ImageView ivPostsPicOne;

  @NonNull
  public final RecyclerView rvSmallPic;

  @NonNull
  public final TextView tvUserPostsText;

  @NonNull
  public final VideoView videoGame;

  @NonNull
  public final View viewBottom;

  private ItemCommunityOfficialBinding(@NonNull LinearLayout rootView, @NonNull CardView cv1,
      @NonNull LinearLayout itemGame, @NonNull ImageView ivPostsPicOne,
      @NonNull RecyclerView rvSmallPic, @NonNull TextView tvUserPostsText,
      @NonNull VideoView videoGame, @NonNull View viewBottom) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.itemGame = itemGame;
    this.ivPostsPicOne = ivPostsPicOne;
    this.rvSmallPic = rvSmallPic;
    this.tvUserPostsText = tvUserPostsText;
    this.videoGame = videoGame;
    this.viewBottom = viewBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCommunityOfficialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the root carries no layout params from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityOfficialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens through addView below, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.item_community_official, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCommunityOfficialBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Each failed lookup breaks out with id still holding that view's ID. For example, a missing
    // rv_small_pic stops the search before tv_user_posts_text, video_game and view_bottom are ever
    // checked.
    missingId: {
      id = R.id.cv_1;
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      // This field is taken from the root by a cast rather than by an ID lookup, so it can never
      // be the missing view. Both this cast and the one at construction need a LinearLayout root.
      LinearLayout itemGame = (LinearLayout) rootView;

      id = R.id.iv_posts_pic_one;
      ImageView ivPostsPicOne = ViewBindings.findChildViewById(rootView, id);
      if (ivPostsPicOne == null) {
        break missingId;
      }

      id = R.id.rv_small_pic;
      RecyclerView rvSmallPic = ViewBindings.findChildViewById(rootView, id);
      if (rvSmallPic == null) {
        break missingId;
      }

      id = R.id.tv_user_posts_text;
      TextView tvUserPostsText = ViewBindings.findChildViewById(rootView, id);
      if (tvUserPostsText == null) {
        break missingId;
      }

      id = R.id.video_game;
      VideoView videoGame = ViewBindings.findChildViewById(rootView, id);
      if (videoGame == null) {
        break missingId;
      }

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      return new ItemCommunityOfficialBinding((LinearLayout) rootView, cv1, itemGame,
          ivPostsPicOne, rvSmallPic, tvUserPostsText, videoGame, viewBottom);
    }
    // The numeric ID is turned into its full resource name, so the message shows which child the
    // layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

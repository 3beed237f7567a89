/*
 * Wraps the view tree inflated from R.layout.layout_game_share_window in an object that holds
 * typed, non-null references to its ConstraintLayout root and nine child views. Callers either use
 * inflate, which inflates the layout and hands the result to bind, or call bind directly on a tree
 * that is already inflated. bind looks up each child by id and then either builds the object
 * through the private constructor or throws, so a binding it returns has every field set. All
 * fields are final and are assigned once in the constructor.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGameShareWindowBinding implements ViewBinding {
  /**
   * getRoot returns this root with its concrete ConstraintLayout type, so callers need no cast;
   * bind obtains it by casting rootView.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgCopyLinks;

  @NonNull
  public final ImageView imgShareToFriend;

  @NonNull
  public final ImageView imgShareToFriendCircle;

  @NonNull
  public final LinearLayout llShareCopyLink;

  @NonNull
  public final LinearLayout llSharePoster;

  @NonNull
  public final LinearLayout llShareWxFriend;

  @NonNull
  public final LinearLayout llShareWxFriendCircle;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvShare;

  /**
   * Only bind calls this private constructor, and only after every lookup has returned a view, so
   * no argument is null here.
   */
  private LayoutGameShareWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgCopyLinks, @NonNull ImageView imgShareToFriend,
      @NonNull ImageView imgShareToFriendCircle, @NonNull LinearLayout llShareCopyLink,
      @NonNull LinearLayout llSharePoster, @NonNull LinearLayout llShareWxFriend,
      @NonNull LinearLayout llShareWxFriendCircle, @NonNull TextView textView2,
      @NonNull TextView tvShare) {
    this.rootView = rootView;
    this.imgCopyLinks = imgCopyLinks;
    this.imgShareToFriend = imgShareToFriend;
    this.imgShareToFriendCircle = imgShareToFriendCircle;
    this.llShareCopyLink = llShareCopyLink;
    this.llSharePoster = llSharePoster;
    this.llShareWxFriend = llShareWxFriend;
    this.llShareWxFriendCircle = llShareWxFriendCircle;
    this.textView2 = textView2;
    this.tvShare = tvShare;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameShareWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root is not attached and gets no layout params from a
    // container; the caller must add getRoot() to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameShareWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so the inflater returns the layout's own root
    // rather than parent, and bind receives that root; parent still lets the inflater build
    // matching layout params.
    View root = inflater.inflate(R.layout.layout_game_share_window, parent, false);
    // When attachToParent is true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameShareWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error can name the missing view.
    int id;
    // Lookups search only below rootView, not rootView itself, and run in this order, so when
    // several views are absent only the first one is reported.
    missingId: {
      id = R.id.img_copy_links;
      ImageView imgCopyLinks = ViewBindings.findChildViewById(rootView, id);
      if (imgCopyLinks == null) {
        break missingId;
      }

      id = R.id.img_share_to_friend;
      ImageView imgShareToFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgShareToFriend == null) {
        break missingId;
      }

      id = R.id.img_share_to_friend_circle;
      ImageView imgShareToFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgShareToFriendCircle == null) {
        break missingId;
      }

      id = R.id.ll_share_copy_link;
      LinearLayout llShareCopyLink = ViewBindings.findChildViewById(rootView, id);
      if (llShareCopyLink == null) {
        break missingId;
      }

      id = R.id.ll_share_poster;
      LinearLayout llSharePoster = ViewBindings.findChildViewById(rootView, id);
      if (llSharePoster == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_friend;
      LinearLayout llShareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWxFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_friend_circle;
      LinearLayout llShareWxFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareWxFriendCircle == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a ConstraintLayout.
      return new LayoutGameShareWindowBinding((ConstraintLayout) rootView, imgCopyLinks,
          imgShareToFriend, imgShareToFriendCircle, llShareCopyLink, llSharePoster, llShareWxFriend,
          llShareWxFriendCircle, textView2, tvShare);
    }
    // getResourceName turns the numeric id into its full resource name, so an absent tv_share
    // gives a message ending in id/tv_share.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the item_community_fans layout and to its
 * ConstraintLayout root, so callers avoid repeated id lookups. Callers get an instance from
 * inflate, which builds the layout and passes it to bind, or by calling bind on a view that is
 * already inflated. bind looks up each id in a fixed order and throws on the first one it cannot
 * find. Only bind calls the private constructor, so every public field is set and non-null once an
 * instance exists.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemCommunityFansBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, while the child views are public final fields that
   * callers read directly.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnFollow;

  @NonNull
  public final ImageView ivCommunityBadge;

  @NonNull
  public final ImageView ivPortraitFrame;

  @NonNull
  public final ImageView ivUserIcon;

  @NonNull
  public final LinearLayout llName;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final CardView tvUserIcon;

  @NonNull
  public final TextView tvUserName;

  @NonNull
  public final View view;

  /**
   * Only bind calls this, and only after every lookup has returned a view, so none of these
   * arguments arrive null.
   */
  private ItemCommunityFansBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnFollow,
      @NonNull ImageView ivCommunityBadge, @NonNull ImageView ivPortraitFrame,
      @NonNull ImageView ivUserIcon, @NonNull LinearLayout llName, @NonNull TextView tvStatus,
      @NonNull CardView tvUserIcon, @NonNull TextView tvUserName, @NonNull View view) {
    this.rootView = rootView;
    this.btnFollow = btnFollow;
    this.ivCommunityBadge = ivCommunityBadge;
    this.ivPortraitFrame = ivPortraitFrame;
    this.ivUserIcon = ivUserIcon;
    this.llName = llName;
    this.tvStatus = tvStatus;
    this.tvUserIcon = tvUserIcon;
    this.tvUserName = tvUserName;
    this.view = view;
  }

  /**
   * Declares the return type as ConstraintLayout rather than View, so callers can use
   * layout-specific methods without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the inflater builds no layout params for the root
   * and the caller supplies them when adding it somewhere.
   */
  @NonNull
  public static ItemCommunityFansBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCommunityFansBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can build the root's layout params from it, and
    // attaching is done separately below, only when asked.
    View root = inflater.inflate(R.layout.item_community_fans, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException;
    // the parameter is Nullable only for the detached case.
    if (attachToParent) {
      parent.addView(root);
    }
    // A freshly inflated tree goes through the same checks as a direct bind call, so a layout
    // missing an id fails here with the same exception.
    return bind(root);
  }

  @NonNull
  public static ItemCommunityFansBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step sets id before it searches, so a null result breaks out with id still naming that
    // view, and the views after it are not searched. For example, if btn_follow is found but
    // iv_community_badge is not, the message names iv_community_badge.
    missingId: {
      id = R.id.btn_follow;
      Button btnFollow = ViewBindings.findChildViewById(rootView, id);
      if (btnFollow == null) {
        break missingId;
      }

      id = R.id.iv_community_badge;
      ImageView ivCommunityBadge = ViewBindings.findChildViewById(rootView, id);
      if (ivCommunityBadge == null) {
        break missingId;
      }

      id = R.id.iv_portrait_frame;
      ImageView ivPortraitFrame = ViewBindings.findChildViewById(rootView, id);
      if (ivPortraitFrame == null) {
        break missingId;
      }

      id = R.id.iv_user_icon;
      ImageView ivUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivUserIcon == null) {
        break missingId;
      }

      id = R.id.ll_name;
      LinearLayout llName = ViewBindings.findChildViewById(rootView, id);
      if (llName == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_user_icon;
      CardView tvUserIcon = ViewBindings.findChildViewById(rootView, id);
      if (tvUserIcon == null) {
        break missingId;
      }

      id = R.id.tv_user_name;
      TextView tvUserName = ViewBindings.findChildViewById(rootView, id);
      if (tvUserName == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even after every
      // child has been found.
      return new ItemCommunityFansBinding((ConstraintLayout) rootView, btnFollow, ivCommunityBadge,
          ivPortraitFrame, ivUserIcon, llName, tvStatus, tvUserIcon, tvUserName, view);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and it
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

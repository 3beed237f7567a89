/*
 * Wraps the views of the community main entrance layout so callers get typed references instead of
 * repeated lookups. Either inflate overload builds the view tree and hands it to bind, while bind
 * alone can wrap a tree that already exists. bind finds each required child and fails with a
 * NullPointerException naming the first one absent; otherwise it passes every reference to the
 * private constructor. The root must be a ConstraintLayout, and it doubles as clEnter, so both
 * fields point to one object.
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

public final class LayoutCommunityMainEntranceBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same object that clEnter refers to, since bind passes the root
   * for both.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clCreator;

  @NonNull
  public final ConstraintLayout clEnter;

  @NonNull
  public final ConstraintLayout clMission;

  @NonNull
  public final ConstraintLayout clNotice;

  @NonNull
  public final ImageView imgCreator;

  @NonNull
  public final ImageView imgMission;

  @NonNull
  public final ImageView ivMallNew;

  @NonNull
  public final ImageView ivStore;

  @NonNull
  public final TextView tvCreatorNew;

  @NonNull
  public final View vMissionNew;

  /**
   * Only bind calls this, after every lookup has succeeded, so none of the stored references is
   * null.
   */
  private LayoutCommunityMainEntranceBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clCreator, @NonNull ConstraintLayout clEnter,
      @NonNull ConstraintLayout clMission, @NonNull ConstraintLayout clNotice,
      @NonNull ImageView imgCreator, @NonNull ImageView imgMission, @NonNull ImageView ivMallNew,
      @NonNull ImageView ivStore, @NonNull TextView tvCreatorNew, @NonNull View vMissionNew) {
    this.rootView = rootView;
    this.clCreator = clCreator;
    this.clEnter = clEnter;
    this.clMission = clMission;
    this.clNotice = clNotice;
    this.imgCreator = imgCreator;
    this.imgMission = imgMission;
    this.ivMallNew = ivMallNew;
    this.ivStore = ivStore;
    this.tvCreatorNew = tvCreatorNew;
    this.vMissionNew = vMissionNew;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutCommunityMainEntranceBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root gets no layout params from a container and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutCommunityMainEntranceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater build layout params for it, while false leaves
    // attachment to the explicit addView below; attachToParent true therefore needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.layout_community_main_entrance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutCommunityMainEntranceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each step stores its resource id in id before the lookup, so a break leaves id naming the
    // first missing view, which the code after the block turns into the error message.
    missingId: {
      id = R.id.cl_creator;
      ConstraintLayout clCreator = ViewBindings.findChildViewById(rootView, id);
      if (clCreator == null) {
        break missingId;
      }

      // clEnter is the root itself and is cast rather than searched, because findChildViewById
      // looks only below the root; a root that is not a ConstraintLayout fails here with a
      // ClassCastException.
      ConstraintLayout clEnter = (ConstraintLayout) rootView;

      id = R.id.cl_mission;
      ConstraintLayout clMission = ViewBindings.findChildViewById(rootView, id);
      if (clMission == null) {
        break missingId;
      }

      id = R.id.cl_notice;
      ConstraintLayout clNotice = ViewBindings.findChildViewById(rootView, id);
      if (clNotice == null) {
        break missingId;
      }

      id = R.id.img_creator;
      ImageView imgCreator = ViewBindings.findChildViewById(rootView, id);
      if (imgCreator == null) {
        break missingId;
      }

      id = R.id.img_mission;
      ImageView imgMission = ViewBindings.findChildViewById(rootView, id);
      if (imgMission == null) {
        break missingId;
      }

      id = R.id.iv_mall_new;
      ImageView ivMallNew = ViewBindings.findChildViewById(rootView, id);
      if (ivMallNew == null) {
        break missingId;
      }

      id = R.id.iv_store;
      ImageView ivStore = ViewBindings.findChildViewById(rootView, id);
      if (ivStore == null) {
        break missingId;
      }

      id = R.id.tv_creator_new;
      TextView tvCreatorNew = ViewBindings.findChildViewById(rootView, id);
      if (tvCreatorNew == null) {
        break missingId;
      }

      id = R.id.v_mission_new;
      View vMissionNew = ViewBindings.findChildViewById(rootView, id);
      if (vMissionNew == null) {
        break missingId;
      }

      return new LayoutCommunityMainEntranceBinding((ConstraintLayout) rootView, clCreator,
          clEnter, clMission, clNotice, imgCreator, imgMission, ivMallNew, ivStore, tvCreatorNew,
          vMissionNew);
    }
    // Only reached through a break, with id still holding the lookup that returned null;
    // getResourceName turns it into a readable name for the exception.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

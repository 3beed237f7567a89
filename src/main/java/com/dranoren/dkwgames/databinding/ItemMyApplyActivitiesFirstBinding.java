/*
 * Binds the views of the item_my_apply_activities_first layout, a ConstraintLayout root with nine
 * required descendants. inflate creates the tree and passes its root to bind. bind resolves each
 * id in order, stops at the first one absent and throws with that resource's name, so only a
 * complete set reaches the private constructor. clRoot is not a separate child but the root
 * itself, so getRoot and clRoot are the same view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMyApplyActivitiesFirstBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as getRoot; bind takes it from the root cast and never from an id lookup.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootContent;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final ImageView imgOpen;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvApplyDate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvState;

  /**
   * Typed only as View, so callers get no widget-specific methods without a cast.
   */
  @NonNull
  public final View viewFooter;

  private ItemMyApplyActivitiesFirstBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clRootContent,
      @NonNull CardView cvGameIcon, @NonNull ImageView imgGameIcon, @NonNull ImageView imgOpen,
      @NonNull TextView tvActivityName, @NonNull TextView tvApplyDate, @NonNull TextView tvGameName,
      @NonNull TextView tvState, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clRootContent = clRootContent;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.imgOpen = imgOpen;
    this.tvActivityName = tvActivityName;
    this.tvApplyDate = tvApplyDate;
    this.tvGameName = tvGameName;
    this.tvState = tvState;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyApplyActivitiesFirstBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyApplyActivitiesFirstBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false keeps the return value as this item's root; parent, if
    // non-null, only shapes the root's layout params.
    View root = inflater.inflate(R.layout.item_my_apply_activities_first, parent, false);
    // Passing true with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyApplyActivitiesFirstBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      // The cast comes first, so a root that is not a ConstraintLayout fails with
      // ClassCastException before any id lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // Lookups run in this order: if cl_root_content is absent the message names it, even when
      // later views are also missing.
      id = R.id.cl_root_content;
      ConstraintLayout clRootContent = ViewBindings.findChildViewById(rootView, id);
      if (clRootContent == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.img_open;
      ImageView imgOpen = ViewBindings.findChildViewById(rootView, id);
      if (imgOpen == null) {
        break missingId;
      }

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_apply_date;
      TextView tvApplyDate = ViewBindings.findChildViewById(rootView, id);
      if (tvApplyDate == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_state;
      TextView tvState = ViewBindings.findChildViewById(rootView, id);
      if (tvState == null) {
        break missingId;
      }

      id = R.id.view_footer;
      // view_footer is matched by id alone, so any View subclass carrying that id satisfies the
      // check.
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      return new ItemMyApplyActivitiesFirstBinding((ConstraintLayout) rootView, clRoot,
          clRootContent, cvGameIcon, imgGameIcon, imgOpen, tvActivityName, tvApplyDate, tvGameName,
          tvState, viewFooter);
    }
    // Turns the id recorded at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

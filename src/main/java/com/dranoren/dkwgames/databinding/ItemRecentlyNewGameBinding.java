/*
 * Holds typed references to the views of item_recently_new_game. inflate builds the layout and
 * hands its root to bind. bind finds eight children by id: three ConstraintLayouts, a TextView,
 * three plain Views and an ImageView. It constructs the binding only when all eight are found, and
 * otherwise throws an exception naming the first missing id. No public field refers to the root,
 * so the root is reachable only through getRoot.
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

public final class ItemRecentlyNewGameBinding implements ViewBinding {
  /**
   * Reachable only through getRoot; unlike the child fields, it is not exposed as a public field.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final TextView tvReleaseTime;

  /**
   * Typed as plain View, like vCircleTop and vContentDivider, so any View class is accepted under
   * these ids.
   */
  @NonNull
  public final View vBottom;

  @NonNull
  public final View vCircleTop;

  @NonNull
  public final View vContentDivider;

  /**
   * bind's assignment throws ClassCastException if the view found under v_tag is not an ImageView.
   */
  @NonNull
  public final ImageView vTag;

  /**
   * Private; instances exist only after bind has found every child.
   */
  private ItemRecentlyNewGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clContent,
      @NonNull ConstraintLayout clTop, @NonNull TextView tvReleaseTime, @NonNull View vBottom,
      @NonNull View vCircleTop, @NonNull View vContentDivider, @NonNull ImageView vTag) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clContent = clContent;
    this.clTop = clTop;
    this.tvReleaseTime = tvReleaseTime;
    this.vBottom = vBottom;
    this.vCircleTop = vCircleTop;
    this.vContentDivider = vContentDivider;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attachment; the caller adds getRoot to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view, so root is always the layout root; attachment happens
    // only in the next step.
    View root = inflater.inflate(R.layout.item_recently_new_game, parent, false);
    // parent must be non-null whenever this is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecentlyNewGameBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up, so the throw below can name whichever view was absent.
    int id;
    missingId: {
      // The lookups run in declaration order, and the first missing view stops the rest from being
      // searched.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_circle_top;
      View vCircleTop = ViewBindings.findChildViewById(rootView, id);
      if (vCircleTop == null) {
        break missingId;
      }

      id = R.id.v_content_divider;
      View vContentDivider = ViewBindings.findChildViewById(rootView, id);
      if (vContentDivider == null) {
        break missingId;
      }

      id = R.id.v_tag;
      ImageView vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // The root's type is checked only here, so a non-ConstraintLayout root fails with
      // ClassCastException after all child lookups have succeeded.
      return new ItemRecentlyNewGameBinding((ConstraintLayout) rootView, clBottom, clContent, clTop,
          tvReleaseTime, vBottom, vCircleTop, vContentDivider, vTag);
    }
    // Reached only by a break. For example, if v_bottom is absent, id equals R.id.v_bottom and the
    // message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

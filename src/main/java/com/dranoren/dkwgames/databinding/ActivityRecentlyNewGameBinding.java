/*
 * Binds R.layout.activity_recently_new_game to six typed children, among them a RecyclerView and a
 * SwipeRefreshLayout. inflate builds the tree, and bind resolves each child by id. If a child is
 * absent from the tree, bind stops at that id and throws a NullPointerException naming it.
 * Otherwise the private constructor stores all the references, and getRoot returns the root cast
 * to ConstraintLayout.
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
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityRecentlyNewGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clReturn;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final RecyclerView rv;

  /**
   * Refresh gestures and the refreshing state are controlled through this field. The binding
   * itself attaches no listener.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vDivider;

  private ActivityRecentlyNewGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clReturn, @NonNull ImageView imgReturn, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srcCategory, @NonNull TextView tvTitle, @NonNull View vDivider) {
    this.rootView = rootView;
    this.clReturn = clReturn;
    this.imgReturn = imgReturn;
    this.rv = rv;
    this.srcCategory = srcCategory;
    this.tvTitle = tvTitle;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecentlyNewGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is always false in this call, so the layout root comes back for bind to cast.
    // Attaching, if asked for, happens on the next lines and requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_recently_new_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecentlyNewGameBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // Each failed check breaks out of this labeled block with id still set to that lookup's id.
    // For example, a missing rv leaves id equal to R.id.rv.
    missingId: {
      id = R.id.cl_return;
      ConstraintLayout clReturn = ViewBindings.findChildViewById(rootView, id);
      if (clReturn == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.src_category;
      SwipeRefreshLayout srcCategory = ViewBindings.findChildViewById(rootView, id);
      if (srcCategory == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Last check. When several ids are missing, the earliest in this order is the one reported:
      // with both img_return and v_divider absent, img_return is named.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The root is cast only after all six lookups pass, so a root that is not a ConstraintLayout
      // fails here with ClassCastException.
      return new ActivityRecentlyNewGameBinding((ConstraintLayout) rootView, clReturn, imgReturn,
          rv, srcCategory, tvTitle, vDivider);
    }
    // The resource name is package-qualified, so the message ends with something like ":id/rv" for
    // the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

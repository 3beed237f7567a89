/*
 * Gives typed access to an inflated item_game_task_root layout: its ConstraintLayout root and nine
 * descendant views found by id. Both inflate overloads end in bind, and bind can also take a view
 * inflated elsewhere. bind looks each child up once, in a fixed order, and throws a
 * NullPointerException naming the first id it cannot find. All references are final, so a binding
 * stays tied to the tree it was built from.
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

public final class ItemGameTaskRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Not searched for: bind fills it with the root view itself, so it is the same object that
   * getRoot returns.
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
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvState;

  @NonNull
  public final TextView tvTaskRequire;

  @NonNull
  public final View viewFooter;

  private ItemGameTaskRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ConstraintLayout clRootContent,
      @NonNull CardView cvGameIcon, @NonNull ImageView imgGameIcon, @NonNull ImageView imgOpen,
      @NonNull TextView tvEndDate, @NonNull TextView tvGameName, @NonNull TextView tvState,
      @NonNull TextView tvTaskRequire, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.clRootContent = clRootContent;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.imgOpen = imgOpen;
    this.tvEndDate = tvEndDate;
    this.tvGameName = tvGameName;
    this.tvState = tvState;
    this.tvTaskRequire = tvTaskRequire;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskRootBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so nothing is attached and the root gets no layout params from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, and attaching is done by hand below; the parent is still
    // passed so the inflater can build layout params of the parent's type.
    View root = inflater.inflate(R.layout.item_game_task_root, parent, false);
    // With attachToParent true, parent must not be null, or addView is called on null and throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskRootBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // A root that is not a ConstraintLayout throws ClassCastException here, before any child is
      // looked up.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cl_root_content;
      // Searches below the root, not the root itself; the generic result is cast on assignment, so
      // a view with this id but another class throws ClassCastException instead of breaking out.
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

      id = R.id.tv_end_date;
      TextView tvEndDate = ViewBindings.findChildViewById(rootView, id);
      if (tvEndDate == null) {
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

      id = R.id.tv_task_require;
      TextView tvTaskRequire = ViewBindings.findChildViewById(rootView, id);
      if (tvTaskRequire == null) {
        break missingId;
      }

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      return new ItemGameTaskRootBinding((ConstraintLayout) rootView, clRoot, clRootContent,
          cvGameIcon, imgGameIcon, imgOpen, tvEndDate, tvGameName, tvState, tvTaskRequire,
          viewFooter);
    }
    // Checks follow the order above, so with both tv_state and view_footer absent the message
    // names tv_state.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

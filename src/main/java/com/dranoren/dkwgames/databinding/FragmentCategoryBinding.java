/*
 * Binds the fragment_category layout: a SwipeRefreshLayout root holding a title container, two
 * RecyclerViews, a name TextView and a plain View. inflate produces the tree and passes it to
 * bind, which resolves five child IDs in order and throws on the first absent one before the
 * private constructor runs. The root is exposed twice, through getRoot and through srcCategory,
 * and both give the same object.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentCategoryBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ConstraintLayout clCategoryTitle;

  @NonNull
  public final RecyclerView classifyMainlist;

  @NonNull
  public final RecyclerView classifyMorelist;

  /**
   * Same instance as rootView; bind fills it from the root itself, not from a child lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srcCategory;

  @NonNull
  public final TextView tvCategoryName;

  @NonNull
  public final View vCategoryColor;

  private FragmentCategoryBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ConstraintLayout clCategoryTitle, @NonNull RecyclerView classifyMainlist,
      @NonNull RecyclerView classifyMorelist, @NonNull SwipeRefreshLayout srcCategory,
      @NonNull TextView tvCategoryName, @NonNull View vCategoryColor) {
    this.rootView = rootView;
    this.clCategoryTitle = clCategoryTitle;
    this.classifyMainlist = classifyMainlist;
    this.classifyMorelist = classifyMorelist;
    this.srcCategory = srcCategory;
    this.tvCategoryName = tvCategoryName;
    this.vCategoryColor = vCategoryColor;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCategoryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is attached only by the explicit addView below, and only when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.fragment_category, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCategoryBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.cl_category_title;
      ConstraintLayout clCategoryTitle = ViewBindings.findChildViewById(rootView, id);
      if (clCategoryTitle == null) {
        break missingId;
      }

      id = R.id.classify_mainlist;
      RecyclerView classifyMainlist = ViewBindings.findChildViewById(rootView, id);
      if (classifyMainlist == null) {
        break missingId;
      }

      id = R.id.classify_morelist;
      RecyclerView classifyMorelist = ViewBindings.findChildViewById(rootView, id);
      if (classifyMorelist == null) {
        break missingId;
      }

      // ViewBindings.findChildViewById searches only the root's descendants, never the root, so
      // this field comes from casting rootView. id is left unchanged here, so a later failure
      // still reports the correct ID.
      SwipeRefreshLayout srcCategory = (SwipeRefreshLayout) rootView;

      id = R.id.tv_category_name;
      TextView tvCategoryName = ViewBindings.findChildViewById(rootView, id);
      if (tvCategoryName == null) {
        break missingId;
      }

      id = R.id.v_category_color;
      View vCategoryColor = ViewBindings.findChildViewById(rootView, id);
      if (vCategoryColor == null) {
        break missingId;
      }

      return new FragmentCategoryBinding((SwipeRefreshLayout) rootView, clCategoryTitle,
          classifyMainlist, classifyMorelist, srcCategory, tvCategoryName, vCategoryColor);
    }
    // Example: if the title container and both lists were found but tv_category_name was not, id
    // still holds R.id.tv_category_name, and getResourceName turns it into a
    // package:id/tv_category_name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

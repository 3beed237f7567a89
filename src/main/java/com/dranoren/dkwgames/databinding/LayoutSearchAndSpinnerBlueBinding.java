/*
 * Binds a search-and-spinner layout with a ConstraintLayout root, an EditText, a CustomSpinner,
 * one ImageView, two CardViews, two LinearLayouts and a plain View. inflate produces the view tree
 * and calls bind. bind takes the root directly, resolves eight descendants by id one after
 * another, and builds the instance only when all are found. Any absent id ends binding with a
 * NullPointerException that names the resource, so existing instances have no null fields.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CustomSpinner;

public final class LayoutSearchAndSpinnerBlueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Set from the root itself in bind, so it is the same object that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout clSelectionBg;

  @NonNull
  public final CustomSpinner csType;

  @NonNull
  public final CardView cvSearchBg;

  @NonNull
  public final CardView cvSpinnerBg;

  @NonNull
  public final EditText etSearch;

  @NonNull
  public final ImageView imgSearch;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSpinnerBg;

  /**
   * Typed only as View, so a view of any class with id view_search_bg satisfies the lookup.
   */
  @NonNull
  public final View viewSearchBg;

  private LayoutSearchAndSpinnerBlueBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectionBg, @NonNull CustomSpinner csType,
      @NonNull CardView cvSearchBg, @NonNull CardView cvSpinnerBg, @NonNull EditText etSearch,
      @NonNull ImageView imgSearch, @NonNull LinearLayout llSearchBg,
      @NonNull LinearLayout llSpinnerBg, @NonNull View viewSearchBg) {
    this.rootView = rootView;
    this.clSelectionBg = clSelectionBg;
    this.csType = csType;
    this.cvSearchBg = cvSearchBg;
    this.cvSpinnerBg = cvSpinnerBg;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.llSearchBg = llSearchBg;
    this.llSpinnerBg = llSpinnerBg;
    this.viewSearchBg = viewSearchBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAndSpinnerBlueBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the tree is detached and the root's layout params are not taken from
    // any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAndSpinnerBlueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the returned view is the layout root that bind needs; attaching is
    // done by addView below.
    View root = inflater.inflate(R.layout.layout_search_and_spinner_blue, parent, false);
    // When this flag is true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAndSpinnerBlueBinding bind(@NonNull View rootView) {
    // Holds the most recently requested id, which the failure path uses to name the missing view.
    int id;
    missingId: {
      // The root is not among the views searched by findChildViewById, so it is cast here. A root
      // of another class throws ClassCastException before any lookup.
      ConstraintLayout clSelectionBg = (ConstraintLayout) rootView;

      id = R.id.cs_type;
      // Returns null if no descendant has cs_type. A view with that id that is not a CustomSpinner
      // causes ClassCastException at this assignment.
      CustomSpinner csType = ViewBindings.findChildViewById(rootView, id);
      if (csType == null) {
        break missingId;
      }

      id = R.id.cv_search_bg;
      CardView cvSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (cvSearchBg == null) {
        break missingId;
      }

      id = R.id.cv_spinner_bg;
      CardView cvSpinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (cvSpinnerBg == null) {
        break missingId;
      }

      id = R.id.et_search;
      EditText etSearch = ViewBindings.findChildViewById(rootView, id);
      if (etSearch == null) {
        break missingId;
      }

      id = R.id.img_search;
      ImageView imgSearch = ViewBindings.findChildViewById(rootView, id);
      if (imgSearch == null) {
        break missingId;
      }

      id = R.id.ll_search_bg;
      LinearLayout llSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (llSearchBg == null) {
        break missingId;
      }

      id = R.id.ll_spinner_bg;
      LinearLayout llSpinnerBg = ViewBindings.findChildViewById(rootView, id);
      if (llSpinnerBg == null) {
        break missingId;
      }

      id = R.id.view_search_bg;
      View viewSearchBg = ViewBindings.findChildViewById(rootView, id);
      if (viewSearchBg == null) {
        break missingId;
      }

      // Only reachable once all eight lookups have succeeded; the constructor just stores each
      // reference.
      return new LayoutSearchAndSpinnerBlueBinding((ConstraintLayout) rootView, clSelectionBg,
          csType, cvSearchBg, cvSpinnerBg, etSearch, imgSearch, llSearchBg, llSpinnerBg,
          viewSearchBg);
    }
    // Converts the failed id into its resource name so the exception message identifies the absent
    // view by name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

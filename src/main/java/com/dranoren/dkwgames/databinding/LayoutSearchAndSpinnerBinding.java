/*
 * Binds a layout whose ConstraintLayout root holds an EditText, a CustomSpinner, three ImageViews,
 * two CardViews and two LinearLayouts. inflate creates the view tree and hands it to bind. bind
 * casts the root, looks up nine descendants by id in order and passes them to the private
 * constructor. The first missing id stops the process with a NullPointerException naming that id,
 * so no field of a returned binding is null.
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

public final class LayoutSearchAndSpinnerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Alias of the root view rather than a looked-up child, so clSelectionBg and getRoot return the
   * same object.
   */
  @NonNull
  public final ConstraintLayout clSelectionBg;

  /**
   * Project-specific spinner; bind fails if the view with id cs_type is not a CustomSpinner or a
   * subclass of it.
   */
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
  public final ImageView imgTypeDown;

  @NonNull
  public final ImageView imgTypeUp;

  @NonNull
  public final LinearLayout llSearchBg;

  @NonNull
  public final LinearLayout llSpinnerBg;

  private LayoutSearchAndSpinnerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clSelectionBg, @NonNull CustomSpinner csType,
      @NonNull CardView cvSearchBg, @NonNull CardView cvSpinnerBg, @NonNull EditText etSearch,
      @NonNull ImageView imgSearch, @NonNull ImageView imgTypeDown, @NonNull ImageView imgTypeUp,
      @NonNull LinearLayout llSearchBg, @NonNull LinearLayout llSpinnerBg) {
    this.rootView = rootView;
    this.clSelectionBg = clSelectionBg;
    this.csType = csType;
    this.cvSearchBg = cvSearchBg;
    this.cvSpinnerBg = cvSpinnerBg;
    this.etSearch = etSearch;
    this.imgSearch = imgSearch;
    this.imgTypeDown = imgTypeDown;
    this.imgTypeUp = imgTypeUp;
    this.llSearchBg = llSearchBg;
    this.llSpinnerBg = llSpinnerBg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSearchAndSpinnerBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attachment; the caller is responsible for placing getRoot in
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSearchAndSpinnerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false because inflating attached would return the parent rather than the
    // layout root. The parent is used only for layout params, and attaching is done by addView
    // below.
    View root = inflater.inflate(R.layout.layout_search_and_spinner, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSearchAndSpinnerBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a root of the wrong type fails with ClassCastException instead
      // of a missing-id error.
      ConstraintLayout clSelectionBg = (ConstraintLayout) rootView;

      id = R.id.cs_type;
      // The generic lookup infers CustomSpinner from the assignment. A null result means no
      // descendant carries cs_type.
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

      id = R.id.img_type_down;
      ImageView imgTypeDown = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeDown == null) {
        break missingId;
      }

      id = R.id.img_type_up;
      ImageView imgTypeUp = ViewBindings.findChildViewById(rootView, id);
      if (imgTypeUp == null) {
        break missingId;
      }

      // The search runs in declaration order. If only ll_search_bg and ll_spinner_bg were missing,
      // the message would name ll_search_bg.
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

      // Reached only after all nine lookups return non-null, which is what makes every field
      // @NonNull.
      return new LayoutSearchAndSpinnerBinding((ConstraintLayout) rootView, clSelectionBg, csType,
          cvSearchBg, cvSpinnerBg, etSearch, imgSearch, imgTypeDown, imgTypeUp, llSearchBg,
          llSpinnerBg);
    }
    // id still holds the lookup that triggered the break, so this resolves the exact absent entry
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_post_list layout to eleven typed fields under a LinearLayout root. The fields
 * cover sort controls (a ConstraintLayout, a RadioGroup and two RadioButtons), an ImageView inside
 * a MotionLayout, a RecyclerView, a SwipeRefreshLayout, a Space and a TextView. inflate creates
 * the tree, then bind looks up the ten children in a fixed order and calls the private constructor
 * only when all are found. Otherwise it throws with the resource name of the first missing one, so
 * every field of a built binding refers to a real view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Space;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentPostListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clSort;

  @NonNull
  public final ImageView imgRollBack;

  @NonNull
  public final MotionLayout mlRollBack;

  @NonNull
  public final RadioButton rbHottest;

  @NonNull
  public final RadioButton rbNewest;

  @NonNull
  public final RadioGroup rgSort;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final Space space;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAllComments;

  /**
   * The parameter order must match the call in bind. Several parameters share a type, for example
   * the two RadioButtons, so a swapped argument would still compile and bind the wrong view.
   */
  private FragmentPostListBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clSort, @NonNull ImageView imgRollBack,
      @NonNull MotionLayout mlRollBack, @NonNull RadioButton rbHottest,
      @NonNull RadioButton rbNewest, @NonNull RadioGroup rgSort, @NonNull RecyclerView rv,
      @NonNull Space space, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAllComments) {
    this.rootView = rootView;
    this.clSort = clSort;
    this.imgRollBack = imgRollBack;
    this.mlRollBack = mlRollBack;
    this.rbHottest = rbHottest;
    this.rbNewest = rbNewest;
    this.rgSort = rgSort;
    this.rv = rv;
    this.space = space;
    this.srl = srl;
    this.tvAllComments = tvAllComments;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentPostListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With false, the inflater uses parent only for layout parameters. The next step attaches the
    // view when requested, and parent must then be non-null.
    View root = inflater.inflate(R.layout.fragment_post_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentPostListBinding bind(@NonNull View rootView) {
    int id;
    // Ten lookups run in order: cl_sort, img_roll_back, ml_roll_back, rb_hottest, rb_newest,
    // rg_sort, rv, space, srl, tv_all_comments. Each one stores its id first, so a break leaves id
    // at the first view that was not found.
    missingId: {
      id = R.id.cl_sort;
      ConstraintLayout clSort = ViewBindings.findChildViewById(rootView, id);
      if (clSort == null) {
        break missingId;
      }

      id = R.id.img_roll_back;
      ImageView imgRollBack = ViewBindings.findChildViewById(rootView, id);
      if (imgRollBack == null) {
        break missingId;
      }

      id = R.id.ml_roll_back;
      MotionLayout mlRollBack = ViewBindings.findChildViewById(rootView, id);
      if (mlRollBack == null) {
        break missingId;
      }

      id = R.id.rb_hottest;
      RadioButton rbHottest = ViewBindings.findChildViewById(rootView, id);
      if (rbHottest == null) {
        break missingId;
      }

      id = R.id.rb_newest;
      RadioButton rbNewest = ViewBindings.findChildViewById(rootView, id);
      if (rbNewest == null) {
        break missingId;
      }

      id = R.id.rg_sort;
      RadioGroup rgSort = ViewBindings.findChildViewById(rootView, id);
      if (rgSort == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The Space view is required like every other child; if it is missing, bind fails here.
      id = R.id.space;
      Space space = ViewBindings.findChildViewById(rootView, id);
      if (space == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_all_comments;
      TextView tvAllComments = ViewBindings.findChildViewById(rootView, id);
      if (tvAllComments == null) {
        break missingId;
      }

      // The root is cast to LinearLayout; any other root type throws ClassCastException instead of
      // reaching the missing-view path.
      return new FragmentPostListBinding((LinearLayout) rootView, clSort, imgRollBack, mlRollBack,
          rbHottest, rbNewest, rgSort, rv, space, srl, tvAllComments);
    }
    // If both rb_newest and rv were missing, only rb_newest would be named, for example
    // com.dranoren.dkwgames:id/rb_newest, because the search stops at the first miss.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

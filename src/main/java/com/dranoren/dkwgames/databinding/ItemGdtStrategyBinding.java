/*
 * Binds the views of R.layout.item_gdt_strategy to typed final fields so callers avoid repeated
 * lookups. inflate creates the tree under an optional parent and passes the root to bind, and bind
 * also accepts a root inflated elsewhere. bind finds thirteen required children by id in a fixed
 * order and, only when every one is present, builds the instance through the private constructor.
 * A missing child ends the lookups at once and raises a NullPointerException carrying that child's
 * resource name.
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

public final class ItemGdtStrategyBinding implements ViewBinding {
  /**
   * Outer view of the tree, returned by getRoot; bind supplies it by casting the given view to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clStrategy;

  @NonNull
  public final CardView cvStrategy;

  @NonNull
  public final CardView cvStrategyFirst;

  @NonNull
  public final ImageView firstImg;

  @NonNull
  public final ImageView imgStrategy;

  @NonNull
  public final TextView tvDate;

  @NonNull
  public final TextView tvMiniStrategyDetail;

  @NonNull
  public final TextView tvStrategyName;

  @NonNull
  public final TextView tvStrategyTime;

  @NonNull
  public final TextView tvStrategyTitle;

  /**
   * Typed as plain View, so bind accepts any view class under v_bottom_bar and callers get only
   * View methods.
   */
  @NonNull
  public final View vBottomBar;

  /**
   * Also a plain View, so any class under v_margin_bottom_bar passes the lookup.
   */
  @NonNull
  public final View vMarginBottomBar;

  /**
   * Plain View as well; bind checks only that a view with the view_gradient id exists, not its
   * class.
   */
  @NonNull
  public final View viewGradient;

  /**
   * Private so bind stays the only way to build an instance, ensuring every field has passed its
   * null check.
   */
  private ItemGdtStrategyBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clStrategy, @NonNull CardView cvStrategy,
      @NonNull CardView cvStrategyFirst, @NonNull ImageView firstImg,
      @NonNull ImageView imgStrategy, @NonNull TextView tvDate,
      @NonNull TextView tvMiniStrategyDetail, @NonNull TextView tvStrategyName,
      @NonNull TextView tvStrategyTime, @NonNull TextView tvStrategyTitle,
      @NonNull View vBottomBar, @NonNull View vMarginBottomBar, @NonNull View viewGradient) {
    this.rootView = rootView;
    this.clStrategy = clStrategy;
    this.cvStrategy = cvStrategy;
    this.cvStrategyFirst = cvStrategyFirst;
    this.firstImg = firstImg;
    this.imgStrategy = imgStrategy;
    this.tvDate = tvDate;
    this.tvMiniStrategyDetail = tvMiniStrategyDetail;
    this.tvStrategyName = tvStrategyName;
    this.tvStrategyTime = tvStrategyTime;
    this.tvStrategyTitle = tvStrategyTitle;
    this.vBottomBar = vBottomBar;
    this.vMarginBottomBar = vMarginBottomBar;
    this.viewGradient = viewGradient;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root passed to bind, which is the view a caller adds to the screen or a
    // container.
    return rootView;
  }

  @NonNull
  public static ItemGdtStrategyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the root gets no LayoutParams until a
    // container adopts it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtStrategyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only so the inflater can create LayoutParams for its type; attach stays
    // false and the next lines add the view when requested.
    View root = inflater.inflate(R.layout.item_gdt_strategy, parent, false);
    // With attachToParent true, parent must be non-null, otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so a failed lookup leaves the root already attached to parent.
    return bind(root);
  }

  @NonNull
  public static ItemGdtStrategyBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the failing id survives the break and reaches the
    // error message.
    int id;
    // The checks run in field order and stop at the first null. If cl_strategy, cv_strategy and
    // cv_strategy_first all exist but first_img does not, the fourth check breaks with id set to
    // R.id.first_img.
    missingId: {
      id = R.id.cl_strategy;
      // findChildViewById searches only the views below rootView and returns null when no view has
      // this id; the result is cast to the declared type on assignment.
      ConstraintLayout clStrategy = ViewBindings.findChildViewById(rootView, id);
      if (clStrategy == null) {
        break missingId;
      }

      id = R.id.cv_strategy;
      CardView cvStrategy = ViewBindings.findChildViewById(rootView, id);
      if (cvStrategy == null) {
        break missingId;
      }

      id = R.id.cv_strategy_first;
      CardView cvStrategyFirst = ViewBindings.findChildViewById(rootView, id);
      if (cvStrategyFirst == null) {
        break missingId;
      }

      id = R.id.first_img;
      ImageView firstImg = ViewBindings.findChildViewById(rootView, id);
      if (firstImg == null) {
        break missingId;
      }

      id = R.id.img_strategy;
      ImageView imgStrategy = ViewBindings.findChildViewById(rootView, id);
      if (imgStrategy == null) {
        break missingId;
      }

      id = R.id.tv_date;
      TextView tvDate = ViewBindings.findChildViewById(rootView, id);
      if (tvDate == null) {
        break missingId;
      }

      id = R.id.tv_mini_strategy_detail;
      TextView tvMiniStrategyDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvMiniStrategyDetail == null) {
        break missingId;
      }

      id = R.id.tv_strategy_name;
      TextView tvStrategyName = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyName == null) {
        break missingId;
      }

      id = R.id.tv_strategy_time;
      TextView tvStrategyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyTime == null) {
        break missingId;
      }

      id = R.id.tv_strategy_title;
      TextView tvStrategyTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvStrategyTitle == null) {
        break missingId;
      }

      id = R.id.v_bottom_bar;
      View vBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vBottomBar == null) {
        break missingId;
      }

      id = R.id.v_margin_bottom_bar;
      View vMarginBottomBar = ViewBindings.findChildViewById(rootView, id);
      if (vMarginBottomBar == null) {
        break missingId;
      }

      id = R.id.view_gradient;
      View viewGradient = ViewBindings.findChildViewById(rootView, id);
      if (viewGradient == null) {
        break missingId;
      }

      // Reached only after all thirteen lookups succeed; casting the root throws
      // ClassCastException if the layout's outer view is not a ConstraintLayout.
      return new ItemGdtStrategyBinding((ConstraintLayout) rootView, clStrategy, cvStrategy,
          cvStrategyFirst, firstImg, imgStrategy, tvDate, tvMiniStrategyDetail, tvStrategyName,
          tvStrategyTime, tvStrategyTitle, vBottomBar, vMarginBottomBar, viewGradient);
    }
    // getResourceName turns the numeric id into its package:type/entry name for a readable
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown instead of returning, so no binding is ever built with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

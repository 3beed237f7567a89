/*
 * Binds a report option item: a ConstraintLayout root containing a check background image, a
 * ConstraintLayout container and a content text. inflate creates the item and passes its root to
 * bind, which resolves the three children by id and builds the binding only when all are found. A
 * missing child raises a NullPointerException naming its resource.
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

public final class ItemReportBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivCheckBg;

  /**
   * Found by id below the root, so it is a different view from rootView even though both are
   * ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout llCheck;

  @NonNull
  public final TextView tvContent;

  private ItemReportBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivCheckBg,
      @NonNull ConstraintLayout llCheck, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.ivCheckBg = ivCheckBg;
    this.llCheck = llCheck;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached, without a parent to take layout params from.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, which requires a non-null parent when
    // it is true.
    View root = inflater.inflate(R.layout.item_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReportBinding bind(@NonNull View rootView) {
    // Records the id being looked up, so the error path can report whichever lookup failed first.
    int id;
    missingId: {
      id = R.id.iv_check_bg;
      ImageView ivCheckBg = ViewBindings.findChildViewById(rootView, id);
      if (ivCheckBg == null) {
        break missingId;
      }

      id = R.id.ll_check;
      ConstraintLayout llCheck = ViewBindings.findChildViewById(rootView, id);
      if (llCheck == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // The root cast throws ClassCastException when bind is given a view that is not a
      // ConstraintLayout.
      return new ItemReportBinding((ConstraintLayout) rootView, ivCheckBg, llCheck, tvContent);
    }
    // Example: with iv_check_bg present and ll_check absent, id is R.id.ll_check when this line
    // runs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

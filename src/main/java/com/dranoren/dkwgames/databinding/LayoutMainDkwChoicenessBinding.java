/*
 * Binds the choiceness section of the main screen: a tab background image, a list and a "more"
 * text, inside a ConstraintLayout root. inflate builds the layout and passes the root to bind.
 * bind looks up the three children in order and throws on the first one missing. clDkwChoiceness
 * is set from the root itself.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutMainDkwChoicenessBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView bgTabDkwChoiceness;

  /**
   * Refers to the same object as getRoot, because bind assigns it from rootView.
   */
  @NonNull
  public final ConstraintLayout clDkwChoiceness;

  /**
   * The view with ID rv_dkw_choiceness must be a RecyclerView; the binding only exposes it and
   * sets up no adapter.
   */
  @NonNull
  public final RecyclerView rvDkwChoiceness;

  @NonNull
  public final TextView tvDkwChoicenessMore;

  private LayoutMainDkwChoicenessBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView bgTabDkwChoiceness, @NonNull ConstraintLayout clDkwChoiceness,
      @NonNull RecyclerView rvDkwChoiceness, @NonNull TextView tvDkwChoicenessMore) {
    this.rootView = rootView;
    this.bgTabDkwChoiceness = bgTabDkwChoiceness;
    this.clDkwChoiceness = clDkwChoiceness;
    this.rvDkwChoiceness = rvDkwChoiceness;
    this.tvDkwChoicenessMore = tvDkwChoicenessMore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMainDkwChoicenessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMainDkwChoicenessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches, so the returned View is the layout root. If attachToParent is
    // true, parent must be non-null for the addView below.
    View root = inflater.inflate(R.layout.layout_main_dkw_choiceness, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMainDkwChoicenessBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it names the missing view. If
    // rv_dkw_choiceness is absent, for example, the message names it even though the cast of the
    // root succeeded first.
    missingId: {
      id = R.id.bg_tab_dkw_choiceness;
      ImageView bgTabDkwChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (bgTabDkwChoiceness == null) {
        break missingId;
      }

      // This cast does not assign id, so it is never reported as missing. A root that is not a
      // ConstraintLayout throws ClassCastException here.
      ConstraintLayout clDkwChoiceness = (ConstraintLayout) rootView;

      id = R.id.rv_dkw_choiceness;
      RecyclerView rvDkwChoiceness = ViewBindings.findChildViewById(rootView, id);
      if (rvDkwChoiceness == null) {
        break missingId;
      }

      id = R.id.tv_dkw_choiceness_more;
      TextView tvDkwChoicenessMore = ViewBindings.findChildViewById(rootView, id);
      if (tvDkwChoicenessMore == null) {
        break missingId;
      }

      // rootView is passed both as the root and as clDkwChoiceness.
      return new LayoutMainDkwChoicenessBinding((ConstraintLayout) rootView, bgTabDkwChoiceness,
          clDkwChoiceness, rvDkwChoiceness, tvDkwChoicenessMore);
    }
    // The failing ID's resource name becomes part of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_blind_box_inside_dep_and_resell layout, whose root is a RadiusCardView, to a
 * RecyclerView, a SwipeRefreshLayout and a tips TextView. inflate creates the tree and hands it to
 * bind, which looks up rv, srl and tv_tips in that order. bind builds the binding only if all
 * three are found; otherwise it throws a NullPointerException naming the first absent id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.RadiusCardView;

public final class FragmentBlindBoxInsideDepAndResellBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  /**
   * R.id.rv and R.id.srl are app-wide constants also used by other layouts. The lookup searches
   * only below this root, so the two layouts do not collide.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvTips;

  private FragmentBlindBoxInsideDepAndResellBinding(@NonNull RadiusCardView rootView,
      @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.rv = rv;
    this.srl = srl;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindBoxInsideDepAndResellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindBoxInsideDepAndResellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params. Attaching is done by hand below, so
    // attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blind_box_inside_dep_and_resell, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindBoxInsideDepAndResellBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if srl is absent, the block exits with id equal to R.id.srl, and tv_tips is
    // never checked.
    missingId: {
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.srl;
      SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
      if (srl == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // The RadiusCardView cast runs last, so a root of the wrong type surfaces as
      // ClassCastException only once all three children exist.
      return new FragmentBlindBoxInsideDepAndResellBinding((RadiusCardView) rootView, rv, srl,
          tvTips);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

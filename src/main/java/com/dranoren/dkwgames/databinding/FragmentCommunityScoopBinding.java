/*
 * Binds the fragment_community_scoop layout, whose root is a NestedScrollView, to six typed child
 * fields. Callers get an instance either through inflate, which hands the new tree to bind, or by
 * calling bind on an existing root. bind looks the children up in declaration order and throws on
 * the first one that is absent. A returned instance therefore has every field set.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentCommunityScoopBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  @NonNull
  public final ImageView iv1;

  @NonNull
  public final ConstraintLayout rlToday;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvMore;

  @NonNull
  public final TextView tvMoreToday;

  /**
   * Typed as plain View, so a view of any class with the v_1 id satisfies the lookup.
   */
  @NonNull
  public final View v1;

  private FragmentCommunityScoopBinding(@NonNull NestedScrollView rootView, @NonNull ImageView iv1,
      @NonNull ConstraintLayout rlToday, @NonNull RecyclerView rv, @NonNull TextView tvMore,
      @NonNull TextView tvMoreToday, @NonNull View v1) {
    this.rootView = rootView;
    this.iv1 = iv1;
    this.rlToday = rlToday;
    this.rv = rv;
    this.tvMore = tvMore;
    this.tvMoreToday = tvMoreToday;
    this.v1 = v1;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCommunityScoopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCommunityScoopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches to parent itself; parent, if given, only supplies layout
    // parameters, and the addView below requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_community_scoop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCommunityScoopBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing id is reported.
    int id;
    missingId: {
      id = R.id.iv_1;
      ImageView iv1 = ViewBindings.findChildViewById(rootView, id);
      if (iv1 == null) {
        break missingId;
      }

      id = R.id.rl_today;
      ConstraintLayout rlToday = ViewBindings.findChildViewById(rootView, id);
      if (rlToday == null) {
        break missingId;
      }

      // The rv id also appears in other bindings in this package; the lookup searches only the
      // children of this rootView, so only the view inside this hierarchy is matched.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_more;
      TextView tvMore = ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_more_today;
      TextView tvMoreToday = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreToday == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      // The cast to NestedScrollView throws ClassCastException if bind was given a root of another
      // type.
      return new FragmentCommunityScoopBinding((NestedScrollView) rootView, iv1, rlToday, rv,
          tvMore, tvMoreToday, v1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

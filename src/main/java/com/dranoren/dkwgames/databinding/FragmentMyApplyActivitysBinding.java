/*
 * Binds the fragment_my_apply_activitys layout, whose LinearLayout root must hold one
 * RecyclerView. inflate builds the tree, and bind checks that rv_activity_applys exists before
 * wrapping the root and the list together.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentMyApplyActivitysBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvActivityApplys;

  private FragmentMyApplyActivitysBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvActivityApplys) {
    this.rootView = rootView;
    this.rvActivityApplys = rvActivityApplys;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentMyApplyActivitysBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyApplyActivitysBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated unattached; parent, if given, only provides layout parameters.
    // Attaching happens in the next step, which needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_my_apply_activitys, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyApplyActivitysBinding bind(@NonNull View rootView) {
    int id;
    // With one required view, this block has a single way out. If the RecyclerView is not found,
    // control falls to the throw, which names rv_activity_applys.
    missingId: {
      id = R.id.rv_activity_applys;
      RecyclerView rvActivityApplys = ViewBindings.findChildViewById(rootView, id);
      if (rvActivityApplys == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout, or a ClassCastException is thrown
      // here.
      return new FragmentMyApplyActivitysBinding((LinearLayout) rootView, rvActivityApplys);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

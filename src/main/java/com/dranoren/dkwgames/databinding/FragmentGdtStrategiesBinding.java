/*
 * Binds the fragment_gdt_strategies layout, a LinearLayout root that contains an included layout.
 * bind requires the include id to be present and binds that view through LayoutRecycleviewBinding.
 * It then exposes the root twice, as the result of getRoot and as the llStrategies field. A
 * missing include id makes bind throw a NullPointerException that names that id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentGdtStrategiesBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LayoutRecycleviewBinding include;

  /**
   * The same object as rootView; bind fills it from the cast root instead of a lookup.
   */
  @NonNull
  public final LinearLayout llStrategies;

  private FragmentGdtStrategiesBinding(@NonNull LinearLayout rootView,
      @NonNull LayoutRecycleviewBinding include, @NonNull LinearLayout llStrategies) {
    this.rootView = rootView;
    this.include = include;
    this.llStrategies = llStrategies;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdtStrategiesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdtStrategiesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the inflater returns the layout root. Attaching, when asked
    // for, is done by the addView below and needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_gdt_strategies, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdtStrategiesBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutRecycleviewBinding binding_include = LayoutRecycleviewBinding.bind(include);

      // Only include is ever looked up, so it is the only cause of the early exit. This cast and
      // the one in the return both throw ClassCastException if the root is not a LinearLayout.
      LinearLayout llStrategies = (LinearLayout) rootView;

      return new FragmentGdtStrategiesBinding((LinearLayout) rootView, binding_include,
          llStrategies);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

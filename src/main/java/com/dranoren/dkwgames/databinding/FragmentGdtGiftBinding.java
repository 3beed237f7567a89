/*
 * Binds the fragment_gdt_gift layout, whose NestedScrollView root holds a single included layout.
 * bind finds the include view by id, wraps it with LayoutRecycleviewBinding.bind, and stores that
 * nested binding. Callers reach the included views through the include field.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentGdtGiftBinding implements ViewBinding {
  @NonNull
  private final NestedScrollView rootView;

  /**
   * A nested binding rather than a View; the views inside it come from the included layout's own
   * bind.
   */
  @NonNull
  public final LayoutRecycleviewBinding include;

  private FragmentGdtGiftBinding(@NonNull NestedScrollView rootView,
      @NonNull LayoutRecycleviewBinding include) {
    this.rootView = rootView;
    this.include = include;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdtGiftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdtGiftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_gdt_gift, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdtGiftBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Any exception thrown by the nested bind is not caught here, so it propagates to the caller
      // before the root is cast.
      LayoutRecycleviewBinding binding_include = LayoutRecycleviewBinding.bind(include);

      // The cast to NestedScrollView happens last, so a root of the wrong type fails only after
      // the include was found and bound.
      return new FragmentGdtGiftBinding((NestedScrollView) rootView, binding_include);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // id can only be R.id.include here, because it is the sole id this method looks up.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the fragment_gdt_transaction layout, exposing a LinearLayout and a RecyclerView found
 * under a FrameLayout root. bind looks them up in order, ll_trans first and then rv, and throws at
 * the first missing one. When both exist it casts the root and builds the instance. The two
 * inflate overloads end in the same bind call.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentGdtTransactionBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final LinearLayout llTrans;

  @NonNull
  public final RecyclerView rv;

  private FragmentGdtTransactionBinding(@NonNull FrameLayout rootView,
      @NonNull LinearLayout llTrans, @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.llTrans = llTrans;
    this.rv = rv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdtTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdtTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the root's layout params here. Attaching happens below
    // and needs parent to be non-null.
    View root = inflater.inflate(R.layout.fragment_gdt_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdtTransactionBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Example: if ll_trans is present but rv is not, id ends as R.id.rv and the message names
      // rv. If both are missing, only ll_trans is reported, because the first break ends the
      // search.
      id = R.id.ll_trans;
      LinearLayout llTrans = ViewBindings.findChildViewById(rootView, id);
      if (llTrans == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      // The FrameLayout cast comes after both lookups, so a root of another type throws
      // ClassCastException only once both views have been found.
      return new FragmentGdtTransactionBinding((FrameLayout) rootView, llTrans, rv);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

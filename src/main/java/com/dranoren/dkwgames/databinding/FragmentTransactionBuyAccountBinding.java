/*
 * Wraps the fragment_transaction_buy_account layout, rooted in the app's RadiusCardView, with a
 * RecyclerView, a SwipeRefreshLayout and a nested LayoutSearchSelectionBinding for the search
 * selection include. inflate builds the tree and calls bind, which finds the children in order and
 * passes them to the private constructor, or throws a NullPointerException naming the first
 * missing id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.RadiusCardView;

public final class FragmentTransactionBuyAccountBinding implements ViewBinding {
  @NonNull
  private final RadiusCardView rootView;

  /**
   * Typed as the nested binding rather than a View, because bind wraps the found view with
   * LayoutSearchSelectionBinding.bind.
   */
  @NonNull
  public final LayoutSearchSelectionBinding llSelectionBg;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final SwipeRefreshLayout srl;

  private FragmentTransactionBuyAccountBinding(@NonNull RadiusCardView rootView,
      @NonNull LayoutSearchSelectionBinding llSelectionBg, @NonNull RecyclerView rv,
      @NonNull SwipeRefreshLayout srl) {
    this.rootView = rootView;
    this.llSelectionBg = llSelectionBg;
    this.rv = rv;
    this.srl = srl;
  }

  @Override
  @NonNull
  public RadiusCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBuyAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBuyAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_transaction_buy_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBuyAccountBinding bind(@NonNull View rootView) {
    // The id of the last lookup is kept so a missing view can be reported by name.
    int id;
    // A break leaves this block with id set to the failed lookup; a full run returns inside it.
    missingId: {
      id = R.id.ll_selection_bg;
      View llSelectionBg = ViewBindings.findChildViewById(rootView, id);
      if (llSelectionBg == null) {
        break missingId;
      }
      // Binding the include right after its lookup means an exception from that call stops the
      // later lookups of rv and srl.
      LayoutSearchSelectionBinding binding_llSelectionBg = LayoutSearchSelectionBinding.bind(llSelectionBg);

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

      // The RadiusCardView cast comes last, after all lookups succeeded.
      return new FragmentTransactionBuyAccountBinding((RadiusCardView) rootView,
          binding_llSelectionBg, rv, srl);
    }
    // Example: if srl is missing, id holds R.id.srl and the message carries its full resource
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

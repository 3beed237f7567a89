/*
 * Binds the receive-address screen's layout to three children: an add button, a RecyclerView and
 * an included title bar wrapped in its own LayoutReturnTitleBinding. inflate builds
 * R.layout.activity_receive_address and delegates to bind. bind throws a NullPointerException
 * naming the first id it cannot find, so an instance only exists when every field is set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityReceiveAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddAddress;

  /**
   * Nested binding for the included layout. Its views are reached through this object, not as
   * fields of this class.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final RecyclerView rv;

  private ActivityReceiveAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnAddAddress, @NonNull LayoutReturnTitleBinding include,
      @NonNull RecyclerView rv) {
    this.rootView = rootView;
    this.btnAddAddress = btnAddAddress;
    this.include = include;
    this.rv = rv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false, so the returned view is the layout's own root, which
    // bind later casts to ConstraintLayout. Attaching happens on the next lines and needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReceiveAddressBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    missingId: {
      id = R.id.btn_add_address;
      Button btnAddAddress = ViewBindings.findChildViewById(rootView, id);
      if (btnAddAddress == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // The include is found by the id set on the include tag in this layout, and its view is then
      // handed to the nested binding's own bind.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      return new ActivityReceiveAddressBinding((ConstraintLayout) rootView, btnAddAddress,
          binding_include, rv);
    }
    // If rv is the missing view, id still holds R.id.rv here and the message names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

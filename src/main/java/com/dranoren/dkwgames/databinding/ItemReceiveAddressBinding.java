/*
 * Exposes the views of the item_receive_address layout as typed fields. inflate creates the layout
 * and delegates to bind. bind takes the root as clRoot, then looks up seven children in order,
 * from iv_edit to v_divider. The first one it cannot find ends the lookups with a
 * NullPointerException that carries its resource name. Instances are built only inside bind, so
 * every field is set.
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

public final class ItemReceiveAddressBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * The same object as rootView, because bind casts the root rather than searching for it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ImageView ivEdit;

  @NonNull
  public final TextView tvAddressFirst;

  @NonNull
  public final TextView tvAddressSecond;

  @NonNull
  public final TextView tvAddressTag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPhone;

  /**
   * Declared as a plain View, so the view found under v_divider can be of any View class.
   */
  @NonNull
  public final View vDivider;

  /**
   * Private; callers get instances through inflate or bind.
   */
  private ItemReceiveAddressBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRoot, @NonNull ImageView ivEdit,
      @NonNull TextView tvAddressFirst, @NonNull TextView tvAddressSecond,
      @NonNull TextView tvAddressTag, @NonNull TextView tvName, @NonNull TextView tvPhone,
      @NonNull View vDivider) {
    this.rootView = rootView;
    this.clRoot = clRoot;
    this.ivEdit = ivEdit;
    this.tvAddressFirst = tvAddressFirst;
    this.tvAddressSecond = tvAddressSecond;
    this.tvAddressTag = tvAddressTag;
    this.tvName = tvName;
    this.tvPhone = tvPhone;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and no attachment, so the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemReceiveAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching and attaches only on request, so a true attachToParent with a
    // null parent fails at addView.
    View root = inflater.inflate(R.layout.item_receive_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemReceiveAddressBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout, before
      // any child lookup runs.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.iv_edit;
      ImageView ivEdit = ViewBindings.findChildViewById(rootView, id);
      if (ivEdit == null) {
        break missingId;
      }

      id = R.id.tv_address_first;
      TextView tvAddressFirst = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressFirst == null) {
        break missingId;
      }

      id = R.id.tv_address_second;
      TextView tvAddressSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressSecond == null) {
        break missingId;
      }

      id = R.id.tv_address_tag;
      TextView tvAddressTag = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressTag == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_phone;
      TextView tvPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvPhone == null) {
        break missingId;
      }

      // This is the last lookup. If only this one fails, id was set just before it, so the message
      // names v_divider.
      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      return new ItemReceiveAddressBinding((ConstraintLayout) rootView, clRoot, ivEdit,
          tvAddressFirst, tvAddressSecond, tvAddressTag, tvName, tvPhone, vDivider);
    }
    // Reached only through a break, so id is the last value assigned, which is the id of the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

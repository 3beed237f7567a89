/*
 * Binds the fragment_abi_welfare layout, whose root is a LinearLayout, to three image views and
 * two text views. inflate builds the tree, and bind looks up img_01, img_02, img_abi_bg, tv_01 and
 * tv_02 in that order. It creates the binding only when all five exist and otherwise throws a
 * NullPointerException naming the first missing id. Unlike the float ball bindings, no public
 * field is the root itself.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentAbiWelfareBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView imgAbiBg;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  /**
   * Private, so bind is the only way in. img01, img02 and imgAbiBg share a type, as do tv01 and
   * tv02, so reordered arguments would still compile.
   */
  private FragmentAbiWelfareBinding(@NonNull LinearLayout rootView, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView imgAbiBg, @NonNull TextView tv01,
      @NonNull TextView tv02) {
    this.rootView = rootView;
    this.img01 = img01;
    this.img02 = img02;
    this.imgAbiBg = imgAbiBg;
    this.tv01 = tv01;
    this.tv02 = tv02;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentAbiWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentAbiWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater. When attachToParent is true the parent must
    // be non-null for the addView below.
    View root = inflater.inflate(R.layout.fragment_abi_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentAbiWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, with img_abi_bg and tv_02 both absent, id holds R.id.img_abi_bg at the break
    // and only that name reaches the exception.
    missingId: {
      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_abi_bg;
      ImageView imgAbiBg = ViewBindings.findChildViewById(rootView, id);
      if (imgAbiBg == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      // The root is cast only after all five lookups succeed, so a root that is not a LinearLayout
      // fails with ClassCastException, not with a missing-id message.
      return new FragmentAbiWelfareBinding((LinearLayout) rootView, img01, img02, imgAbiBg, tv01,
          tv02);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

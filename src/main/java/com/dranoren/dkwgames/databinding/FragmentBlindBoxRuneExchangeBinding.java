/*
 * Holds typed references to the views of the fragment_blind_box_rune_exchange layout, whose root
 * is a ConstraintLayout, including a nested binding for its included title bar. inflate builds the
 * tree and passes it to bind, which checks the required IDs in order. Only after every check
 * passes does bind call the private constructor, so each field of a returned binding is non-null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBlindBoxRuneExchangeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutReturnTitleBinding includeTitle;

  @NonNull
  public final TabLayout tab;

  @NonNull
  public final View vDivider;

  @NonNull
  public final ViewPager vp;

  private FragmentBlindBoxRuneExchangeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReturnTitleBinding includeTitle, @NonNull TabLayout tab,
      @NonNull View vDivider, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.includeTitle = includeTitle;
    this.tab = tab;
    this.vDivider = vDivider;
    this.vp = vp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindBoxRuneExchangeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindBoxRuneExchangeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here; attaching happens only through the addView call, which
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_blind_box_rune_exchange, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindBoxRuneExchangeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The lookup order decides the report when several IDs are absent: only the first missing
      // one reaches the exception.
      id = R.id.include_title;
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

      id = R.id.tab;
      TabLayout tab = ViewBindings.findChildViewById(rootView, id);
      if (tab == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // This cast throws ClassCastException if the layout root is not a ConstraintLayout, even
      // after all children were found.
      return new FragmentBlindBoxRuneExchangeBinding((ConstraintLayout) rootView, binding_includeTitle,
          tab, vDivider, vp);
    }
    // For example, if include_title and tab are found but v_divider is not, id is left at
    // R.id.v_divider and the message names that entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the inflated fragment_blind_box_mall layout and keeps direct references to eight of its
 * views, one of them a nested binding for an included title layout. Both inflate overloads build
 * the view tree and pass it to bind; callers can also call bind on a tree they already have. bind
 * looks up each required ID under the root in a fixed order and throws on the first one it cannot
 * find, so a binding it returns has every field set. The root must be a LinearLayout, or the cast
 * in bind fails.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;
import com.google.android.material.tabs.TabLayout;

public final class FragmentBlindBoxMallBinding implements ViewBinding {
  /**
   * The view that bind received, cast to LinearLayout and returned unchanged by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCoin;

  @NonNull
  public final LayoutReturnTitleBinding includeTitle;

  @NonNull
  public final ImageView ivKabi;

  @NonNull
  public final ImageView ivTop;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final TextView tvBuyRecord;

  @NonNull
  public final TextView tvKabi;

  @NonNull
  public final ViewPager vp;

  private FragmentBlindBoxMallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMyCoin, @NonNull LayoutReturnTitleBinding includeTitle,
      @NonNull ImageView ivKabi, @NonNull ImageView ivTop, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBuyRecord, @NonNull TextView tvKabi, @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clMyCoin = clMyCoin;
    this.includeTitle = includeTitle;
    this.ivKabi = ivKabi;
    this.ivTop = ivTop;
    this.tabLayout = tabLayout;
    this.tvBuyRecord = tvBuyRecord;
    this.tvKabi = tvKabi;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentBlindBoxMallBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentBlindBoxMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the parent supply layout params without adding
    // the view; addView below then attaches it only on request, so a true attachToParent needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.fragment_blind_box_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentBlindBoxMallBinding bind(@NonNull View rootView) {
    // id is set before each lookup, so when a lookup breaks out of the block it still holds the ID
    // that was missing.
    int id;
    missingId: {
      id = R.id.cl_my_coin;
      ConstraintLayout clMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoin == null) {
        break missingId;
      }

      id = R.id.include_title;
      // The include's root is found by its include ID and handed to LayoutReturnTitleBinding.bind;
      // the nested binding, not the raw view, becomes includeTitle.
      View includeTitle = ViewBindings.findChildViewById(rootView, id);
      if (includeTitle == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_includeTitle = LayoutReturnTitleBinding.bind(includeTitle);

      id = R.id.iv_kabi;
      ImageView ivKabi = ViewBindings.findChildViewById(rootView, id);
      if (ivKabi == null) {
        break missingId;
      }

      id = R.id.iv_top;
      ImageView ivTop = ViewBindings.findChildViewById(rootView, id);
      if (ivTop == null) {
        break missingId;
      }

      id = R.id.tabLayout;
      TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.tv_buy_record;
      TextView tvBuyRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvBuyRecord == null) {
        break missingId;
      }

      id = R.id.tv_kabi;
      TextView tvKabi = ViewBindings.findChildViewById(rootView, id);
      if (tvKabi == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      return new FragmentBlindBoxMallBinding((LinearLayout) rootView, clMyCoin, binding_includeTitle,
          ivKabi, ivTop, tabLayout, tvBuyRecord, tvKabi, vp);
    }
    // Reached only through break. If iv_top is absent after the first three views were found,
    // getResourceName yields the package name followed by :id/iv_top.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

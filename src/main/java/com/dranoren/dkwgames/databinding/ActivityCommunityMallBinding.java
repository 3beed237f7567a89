/*
 * Binds the activity_community_mall layout, rooted at a LinearLayout, to typed fields for its nine
 * lookups, one of which is an included layout wrapped in its own LayoutReturnTitleBinding. inflate
 * always ends in bind, and bind checks the ids in order, throwing a NullPointerException that
 * names the first id it cannot find, so a constructed instance has every field set.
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

public final class ActivityCommunityMallBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clMyCoin;

  /**
   * Holds a nested binding rather than a view; it is built from the view found under
   * include_title, and its fields reach into that included subtree.
   */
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
  public final View view02;

  @NonNull
  public final ViewPager vp;

  private ActivityCommunityMallBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clMyCoin, @NonNull LayoutReturnTitleBinding includeTitle,
      @NonNull ImageView ivKabi, @NonNull ImageView ivTop, @NonNull TabLayout tabLayout,
      @NonNull TextView tvBuyRecord, @NonNull TextView tvKabi, @NonNull View view02,
      @NonNull ViewPager vp) {
    this.rootView = rootView;
    this.clMyCoin = clMyCoin;
    this.includeTitle = includeTitle;
    this.ivKabi = ivKabi;
    this.ivTop = ivTop;
    this.tabLayout = tabLayout;
    this.tvBuyRecord = tvBuyRecord;
    this.tvKabi = tvKabi;
    this.view02 = view02;
    this.vp = vp;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityMallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityMallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_community_mall, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCommunityMallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.cl_my_coin;
      ConstraintLayout clMyCoin = ViewBindings.findChildViewById(rootView, id);
      if (clMyCoin == null) {
        break missingId;
      }

      // The included layout is first found as a plain View, and only after the null check is it
      // passed to LayoutReturnTitleBinding.bind; any exception from that nested bind propagates
      // unchanged and is not reported through id here.
      id = R.id.include_title;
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

      id = R.id.view_02;
      View view02 = ViewBindings.findChildViewById(rootView, id);
      if (view02 == null) {
        break missingId;
      }

      id = R.id.vp;
      ViewPager vp = ViewBindings.findChildViewById(rootView, id);
      if (vp == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a LinearLayout; any other type throws
      // ClassCastException rather than the missing-view exception.
      return new ActivityCommunityMallBinding((LinearLayout) rootView, clMyCoin,
          binding_includeTitle, ivKabi, ivTop, tabLayout, tvBuyRecord, tvKabi, view02, vp);
    }
    // id still holds the id of the lookup that failed, so a missing iv_top, for example, is
    // reported by that name even though cl_my_coin and the include were found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_blind_box_list layout to typed references for its 21 children: two
 * ConstraintLayout groups, a CardView, two images, three LinearLayouts, a RecyclerView and twelve
 * TextViews under a ConstraintLayout root. Callers either inflate through one of the two overloads
 * or pass an existing tree to bind; both paths end in bind. bind searches for each child in the
 * alphabetical order of its ID and creates the binding only when all of them are found. Every
 * public field is final and non-null afterwards, so callers work with the views directly.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemBlindBoxListBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * clImg and clRune share the root's type, so a ConstraintLayout that the root holds is bound
   * separately and never stands in for the root.
   */
  @NonNull
  public final ConstraintLayout clImg;

  @NonNull
  public final ConstraintLayout clRune;

  @NonNull
  public final CardView cvImg;

  @NonNull
  public final ImageView imgGoods;

  @NonNull
  public final ImageView imgRune;

  /**
   * llLimited and llLimitedTime have distinct IDs, ll_limited and ll_limited_time; the layout must
   * contain both for bind to succeed.
   */
  @NonNull
  public final LinearLayout llLimited;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final LinearLayout llOdds;

  /**
   * Only the RecyclerView is bound here; setting its adapter and layout manager is left to whoever
   * uses this binding.
   */
  @NonNull
  public final RecyclerView rvImageList;

  @NonNull
  public final TextView tvEnd;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvMinute;

  @NonNull
  public final TextView tvNumber;

  @NonNull
  public final TextView tvOdds;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSecond;

  @NonNull
  public final TextView tvSubhead;

  @NonNull
  public final TextView tvTab;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor takes the root plus 21 children positionally, with twelve TextView parameters
   * in a row; because those share a type, swapping two arguments still compiles, so their order
   * must match the call in bind exactly.
   */
  private ItemBlindBoxListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clImg, @NonNull ConstraintLayout clRune, @NonNull CardView cvImg,
      @NonNull ImageView imgGoods, @NonNull ImageView imgRune, @NonNull LinearLayout llLimited,
      @NonNull LinearLayout llLimitedTime, @NonNull LinearLayout llOdds,
      @NonNull RecyclerView rvImageList, @NonNull TextView tvEnd, @NonNull TextView tvHour,
      @NonNull TextView tvMinute, @NonNull TextView tvNumber, @NonNull TextView tvOdds,
      @NonNull TextView tvOriginalPrice, @NonNull TextView tvPrice, @NonNull TextView tvSecond,
      @NonNull TextView tvSubhead, @NonNull TextView tvTab, @NonNull TextView tvTips,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.clImg = clImg;
    this.clRune = clRune;
    this.cvImg = cvImg;
    this.imgGoods = imgGoods;
    this.imgRune = imgRune;
    this.llLimited = llLimited;
    this.llLimitedTime = llLimitedTime;
    this.llOdds = llOdds;
    this.rvImageList = rvImageList;
    this.tvEnd = tvEnd;
    this.tvHour = tvHour;
    this.tvMinute = tvMinute;
    this.tvNumber = tvNumber;
    this.tvOdds = tvOdds;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPrice = tvPrice;
    this.tvSecond = tvSecond;
    this.tvSubhead = tvSubhead;
    this.tvTab = tvTab;
    this.tvTips = tvTips;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent: the root stays detached and its layout_ attributes are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach false lets the inflater build layout params for the root; the
    // separate addView step runs only for attachToParent true, which then requires a non-null
    // parent.
    View root = inflater.inflate(R.layout.item_blind_box_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxListBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any of the 21 lookups jump straight to the error lines; id is
    // reassigned before every search, so on a break it holds exactly the ID that was not found.
    missingId: {
      id = R.id.cl_img;
      ConstraintLayout clImg = ViewBindings.findChildViewById(rootView, id);
      if (clImg == null) {
        break missingId;
      }

      id = R.id.cl_rune;
      ConstraintLayout clRune = ViewBindings.findChildViewById(rootView, id);
      if (clRune == null) {
        break missingId;
      }

      id = R.id.cv_img;
      CardView cvImg = ViewBindings.findChildViewById(rootView, id);
      if (cvImg == null) {
        break missingId;
      }

      id = R.id.img_goods;
      ImageView imgGoods = ViewBindings.findChildViewById(rootView, id);
      if (imgGoods == null) {
        break missingId;
      }

      id = R.id.img_rune;
      ImageView imgRune = ViewBindings.findChildViewById(rootView, id);
      if (imgRune == null) {
        break missingId;
      }

      // ll_limited and ll_limited_time are looked up as two different IDs in sequence; each must
      // resolve on its own.
      id = R.id.ll_limited;
      LinearLayout llLimited = ViewBindings.findChildViewById(rootView, id);
      if (llLimited == null) {
        break missingId;
      }

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
        break missingId;
      }

      id = R.id.ll_odds;
      LinearLayout llOdds = ViewBindings.findChildViewById(rootView, id);
      if (llOdds == null) {
        break missingId;
      }

      // rv_image_list must be a RecyclerView; the lookup is typed, so a mismatched view under this
      // ID is not returned as null.
      id = R.id.rv_image_list;
      RecyclerView rvImageList = ViewBindings.findChildViewById(rootView, id);
      if (rvImageList == null) {
        break missingId;
      }

      // The tv_ lookups from here to tv_title keep the same alphabetical order as the
      // constructor's TextView parameters.
      id = R.id.tv_end;
      TextView tvEnd = ViewBindings.findChildViewById(rootView, id);
      if (tvEnd == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_minute;
      TextView tvMinute = ViewBindings.findChildViewById(rootView, id);
      if (tvMinute == null) {
        break missingId;
      }

      id = R.id.tv_number;
      TextView tvNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvNumber == null) {
        break missingId;
      }

      id = R.id.tv_odds;
      TextView tvOdds = ViewBindings.findChildViewById(rootView, id);
      if (tvOdds == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_second;
      TextView tvSecond = ViewBindings.findChildViewById(rootView, id);
      if (tvSecond == null) {
        break missingId;
      }

      id = R.id.tv_subhead;
      TextView tvSubhead = ViewBindings.findChildViewById(rootView, id);
      if (tvSubhead == null) {
        break missingId;
      }

      id = R.id.tv_tab;
      TextView tvTab = ViewBindings.findChildViewById(rootView, id);
      if (tvTab == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout; any other root type fails on this cast with
      // ClassCastException rather than the missing-view error.
      return new ItemBlindBoxListBinding((ConstraintLayout) rootView, clImg, clRune, cvImg,
          imgGoods, imgRune, llLimited, llLimitedTime, llOdds, rvImageList, tvEnd, tvHour, tvMinute,
          tvNumber, tvOdds, tvOriginalPrice, tvPrice, tvSecond, tvSubhead, tvTab, tvTips, tvTitle);
    }
    // Example: if every child through tv_price is found but tv_second is absent, id is
    // R.id.tv_second. The lookups for tv_subhead, tv_tab, tv_tips and tv_title never run, and the
    // message reports only tv_second even when several are missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

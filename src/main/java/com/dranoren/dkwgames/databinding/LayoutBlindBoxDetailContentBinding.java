/*
 * Wraps the views of the layout_blind_box_detail_content layout in one object, with a typed,
 * non-null field for each child the code looks up, so callers need no id lookups of their own. A
 * caller either inflates the layout through one of the two inflate methods or passes an already
 * inflated root to bind. Both routes end in bind, which finds every child by id in a fixed order
 * and builds the object through the private constructor. The root must be a NestedScrollView, and
 * it is also exposed as svScroll. If any looked-up child is absent, bind throws instead of
 * returning a partly filled binding.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutBlindBoxDetailContentBinding implements ViewBinding {
  /**
   * Root of the inflated layout, returned by getRoot. Bind stores the same object again in
   * svScroll.
   */
  @NonNull
  private final NestedScrollView rootView;

  /**
   * The gold and silver fields come in matching sets: one ConstraintLayout, four ImageViews and
   * five TextViews per set, with the same suffixes.
   */
  @NonNull
  public final ConstraintLayout clOutputRatioGold;

  @NonNull
  public final ConstraintLayout clOutputRatioSilver;

  @NonNull
  public final ImageView imgGold01;

  @NonNull
  public final ImageView imgGold02;

  @NonNull
  public final ImageView imgGold03;

  @NonNull
  public final ImageView imgGold04;

  @NonNull
  public final ImageView imgSilver01;

  @NonNull
  public final ImageView imgSilver02;

  @NonNull
  public final ImageView imgSilver03;

  @NonNull
  public final ImageView imgSilver04;

  @NonNull
  public final ImageView ivBgGoods;

  @NonNull
  public final LinearLayout llCheckMore;

  @NonNull
  public final LinearLayout llGoodsArea;

  /**
   * Both RecyclerViews come straight from the layout, and nothing here sets an adapter or a layout
   * manager on them.
   */
  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final RecyclerView rvRecommend;

  /**
   * This is not a separate child: bind fills it by casting the root, so it is the same instance
   * that getRoot() returns.
   */
  @NonNull
  public final NestedScrollView svScroll;

  @NonNull
  public final TextView tvGoldBj;

  @NonNull
  public final TextView tvGoldRatioDesc;

  @NonNull
  public final TextView tvGoldWz;

  @NonNull
  public final TextView tvGoldXy;

  @NonNull
  public final TextView tvGoldXz;

  @NonNull
  public final TextView tvSilverBj;

  @NonNull
  public final TextView tvSilverRatioDesc;

  @NonNull
  public final TextView tvSilverWz;

  @NonNull
  public final TextView tvSilverXy;

  @NonNull
  public final TextView tvSilverXz;

  @NonNull
  public final TextView tvTitle;

  /**
   * These are plain View fields, so bind only requires a view under each id and accepts any view
   * class.
   */
  @NonNull
  public final View vMiniCheckMore;

  @NonNull
  public final View vMiniMarginBottom;

  @NonNull
  public final View vMiniMarginTop;

  /**
   * Private, so instances come only from bind, which makes sure every argument was found first;
   * the constructor itself only stores the references and checks nothing.
   */
  private LayoutBlindBoxDetailContentBinding(@NonNull NestedScrollView rootView,
      @NonNull ConstraintLayout clOutputRatioGold, @NonNull ConstraintLayout clOutputRatioSilver,
      @NonNull ImageView imgGold01, @NonNull ImageView imgGold02, @NonNull ImageView imgGold03,
      @NonNull ImageView imgGold04, @NonNull ImageView imgSilver01, @NonNull ImageView imgSilver02,
      @NonNull ImageView imgSilver03, @NonNull ImageView imgSilver04, @NonNull ImageView ivBgGoods,
      @NonNull LinearLayout llCheckMore, @NonNull LinearLayout llGoodsArea,
      @NonNull RecyclerView rv, @NonNull RecyclerView rvRecommend,
      @NonNull NestedScrollView svScroll, @NonNull TextView tvGoldBj,
      @NonNull TextView tvGoldRatioDesc, @NonNull TextView tvGoldWz, @NonNull TextView tvGoldXy,
      @NonNull TextView tvGoldXz, @NonNull TextView tvSilverBj,
      @NonNull TextView tvSilverRatioDesc, @NonNull TextView tvSilverWz,
      @NonNull TextView tvSilverXy, @NonNull TextView tvSilverXz, @NonNull TextView tvTitle,
      @NonNull View vMiniCheckMore, @NonNull View vMiniMarginBottom,
      @NonNull View vMiniMarginTop) {
    this.rootView = rootView;
    this.clOutputRatioGold = clOutputRatioGold;
    this.clOutputRatioSilver = clOutputRatioSilver;
    this.imgGold01 = imgGold01;
    this.imgGold02 = imgGold02;
    this.imgGold03 = imgGold03;
    this.imgGold04 = imgGold04;
    this.imgSilver01 = imgSilver01;
    this.imgSilver02 = imgSilver02;
    this.imgSilver03 = imgSilver03;
    this.imgSilver04 = imgSilver04;
    this.ivBgGoods = ivBgGoods;
    this.llCheckMore = llCheckMore;
    this.llGoodsArea = llGoodsArea;
    this.rv = rv;
    this.rvRecommend = rvRecommend;
    this.svScroll = svScroll;
    this.tvGoldBj = tvGoldBj;
    this.tvGoldRatioDesc = tvGoldRatioDesc;
    this.tvGoldWz = tvGoldWz;
    this.tvGoldXy = tvGoldXy;
    this.tvGoldXz = tvGoldXz;
    this.tvSilverBj = tvSilverBj;
    this.tvSilverRatioDesc = tvSilverRatioDesc;
    this.tvSilverWz = tvSilverWz;
    this.tvSilverXy = tvSilverXy;
    this.tvSilverXz = tvSilverXz;
    this.tvTitle = tvTitle;
    this.vMiniCheckMore = vMiniCheckMore;
    this.vMiniMarginBottom = vMiniMarginBottom;
    this.vMiniMarginTop = vMiniMarginTop;
  }

  /**
   * Returns the NestedScrollView root, which a caller that inflated without attaching must place
   * into a container itself.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, so the root gets no layout parameters from a parent,
   * and the caller adds it somewhere later.
   */
  @NonNull
  public static LayoutBlindBoxDetailContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutBlindBoxDetailContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false means the inflater uses parent only to build the root's layout parameters.
    // Attaching happens on the next lines instead, so the value handed to bind is always the
    // inflated root and not the parent. When attachToParent is true, parent must be non-null for
    // the addView call.
    View root = inflater.inflate(R.layout.layout_blind_box_detail_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected ids, such as a root inflated elsewhere. The
   * root is cast to NestedScrollView, so a root of another type fails with a ClassCastException.
   */
  @NonNull
  public static LayoutBlindBoxDetailContentBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block with its id for the error message.
    int id;
    // Lookups run in this order and stop at the first miss. For example, if img_gold_01 and
    // tv_title were both absent, only img_gold_01 would be named in the error.
    missingId: {
      id = R.id.cl_output_ratio_gold;
      // findChildViewById searches the root's subtree for the id and returns null when nothing
      // matches. A view of the wrong class under that id fails this assignment with a
      // ClassCastException rather than yielding null.
      ConstraintLayout clOutputRatioGold = ViewBindings.findChildViewById(rootView, id);
      if (clOutputRatioGold == null) {
        break missingId;
      }

      id = R.id.cl_output_ratio_silver;
      ConstraintLayout clOutputRatioSilver = ViewBindings.findChildViewById(rootView, id);
      if (clOutputRatioSilver == null) {
        break missingId;
      }

      id = R.id.img_gold_01;
      ImageView imgGold01 = ViewBindings.findChildViewById(rootView, id);
      if (imgGold01 == null) {
        break missingId;
      }

      id = R.id.img_gold_02;
      ImageView imgGold02 = ViewBindings.findChildViewById(rootView, id);
      if (imgGold02 == null) {
        break missingId;
      }

      id = R.id.img_gold_03;
      ImageView imgGold03 = ViewBindings.findChildViewById(rootView, id);
      if (imgGold03 == null) {
        break missingId;
      }

      id = R.id.img_gold_04;
      ImageView imgGold04 = ViewBindings.findChildViewById(rootView, id);
      if (imgGold04 == null) {
        break missingId;
      }

      id = R.id.img_silver_01;
      ImageView imgSilver01 = ViewBindings.findChildViewById(rootView, id);
      if (imgSilver01 == null) {
        break missingId;
      }

      id = R.id.img_silver_02;
      ImageView imgSilver02 = ViewBindings.findChildViewById(rootView, id);
      if (imgSilver02 == null) {
        break missingId;
      }

      id = R.id.img_silver_03;
      ImageView imgSilver03 = ViewBindings.findChildViewById(rootView, id);
      if (imgSilver03 == null) {
        break missingId;
      }

      id = R.id.img_silver_04;
      ImageView imgSilver04 = ViewBindings.findChildViewById(rootView, id);
      if (imgSilver04 == null) {
        break missingId;
      }

      id = R.id.iv_bg_goods;
      ImageView ivBgGoods = ViewBindings.findChildViewById(rootView, id);
      if (ivBgGoods == null) {
        break missingId;
      }

      id = R.id.ll_check_more;
      LinearLayout llCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (llCheckMore == null) {
        break missingId;
      }

      id = R.id.ll_goods_area;
      LinearLayout llGoodsArea = ViewBindings.findChildViewById(rootView, id);
      if (llGoodsArea == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.rv_recommend;
      RecyclerView rvRecommend = ViewBindings.findChildViewById(rootView, id);
      if (rvRecommend == null) {
        break missingId;
      }

      // No lookup here: the scroll view is the root itself, so this step cannot fail and the id
      // variable keeps its last value.
      NestedScrollView svScroll = (NestedScrollView) rootView;

      id = R.id.tv_gold_bj;
      TextView tvGoldBj = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldBj == null) {
        break missingId;
      }

      id = R.id.tv_gold_ratio_desc;
      TextView tvGoldRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldRatioDesc == null) {
        break missingId;
      }

      id = R.id.tv_gold_wz;
      TextView tvGoldWz = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldWz == null) {
        break missingId;
      }

      id = R.id.tv_gold_xy;
      TextView tvGoldXy = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldXy == null) {
        break missingId;
      }

      id = R.id.tv_gold_xz;
      TextView tvGoldXz = ViewBindings.findChildViewById(rootView, id);
      if (tvGoldXz == null) {
        break missingId;
      }

      id = R.id.tv_silver_bj;
      TextView tvSilverBj = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverBj == null) {
        break missingId;
      }

      id = R.id.tv_silver_ratio_desc;
      TextView tvSilverRatioDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverRatioDesc == null) {
        break missingId;
      }

      id = R.id.tv_silver_wz;
      TextView tvSilverWz = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverWz == null) {
        break missingId;
      }

      id = R.id.tv_silver_xy;
      TextView tvSilverXy = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverXy == null) {
        break missingId;
      }

      id = R.id.tv_silver_xz;
      TextView tvSilverXz = ViewBindings.findChildViewById(rootView, id);
      if (tvSilverXz == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_mini_check_more;
      View vMiniCheckMore = ViewBindings.findChildViewById(rootView, id);
      if (vMiniCheckMore == null) {
        break missingId;
      }

      id = R.id.v_mini_margin_bottom;
      View vMiniMarginBottom = ViewBindings.findChildViewById(rootView, id);
      if (vMiniMarginBottom == null) {
        break missingId;
      }

      id = R.id.v_mini_margin_top;
      View vMiniMarginTop = ViewBindings.findChildViewById(rootView, id);
      if (vMiniMarginTop == null) {
        break missingId;
      }

      // This is reached only when every lookup above returned non-null, which is what allows every
      // field to be marked @NonNull.
      return new LayoutBlindBoxDetailContentBinding((NestedScrollView) rootView,
          clOutputRatioGold, clOutputRatioSilver, imgGold01, imgGold02, imgGold03, imgGold04,
          imgSilver01, imgSilver02, imgSilver03, imgSilver04, ivBgGoods, llCheckMore, llGoodsArea,
          rv, rvRecommend, svScroll, tvGoldBj, tvGoldRatioDesc, tvGoldWz, tvGoldXy, tvGoldXz,
          tvSilverBj, tvSilverRatioDesc, tvSilverWz, tvSilverXy, tvSilverXz, tvTitle,
          vMiniCheckMore, vMiniMarginBottom, vMiniMarginTop);
    }
    // Turns the numeric id left in id into its full resource name, so the message names the
    // missing view.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it reaches whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

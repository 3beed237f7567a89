/*
 * Binds the item_blind_box_resell layout, a ConstraintLayout root holding nested containers, image
 * views and many text views, to 31 typed public fields. inflate creates the tree and passes its
 * root to bind. bind looks up 30 child ids in alphabetical order, takes the root itself as clRoot,
 * and calls the private constructor only when every lookup succeeds. A returned binding therefore
 * never holds a null field, and clRoot is the same object that getRoot returns. Any absent id
 * stops bind with a NullPointerException naming that id, so a partly built item never reaches the
 * caller.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 回收item
 */
public final class ItemBlindBoxResellBinding implements ViewBinding {
  /**
   * Private reference behind getRoot. clRoot refers to this same view, so either one reaches the
   * item's top container.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field is final and set once by the constructor, so the binding keeps referring to
   * the views found at bind time even if the tree changes later.
   */
  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Unlike the other fields, this is not found by lookup: bind casts the root view into it.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clRootContent;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final ImageView ivGoodsState;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final LinearLayout llButton;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llCount;

  @NonNull
  public final LinearLayout llExpressNumber;

  @NonNull
  public final LinearLayout llSelect;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvBtnBuy;

  @NonNull
  public final TextView tvBtnCancel;

  @NonNull
  public final TextView tvBtnChange;

  @NonNull
  public final TextView tvBtnResell;

  @NonNull
  public final TextView tvBtnSellAlready;

  @NonNull
  public final TextView tvBtnSend;

  @NonNull
  public final TextView tvCopy;

  @NonNull
  public final TextView tvExpressNumber;

  @NonNull
  public final TextView tvGoodsDesc;

  @NonNull
  public final TextView tvGoodsName;

  @NonNull
  public final TextView tvLabel;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvRecordCode;

  @NonNull
  public final TextView tvRecoveryable;

  @NonNull
  public final TextView tvSource;

  @NonNull
  public final TextView tvSourceTop;

  @NonNull
  public final TextView tvTime;

  /**
   * Private, so bind is the only caller, and its checks ensure that none of these arguments is
   * null. Many parameters share the TextView or LinearLayout type, so two swapped arguments would
   * still compile while binding fields to the wrong views. The order here must match the call in
   * bind.
   */
  private ItemBlindBoxResellBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clRootContent, @NonNull ImageView imgBig,
      @NonNull ImageView imgSmall, @NonNull ImageView ivGoodsState, @NonNull ImageView ivSelect,
      @NonNull LinearLayout llButton, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llCount, @NonNull LinearLayout llExpressNumber,
      @NonNull LinearLayout llSelect, @NonNull LinearLayout llTop, @NonNull RelativeLayout rlIcon,
      @NonNull TextView tvBtnBuy, @NonNull TextView tvBtnCancel, @NonNull TextView tvBtnChange,
      @NonNull TextView tvBtnResell, @NonNull TextView tvBtnSellAlready,
      @NonNull TextView tvBtnSend, @NonNull TextView tvCopy, @NonNull TextView tvExpressNumber,
      @NonNull TextView tvGoodsDesc, @NonNull TextView tvGoodsName, @NonNull TextView tvLabel,
      @NonNull TextView tvPrice, @NonNull TextView tvRecordCode, @NonNull TextView tvRecoveryable,
      @NonNull TextView tvSource, @NonNull TextView tvSourceTop, @NonNull TextView tvTime) {
    // Stores the references as given without checking them; the non-null guarantee comes from
    // bind.
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clRootContent = clRootContent;
    this.imgBig = imgBig;
    this.imgSmall = imgSmall;
    this.ivGoodsState = ivGoodsState;
    this.ivSelect = ivSelect;
    this.llButton = llButton;
    this.llContent = llContent;
    this.llCount = llCount;
    this.llExpressNumber = llExpressNumber;
    this.llSelect = llSelect;
    this.llTop = llTop;
    this.rlIcon = rlIcon;
    this.tvBtnBuy = tvBtnBuy;
    this.tvBtnCancel = tvBtnCancel;
    this.tvBtnChange = tvBtnChange;
    this.tvBtnResell = tvBtnResell;
    this.tvBtnSellAlready = tvBtnSellAlready;
    this.tvBtnSend = tvBtnSend;
    this.tvCopy = tvCopy;
    this.tvExpressNumber = tvExpressNumber;
    this.tvGoodsDesc = tvGoodsDesc;
    this.tvGoodsName = tvGoodsName;
    this.tvLabel = tvLabel;
    this.tvPrice = tvPrice;
    this.tvRecordCode = tvRecordCode;
    this.tvRecoveryable = tvRecoveryable;
    this.tvSource = tvSource;
    this.tvSourceTop = tvSourceTop;
    this.tvTime = tvTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBlindBoxResellBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root is detached and gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBlindBoxResellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false so that inflate returns the item root, which bind casts to
    // ConstraintLayout. Attachment is done by addView below, which needs a non-null parent when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_blind_box_resell, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child, keeping the layout params it received during
      // inflation.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBlindBoxResellBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    missingId: {
      // cl_bottom is looked up first, and then the root is cast for clRoot. A root that is not a
      // ConstraintLayout therefore fails with ClassCastException at that point, before the
      // remaining lookups run.
      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // The root view itself is cl_root.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      // cl_root is not searched for, because ViewBindings.findChildViewById looks only inside the
      // children of rootView and would never return the root itself.
      id = R.id.cl_root_content;
      ConstraintLayout clRootContent = ViewBindings.findChildViewById(rootView, id);
      if (clRootContent == null) {
        break missingId;
      }

      id = R.id.img_big;
      ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.iv_goods_state;
      ImageView ivGoodsState = ViewBindings.findChildViewById(rootView, id);
      if (ivGoodsState == null) {
        break missingId;
      }

      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }

      id = R.id.ll_button;
      LinearLayout llButton = ViewBindings.findChildViewById(rootView, id);
      if (llButton == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_count;
      LinearLayout llCount = ViewBindings.findChildViewById(rootView, id);
      if (llCount == null) {
        break missingId;
      }

      id = R.id.ll_express_number;
      LinearLayout llExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (llExpressNumber == null) {
        break missingId;
      }

      id = R.id.ll_select;
      LinearLayout llSelect = ViewBindings.findChildViewById(rootView, id);
      if (llSelect == null) {
        break missingId;
      }

      id = R.id.ll_top;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      // Ids are checked alphabetically, so if both tv_btn_buy and tv_time are absent the exception
      // names tv_btn_buy.
      id = R.id.tv_btn_buy;
      TextView tvBtnBuy = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnBuy == null) {
        break missingId;
      }

      id = R.id.tv_btn_cancel;
      TextView tvBtnCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnCancel == null) {
        break missingId;
      }

      id = R.id.tv_btn_change;
      TextView tvBtnChange = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnChange == null) {
        break missingId;
      }

      id = R.id.tv_btn_resell;
      TextView tvBtnResell = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnResell == null) {
        break missingId;
      }

      id = R.id.tv_btn_sell_already;
      TextView tvBtnSellAlready = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSellAlready == null) {
        break missingId;
      }

      id = R.id.tv_btn_send;
      TextView tvBtnSend = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnSend == null) {
        break missingId;
      }

      id = R.id.tv_copy;
      TextView tvCopy = ViewBindings.findChildViewById(rootView, id);
      if (tvCopy == null) {
        break missingId;
      }

      id = R.id.tv_express_number;
      TextView tvExpressNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvExpressNumber == null) {
        break missingId;
      }

      id = R.id.tv_goods_desc;
      TextView tvGoodsDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsDesc == null) {
        break missingId;
      }

      id = R.id.tv_goods_name;
      TextView tvGoodsName = ViewBindings.findChildViewById(rootView, id);
      if (tvGoodsName == null) {
        break missingId;
      }

      id = R.id.tv_label;
      TextView tvLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvLabel == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_record_code;
      TextView tvRecordCode = ViewBindings.findChildViewById(rootView, id);
      if (tvRecordCode == null) {
        break missingId;
      }

      id = R.id.tv_recoveryable;
      TextView tvRecoveryable = ViewBindings.findChildViewById(rootView, id);
      if (tvRecoveryable == null) {
        break missingId;
      }

      id = R.id.tv_source;
      TextView tvSource = ViewBindings.findChildViewById(rootView, id);
      if (tvSource == null) {
        break missingId;
      }

      id = R.id.tv_source_top;
      TextView tvSourceTop = ViewBindings.findChildViewById(rootView, id);
      if (tvSourceTop == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      // Runs only when all 30 lookups have succeeded. rootView and clRoot go in as two arguments
      // but are the same ConstraintLayout, and the other arguments follow the constructor's
      // parameter order exactly.
      return new ItemBlindBoxResellBinding((ConstraintLayout) rootView, clBottom, clRoot,
          clRootContent, imgBig, imgSmall, ivGoodsState, ivSelect, llButton, llContent, llCount,
          llExpressNumber, llSelect, llTop, rlIcon, tvBtnBuy, tvBtnCancel, tvBtnChange, tvBtnResell,
          tvBtnSellAlready, tvBtnSend, tvCopy, tvExpressNumber, tvGoodsDesc, tvGoodsName, tvLabel,
          tvPrice, tvRecordCode, tvRecoveryable, tvSource, tvSourceTop, tvTime);
    }
    // getResourceName turns the int id into a readable name such as package:id/tv_copy. This point
    // is reached only through a break from the block above.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the dialog_purchase_welfarecard layout, so callers can
 * reach each one without doing their own lookups. A binding comes from inflate, which builds the
 * view tree and passes its root to bind. It can also come from calling bind directly on a view
 * tree that is already inflated. bind resolves every required child by id and only then calls the
 * private constructor, which stores them in final fields. getRoot hands back the top-level view
 * for the caller to display.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogPurchaseWelfarecardBinding implements ViewBinding {
  /**
   * This is the view passed to bind, cast to ConstraintLayout. It is kept private and exposed only
   * through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Declared as TextView rather than Button, so whatever carries btn_pay in the layout must be a
   * TextView or a subclass of it, or bind fails with a ClassCastException.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final Button btnVerificationCode;

  /**
   * This CheckBox is independent. Nothing here ties it to cbWechat, so any rule that only one
   * payment option may be checked has to be enforced by whoever uses the binding.
   */
  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final ConstraintLayout clAddressDesc;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clKabi;

  @NonNull
  public final ConstraintLayout clRmb;

  /**
   * Found by its own id below rootView, so it is a separate field from rootView. It must exist as
   * a descendant for bind to succeed.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCallNum;

  @NonNull
  public final LinearLayout llPrice;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvDiscountMoney;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPriceKabi;

  @NonNull
  public final TextView tvPriceRmb;

  @NonNull
  public final TextView tvSetAddress;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final TextView tvWechat;

  /**
   * Declared as a plain View, so a widget of any type with the id v_close satisfies bind.
   */
  @NonNull
  public final View vClose;

  @NonNull
  public final View vDivider;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so the only way to build one is through bind, which has already null-checked every
   * argument. The constructor does no checks of its own and only stores each reference.
   */
  private DialogPurchaseWelfarecardBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView btnPay, @NonNull Button btnVerificationCode, @NonNull CheckBox cbAlipay,
      @NonNull CheckBox cbWechat, @NonNull ConstraintLayout clAddressDesc,
      @NonNull ConstraintLayout clAlipay, @NonNull ConstraintLayout clKabi,
      @NonNull ConstraintLayout clRmb, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clWechat, @NonNull EditText etVerificationCode,
      @NonNull ImageView ivAlipay, @NonNull ImageView ivLocation, @NonNull ImageView ivWechat,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCallNum,
      @NonNull LinearLayout llPrice, @NonNull LinearLayout llVerificationCode,
      @NonNull TextView tvAddressDesc, @NonNull TextView tvAlipay, @NonNull TextView tvArrow,
      @NonNull TextView tvCallNum, @NonNull TextView tvDiscountMoney, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPriceKabi, @NonNull TextView tvPriceRmb, @NonNull TextView tvSetAddress,
      @NonNull TextView tvTitleTop, @NonNull TextView tvWechat, @NonNull View vClose,
      @NonNull View vDivider, @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnVerificationCode = btnVerificationCode;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.clAddressDesc = clAddressDesc;
    this.clAlipay = clAlipay;
    this.clKabi = clKabi;
    this.clRmb = clRmb;
    this.clRoot = clRoot;
    this.clWechat = clWechat;
    this.etVerificationCode = etVerificationCode;
    this.ivAlipay = ivAlipay;
    this.ivLocation = ivLocation;
    this.ivWechat = ivWechat;
    this.llAddress = llAddress;
    this.llCallNum = llCallNum;
    this.llPrice = llPrice;
    this.llVerificationCode = llVerificationCode;
    this.tvAddressDesc = tvAddressDesc;
    this.tvAlipay = tvAlipay;
    this.tvArrow = tvArrow;
    this.tvCallNum = tvCallNum;
    this.tvDiscountMoney = tvDiscountMoney;
    this.tvPayDesc = tvPayDesc;
    this.tvPriceKabi = tvPriceKabi;
    this.tvPriceRmb = tvPriceRmb;
    this.tvSetAddress = tvSetAddress;
    this.tvTitleTop = tvTitleTop;
    this.tvWechat = tvWechat;
    this.vClose = vClose;
    this.vDivider = vDivider;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Returns the stored rootView, which is the exact view bind received, and not the clRoot child.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent. The layout_ attributes on the layout's top element therefore have no
   * container to be resolved against until the caller adds the view somewhere.
   */
  @NonNull
  public static DialogPurchaseWelfarecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogPurchaseWelfarecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false and adds the view itself afterwards. Passing parent
    // still lets the inflater build matching layout params. Inflating attached would return parent
    // instead of the new root, and bind needs the new root.
    View root = inflater.inflate(R.layout.dialog_purchase_welfarecard, parent, false);
    // When attachToParent is true, parent must be non-null despite the @Nullable marker, otherwise
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach step, so if a view is missing the exception is thrown even though
    // the root is already inside parent.
    return bind(root);
  }

  /**
   * Looks up all 33 child views in a fixed order and stops at the first one that is absent. A
   * binding is returned only when every lookup finds its view.
   */
  @NonNull
  public static DialogPurchaseWelfarecardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets every null check jump to the single error path below. id is
    // reassigned before each lookup, so after a break it still holds the id of the view that was
    // not found.
    missingId: {
      id = R.id.btn_pay;
      // The lookup is generic, so assigning the result to a typed local inserts a cast. A view
      // that has this id but the wrong class throws ClassCastException here instead of taking the
      // missing-id path.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      Button btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBox cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBox cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cl_address_desc;
      ConstraintLayout clAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (clAddressDesc == null) {
        break missingId;
      }

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_kabi;
      ConstraintLayout clKabi = ViewBindings.findChildViewById(rootView, id);
      if (clKabi == null) {
        break missingId;
      }

      id = R.id.cl_rmb;
      ConstraintLayout clRmb = ViewBindings.findChildViewById(rootView, id);
      if (clRmb == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.ll_address;
      LinearLayout llAddress = ViewBindings.findChildViewById(rootView, id);
      if (llAddress == null) {
        break missingId;
      }

      id = R.id.ll_call_num;
      LinearLayout llCallNum = ViewBindings.findChildViewById(rootView, id);
      if (llCallNum == null) {
        break missingId;
      }

      id = R.id.ll_price;
      LinearLayout llPrice = ViewBindings.findChildViewById(rootView, id);
      if (llPrice == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      LinearLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_address_desc;
      TextView tvAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvAddressDesc == null) {
        break missingId;
      }

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_arrow;
      TextView tvArrow = ViewBindings.findChildViewById(rootView, id);
      if (tvArrow == null) {
        break missingId;
      }

      id = R.id.tv_call_num;
      TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      // Unlike the other ids this one is mixed case, tv_discountMoney. The R.id name here must
      // match the layout's id exactly, or the class no longer compiles.
      id = R.id.tv_discountMoney;
      TextView tvDiscountMoney = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscountMoney == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_price_kabi;
      TextView tvPriceKabi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKabi == null) {
        break missingId;
      }

      id = R.id.tv_price_rmb;
      TextView tvPriceRmb = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceRmb == null) {
        break missingId;
      }

      id = R.id.tv_set_address;
      TextView tvSetAddress = ViewBindings.findChildViewById(rootView, id);
      if (tvSetAddress == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.v_divider_2;
      View vDivider2 = ViewBindings.findChildViewById(rootView, id);
      if (vDivider2 == null) {
        break missingId;
      }

      // Reached only when all 33 lookups have succeeded. The cast assumes the layout's top element
      // is a ConstraintLayout; any other root type throws ClassCastException at this point.
      return new DialogPurchaseWelfarecardBinding((ConstraintLayout) rootView, btnPay,
          btnVerificationCode, cbAlipay, cbWechat, clAddressDesc, clAlipay, clKabi, clRmb, clRoot,
          clWechat, etVerificationCode, ivAlipay, ivLocation, ivWechat, llAddress, llCallNum,
          llPrice, llVerificationCode, tvAddressDesc, tvAlipay, tvArrow, tvCallNum, tvDiscountMoney,
          tvPayDesc, tvPriceKabi, tvPriceRmb, tvSetAddress, tvTitleTop, tvWechat, vClose, vDivider,
          vDivider1, vDivider2);
    }
    // Reached only through a break, with id still holding the failed lookup's id. getResourceName
    // turns that id into a package:type/entry string; if tv_call_num were missing, the message
    // would end in :id/tv_call_num. Only the first missing view is reported, even when several are
    // absent, because later lookups never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

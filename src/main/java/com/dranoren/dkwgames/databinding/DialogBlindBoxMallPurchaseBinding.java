/*
 * Binds the dialog_blind_box_mall_purchase layout to a typed object, so callers reach its views
 * through final fields instead of repeated id lookups. Callers either pass a LayoutInflater to
 * inflate, which inflates the layout and hands its root to bind, or pass an already inflated root
 * straight to bind. bind resolves each child id in a fixed order. It then either builds the
 * instance through the private constructor or throws, naming the first id it could not find. Once
 * built, the instance holds no other state, and each field points into the one view tree returned
 * by getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dranoren.dkwgames.view.CheckBoxIconView;

/**
 * Instances exist only through bind, so every field was found non-null under the same root when
 * the instance was built.
 */
public final class DialogBlindBoxMallPurchaseBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; it is the view bind
   * received, cast to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnPay;

  @NonNull
  public final Button btnVerificationCode;

  @NonNull
  public final CheckBoxIconView cbAlipay;

  @NonNull
  public final CheckBoxIconView cbWechat;

  @NonNull
  public final ConstraintLayout clAddressDesc;

  @NonNull
  public final ConstraintLayout clKabi;

  @NonNull
  public final ConstraintLayout clRmb;

  @NonNull
  public final ConstraintLayout clRmbKb;

  /**
   * Found by id below the root, so it is a different view from rootView.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ImageView ivLocation;

  @NonNull
  public final LinearLayout llAddress;

  @NonNull
  public final LinearLayout llCallNum;

  @NonNull
  public final LinearLayout llVerificationCode;

  @NonNull
  public final TextView tvAddressDesc;

  @NonNull
  public final TextView tvArrow;

  @NonNull
  public final TextView tvCallNum;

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

  /**
   * Looked up and assigned as a TextView, so the layout must declare v_close as a TextView or a
   * subclass.
   */
  @NonNull
  public final TextView vClose;

  /**
   * Typed as plain View, so any view class with id v_divider satisfies the lookup.
   */
  @NonNull
  public final View vDivider;

  /**
   * Only stores the references; bind has already checked each one for null, so nothing is
   * validated here.
   */
  private DialogBlindBoxMallPurchaseBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull Button btnVerificationCode, @NonNull CheckBoxIconView cbAlipay,
      @NonNull CheckBoxIconView cbWechat, @NonNull ConstraintLayout clAddressDesc,
      @NonNull ConstraintLayout clKabi, @NonNull ConstraintLayout clRmb,
      @NonNull ConstraintLayout clRmbKb, @NonNull ConstraintLayout clRoot,
      @NonNull EditText etVerificationCode, @NonNull ImageView ivLocation,
      @NonNull LinearLayout llAddress, @NonNull LinearLayout llCallNum,
      @NonNull LinearLayout llVerificationCode, @NonNull TextView tvAddressDesc,
      @NonNull TextView tvArrow, @NonNull TextView tvCallNum, @NonNull TextView tvPayDesc,
      @NonNull TextView tvPriceKabi, @NonNull TextView tvPriceRmb, @NonNull TextView tvSetAddress,
      @NonNull TextView tvTitleTop, @NonNull TextView vClose, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnVerificationCode = btnVerificationCode;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.clAddressDesc = clAddressDesc;
    this.clKabi = clKabi;
    this.clRmb = clRmb;
    this.clRmbKb = clRmbKb;
    this.clRoot = clRoot;
    this.etVerificationCode = etVerificationCode;
    this.ivLocation = ivLocation;
    this.llAddress = llAddress;
    this.llCallNum = llCallNum;
    this.llVerificationCode = llVerificationCode;
    this.tvAddressDesc = tvAddressDesc;
    this.tvArrow = tvArrow;
    this.tvCallNum = tvCallNum;
    this.tvPayDesc = tvPayDesc;
    this.tvPriceKabi = tvPriceKabi;
    this.tvPriceRmb = tvPriceRmb;
    this.tvSetAddress = tvSetAddress;
    this.tvTitleTop = tvTitleTop;
    this.vClose = vClose;
    this.vDivider = vDivider;
  }

  /**
   * Returns the same LinearLayout that was passed to bind or produced by inflate.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root's layout params from the XML are not resolved against
   * any container and nothing is attached.
   */
  @NonNull
  public static DialogBlindBoxMallPurchaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A true attachToParent requires a non-null parent, since the root is added with parent.addView.
   */
  @NonNull
  public static DialogBlindBoxMallPurchaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToRoot is false lets the inflater build layout params from the
    // parent. It also makes inflate return the layout root itself rather than parent, which is
    // what bind needs.
    View root = inflater.inflate(R.layout.dialog_blind_box_mall_purchase, parent, false);
    // Attaching here instead of inside inflate keeps root pointing at the layout root; the view is
    // added after inflation but before bind resolves its children.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Resolves each id with ViewBindings.findChildViewById, which searches only below rootView and
   * returns null when rootView is not a ViewGroup. In that case the first lookup already fails and
   * the error names btn_pay.
   */
  @NonNull
  public static DialogBlindBoxMallPurchaseBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if tv_arrow is absent, the lookups of btn_pay through tv_address_desc succeed
    // and the thrown message names tv_arrow.
    missingId: {
      id = R.id.btn_pay;
      // The library returns its generic type unchecked, so a view with this id but of a
      // non-TextView class fails with ClassCastException on assignment rather than with the
      // missing-view message.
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
      CheckBoxIconView cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBoxIconView cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
        break missingId;
      }

      id = R.id.cl_address_desc;
      ConstraintLayout clAddressDesc = ViewBindings.findChildViewById(rootView, id);
      if (clAddressDesc == null) {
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

      id = R.id.cl_rmb_kb;
      ConstraintLayout clRmbKb = ViewBindings.findChildViewById(rootView, id);
      if (clRmbKb == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.et_verification_code;
      EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
        break missingId;
      }

      id = R.id.iv_location;
      ImageView ivLocation = ViewBindings.findChildViewById(rootView, id);
      if (ivLocation == null) {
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

      id = R.id.v_close;
      TextView vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = ViewBindings.findChildViewById(rootView, id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast assumes the inflated root is a LinearLayout; another root class throws
      // ClassCastException here, after all the child lookups have passed.
      return new DialogBlindBoxMallPurchaseBinding((LinearLayout) rootView, btnPay,
          btnVerificationCode, cbAlipay, cbWechat, clAddressDesc, clKabi, clRmb, clRmbKb, clRoot,
          etVerificationCode, ivLocation, llAddress, llCallNum, llVerificationCode, tvAddressDesc,
          tvArrow, tvCallNum, tvPayDesc, tvPriceKabi, tvPriceRmb, tvSetAddress, tvTitleTop, vClose,
          vDivider);
    }
    // getResourceName turns the numeric id into its package:type/entry form, so the message shows
    // a readable name.
    String missingId = rootView.getResources().getResourceName(id);
    // Both inflate overloads end in bind, so this exception also propagates out of them.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

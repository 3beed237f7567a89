/*
 * Wraps an inflated layout_recharge_content view tree and exposes twenty of its views as final
 * fields that callers read directly. Both inflate overloads build the tree from the layout
 * resource and then hand the root to bind. bind resolves each child by resource id in a fixed
 * order and only then calls the private constructor. If any required child is absent, bind throws
 * instead of returning a partial object, so every field of a returned binding is non-null. The
 * root must be a SwipeRefreshLayout; it is stored both as rootView and as srl.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRechargeContentBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind stores this same instance in srl.
   */
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final Button btnPay;

  @NonNull
  public final CheckBox cbAlipay;

  @NonNull
  public final CheckBox cbWechat;

  @NonNull
  public final ConstraintLayout clAlipay;

  @NonNull
  public final ConstraintLayout clTop;

  @NonNull
  public final ConstraintLayout clWechat;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivAlipay;

  @NonNull
  public final ImageView ivWechat;

  @NonNull
  public final RecyclerView rvAmount;

  /**
   * Not looked up by id: bind casts the root itself into this field, so srl and getRoot() are the
   * same object for every instance.
   */
  @NonNull
  public final SwipeRefreshLayout srl;

  @NonNull
  public final TextView tvAlipay;

  @NonNull
  public final TextView tvBalance;

  @NonNull
  public final TextView tvRules;

  @NonNull
  public final TextView tvSelectAmountDesc;

  @NonNull
  public final TextView tvSelectTypeDesc;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvWechat;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  /**
   * Private, so the only way to get an instance is through bind. bind passes each argument only
   * after confirming it is non-null.
   */
  private LayoutRechargeContentBinding(@NonNull SwipeRefreshLayout rootView, @NonNull Button btnPay,
      @NonNull CheckBox cbAlipay, @NonNull CheckBox cbWechat, @NonNull ConstraintLayout clAlipay,
      @NonNull ConstraintLayout clTop, @NonNull ConstraintLayout clWechat,
      @NonNull AppCompatEditText etInput, @NonNull ImageView ivAlipay, @NonNull ImageView ivWechat,
      @NonNull RecyclerView rvAmount, @NonNull SwipeRefreshLayout srl, @NonNull TextView tvAlipay,
      @NonNull TextView tvBalance, @NonNull TextView tvRules, @NonNull TextView tvSelectAmountDesc,
      @NonNull TextView tvSelectTypeDesc, @NonNull TextView tvTips, @NonNull TextView tvWechat,
      @NonNull View vDivider1, @NonNull View vDivider2) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.cbAlipay = cbAlipay;
    this.cbWechat = cbWechat;
    this.clAlipay = clAlipay;
    this.clTop = clTop;
    this.clWechat = clWechat;
    this.etInput = etInput;
    this.ivAlipay = ivAlipay;
    this.ivWechat = ivWechat;
    this.rvAmount = rvAmount;
    this.srl = srl;
    this.tvAlipay = tvAlipay;
    this.tvBalance = tvBalance;
    this.tvRules = tvRules;
    this.tvSelectAmountDesc = tvSelectAmountDesc;
    this.tvSelectTypeDesc = tvSelectTypeDesc;
    this.tvTips = tvTips;
    this.tvWechat = tvWechat;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
  }

  /**
   * Narrows the ViewBinding return type to SwipeRefreshLayout, so callers can use the refresh
   * methods on the root without a cast.
   */
  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so the root gets no layout params from a container;
   * the caller must add getRoot() to a view hierarchy itself.
   */
  @NonNull
  public static LayoutRechargeContentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Passing attachToParent true needs a non-null parent, because parent.addView is called on it
   * directly.
   */
  @NonNull
  public static LayoutRechargeContentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, even when attaching, so the parent only supplies layout params
    // during inflation. The inflater therefore returns the layout root rather than the parent, and
    // bind receives that root.
    View root = inflater.inflate(R.layout.layout_recharge_content, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also usable on a tree inflated elsewhere, as long as its root is a SwipeRefreshLayout and it
   * contains every id looked up below. A root of any other type fails with ClassCastException at
   * the srl cast, after the lookups before it have passed.
   */
  @NonNull
  public static LayoutRechargeContentBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    // With, say, both et_input and tv_tips absent, the error names et_input, because it is checked
    // earlier and the break skips every later lookup.
    missingId: {
      id = R.id.btn_pay;
      Button btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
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

      id = R.id.cl_alipay;
      ConstraintLayout clAlipay = ViewBindings.findChildViewById(rootView, id);
      if (clAlipay == null) {
        break missingId;
      }

      id = R.id.cl_top;
      ConstraintLayout clTop = ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.cl_wechat;
      ConstraintLayout clWechat = ViewBindings.findChildViewById(rootView, id);
      if (clWechat == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_alipay;
      ImageView ivAlipay = ViewBindings.findChildViewById(rootView, id);
      if (ivAlipay == null) {
        break missingId;
      }

      id = R.id.iv_wechat;
      ImageView ivWechat = ViewBindings.findChildViewById(rootView, id);
      if (ivWechat == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      // The root doubles as srl, so no lookup and no null check are needed. The cast sits between
      // the rv_amount and tv_alipay lookups, so the lookups after it run only if the root has the
      // right type.
      SwipeRefreshLayout srl = (SwipeRefreshLayout) rootView;

      id = R.id.tv_alipay;
      TextView tvAlipay = ViewBindings.findChildViewById(rootView, id);
      if (tvAlipay == null) {
        break missingId;
      }

      id = R.id.tv_balance;
      TextView tvBalance = ViewBindings.findChildViewById(rootView, id);
      if (tvBalance == null) {
        break missingId;
      }

      id = R.id.tv_rules;
      TextView tvRules = ViewBindings.findChildViewById(rootView, id);
      if (tvRules == null) {
        break missingId;
      }

      id = R.id.tv_select_amount_desc;
      TextView tvSelectAmountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectAmountDesc == null) {
        break missingId;
      }

      id = R.id.tv_select_type_desc;
      TextView tvSelectTypeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectTypeDesc == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_wechat;
      TextView tvWechat = ViewBindings.findChildViewById(rootView, id);
      if (tvWechat == null) {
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

      // Reached only when every lookup succeeded. The root is cast again for the rootView
      // parameter, which yields the same object as srl.
      return new LayoutRechargeContentBinding((SwipeRefreshLayout) rootView, btnPay, cbAlipay,
          cbWechat, clAlipay, clTop, clWechat, etInput, ivAlipay, ivWechat, rvAmount, srl, tvAlipay,
          tvBalance, tvRules, tvSelectAmountDesc, tvSelectTypeDesc, tvTips, tvWechat, vDivider1,
          vDivider2);
    }
    // getResourceName turns the numeric id into its full package:type/entry name, so the message
    // names the missing view rather than an integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

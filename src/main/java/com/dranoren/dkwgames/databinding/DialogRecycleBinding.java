/*
 * Gives typed access to the child views of the dialog_recycle layout so callers reach each one
 * without repeated lookups. One of the inflate overloads inflates the layout and hands its root to
 * bind. bind looks up every required child by id and constructs the binding only when all of them
 * are found. The first child that is absent stops the lookups and raises a NullPointerException
 * naming its id. The root must be a LinearLayout, because bind casts it to one, and getRoot
 * returns that same view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CheckBoxIconView;

public final class DialogRecycleBinding implements ViewBinding {
  /**
   * The outermost view of the layout, kept private and exposed only through getRoot so callers can
   * place it in a dialog or parent container.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Each public field below is final and assigned once by the constructor with a view that bind
   * has already found. None of them can be null, and each refers to the same child for the whole
   * life of the binding.
   */
  @NonNull
  public final TextView btnPay;

  @NonNull
  public final TextView btnVerificationCode;

  @NonNull
  public final CheckBoxIconView cbAlipay;

  @NonNull
  public final CheckBoxIconView cbCoin;

  @NonNull
  public final CheckBoxIconView cbWechat;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final EditText etVerificationCode;

  @NonNull
  public final ConstraintLayout llCallNum;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final LinearLayout llDetail;

  @NonNull
  public final LinearLayout llPay;

  @NonNull
  public final ConstraintLayout llVerificationCode;

  @NonNull
  public final TextView tvCallNum;

  @NonNull
  public final TextView tvCallNumDesc;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCountDesc;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameNameDesc;

  @NonNull
  public final TextView tvRecycle;

  @NonNull
  public final TextView tvRecycleTitle;

  @NonNull
  public final TextView tvSUser;

  @NonNull
  public final TextView tvSUserDesc;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View vClose;

  /**
   * The constructor is private, so the only way to obtain an instance is through bind. That
   * guarantees every argument is non-null. The argument order must match the call in bind exactly,
   * because many parameters share a type and a swap would still compile.
   */
  private DialogRecycleBinding(@NonNull LinearLayout rootView, @NonNull TextView btnPay,
      @NonNull TextView btnVerificationCode, @NonNull CheckBoxIconView cbAlipay,
      @NonNull CheckBoxIconView cbCoin, @NonNull CheckBoxIconView cbWechat,
      @NonNull ConstraintLayout clRoot, @NonNull EditText etVerificationCode,
      @NonNull ConstraintLayout llCallNum, @NonNull LinearLayout llContent,
      @NonNull LinearLayout llDetail, @NonNull LinearLayout llPay,
      @NonNull ConstraintLayout llVerificationCode, @NonNull TextView tvCallNum,
      @NonNull TextView tvCallNumDesc, @NonNull TextView tvCount, @NonNull TextView tvCountDesc,
      @NonNull TextView tvGameName, @NonNull TextView tvGameNameDesc, @NonNull TextView tvRecycle,
      @NonNull TextView tvRecycleTitle, @NonNull TextView tvSUser, @NonNull TextView tvSUserDesc,
      @NonNull TextView tvTitle, @NonNull View vClose) {
    this.rootView = rootView;
    this.btnPay = btnPay;
    this.btnVerificationCode = btnVerificationCode;
    this.cbAlipay = cbAlipay;
    this.cbCoin = cbCoin;
    this.cbWechat = cbWechat;
    this.clRoot = clRoot;
    this.etVerificationCode = etVerificationCode;
    this.llCallNum = llCallNum;
    this.llContent = llContent;
    this.llDetail = llDetail;
    this.llPay = llPay;
    this.llVerificationCode = llVerificationCode;
    this.tvCallNum = tvCallNum;
    this.tvCallNumDesc = tvCallNumDesc;
    this.tvCount = tvCount;
    this.tvCountDesc = tvCountDesc;
    this.tvGameName = tvGameName;
    this.tvGameNameDesc = tvGameNameDesc;
    this.tvRecycle = tvRecycle;
    this.tvRecycleTitle = tvRecycleTitle;
    this.tvSUser = tvSUser;
    this.tvSUserDesc = tvSUserDesc;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  /**
   * Returns the narrower LinearLayout type instead of View, so callers can use LinearLayout
   * methods on the root without casting.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false. The view is therefore left unattached, and the root element's
   * layout parameters are not applied until it is added somewhere.
   */
  @NonNull
  public static DialogRecycleBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogRecycleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always false here. The parent is used only so the inflater can build matching
    // LayoutParams for the root, and the optional attach happens separately just below.
    View root = inflater.inflate(R.layout.dialog_recycle, parent, false);
    // When attachToParent is true, parent must be non-null for addView to succeed.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind checks that the inflated tree contains every required child before the binding is
    // returned.
    return bind(root);
  }

  @NonNull
  public static DialogRecycleBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the id whose
    // lookup failed, which is needed for the error message.
    int id;
    // Each lookup breaks out of this block when it finds nothing. A successful run returns from
    // inside, so the throw after the block is reached only on failure. Lookups run in alphabetical
    // order of id, so if several views are absent the message names the first of them in that
    // order.
    missingId: {
      id = R.id.btn_pay;
      // findChildViewById searches the descendants of rootView for the id and yields null when no
      // view carries it.
      TextView btnPay = ViewBindings.findChildViewById(rootView, id);
      if (btnPay == null) {
        break missingId;
      }

      id = R.id.btn_verification_code;
      TextView btnVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnVerificationCode == null) {
        break missingId;
      }

      id = R.id.cb_alipay;
      CheckBoxIconView cbAlipay = ViewBindings.findChildViewById(rootView, id);
      if (cbAlipay == null) {
        break missingId;
      }

      // For example, if cb_coin were absent, id would hold R.id.cb_coin when this check breaks.
      // The later lookups would be skipped, and the exception would name cb_coin.
      id = R.id.cb_coin;
      CheckBoxIconView cbCoin = ViewBindings.findChildViewById(rootView, id);
      if (cbCoin == null) {
        break missingId;
      }

      id = R.id.cb_wechat;
      CheckBoxIconView cbWechat = ViewBindings.findChildViewById(rootView, id);
      if (cbWechat == null) {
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

      id = R.id.ll_call_num;
      ConstraintLayout llCallNum = ViewBindings.findChildViewById(rootView, id);
      if (llCallNum == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.ll_detail;
      LinearLayout llDetail = ViewBindings.findChildViewById(rootView, id);
      if (llDetail == null) {
        break missingId;
      }

      id = R.id.ll_pay;
      LinearLayout llPay = ViewBindings.findChildViewById(rootView, id);
      if (llPay == null) {
        break missingId;
      }

      id = R.id.ll_verification_code;
      ConstraintLayout llVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (llVerificationCode == null) {
        break missingId;
      }

      id = R.id.tv_call_num;
      TextView tvCallNum = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNum == null) {
        break missingId;
      }

      id = R.id.tv_call_num_desc;
      TextView tvCallNumDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCallNumDesc == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_count_desc;
      TextView tvCountDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountDesc == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_name_desc;
      TextView tvGameNameDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvGameNameDesc == null) {
        break missingId;
      }

      id = R.id.tv_recycle;
      TextView tvRecycle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycle == null) {
        break missingId;
      }

      id = R.id.tv_recycle_title;
      TextView tvRecycleTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvRecycleTitle == null) {
        break missingId;
      }

      id = R.id.tv_s_user;
      TextView tvSUser = ViewBindings.findChildViewById(rootView, id);
      if (tvSUser == null) {
        break missingId;
      }

      id = R.id.tv_s_user_desc;
      TextView tvSUserDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvSUserDesc == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast requires the root view to be a LinearLayout. Passing a view from a layout with a
      // different root type ends in a ClassCastException after all the lookups have succeeded.
      return new DialogRecycleBinding((LinearLayout) rootView, btnPay, btnVerificationCode,
          cbAlipay, cbCoin, cbWechat, clRoot, etVerificationCode, llCallNum, llContent, llDetail,
          llPay, llVerificationCode, tvCallNum, tvCallNumDesc, tvCount, tvCountDesc, tvGameName,
          tvGameNameDesc, tvRecycle, tvRecycleTitle, tvSUser, tvSUserDesc, tvTitle, vClose);
    }
    // Turns the numeric id into its full resource name, for example "com.dranoren.dkwgames:id/btn_pay",
    // so the message identifies the layout entry.
    String missingId = rootView.getResources().getResourceName(id);
    // Throws instead of returning null, which keeps the @NonNull promise on bind and the non-null
    // guarantee on every field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

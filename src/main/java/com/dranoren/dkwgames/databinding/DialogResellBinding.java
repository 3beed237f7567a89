/*
 * Gives typed access to the child views of the dialog_resell layout, whose root is a
 * ConstraintLayout. Callers start with an inflate overload, which inflates that layout and passes
 * its root to bind. Alternatively they call bind directly on a view that was inflated elsewhere.
 * bind resolves every listed child by id and builds the binding only if none is missing. Otherwise
 * it throws a NullPointerException carrying the resource name of the first absent id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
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
import com.dranoren.dkwgames.view.ClearEditText;

public final class DialogResellBinding implements ViewBinding {
  /**
   * The top-level ConstraintLayout of the layout. It stays private and is reachable only through
   * getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Like every public field here, this is final and set once by the constructor from bind, so it
   * is never null once a binding exists.
   */
  @NonNull
  public final Button btnResell;

  @NonNull
  public final ConstraintLayout clContent;

  /**
   * ClearEditText is the project's own view type. bind looks it up with the same generic call as
   * the platform views, so the view in the layout must be of that class.
   */
  @NonNull
  public final ClearEditText etResellPrice;

  @NonNull
  public final ClearEditText etTradeCode;

  @NonNull
  public final ImageView imgBig;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final LinearLayout llOriginal;

  @NonNull
  public final LinearLayout llResell;

  @NonNull
  public final LinearLayout llTips;

  @NonNull
  public final LinearLayout llTradeCode;

  @NonNull
  public final RelativeLayout rlIcon;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvOriginalPrice;

  @NonNull
  public final TextView tvPayDesc;

  @NonNull
  public final TextView tvPayDescTop;

  @NonNull
  public final TextView tvPrice;

  @NonNull
  public final TextView tvSubTitle;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvTitleTop;

  @NonNull
  public final View vDivider1;

  @NonNull
  public final View vDivider2;

  @NonNull
  public final View viewBottom;

  @NonNull
  public final View viewTop;

  /**
   * Private, so instances come only from bind after all lookups succeed. The parameter order has
   * to match the call in bind, since several neighbouring parameters share a type, such as
   * ClearEditText, TextView and View.
   */
  private DialogResellBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnResell,
      @NonNull ConstraintLayout clContent, @NonNull ClearEditText etResellPrice,
      @NonNull ClearEditText etTradeCode, @NonNull ImageView imgBig, @NonNull ImageView imgClose,
      @NonNull LinearLayout llOriginal, @NonNull LinearLayout llResell,
      @NonNull LinearLayout llTips, @NonNull LinearLayout llTradeCode,
      @NonNull RelativeLayout rlIcon, @NonNull TextView tvName, @NonNull TextView tvOriginalPrice,
      @NonNull TextView tvPayDesc, @NonNull TextView tvPayDescTop, @NonNull TextView tvPrice,
      @NonNull TextView tvSubTitle, @NonNull TextView tvTips, @NonNull TextView tvTitleTop,
      @NonNull View vDivider1, @NonNull View vDivider2, @NonNull View viewBottom,
      @NonNull View viewTop) {
    this.rootView = rootView;
    this.btnResell = btnResell;
    this.clContent = clContent;
    this.etResellPrice = etResellPrice;
    this.etTradeCode = etTradeCode;
    this.imgBig = imgBig;
    this.imgClose = imgClose;
    this.llOriginal = llOriginal;
    this.llResell = llResell;
    this.llTips = llTips;
    this.llTradeCode = llTradeCode;
    this.rlIcon = rlIcon;
    this.tvName = tvName;
    this.tvOriginalPrice = tvOriginalPrice;
    this.tvPayDesc = tvPayDesc;
    this.tvPayDescTop = tvPayDescTop;
    this.tvPrice = tvPrice;
    this.tvSubTitle = tvSubTitle;
    this.tvTips = tvTips;
    this.tvTitleTop = tvTitleTop;
    this.vDivider1 = vDivider1;
    this.vDivider2 = vDivider2;
    this.viewBottom = viewBottom;
    this.viewTop = viewTop;
  }

  /**
   * Narrows the return type to ConstraintLayout so callers can use it as one without a cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Delegates with no parent and no attachment, so the root's layout attributes from the XML are
   * not turned into LayoutParams until the view is added to a container.
   */
  @NonNull
  public static DialogResellBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogResellBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the view itself. The parent, if any, only supplies LayoutParams
    // for the root, and attaching is left to the check below.
    View root = inflater.inflate(R.layout.dialog_resell, parent, false);
    // A true flag with a null parent cannot be satisfied, so callers asking for attachment must
    // also supply a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    // Returns through bind so a layout missing any required child fails here instead of later at
    // first use.
    return bind(root);
  }

  @NonNull
  public static DialogResellBinding bind(@NonNull View rootView) {
    // Kept in scope after the labeled block so the throw can report exactly which id was last
    // tried and not found.
    int id;
    // Every null result breaks out of this block. Only a complete set of views reaches the return
    // inside it. Ids are checked alphabetically, from btn_resell through view_top.
    missingId: {
      id = R.id.btn_resell;
      // findChildViewById walks the descendants of rootView and returns null when no view carries
      // the id.
      Button btnResell = ViewBindings.findChildViewById(rootView, id);
      if (btnResell == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_resell_price;
      ClearEditText etResellPrice = ViewBindings.findChildViewById(rootView, id);
      if (etResellPrice == null) {
        break missingId;
      }

      id = R.id.et_trade_code;
      ClearEditText etTradeCode = ViewBindings.findChildViewById(rootView, id);
      if (etTradeCode == null) {
        break missingId;
      }

      id = R.id.img_big;
      ImageView imgBig = ViewBindings.findChildViewById(rootView, id);
      if (imgBig == null) {
        break missingId;
      }

      id = R.id.img_close;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.ll_original;
      LinearLayout llOriginal = ViewBindings.findChildViewById(rootView, id);
      if (llOriginal == null) {
        break missingId;
      }

      id = R.id.ll_resell;
      LinearLayout llResell = ViewBindings.findChildViewById(rootView, id);
      if (llResell == null) {
        break missingId;
      }

      id = R.id.ll_tips;
      LinearLayout llTips = ViewBindings.findChildViewById(rootView, id);
      if (llTips == null) {
        break missingId;
      }

      id = R.id.ll_trade_code;
      LinearLayout llTradeCode = ViewBindings.findChildViewById(rootView, id);
      if (llTradeCode == null) {
        break missingId;
      }

      id = R.id.rl_icon;
      RelativeLayout rlIcon = ViewBindings.findChildViewById(rootView, id);
      if (rlIcon == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_original_price;
      TextView tvOriginalPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvOriginalPrice == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc;
      TextView tvPayDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDesc == null) {
        break missingId;
      }

      id = R.id.tv_pay_desc_top;
      TextView tvPayDescTop = ViewBindings.findChildViewById(rootView, id);
      if (tvPayDescTop == null) {
        break missingId;
      }

      id = R.id.tv_price;
      TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
      if (tvPrice == null) {
        break missingId;
      }

      id = R.id.tv_sub_title;
      TextView tvSubTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvSubTitle == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_title_top;
      TextView tvTitleTop = ViewBindings.findChildViewById(rootView, id);
      if (tvTitleTop == null) {
        break missingId;
      }

      // For instance, if v_divider_1 were missing, id would hold R.id.v_divider_1 at the break.
      // The remaining three lookups would be skipped, and the message would name v_divider_1.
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

      id = R.id.view_bottom;
      View viewBottom = ViewBindings.findChildViewById(rootView, id);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.view_top;
      View viewTop = ViewBindings.findChildViewById(rootView, id);
      if (viewTop == null) {
        break missingId;
      }

      // Casting assumes bind was given the root of dialog_resell or another view that is a
      // ConstraintLayout. Any other root type causes a ClassCastException here.
      return new DialogResellBinding((ConstraintLayout) rootView, btnResell, clContent,
          etResellPrice, etTradeCode, imgBig, imgClose, llOriginal, llResell, llTips, llTradeCode,
          rlIcon, tvName, tvOriginalPrice, tvPayDesc, tvPayDescTop, tvPrice, tvSubTitle, tvTips,
          tvTitleTop, vDivider1, vDivider2, viewBottom, viewTop);
    }
    // Resolves the id to a readable name such as "com.dranoren.dkwgames:id/btn_resell" for the error
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing fast with an exception, instead of returning a partial binding, keeps every field
    // non-null for callers.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Collects typed references to the thirteen named views of the contact customer service layout
 * plus its ConstraintLayout root, including matching copy buttons and images for the qq and wx
 * entries. inflate produces the view tree and forwards it to bind; bind may also be called on a
 * tree inflated elsewhere. Lookups run in a fixed order and stop at the first absent view, whose
 * resource name is reported in a NullPointerException, so a constructed binding never holds a null
 * view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutContactCustomerServiceBinding implements ViewBinding {
  /**
   * Returned by getRoot; bind obtains it by casting the View it was given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCopyQqCustomerService;

  @NonNull
  public final Button btnCopyWxCustomerService;

  @NonNull
  public final ConstraintLayout clServer;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final ImageView imgQqCustomerService;

  @NonNull
  public final ImageView imgServer;

  @NonNull
  public final ImageView imgWxCustomerService;

  @NonNull
  public final TextView tvContactCustomerService;

  @NonNull
  public final TextView tvContactCustomerServiceText;

  @NonNull
  public final TextView tvContactCustomerServiceTitle;

  @NonNull
  public final TextView tvServer;

  @NonNull
  public final TextView tvWxCustomerService;

  @NonNull
  public final TextView tvWxCustomerServiceText;

  /**
   * Reachable only from bind, which supplies the cast root and all thirteen found views in field
   * order.
   */
  private LayoutContactCustomerServiceBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnCopyQqCustomerService, @NonNull Button btnCopyWxCustomerService,
      @NonNull ConstraintLayout clServer, @NonNull ConstraintLayout clTitle,
      @NonNull ImageView imgQqCustomerService, @NonNull ImageView imgServer,
      @NonNull ImageView imgWxCustomerService, @NonNull TextView tvContactCustomerService,
      @NonNull TextView tvContactCustomerServiceText, @NonNull TextView tvContactCustomerServiceTitle,
      @NonNull TextView tvServer, @NonNull TextView tvWxCustomerService,
      @NonNull TextView tvWxCustomerServiceText) {
    this.rootView = rootView;
    this.btnCopyQqCustomerService = btnCopyQqCustomerService;
    this.btnCopyWxCustomerService = btnCopyWxCustomerService;
    this.clServer = clServer;
    this.clTitle = clTitle;
    this.imgQqCustomerService = imgQqCustomerService;
    this.imgServer = imgServer;
    this.imgWxCustomerService = imgWxCustomerService;
    this.tvContactCustomerService = tvContactCustomerService;
    this.tvContactCustomerServiceText = tvContactCustomerServiceText;
    this.tvContactCustomerServiceTitle = tvContactCustomerServiceTitle;
    this.tvServer = tvServer;
    this.tvWxCustomerService = tvWxCustomerService;
    this.tvWxCustomerServiceText = tvWxCustomerServiceText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to passing a null parent and false, so the result is a detached tree whose root
    // gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutContactCustomerServiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only informs layout params here. Attachment is done by the addView
    // below, so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.layout_contact_customer_service, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutContactCustomerServiceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup writes its id first and breaks out on null, so control leaves the block with id
    // set to the first missing view. A complete pass returns from inside and never reaches the
    // code after it.
    missingId: {
      id = R.id.btn_copy_qq_customer_service;
      // The generic lookup casts its result to Button, so a differently typed view under this id
      // fails with a ClassCastException instead of breaking out.
      Button btnCopyQqCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyQqCustomerService == null) {
        break missingId;
      }

      id = R.id.btn_copy_wx_customer_service;
      Button btnCopyWxCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyWxCustomerService == null) {
        break missingId;
      }

      id = R.id.cl_server;
      ConstraintLayout clServer = ViewBindings.findChildViewById(rootView, id);
      if (clServer == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.img_qq_customer_service;
      ImageView imgQqCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgQqCustomerService == null) {
        break missingId;
      }

      id = R.id.img_server;
      ImageView imgServer = ViewBindings.findChildViewById(rootView, id);
      if (imgServer == null) {
        break missingId;
      }

      id = R.id.img_wx_customer_service;
      ImageView imgWxCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (imgWxCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service;
      TextView tvContactCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service_text;
      TextView tvContactCustomerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerServiceText == null) {
        break missingId;
      }

      id = R.id.tv_contact_customer_service_title;
      TextView tvContactCustomerServiceTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvContactCustomerServiceTitle == null) {
        break missingId;
      }

      id = R.id.tv_server;
      TextView tvServer = ViewBindings.findChildViewById(rootView, id);
      if (tvServer == null) {
        break missingId;
      }

      id = R.id.tv_wx_customer_service;
      TextView tvWxCustomerService = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCustomerService == null) {
        break missingId;
      }

      id = R.id.tv_wx_customer_service_text;
      TextView tvWxCustomerServiceText = ViewBindings.findChildViewById(rootView, id);
      if (tvWxCustomerServiceText == null) {
        break missingId;
      }

      // The root cast assumes the layout's top view is a ConstraintLayout; anything else throws a
      // ClassCastException here, even after all lookups passed.
      return new LayoutContactCustomerServiceBinding((ConstraintLayout) rootView,
          btnCopyQqCustomerService, btnCopyWxCustomerService, clServer, clTitle,
          imgQqCustomerService, imgServer, imgWxCustomerService, tvContactCustomerService,
          tvContactCustomerServiceText, tvContactCustomerServiceTitle, tvServer,
          tvWxCustomerService, tvWxCustomerServiceText);
    }
    // Example: if tv_server were absent, ten lookups succeed, the eleventh breaks, and the
    // exception message is the fixed prefix followed by the full resource name for tv_server.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

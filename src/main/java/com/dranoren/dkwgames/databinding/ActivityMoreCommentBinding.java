/*
 * Binds R.layout.activity_more_comment, which has a LinearLayout root, to typed references for
 * nine child views. These are a Button, three ConstraintLayouts, an AppCompatEditText, an
 * ImageView, a RecyclerView, a TextView and a plain View. inflate builds the tree and passes its
 * root to bind. bind looks up each child by id in field order and gives them to the private
 * constructor, or throws naming the first id not found.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityMoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Found by id under the root, so it is a different view from rootView; getRoot returns the outer
   * LinearLayout.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final RecyclerView rvComments;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Stores each argument as given; bind has checked them all for null first.
   */
  private ActivityMoreCommentBinding(@NonNull LinearLayout rootView, @NonNull Button btnSubmit,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull ConstraintLayout clTitle, @NonNull AppCompatEditText etInput,
      @NonNull ImageView ivClose, @NonNull RecyclerView rvComments, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.clTitle = clTitle;
    this.etInput = etInput;
    this.ivClose = ivClose;
    this.rvComments = rvComments;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only shapes the root's layout params here, because attaching is left to the explicit
    // addView below.
    View root = inflater.inflate(R.layout.activity_more_comment, parent, false);
    // A true flag with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMoreCommentBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // A failed check breaks out while id still holds the lookup just tried; after a break, the
    // code below the block turns that id into the message.
    missingId: {
      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      // Cast to AppCompatEditText at assignment, so a view with this id that is not an
      // AppCompatEditText or subclass throws ClassCastException here.
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.rv_comments;
      RecyclerView rvComments = ViewBindings.findChildViewById(rootView, id);
      if (rvComments == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups returned non-null; the root cast to LinearLayout
      // happens here.
      return new ActivityMoreCommentBinding((LinearLayout) rootView, btnSubmit, clBottom, clRoot,
          clTitle, etInput, ivClose, rvComments, tvTitle, viewStatusBar);
    }
    // getResourceName turns the id into, e.g., "com.dranoren.dkwgames:id/et_input" for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

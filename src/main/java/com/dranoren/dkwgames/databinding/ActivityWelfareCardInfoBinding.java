/*
 * Binds the activity_welfare_card_info layout. inflate inflates it and passes the root to bind,
 * which finds six required views below a ConstraintLayout root: a RecyclerView, an ImageView, a
 * ConstraintLayout held as title, two TextViews and a plain View. The returned object exposes them
 * as public final fields and the root through getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityWelfareCardInfoBinding implements ViewBinding {
  /**
   * This is the root passed to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * The constructor is private, so the only way to get an instance is through bind, after every
   * lookup has succeeded.
   */
  private ActivityWelfareCardInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgReturn, @NonNull RecyclerView rv, @NonNull ConstraintLayout title,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.imgReturn = imgReturn;
    this.rv = rv;
    this.title = title;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelfareCardInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so nothing is attached and root layout params are not resolved
    // against a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelfareCardInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout root and attaching stays
    // under the next step's control.
    View root = inflater.inflate(R.layout.activity_welfare_card_info, parent, false);
    if (attachToParent) {
      // A true attachToParent requires a non-null parent, because addView is called on it
      // directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelfareCardInfoBinding bind(@NonNull View rootView) {
    int id;
    // The first lookup that returns null breaks here with id naming that view, and the remaining
    // lookups are skipped.
    missingId: {
      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.rv;
      // The result of findChildViewById is cast to whatever type it is assigned to. A view with
      // this ID that is not a RecyclerView therefore throws ClassCastException here instead of
      // taking the missing-view path.
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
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

      // A root that is not a ConstraintLayout fails this cast with ClassCastException.
      return new ActivityWelfareCardInfoBinding((ConstraintLayout) rootView, imgReturn, rv, title,
          tvContent, tvTitle, viewStatusBar);
    }
    // Example message when the list is absent: "Missing required view with ID:
    // com.dranoren.dkwgames:id/rv".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

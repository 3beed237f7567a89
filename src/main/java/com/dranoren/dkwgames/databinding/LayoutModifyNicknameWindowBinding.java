/*
 * Binds layout_modify_nickname_window: a LinearLayout root with a Button, a title
 * ConstraintLayout, an EditText and a TextView. Both inflate overloads end in bind. bind checks
 * each child in turn and either passes them all to the private constructor or throws for the first
 * absent id.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutModifyNicknameWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDefine;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final EditText etModify;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this constructor, so every field it sets refers to a view that the lookup
   * found.
   */
  private LayoutModifyNicknameWindowBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnDefine, @NonNull ConstraintLayout clTitle, @NonNull EditText etModify,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDefine = btnDefine;
    this.clTitle = clTitle;
    this.etModify = etModify;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutModifyNicknameWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // The resulting root is detached and has no parent layout params. The caller must add
    // getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutModifyNicknameWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the addView below is the only place the root joins
    // the parent. attachToParent true therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_modify_nickname_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutModifyNicknameWindowBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first required view that is missing.
    int id;
    missingId: {
      // The lookups search below the root and run in a fixed order. With both btn_define and
      // et_modify missing, the error reports btn_define.
      id = R.id.btn_define;
      Button btnDefine = ViewBindings.findChildViewById(rootView, id);
      if (btnDefine == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.et_modify;
      EditText etModify = ViewBindings.findChildViewById(rootView, id);
      if (etModify == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast only after all four lookups succeed. A root of another type throws
      // ClassCastException at this point.
      return new LayoutModifyNicknameWindowBinding((LinearLayout) rootView, btnDefine, clTitle,
          etModify, tvTitle);
    }
    // This is reached only through a break, so id names the child that was missing.
    // getResourceName turns it into the full resource name used in the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

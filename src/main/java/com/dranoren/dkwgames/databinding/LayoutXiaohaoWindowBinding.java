/*
 * Gives typed access to the layout_xiaohao_window layout: a LinearLayout root with a Button, a
 * ConstraintLayout and two TextViews. The inflate overloads build that tree and delegate to bind,
 * which finds the four children by id and only then constructs the binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutXiaohaoWindowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnIKnow;

  @NonNull
  public final ConstraintLayout clTitle;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvXiaohao;

  /**
   * Only bind calls this, after every child lookup has returned non-null.
   */
  private LayoutXiaohaoWindowBinding(@NonNull LinearLayout rootView, @NonNull Button btnIKnow,
      @NonNull ConstraintLayout clTitle, @NonNull TextView tvTitle, @NonNull TextView tvXiaohao) {
    this.rootView = rootView;
    this.btnIKnow = btnIKnow;
    this.clTitle = clTitle;
    this.tvTitle = tvTitle;
    this.tvXiaohao = tvXiaohao;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutXiaohaoWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutXiaohaoWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach set to false still gives the root layout params suited
    // to parent. The addView call below then attaches it, which requires parent to be non-null
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_xiaohao_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutXiaohaoWindowBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // Lookups go in this order and stop at the first null. If cl_title is missing, for instance,
      // tv_title and tv_xiaohao are never searched and the message names cl_title.
      id = R.id.btn_i_know;
      Button btnIKnow = ViewBindings.findChildViewById(rootView, id);
      if (btnIKnow == null) {
        break missingId;
      }

      id = R.id.cl_title;
      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.tv_xiaohao;
      TextView tvXiaohao = ViewBindings.findChildViewById(rootView, id);
      if (tvXiaohao == null) {
        break missingId;
      }

      return new LayoutXiaohaoWindowBinding((LinearLayout) rootView, btnIKnow, clTitle, tvTitle,
          tvXiaohao);
    }
    // getResourceName expands the id into its package:type/entry form, so the NullPointerException
    // message identifies the missing view by name rather than by number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

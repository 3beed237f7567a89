/*
 * Binds the dialog_text_bottom layout, whose root is a LinearLayout, and exposes an inner
 * LinearLayout, two TextViews and a plain View. Either inflate overload inflates the layout and
 * calls bind. bind requires ll_root, tv_content, tv_title and v_close in that order and throws a
 * NullPointerException naming the first one not found.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogTextBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * findChildViewById looks below the root, so this is a descendant LinearLayout with id ll_root,
   * not rootView.
   */
  @NonNull
  public final LinearLayout llRoot;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Typed as View, so any widget with id v_close passes the lookup.
   */
  @NonNull
  public final View vClose;

  /**
   * Reached only through bind with every view already confirmed non-null.
   */
  private DialogTextBottomBinding(@NonNull LinearLayout rootView, @NonNull LinearLayout llRoot,
      @NonNull TextView tvContent, @NonNull TextView tvTitle, @NonNull View vClose) {
    this.rootView = rootView;
    this.llRoot = llRoot;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
    this.vClose = vClose;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTextBottomBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTextBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; addView below does the attaching, and it needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_text_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTextBottomBinding bind(@NonNull View rootView) {
    int id;
    // On a failed lookup the block is left with id naming that view. If both tv_title and v_close
    // are missing, only tv_title is reported, because it is checked first.
    missingId: {
      id = R.id.ll_root;
      LinearLayout llRoot = ViewBindings.findChildViewById(rootView, id);
      if (llRoot == null) {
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

      id = R.id.v_close;
      View vClose = ViewBindings.findChildViewById(rootView, id);
      if (vClose == null) {
        break missingId;
      }

      // The cast requires a LinearLayout root.
      return new DialogTextBottomBinding((LinearLayout) rootView, llRoot, tvContent, tvTitle,
          vClose);
    }
    // Converts the id to a readable resource name for the error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

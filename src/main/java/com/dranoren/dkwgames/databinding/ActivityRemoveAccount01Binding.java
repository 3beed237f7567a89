/*
 * Binds the first account-removal layout: a LinearLayout root with btnNext, cbAccept, a nested
 * LinearLayout llAccept and the tvContent TextView. inflate builds the tree and hands it to bind.
 * bind looks up the four children in field order and stops with a NullPointerException naming the
 * first missing ID. Callers reach the widgets through the final public fields and the root through
 * getRoot.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityRemoveAccount01Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnNext;

  @NonNull
  public final CheckBox cbAccept;

  /**
   * llAccept is a LinearLayout found under the root, separate from the root itself.
   */
  @NonNull
  public final LinearLayout llAccept;

  @NonNull
  public final TextView tvContent;

  private ActivityRemoveAccount01Binding(@NonNull LinearLayout rootView, @NonNull Button btnNext,
      @NonNull CheckBox cbAccept, @NonNull LinearLayout llAccept, @NonNull TextView tvContent) {
    this.rootView = rootView;
    this.btnNext = btnNext;
    this.cbAccept = cbAccept;
    this.llAccept = llAccept;
    this.tvContent = tvContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccount01Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccount01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; the root is attached by addView below, and only
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_remove_account_01, parent, false);
    if (attachToParent) {
      // With attachToParent true and a null parent, this throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccount01Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id tracks the current lookup. For example, if btn_next and cb_accept are found but ll_accept
    // is not, the block exits with id equal to R.id.ll_accept, and tv_content is never looked up.
    missingId: {
      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.cb_accept;
      CheckBox cbAccept = ViewBindings.findChildViewById(rootView, id);
      if (cbAccept == null) {
        break missingId;
      }

      id = R.id.ll_accept;
      LinearLayout llAccept = ViewBindings.findChildViewById(rootView, id);
      if (llAccept == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      // Reached only when all four lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException.
      return new ActivityRemoveAccount01Binding((LinearLayout) rootView, btnNext, cbAccept,
          llAccept, tvContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // The message carries the full resource name of the missing ID that getResourceName resolved.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_message_bell_copy layout, exposing two linear containers and four text views as
 * typed final fields. The inflate overloads build the tree and pass it to bind. bind looks up each
 * of the six children by ID in a fixed order. A binding is returned only when none is missing, and
 * otherwise bind throws naming the first absent view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogMessageBellCopyBinding implements ViewBinding {
  /**
   * Top view of the layout, handed back by getRoot. bind casts it to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Container found under R.id.ll_confirm. It is checked before ll_content, so it is the first ID
   * reported when both are absent.
   */
  @NonNull
  public final LinearLayout llConfirm;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final TextView tvTitle;

  /**
   * Private, so bind is the only way to construct a binding, and every argument has already been
   * checked non-null.
   */
  private DialogMessageBellCopyBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llConfirm, @NonNull LinearLayout llContent, @NonNull TextView tvClose,
      @NonNull TextView tvConfirm, @NonNull TextView tvContent, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.llConfirm = llConfirm;
    this.llContent = llContent;
    this.tvClose = tvClose;
    this.tvConfirm = tvConfirm;
    this.tvContent = tvContent;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root that bind received, which is what a dialog or parent should show.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut for inflating with no parent and no attachment.
   */
  @NonNull
  public static DialogMessageBellCopyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates detached, so the returned view is the layout's root. It adds that root to
   * parent only when attachToParent is true, which then requires a non-null parent.
   */
  @NonNull
  public static DialogMessageBellCopyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_bell_copy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Checks ll_confirm, ll_content, tv_close, tv_confirm, tv_content and tv_title in order.
   * Example: if only tv_title is missing, the first five lookups succeed and id ends as
   * R.id.tv_title.
   */
  @NonNull
  public static DialogMessageBellCopyBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.ll_confirm;
      LinearLayout llConfirm = ViewBindings.findChildViewById(rootView, id);
      if (llConfirm == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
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

      // Reached only when all six lookups returned views. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new DialogMessageBellCopyBinding((ConstraintLayout) rootView, llConfirm, llContent,
          tvClose, tvConfirm, tvContent, tvTitle);
    }
    // Converts the failing numeric ID to its resource name for the message. The local may share
    // the label's name because Java keeps labels separate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

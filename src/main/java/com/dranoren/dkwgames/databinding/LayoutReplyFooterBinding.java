/*
 * Binds layout_reply_footer: a ConstraintLayout root holding a Button with id btn_reply and an
 * EditText with id et_reply_content. bind looks the two up in that order, so if both are missing
 * the exception names btn_reply. Only when both are found does it construct the binding. inflate
 * produces the tree detached, attaches it when asked, and then binds the inflated root.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutReplyFooterBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final EditText etReplyContent;

  private LayoutReplyFooterBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReply,
      @NonNull EditText etReplyContent) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.etReplyContent = etReplyContent;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyFooterBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyFooterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater, so the value returned here is always the
    // layout's own root.
    View root = inflater.inflate(R.layout.layout_reply_footer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyFooterBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.et_reply_content;
      // Reached only after btn_reply was found. id was overwritten just above, so a failure here
      // reports this view instead.
      EditText etReplyContent = ViewBindings.findChildViewById(rootView, id);
      if (etReplyContent == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout throws ClassCastException for a tree whose root is
      // another view type.
      return new LayoutReplyFooterBinding((ConstraintLayout) rootView, btnReply, etReplyContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

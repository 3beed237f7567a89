/*
 * Holds direct references to the reply window layout's views, so callers do not have to look them
 * up again. Both inflate overloads build the view tree from the layout resource and pass it to
 * bind. bind resolves each required child by id in a fixed order and stores the results in final
 * fields. The child with id include is wrapped in its own LayoutRecycleviewBinding rather than
 * kept as a raw view. If any child is missing, bind throws instead of returning a partial binding,
 * so every public field of an existing instance is non-null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutReplyWindowBinding implements ViewBinding {
  /**
   * This is the same view the caller passed to bind, and it is exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnReply;

  @NonNull
  public final EditText etReply;

  @NonNull
  public final ImageView imgCloseReply;

  /**
   * Binding for the nested layout, built from the child whose id is include.
   */
  @NonNull
  public final LayoutRecycleviewBinding include;

  @NonNull
  public final LinearLayout ll;

  @NonNull
  public final LinearLayout ll2;

  @NonNull
  public final TextView tv;

  @NonNull
  public final TextView tvAllReplyNum;

  @NonNull
  public final View view;

  private LayoutReplyWindowBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnReply,
      @NonNull EditText etReply, @NonNull ImageView imgCloseReply,
      @NonNull LayoutRecycleviewBinding include, @NonNull LinearLayout ll,
      @NonNull LinearLayout ll2, @NonNull TextView tv, @NonNull TextView tvAllReplyNum,
      @NonNull View view) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.etReply = etReply;
    this.imgCloseReply = imgCloseReply;
    this.include = include;
    this.ll = ll;
    this.ll2 = ll2;
    this.tv = tv;
    this.tvAllReplyNum = tvAllReplyNum;
    this.view = view;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutReplyWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutReplyWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the root's layout params can be resolved; attaching happens
    // below. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.layout_reply_window, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutReplyWindowBinding bind(@NonNull View rootView) {
    // Set before every lookup, so after a break it names the first view that was not found.
    int id;
    missingId: {
      id = R.id.btn_reply;
      Button btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.et_reply;
      EditText etReply = ViewBindings.findChildViewById(rootView, id);
      if (etReply == null) {
        break missingId;
      }

      id = R.id.img_close_reply;
      ImageView imgCloseReply = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseReply == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Binding the nested layout can itself throw if one of that layout's own required children
      // is absent.
      LayoutRecycleviewBinding binding_include = LayoutRecycleviewBinding.bind(include);

      id = R.id.ll;
      LinearLayout ll = ViewBindings.findChildViewById(rootView, id);
      if (ll == null) {
        break missingId;
      }

      id = R.id.ll2;
      LinearLayout ll2 = ViewBindings.findChildViewById(rootView, id);
      if (ll2 == null) {
        break missingId;
      }

      id = R.id.tv;
      TextView tv = ViewBindings.findChildViewById(rootView, id);
      if (tv == null) {
        break missingId;
      }

      id = R.id.tv_all_reply_num;
      TextView tvAllReplyNum = ViewBindings.findChildViewById(rootView, id);
      if (tvAllReplyNum == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a ConstraintLayout.
      return new LayoutReplyWindowBinding((ConstraintLayout) rootView, btnReply, etReply,
          imgCloseReply, binding_include, ll, ll2, tv, tvAllReplyNum, view);
    }
    // Turns the numeric id into its resource name. For example, a missing et_reply produces a
    // message containing that entry name instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

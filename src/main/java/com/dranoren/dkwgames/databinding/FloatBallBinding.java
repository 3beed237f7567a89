/*
 * Holds typed references to the views of the float_ball layout so callers need no id lookups of
 * their own. Either inflate overload builds the view tree and passes it to bind, which looks for
 * each required child in turn and calls the private constructor only once all are found. A missing
 * child ends in a NullPointerException naming the absent id. clFloat is not looked up: it is the
 * root itself, so it and getRoot return the same ConstraintLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FloatBallBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBall;

  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final TextView tvGiftLeft;

  @NonNull
  public final TextView tvGiftRight;

  @NonNull
  public final TextView tvNewNews;

  /**
   * Private, so bind is the only way to build one, and every field has been checked non-null
   * before the object exists.
   */
  private FloatBallBinding(@NonNull ConstraintLayout rootView, @NonNull ConstraintLayout clBall,
      @NonNull ConstraintLayout clFloat, @NonNull ImageView ivBall, @NonNull LinearLayout llNews,
      @NonNull TextView tvGiftLeft, @NonNull TextView tvGiftRight, @NonNull TextView tvNewNews) {
    this.rootView = rootView;
    this.clBall = clBall;
    this.clFloat = clFloat;
    this.ivBall = ivBall;
    this.llNews = llNews;
    this.tvGiftLeft = tvGiftLeft;
    this.tvGiftRight = tvGiftRight;
    this.tvNewNews = tvNewNews;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBallBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBallBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent goes in only so the inflater can build layout params for the root. Attaching is
    // left false here and done by hand below, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.float_ball, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBallBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // For example, if ll_news is absent, id still holds R.id.ll_news at the break, so the message
    // below names that resource and the three later lookups never run.
    missingId: {
      id = R.id.cl_ball;
      ConstraintLayout clBall = ViewBindings.findChildViewById(rootView, id);
      if (clBall == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails here with ClassCastException, but only after
      // cl_ball has been found.
      ConstraintLayout clFloat = (ConstraintLayout) rootView;

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      id = R.id.tv_gift_left;
      TextView tvGiftLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftLeft == null) {
        break missingId;
      }

      id = R.id.tv_gift_right;
      TextView tvGiftRight = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftRight == null) {
        break missingId;
      }

      id = R.id.tv_new_news;
      TextView tvNewNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNews == null) {
        break missingId;
      }

      return new FloatBallBinding((ConstraintLayout) rootView, clBall, clFloat, ivBall, llNews,
          tvGiftLeft, tvGiftRight, tvNewNews);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

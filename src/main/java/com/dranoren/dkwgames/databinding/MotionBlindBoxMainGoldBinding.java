/*
 * Binds motion_blind_box_main_gold, whose MotionLayout root is exposed both by getRoot and as
 * mlGold and holds an image and a text view. bind finds img_rune and then tv_rune_gold by id and
 * throws naming the first one missing. The inflate overloads only create the tree and delegate to
 * bind.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class MotionBlindBoxMainGoldBinding implements ViewBinding {
  @NonNull
  private final MotionLayout rootView;

  @NonNull
  public final ImageView imgRune;

  @NonNull
  public final MotionLayout mlGold;

  @NonNull
  public final TextView tvRuneGold;

  private MotionBlindBoxMainGoldBinding(@NonNull MotionLayout rootView, @NonNull ImageView imgRune,
      @NonNull MotionLayout mlGold, @NonNull TextView tvRuneGold) {
    this.rootView = rootView;
    this.imgRune = imgRune;
    this.mlGold = mlGold;
    this.tvRuneGold = tvRuneGold;
  }

  @Override
  @NonNull
  public MotionLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionBlindBoxMainGoldBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionBlindBoxMainGoldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.motion_blind_box_main_gold, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionBlindBoxMainGoldBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // img_rune is looked up before tv_rune_gold, so when both are absent the exception reports
    // img_rune.
    missingId: {
      id = R.id.img_rune;
      ImageView imgRune = ViewBindings.findChildViewById(rootView, id);
      if (imgRune == null) {
        break missingId;
      }

      // No lookup here: the root itself is mlGold, so this cast also makes bind reject any root
      // that is not a MotionLayout, with ClassCastException.
      MotionLayout mlGold = (MotionLayout) rootView;

      id = R.id.tv_rune_gold;
      TextView tvRuneGold = ViewBindings.findChildViewById(rootView, id);
      if (tvRuneGold == null) {
        break missingId;
      }

      return new MotionBlindBoxMainGoldBinding((MotionLayout) rootView, imgRune, mlGold,
          tvRuneGold);
    }
    // id still holds the id of the failed lookup and is converted here to its resource name for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

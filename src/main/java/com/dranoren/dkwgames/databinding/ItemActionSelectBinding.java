/*
 * Binds the item_action_select layout, whose root is a ConstraintLayout, to a holder of twelve
 * typed view fields. inflate creates the tree from the layout resource, optionally adds it to a
 * parent, and delegates to bind. bind finds eleven children by id and takes the root itself as
 * llEventItem. It then either returns a complete holder or throws, naming the first child it could
 * not find. All fields are final, so a binding never changes which views it points at.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemActionSelectBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnActionGoing;

  @NonNull
  public final CardView cvActionImg;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView ivActionImg;

  /**
   * Set to the root view itself, so this is the same ConstraintLayout that getRoot returns.
   */
  @NonNull
  public final ConstraintLayout llEventItem;

  @NonNull
  public final LinearLayout llGameName;

  @NonNull
  public final TextView tvActionName;

  @NonNull
  public final TextView tvActionOvertime;

  @NonNull
  public final TextView tvGameName;

  /**
   * An ordinary required TextView; like every other child, its absence makes bind throw.
   */
  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOneDayLabel;

  /**
   * Private; only bind constructs instances, after checking every view for null.
   */
  private ItemActionSelectBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnActionGoing, @NonNull CardView cvActionImg, @NonNull CardView cvGameImg,
      @NonNull ImageView img, @NonNull ImageView ivActionImg, @NonNull ConstraintLayout llEventItem,
      @NonNull LinearLayout llGameName, @NonNull TextView tvActionName,
      @NonNull TextView tvActionOvertime, @NonNull TextView tvGameName, @NonNull TextView tvNull,
      @NonNull TextView tvOneDayLabel) {
    this.rootView = rootView;
    this.btnActionGoing = btnActionGoing;
    this.cvActionImg = cvActionImg;
    this.cvGameImg = cvGameImg;
    this.img = img;
    this.ivActionImg = ivActionImg;
    this.llEventItem = llEventItem;
    this.llGameName = llGameName;
    this.tvActionName = tvActionName;
    this.tvActionOvertime = tvActionOvertime;
    this.tvGameName = tvGameName;
    this.tvNull = tvNull;
    this.tvOneDayLabel = tvOneDayLabel;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemActionSelectBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent, so the root gets no LayoutParams from its layout attributes at this point.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemActionSelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used only to generate suitable LayoutParams; because attachToRoot is false, adding
    // the view happens in the explicit step below.
    View root = inflater.inflate(R.layout.item_action_select, parent, false);
    // Requires parent to be non-null when true, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemActionSelectBinding bind(@NonNull View rootView) {
    // A missing child view breaks out of the block, leaving its id for the error below.
    int id;
    // Lookups stop at the first missing child. For example, if img is absent, id holds R.id.img
    // after cv_action_img and cv_game_img were found, and iv_action_img and the later children are
    // never looked up.
    missingId: {
      id = R.id.btn_action_going;
      Button btnActionGoing = ViewBindings.findChildViewById(rootView, id);
      if (btnActionGoing == null) {
        break missingId;
      }

      id = R.id.cv_action_img;
      CardView cvActionImg = ViewBindings.findChildViewById(rootView, id);
      if (cvActionImg == null) {
        break missingId;
      }

      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.iv_action_img;
      ImageView ivActionImg = ViewBindings.findChildViewById(rootView, id);
      if (ivActionImg == null) {
        break missingId;
      }

      // The root is cast rather than searched; a root that is not a ConstraintLayout throws
      // ClassCastException instead of the missing-view error.
      ConstraintLayout llEventItem = (ConstraintLayout) rootView;

      id = R.id.ll_game_name;
      LinearLayout llGameName = ViewBindings.findChildViewById(rootView, id);
      if (llGameName == null) {
        break missingId;
      }

      id = R.id.tv_action_name;
      TextView tvActionName = ViewBindings.findChildViewById(rootView, id);
      if (tvActionName == null) {
        break missingId;
      }

      id = R.id.tv_action_overtime;
      TextView tvActionOvertime = ViewBindings.findChildViewById(rootView, id);
      if (tvActionOvertime == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_one_day_label;
      TextView tvOneDayLabel = ViewBindings.findChildViewById(rootView, id);
      if (tvOneDayLabel == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded; the root is cast again for the private
      // root field.
      return new ItemActionSelectBinding((ConstraintLayout) rootView, btnActionGoing, cvActionImg,
          cvGameImg, img, ivActionImg, llEventItem, llGameName, tvActionName, tvActionOvertime,
          tvGameName, tvNull, tvOneDayLabel);
    }
    // Resolves the id left by the break into a "package:id/entry" name.
    String missingId = rootView.getResources().getResourceName(id);
    // Thrown as a NullPointerException whose message is the fixed prefix followed by that name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

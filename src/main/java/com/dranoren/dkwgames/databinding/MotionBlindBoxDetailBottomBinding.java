/*
 * Holds references to the views of the motion_blind_box_detail_bottom layout. The LinearLayout
 * root, also exposed as llBottom, contains image buttons, count and price text views, two
 * ConstraintLayout containers and a MotionLayout. The inflate overloads build the tree and call
 * bind, which looks up every child by id in a fixed order. bind either returns a complete binding
 * or throws naming the first id it could not find, and the binding keeps no state beyond these
 * final references.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Every public field is final and set once by the private constructor, so a binding always refers
 * to the views of one inflated tree; pointing at another tree needs a new call to bind.
 */
public final class MotionBlindBoxDetailBottomBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBtnLeft;

  @NonNull
  public final ImageView imgBtnRight;

  @NonNull
  public final ImageView imgBtnRightSilver;

  @NonNull
  public final ImageView imgStart;

  @NonNull
  public final ImageView imgSwitchGold;

  @NonNull
  public final ImageView imgSwitchSilver;

  @NonNull
  public final LinearLayout llBottom;

  /**
   * mlBtnLeft and mlBtnRight are typed ConstraintLayout and mlSwitch MotionLayout. Changing a
   * view's class in the layout needs the matching type here, or the assignment in bind fails with
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout mlBtnLeft;

  @NonNull
  public final ConstraintLayout mlBtnRight;

  @NonNull
  public final MotionLayout mlSwitch;

  @NonNull
  public final AppCompatTextView tvBtnLeftNum;

  @NonNull
  public final AppCompatTextView tvBtnRightNum;

  @NonNull
  public final AppCompatTextView tvBtnRightSilverNum;

  @NonNull
  public final TextView tvPrimaryPriceLeft;

  @NonNull
  public final TextView tvPrimaryPriceRight;

  private MotionBlindBoxDetailBottomBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgBtnLeft, @NonNull ImageView imgBtnRight,
      @NonNull ImageView imgBtnRightSilver, @NonNull ImageView imgStart,
      @NonNull ImageView imgSwitchGold, @NonNull ImageView imgSwitchSilver,
      @NonNull LinearLayout llBottom, @NonNull ConstraintLayout mlBtnLeft,
      @NonNull ConstraintLayout mlBtnRight, @NonNull MotionLayout mlSwitch,
      @NonNull AppCompatTextView tvBtnLeftNum, @NonNull AppCompatTextView tvBtnRightNum,
      @NonNull AppCompatTextView tvBtnRightSilverNum, @NonNull TextView tvPrimaryPriceLeft,
      @NonNull TextView tvPrimaryPriceRight) {
    this.rootView = rootView;
    this.imgBtnLeft = imgBtnLeft;
    this.imgBtnRight = imgBtnRight;
    this.imgBtnRightSilver = imgBtnRightSilver;
    this.imgStart = imgStart;
    this.imgSwitchGold = imgSwitchGold;
    this.imgSwitchSilver = imgSwitchSilver;
    this.llBottom = llBottom;
    this.mlBtnLeft = mlBtnLeft;
    this.mlBtnRight = mlBtnRight;
    this.mlSwitch = mlSwitch;
    this.tvBtnLeftNum = tvBtnLeftNum;
    this.tvBtnRightNum = tvBtnRightNum;
    this.tvBtnRightSilverNum = tvBtnRightSilverNum;
    this.tvPrimaryPriceLeft = tvPrimaryPriceLeft;
    this.tvPrimaryPriceRight = tvPrimaryPriceRight;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MotionBlindBoxDetailBottomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MotionBlindBoxDetailBottomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params at this point; the root is attached below, and only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.motion_blind_box_detail_bottom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MotionBlindBoxDetailBottomBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any of the fourteen lookups jump straight to the throw. id is written
    // before each lookup, so it always names the one that just failed.
    missingId: {
      id = R.id.img_btn_left;
      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // below it; the generic return casts the result to the declared type.
      ImageView imgBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnLeft == null) {
        break missingId;
      }

      id = R.id.img_btn_right;
      ImageView imgBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRight == null) {
        break missingId;
      }

      id = R.id.img_btn_right_silver;
      ImageView imgBtnRightSilver = ViewBindings.findChildViewById(rootView, id);
      if (imgBtnRightSilver == null) {
        break missingId;
      }

      // Order matters only for the message: if both img_start and tv_btn_left_num are absent, the
      // exception names img_start because it is checked first.
      id = R.id.img_start;
      ImageView imgStart = ViewBindings.findChildViewById(rootView, id);
      if (imgStart == null) {
        break missingId;
      }

      id = R.id.img_switch_gold;
      ImageView imgSwitchGold = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchGold == null) {
        break missingId;
      }

      id = R.id.img_switch_silver;
      ImageView imgSwitchSilver = ViewBindings.findChildViewById(rootView, id);
      if (imgSwitchSilver == null) {
        break missingId;
      }

      // llBottom is not looked up: it is the root view cast to LinearLayout, so it is the same
      // object that getRoot returns.
      LinearLayout llBottom = (LinearLayout) rootView;

      id = R.id.ml_btn_left;
      ConstraintLayout mlBtnLeft = ViewBindings.findChildViewById(rootView, id);
      if (mlBtnLeft == null) {
        break missingId;
      }

      id = R.id.ml_btn_right;
      ConstraintLayout mlBtnRight = ViewBindings.findChildViewById(rootView, id);
      if (mlBtnRight == null) {
        break missingId;
      }

      id = R.id.ml_switch;
      MotionLayout mlSwitch = ViewBindings.findChildViewById(rootView, id);
      if (mlSwitch == null) {
        break missingId;
      }

      id = R.id.tv_btn_left_num;
      AppCompatTextView tvBtnLeftNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnLeftNum == null) {
        break missingId;
      }

      id = R.id.tv_btn_right_num;
      AppCompatTextView tvBtnRightNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRightNum == null) {
        break missingId;
      }

      id = R.id.tv_btn_right_silver_num;
      AppCompatTextView tvBtnRightSilverNum = ViewBindings.findChildViewById(rootView, id);
      if (tvBtnRightSilverNum == null) {
        break missingId;
      }

      id = R.id.tv_primary_price_left;
      TextView tvPrimaryPriceLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryPriceLeft == null) {
        break missingId;
      }

      id = R.id.tv_primary_price_right;
      TextView tvPrimaryPriceRight = ViewBindings.findChildViewById(rootView, id);
      if (tvPrimaryPriceRight == null) {
        break missingId;
      }

      return new MotionBlindBoxDetailBottomBinding((LinearLayout) rootView, imgBtnLeft, imgBtnRight,
          imgBtnRightSilver, imgStart, imgSwitchGold, imgSwitchSilver, llBottom, mlBtnLeft,
          mlBtnRight, mlSwitch, tvBtnLeftNum, tvBtnRightNum, tvBtnRightSilverNum,
          tvPrimaryPriceLeft, tvPrimaryPriceRight);
    }
    // Reached only through a break. The message reads "Missing required view with ID:" followed by
    // the resource name, for example package:id/img_btn_right when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

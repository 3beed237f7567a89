/*
 * Maps the views of layout_game_purchase_description, rooted in a LinearLayout, to public final
 * fields: two LinearLayout rows, nine text views and a ViewPager. The inflate overloads create the
 * tree and pass it to bind. bind looks up each id in declaration order and calls the private
 * constructor only when none is missing. bind can also be used alone on a view tree inflated
 * elsewhere.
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
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;

public final class LayoutGamePurchaseDescriptionBinding implements ViewBinding {
  /**
   * Typed as LinearLayout, so getRoot returns that type and bind requires the root to be one.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llPwdTwo;

  @NonNull
  public final LinearLayout llRoleId;

  @NonNull
  public final TextView tvGameAccountDescribe;

  @NonNull
  public final TextView tvNewServer;

  @NonNull
  public final TextView tvNickname;

  @NonNull
  public final TextView tvPicNum;

  @NonNull
  public final TextView tvPwdTwo;

  @NonNull
  public final TextView tvRecharge;

  @NonNull
  public final TextView tvReleaseTime;

  @NonNull
  public final TextView tvRoleId;

  @NonNull
  public final TextView tvRoleName;

  /**
   * Held as found; this class sets no adapter on it, so paging content is up to the caller.
   */
  @NonNull
  public final ViewPager vpGameScreenshot;

  /**
   * Private, so every instance passes through bind's null checks first.
   */
  private LayoutGamePurchaseDescriptionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llPwdTwo, @NonNull LinearLayout llRoleId,
      @NonNull TextView tvGameAccountDescribe, @NonNull TextView tvNewServer,
      @NonNull TextView tvNickname, @NonNull TextView tvPicNum, @NonNull TextView tvPwdTwo,
      @NonNull TextView tvRecharge, @NonNull TextView tvReleaseTime, @NonNull TextView tvRoleId,
      @NonNull TextView tvRoleName, @NonNull ViewPager vpGameScreenshot) {
    this.rootView = rootView;
    this.llPwdTwo = llPwdTwo;
    this.llRoleId = llRoleId;
    this.tvGameAccountDescribe = tvGameAccountDescribe;
    this.tvNewServer = tvNewServer;
    this.tvNickname = tvNickname;
    this.tvPicNum = tvPicNum;
    this.tvPwdTwo = tvPwdTwo;
    this.tvRecharge = tvRecharge;
    this.tvReleaseTime = tvReleaseTime;
    this.tvRoleId = tvRoleId;
    this.tvRoleName = tvRoleName;
    this.vpGameScreenshot = vpGameScreenshot;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGamePurchaseDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attachment, leaving the root detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGamePurchaseDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching waits for addView, which needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_game_purchase_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGamePurchaseDescriptionBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // The two LinearLayout rows are looked up first, so a missing ll_role_id is reported even when
    // text views later in the order are missing too.
    missingId: {
      id = R.id.ll_pwd_two;
      LinearLayout llPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (llPwdTwo == null) {
        break missingId;
      }

      id = R.id.ll_role_id;
      LinearLayout llRoleId = ViewBindings.findChildViewById(rootView, id);
      if (llRoleId == null) {
        break missingId;
      }

      id = R.id.tv_game_account_describe;
      TextView tvGameAccountDescribe = ViewBindings.findChildViewById(rootView, id);
      if (tvGameAccountDescribe == null) {
        break missingId;
      }

      id = R.id.tv_new_server;
      TextView tvNewServer = ViewBindings.findChildViewById(rootView, id);
      if (tvNewServer == null) {
        break missingId;
      }

      id = R.id.tv_nickname;
      TextView tvNickname = ViewBindings.findChildViewById(rootView, id);
      if (tvNickname == null) {
        break missingId;
      }

      id = R.id.tv_pic_num;
      TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
      if (tvPicNum == null) {
        break missingId;
      }

      id = R.id.tv_pwd_two;
      TextView tvPwdTwo = ViewBindings.findChildViewById(rootView, id);
      if (tvPwdTwo == null) {
        break missingId;
      }

      id = R.id.tv_recharge;
      TextView tvRecharge = ViewBindings.findChildViewById(rootView, id);
      if (tvRecharge == null) {
        break missingId;
      }

      id = R.id.tv_release_time;
      TextView tvReleaseTime = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseTime == null) {
        break missingId;
      }

      id = R.id.tv_role_id;
      TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleId == null) {
        break missingId;
      }

      id = R.id.tv_role_name;
      TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
      if (tvRoleName == null) {
        break missingId;
      }

      id = R.id.vp_game_screenshot;
      ViewPager vpGameScreenshot = ViewBindings.findChildViewById(rootView, id);
      if (vpGameScreenshot == null) {
        break missingId;
      }

      // Reached only after all twelve lookups return non-null; the cast throws ClassCastException
      // if the root is not a LinearLayout.
      return new LayoutGamePurchaseDescriptionBinding((LinearLayout) rootView, llPwdTwo, llRoleId,
          tvGameAccountDescribe, tvNewServer, tvNickname, tvPicNum, tvPwdTwo, tvRecharge,
          tvReleaseTime, tvRoleId, tvRoleName, vpGameScreenshot);
    }
    // The resource name makes the failure readable, e.g. "<package>:id/vp_game_screenshot" for a
    // missing pager.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

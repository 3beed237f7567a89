/*
 * Binds the ConstraintLayout root of layout_my_function to every required child, grouped as
 * ImageView, TextView and plain View references. Callers use inflate or bind and then read the
 * public final fields. bind performs one lookup per field in a set order, and the order decides
 * which id is reported if several are missing. No setter exists, so the references stay fixed for
 * the life of the instance, and a changed layout takes effect only if bind and the constructor are
 * changed together.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutMyFunctionBinding implements ViewBinding {

  /**
   * Returned by getRoot; each public field below refers to a view found under this root.
   */
  @NonNull

  private final ConstraintLayout rootView;

  /**
   * The iv fields are typed ImageView, so bind rejects, with ClassCastException, a view with a
   * matching id that has a different class.
   */
  @NonNull

  public final ImageView ivActivities;

  @NonNull

  public final ImageView ivCdkey;

  @NonNull

  public final ImageView ivCouponsDo;

  @NonNull

  public final ImageView ivDouyin;

  @NonNull

  public final ImageView ivDownload;

  @NonNull

  public final ImageView ivDownloadDo;

  @NonNull

  public final ImageView ivFeedback;

  @NonNull

  public final ImageView ivGift;

  @NonNull

  public final ImageView ivInvite;

  @NonNull

  public final ImageView ivKefu;

  @NonNull

  public final ImageView ivKefuDo;

  @NonNull

  public final ImageView ivRedbook;

  /**
   * The tv fields mostly share a suffix with an iv field; tvDownloadNum is the only one without an
   * ImageView of the same suffix.
   */
  @NonNull

  public final TextView tvActivities;

  @NonNull

  public final TextView tvCdkey;

  @NonNull

  public final TextView tvCouponsDo;

  @NonNull

  public final TextView tvDouyin;

  @NonNull

  public final TextView tvDownload;

  @NonNull

  public final TextView tvDownloadDo;

  @NonNull

  public final TextView tvDownloadNum;

  @NonNull

  public final TextView tvFeedback;

  @NonNull

  public final TextView tvGift;

  @NonNull

  public final TextView tvInvite;

  @NonNull

  public final TextView tvKefu;

  @NonNull

  public final TextView tvKefuDo;

  @NonNull

  public final TextView tvRedbook;

  /**
   * The v fields are typed as plain View, so any widget with the matching id is accepted and only
   * its absence is checked.
   */
  @NonNull

  public final View vActivities;

  @NonNull

  public final View vBlindBox;

  @NonNull

  public final View vCdkey;

  @NonNull

  public final View vCoupons;

  @NonNull

  public final View vDouyin;

  @NonNull

  public final View vDownload;

  @NonNull

  public final View vFeedback;

  @NonNull

  public final View vGift;

  @NonNull

  public final View vInvite;

  @NonNull

  public final View vKefu;

  @NonNull

  public final View vRedbook;

  @NonNull

  public final View vWelfareCard;

  /**
   * Parameter order must match the argument list in bind exactly, because several neighbours share
   * a type and a swap would still compile.
   */
  private LayoutMyFunctionBinding(

      @NonNull ConstraintLayout rootView,

      @NonNull ImageView ivActivities,

      @NonNull ImageView ivCdkey,

      @NonNull ImageView ivCouponsDo,

      @NonNull ImageView ivDouyin,

      @NonNull ImageView ivDownload,

      @NonNull ImageView ivDownloadDo,

      @NonNull ImageView ivFeedback,

      @NonNull ImageView ivGift,

      @NonNull ImageView ivInvite,

      @NonNull ImageView ivKefu,

      @NonNull ImageView ivKefuDo,

      @NonNull ImageView ivRedbook,

      @NonNull TextView tvActivities,

      @NonNull TextView tvCdkey,

      @NonNull TextView tvCouponsDo,

      @NonNull TextView tvDouyin,

      @NonNull TextView tvDownload,

      @NonNull TextView tvDownloadDo,

      @NonNull TextView tvDownloadNum,

      @NonNull TextView tvFeedback,

      @NonNull TextView tvGift,

      @NonNull TextView tvInvite,

      @NonNull TextView tvKefu,

      @NonNull TextView tvKefuDo,

      @NonNull TextView tvRedbook,

      @NonNull View vActivities,

      @NonNull View vBlindBox,

      @NonNull View vCdkey,

      @NonNull View vCoupons,

      @NonNull View vDouyin,

      @NonNull View vDownload,

      @NonNull View vFeedback,

      @NonNull View vGift,

      @NonNull View vInvite,

      @NonNull View vKefu,

      @NonNull View vRedbook,

      @NonNull View vWelfareCard) {
    this.rootView = rootView;

    this.ivActivities = ivActivities;

    this.ivCdkey = ivCdkey;

    this.ivCouponsDo = ivCouponsDo;

    this.ivDouyin = ivDouyin;

    this.ivDownload = ivDownload;

    this.ivDownloadDo = ivDownloadDo;

    this.ivFeedback = ivFeedback;

    this.ivGift = ivGift;

    this.ivInvite = ivInvite;

    this.ivKefu = ivKefu;

    this.ivKefuDo = ivKefuDo;

    this.ivRedbook = ivRedbook;

    this.tvActivities = tvActivities;

    this.tvCdkey = tvCdkey;

    this.tvCouponsDo = tvCouponsDo;

    this.tvDouyin = tvDouyin;

    this.tvDownload = tvDownload;

    this.tvDownloadDo = tvDownloadDo;

    this.tvDownloadNum = tvDownloadNum;

    this.tvFeedback = tvFeedback;

    this.tvGift = tvGift;

    this.tvInvite = tvInvite;

    this.tvKefu = tvKefu;

    this.tvKefuDo = tvKefuDo;

    this.tvRedbook = tvRedbook;

    this.vActivities = vActivities;

    this.vBlindBox = vBlindBox;

    this.vCdkey = vCdkey;

    this.vCoupons = vCoupons;

    this.vDouyin = vDouyin;

    this.vDownload = vDownload;

    this.vFeedback = vFeedback;

    this.vGift = vGift;

    this.vInvite = vInvite;

    this.vKefu = vKefu;

    this.vRedbook = vRedbook;

    this.vWelfareCard = vWelfareCard;

  }

  /**
   * The narrowed return type lets callers use ConstraintLayout methods on the root without a cast.
   */
  @Override

  @NonNull

  public ConstraintLayout getRoot() {
    return rootView;

  }

  /**
   * Passes a null parent and false, so the root is not attached and its layout parameters are not
   * based on any parent.
   */
  @NonNull

  public static LayoutMyFunctionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * Every path out of this method goes through bind, so a missing view fails here instead of later
   * when a field is read.
   */
  @NonNull

  public static LayoutMyFunctionBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false here and calling addView below keeps the parent's layout parameters without
    // letting the inflater attach the view itself.
    View root = inflater.inflate(R.layout.layout_my_function, parent, false);
    // If attachToParent is true and parent is null, the addView call throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);

    }

    return bind(root);

  }

  /**
   * Lookups are done one at a time, so the loop stops on the first failure; later ids are not
   * checked even if they are also absent.
   */
  @NonNull

  public static LayoutMyFunctionBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.

    int id;

    // Any break from this block leaves id set to the lookup that failed, and the code after the
    // block turns it into an exception.
    missingId:{

      // ImageView lookups come first, in alphabetical order of their ids, so a missing
      // iv_activities is reported ahead of any other gap.
      id = R.id.iv_activities;

      ImageView ivActivities = ViewBindings.findChildViewById(rootView, id);

      if (ivActivities == null) {
        break missingId;

      }

      id = R.id.iv_cdkey;

      ImageView ivCdkey = ViewBindings.findChildViewById(rootView, id);

      if (ivCdkey == null) {
        break missingId;

      }

      id = R.id.iv_coupons_do;

      ImageView ivCouponsDo = ViewBindings.findChildViewById(rootView, id);

      if (ivCouponsDo == null) {
        break missingId;

      }

      id = R.id.iv_douyin;

      ImageView ivDouyin = ViewBindings.findChildViewById(rootView, id);

      if (ivDouyin == null) {
        break missingId;

      }

      id = R.id.iv_download;

      ImageView ivDownload = ViewBindings.findChildViewById(rootView, id);

      if (ivDownload == null) {
        break missingId;

      }

      id = R.id.iv_download_do;

      ImageView ivDownloadDo = ViewBindings.findChildViewById(rootView, id);

      if (ivDownloadDo == null) {
        break missingId;

      }

      id = R.id.iv_feedback;

      ImageView ivFeedback = ViewBindings.findChildViewById(rootView, id);

      if (ivFeedback == null) {
        break missingId;

      }

      id = R.id.iv_gift;

      ImageView ivGift = ViewBindings.findChildViewById(rootView, id);

      if (ivGift == null) {
        break missingId;

      }

      id = R.id.iv_invite;

      ImageView ivInvite = ViewBindings.findChildViewById(rootView, id);

      if (ivInvite == null) {
        break missingId;

      }

      id = R.id.iv_kefu;

      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);

      if (ivKefu == null) {
        break missingId;

      }

      id = R.id.iv_kefu_do;

      ImageView ivKefuDo = ViewBindings.findChildViewById(rootView, id);

      if (ivKefuDo == null) {
        break missingId;

      }

      id = R.id.iv_redbook;

      ImageView ivRedbook = ViewBindings.findChildViewById(rootView, id);

      if (ivRedbook == null) {
        break missingId;

      }

      // TextView lookups follow all ImageView lookups; if iv_gift and tv_cdkey are both absent,
      // only iv_gift is reported.
      id = R.id.tv_activities;

      TextView tvActivities = ViewBindings.findChildViewById(rootView, id);

      if (tvActivities == null) {
        break missingId;

      }

      id = R.id.tv_cdkey;

      TextView tvCdkey = ViewBindings.findChildViewById(rootView, id);

      if (tvCdkey == null) {
        break missingId;

      }

      id = R.id.tv_coupons_do;

      TextView tvCouponsDo = ViewBindings.findChildViewById(rootView, id);

      if (tvCouponsDo == null) {
        break missingId;

      }

      id = R.id.tv_douyin;

      TextView tvDouyin = ViewBindings.findChildViewById(rootView, id);

      if (tvDouyin == null) {
        break missingId;

      }

      id = R.id.tv_download;

      TextView tvDownload = ViewBindings.findChildViewById(rootView, id);

      if (tvDownload == null) {
        break missingId;

      }

      id = R.id.tv_download_do;

      TextView tvDownloadDo = ViewBindings.findChildViewById(rootView, id);

      if (tvDownloadDo == null) {
        break missingId;

      }

      // tv_download_num is checked after tv_download_do, keeping the alphabetical order within
      // this group.
      id = R.id.tv_download_num;

      TextView tvDownloadNum = ViewBindings.findChildViewById(rootView, id);

      if (tvDownloadNum == null) {
        break missingId;

      }

      id = R.id.tv_feedback;

      TextView tvFeedback = ViewBindings.findChildViewById(rootView, id);

      if (tvFeedback == null) {
        break missingId;

      }

      id = R.id.tv_gift;

      TextView tvGift = ViewBindings.findChildViewById(rootView, id);

      if (tvGift == null) {
        break missingId;

      }

      id = R.id.tv_invite;

      TextView tvInvite = ViewBindings.findChildViewById(rootView, id);

      if (tvInvite == null) {
        break missingId;

      }

      id = R.id.tv_kefu;

      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);

      if (tvKefu == null) {
        break missingId;

      }

      id = R.id.tv_kefu_do;

      TextView tvKefuDo = ViewBindings.findChildViewById(rootView, id);

      if (tvKefuDo == null) {
        break missingId;

      }

      id = R.id.tv_redbook;

      TextView tvRedbook = ViewBindings.findChildViewById(rootView, id);

      if (tvRedbook == null) {
        break missingId;

      }

      // Plain View lookups run last, again alphabetically, from v_activities to v_welfare_card.
      id = R.id.v_activities;

      View vActivities = ViewBindings.findChildViewById(rootView, id);

      if (vActivities == null) {
        break missingId;

      }

      id = R.id.v_blind_box;

      View vBlindBox = ViewBindings.findChildViewById(rootView, id);

      if (vBlindBox == null) {
        break missingId;

      }

      id = R.id.v_cdkey;

      View vCdkey = ViewBindings.findChildViewById(rootView, id);

      if (vCdkey == null) {
        break missingId;

      }

      id = R.id.v_coupons;

      View vCoupons = ViewBindings.findChildViewById(rootView, id);

      if (vCoupons == null) {
        break missingId;

      }

      id = R.id.v_douyin;

      View vDouyin = ViewBindings.findChildViewById(rootView, id);

      if (vDouyin == null) {
        break missingId;

      }

      id = R.id.v_download;

      View vDownload = ViewBindings.findChildViewById(rootView, id);

      if (vDownload == null) {
        break missingId;

      }

      id = R.id.v_feedback;

      View vFeedback = ViewBindings.findChildViewById(rootView, id);

      if (vFeedback == null) {
        break missingId;

      }

      id = R.id.v_gift;

      View vGift = ViewBindings.findChildViewById(rootView, id);

      if (vGift == null) {
        break missingId;

      }

      id = R.id.v_invite;

      View vInvite = ViewBindings.findChildViewById(rootView, id);

      if (vInvite == null) {
        break missingId;

      }

      id = R.id.v_kefu;

      View vKefu = ViewBindings.findChildViewById(rootView, id);

      if (vKefu == null) {
        break missingId;

      }

      id = R.id.v_redbook;

      View vRedbook = ViewBindings.findChildViewById(rootView, id);

      if (vRedbook == null) {
        break missingId;

      }

      // Final lookup: reaching its null check means every earlier id was found, so a failure here
      // names v_welfare_card.
      id = R.id.v_welfare_card;

      View vWelfareCard = ViewBindings.findChildViewById(rootView, id);

      if (vWelfareCard == null) {
        break missingId;

      }

      // Runs only after all lookups succeed; the cast throws ClassCastException if the root is not
      // a ConstraintLayout.
      return new LayoutMyFunctionBinding((ConstraintLayout) rootView, ivActivities, ivCdkey, ivCouponsDo, ivDouyin, ivDownload, ivDownloadDo, ivFeedback, ivGift, ivInvite, ivKefu, ivKefuDo, ivRedbook, tvActivities, tvCdkey, tvCouponsDo, tvDouyin, tvDownload, tvDownloadDo, tvDownloadNum, tvFeedback, tvGift, tvInvite, tvKefu, tvKefuDo, tvRedbook, vActivities, vBlindBox, vCdkey, vCoupons, vDouyin, vDownload, vFeedback, vGift, vInvite, vKefu, vRedbook, vWelfareCard);

    }

    // Converts the failed numeric id into its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);

    // The failure is raised as a NullPointerException with the missing view's name appended to the
    // fixed prefix.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}

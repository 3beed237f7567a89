/*
 * Holds typed references to the views of the activity_invitation layout, so callers reach them
 * through fields instead of repeated id lookups. Either inflate method inflates the layout and
 * hands its root to bind. bind finds every required child by id in a fixed order and builds the
 * instance through the private constructor. The included title layout is wrapped in its own
 * LayoutReturnTitleBinding and kept in the include field. All fields are final and set once, so an
 * instance describes one inflated view tree and does not follow later changes to it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Instances come only from bind, because the constructor is private; every field is non-null
 * because bind throws before construction if any view is absent.
 */
public final class ActivityInvitationBinding implements ViewBinding {
  /**
   * Top view of the layout, stored as the ConstraintLayout that bind casts it to; it is the only
   * view not exposed as a public field, and callers get it through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnCardType;

  @NonNull
  public final Button btnCopyInvitationCode;

  @NonNull
  public final Button btnGotoInvitation;

  @NonNull
  public final ConstraintLayout clUserInvitationCode;

  @NonNull
  public final CardView cvFriends;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final ImageView img;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView imgCardType;

  @NonNull
  public final ImageView imgShareStep;

  /**
   * Binding for the included title layout, built from the view with id include rather than kept as
   * a plain view reference, so that layout's own views are reachable through it.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final ImageView ivInviteeWelfare;

  @NonNull
  public final RecyclerView rvFriends;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvCardType;

  @NonNull
  public final TextView tvInviteRule;

  @NonNull
  public final TextView tvInviteRule02;

  @NonNull
  public final TextView tvMoreFriends;

  @NonNull
  public final TextView tvTips;

  @NonNull
  public final TextView tvUserInvitationCode;

  /**
   * Only stores its arguments; all lookups and null checks happen in bind before this is called,
   * so the argument order must match the call there.
   */
  private ActivityInvitationBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnCardType,
      @NonNull Button btnCopyInvitationCode, @NonNull Button btnGotoInvitation,
      @NonNull ConstraintLayout clUserInvitationCode, @NonNull CardView cvFriends,
      @NonNull ImageView imageView, @NonNull ImageView img, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView imgCardType,
      @NonNull ImageView imgShareStep, @NonNull LayoutReturnTitleBinding include,
      @NonNull ImageView ivInviteeWelfare, @NonNull RecyclerView rvFriends,
      @NonNull TextView textView, @NonNull TextView tv01, @NonNull TextView tv02,
      @NonNull TextView tv03, @NonNull TextView tvCardType, @NonNull TextView tvInviteRule,
      @NonNull TextView tvInviteRule02, @NonNull TextView tvMoreFriends,
      @NonNull TextView tvTips, @NonNull TextView tvUserInvitationCode) {
    this.rootView = rootView;
    this.btnCardType = btnCardType;
    this.btnCopyInvitationCode = btnCopyInvitationCode;
    this.btnGotoInvitation = btnGotoInvitation;
    this.clUserInvitationCode = clUserInvitationCode;
    this.cvFriends = cvFriends;
    this.imageView = imageView;
    this.img = img;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgCardType = imgCardType;
    this.imgShareStep = imgShareStep;
    this.include = include;
    this.ivInviteeWelfare = ivInviteeWelfare;
    this.rvFriends = rvFriends;
    this.textView = textView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvCardType = tvCardType;
    this.tvInviteRule = tvInviteRule;
    this.tvInviteRule02 = tvInviteRule02;
    this.tvMoreFriends = tvMoreFriends;
    this.tvTips = tvTips;
    this.tvUserInvitationCode = tvUserInvitationCode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters on the root element are not resolved against
    // any container, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attachToRoot false, so the parent only supplies layout parameters;
    // attaching is done separately below so that bind still receives the layout's own root and not
    // the parent.
    View root = inflater.inflate(R.layout.activity_invitation, parent, false);
    // When attachToParent is true, parent must be non-null, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInvitationBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Each lookup first stores its id in id, so a break leaves the id of the failed view for the
    // message below. Lookups run in declaration order, so with several views absent only the first
    // is reported, such as btn_card_type ahead of btn_copy_invitation_code.
    missingId: {
      id = R.id.btn_card_type;
      // The generic result type is inferred from the variable, so a view with this id but of
      // another class fails here with ClassCastException instead of returning null.
      Button btnCardType = ViewBindings.findChildViewById(rootView, id);
      if (btnCardType == null) {
        break missingId;
      }

      id = R.id.btn_copy_invitation_code;
      Button btnCopyInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (btnCopyInvitationCode == null) {
        break missingId;
      }

      id = R.id.btn_goto_invitation;
      Button btnGotoInvitation = ViewBindings.findChildViewById(rootView, id);
      if (btnGotoInvitation == null) {
        break missingId;
      }

      id = R.id.cl_user_invitation_code;
      ConstraintLayout clUserInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (clUserInvitationCode == null) {
        break missingId;
      }

      id = R.id.cv_friends;
      CardView cvFriends = ViewBindings.findChildViewById(rootView, id);
      if (cvFriends == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.img_card_type;
      ImageView imgCardType = ViewBindings.findChildViewById(rootView, id);
      if (imgCardType == null) {
        break missingId;
      }

      id = R.id.img_share_step;
      ImageView imgShareStep = ViewBindings.findChildViewById(rootView, id);
      if (imgShareStep == null) {
        break missingId;
      }

      id = R.id.include;
      // Found as a plain View because it is the root of an included layout, then handed to
      // LayoutReturnTitleBinding.bind to produce the nested binding stored in include.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.iv_invitee_welfare;
      ImageView ivInviteeWelfare = ViewBindings.findChildViewById(rootView, id);
      if (ivInviteeWelfare == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = ViewBindings.findChildViewById(rootView, id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_card_type;
      TextView tvCardType = ViewBindings.findChildViewById(rootView, id);
      if (tvCardType == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule02;
      TextView tvInviteRule02 = ViewBindings.findChildViewById(rootView, id);
      if (tvInviteRule02 == null) {
        break missingId;
      }

      id = R.id.tv_more_friends;
      TextView tvMoreFriends = ViewBindings.findChildViewById(rootView, id);
      if (tvMoreFriends == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_invitation_code;
      TextView tvUserInvitationCode = ViewBindings.findChildViewById(rootView, id);
      if (tvUserInvitationCode == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast requires the inflated root to be a
      // ConstraintLayout, otherwise ClassCastException is thrown instead of the missing-view
      // error.
      return new ActivityInvitationBinding((ConstraintLayout) rootView, btnCardType,
          btnCopyInvitationCode, btnGotoInvitation, clUserInvitationCode, cvFriends, imageView,
          img, img01, img02, img03, imgCardType, imgShareStep, binding_include, ivInviteeWelfare,
          rvFriends, textView, tv01, tv02, tv03, tvCardType, tvInviteRule, tvInviteRule02,
          tvMoreFriends, tvTips, tvUserInvitationCode);
    }
    // Reached only through a break; getResourceName turns the numeric id into its full
    // package:type/entry resource name, so the message names the view, ending in id/tv_tips for
    // example, rather than giving a number.
    String missingId = rootView.getResources().getResourceName(id);
    // NullPointerException is thrown rather than null returned, so a layout lacking any required
    // view fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * View binding for the fragment_circle_invitation layout: inflate builds the view hierarchy and
 * hands its root to bind, which finds each of the twenty required child views by id and wraps
 * them, with the NestedScrollView root, in one holder of final fields. Callers reach widgets
 * through the public fields and the root through getRoot. If any id is absent, bind stops at the
 * first miss and throws with that view's resource name instead of returning a partly filled
 * object.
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
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class FragmentCircleInvitationBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * NestedScrollView.
   */
  @NonNull
  private final NestedScrollView rootView;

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
  public final ImageView imgShareStep;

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
   * Private, so the only way to get an instance is through bind, which has already checked that
   * every argument was found and is non-null.
   */
  private FragmentCircleInvitationBinding(@NonNull NestedScrollView rootView,
      @NonNull Button btnCopyInvitationCode, @NonNull Button btnGotoInvitation,
      @NonNull ConstraintLayout clUserInvitationCode, @NonNull CardView cvFriends,
      @NonNull ImageView imageView, @NonNull ImageView img, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView imgShareStep,
      @NonNull RecyclerView rvFriends, @NonNull TextView textView, @NonNull TextView tv01,
      @NonNull TextView tv02, @NonNull TextView tv03, @NonNull TextView tvInviteRule,
      @NonNull TextView tvInviteRule02, @NonNull TextView tvMoreFriends, @NonNull TextView tvTips,
      @NonNull TextView tvUserInvitationCode) {
    this.rootView = rootView;
    this.btnCopyInvitationCode = btnCopyInvitationCode;
    this.btnGotoInvitation = btnGotoInvitation;
    this.clUserInvitationCode = clUserInvitationCode;
    this.cvFriends = cvFriends;
    this.imageView = imageView;
    this.img = img;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgShareStep = imgShareStep;
    this.rvFriends = rvFriends;
    this.textView = textView;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvInviteRule = tvInviteRule;
    this.tvInviteRule02 = tvInviteRule02;
    this.tvMoreFriends = tvMoreFriends;
    this.tvTips = tvTips;
    this.tvUserInvitationCode = tvUserInvitationCode;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Convenience form: inflates without a parent, so the root gets no parent-derived layout params
   * and is not attached anywhere.
   */
  @NonNull
  public static FragmentCircleInvitationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCircleInvitationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so the root's layout params are built for that
    // parent while attaching is done separately below; this keeps root pointing at the layout's
    // own root, which bind needs, rather than at the parent that inflate returns when it attaches.
    View root = inflater.inflate(R.layout.fragment_circle_invitation, parent, false);
    // When attachToParent is true the parent must be non-null despite the @Nullable mark, or
    // addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding runs on the inflated root, so the missing-view check applies the same way whether or
    // not the view was attached.
    return bind(root);
  }

  @NonNull
  public static FragmentCircleInvitationBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so the id of the failed lookup is still in scope after
    // the break, for the error message.
    int id;
    // Each step sets id before searching and breaks out on null, so falling past the block means a
    // view was missing; the order of the checks decides which one is reported, e.g. if both tv_01
    // and tv_tips are absent, tv_01 is named.
    missingId: {
      id = R.id.btn_copy_invitation_code;
      Button btnCopyInvitationCode = rootView.findViewById(id);
      if (btnCopyInvitationCode == null) {
        break missingId;
      }

      id = R.id.btn_goto_invitation;
      Button btnGotoInvitation = rootView.findViewById(id);
      if (btnGotoInvitation == null) {
        break missingId;
      }

      id = R.id.cl_user_invitation_code;
      ConstraintLayout clUserInvitationCode = rootView.findViewById(id);
      if (clUserInvitationCode == null) {
        break missingId;
      }

      id = R.id.cv_friends;
      CardView cvFriends = rootView.findViewById(id);
      if (cvFriends == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = rootView.findViewById(id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = rootView.findViewById(id);
      if (img == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = rootView.findViewById(id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = rootView.findViewById(id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      ImageView img03 = rootView.findViewById(id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.img_share_step;
      ImageView imgShareStep = rootView.findViewById(id);
      if (imgShareStep == null) {
        break missingId;
      }

      id = R.id.rv_friends;
      RecyclerView rvFriends = rootView.findViewById(id);
      if (rvFriends == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = rootView.findViewById(id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = rootView.findViewById(id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = rootView.findViewById(id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = rootView.findViewById(id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule;
      TextView tvInviteRule = rootView.findViewById(id);
      if (tvInviteRule == null) {
        break missingId;
      }

      id = R.id.tv_invite_rule02;
      TextView tvInviteRule02 = rootView.findViewById(id);
      if (tvInviteRule02 == null) {
        break missingId;
      }

      id = R.id.tv_more_friends;
      TextView tvMoreFriends = rootView.findViewById(id);
      if (tvMoreFriends == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = rootView.findViewById(id);
      if (tvTips == null) {
        break missingId;
      }

      id = R.id.tv_user_invitation_code;
      TextView tvUserInvitationCode = rootView.findViewById(id);
      if (tvUserInvitationCode == null) {
        break missingId;
      }

      // The root is cast, so calling bind on a view whose root is not a NestedScrollView throws
      // ClassCastException even when every child id is present.
      return new FragmentCircleInvitationBinding((NestedScrollView) rootView, btnCopyInvitationCode,
          btnGotoInvitation, clUserInvitationCode, cvFriends, imageView, img, img01, img02, img03,
          imgShareStep, rvFriends, textView, tv01, tv02, tv03, tvInviteRule, tvInviteRule02,
          tvMoreFriends, tvTips, tvUserInvitationCode);
    }
    // Resolves the int id to its full name, e.g. "com.dranoren.dkwgames:id/tv_tips", so the message
    // shows which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // A NullPointerException signals the missing view, so callers get an unchecked failure at bind
    // time rather than a null field later.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

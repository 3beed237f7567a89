/*
 * Maps the item_invite_friends layout onto typed fields. The layout has a ConstraintLayout root
 * with a CardView, an ImageView, four TextViews and a plain View. Callers use inflate to create
 * the tree, or bind for an existing one. bind checks the seven ids in declaration order, and if
 * they all resolve it passes them with the cast root to the private constructor. Each field is
 * final and non-null once construction returns. A missing id ends binding with a
 * NullPointerException naming that id instead of a binding with empty slots.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemInviteFriendsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvFriendIcon;

  @NonNull
  public final ImageView imgFriendIcon;

  @NonNull
  public final TextView tvCanGet;

  @NonNull
  public final TextView tvFriendName;

  @NonNull
  public final TextView tvGotoInviteView;

  @NonNull
  public final TextView tvNull;

  /**
   * Declared as a plain View, so any view type carrying the v_receive id satisfies the lookup.
   */
  @NonNull
  public final View vReceive;

  private ItemInviteFriendsBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cvFriendIcon, @NonNull ImageView imgFriendIcon,
      @NonNull TextView tvCanGet, @NonNull TextView tvFriendName,
      @NonNull TextView tvGotoInviteView, @NonNull TextView tvNull, @NonNull View vReceive) {
    this.rootView = rootView;
    this.cvFriendIcon = cvFriendIcon;
    this.imgFriendIcon = imgFriendIcon;
    this.tvCanGet = tvCanGet;
    this.tvFriendName = tvFriendName;
    this.tvGotoInviteView = tvGotoInviteView;
    this.tvNull = tvNull;
    this.vReceive = vReceive;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInviteFriendsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached; the addView call below attaches it only when asked.
    // attachToParent true with a null parent fails on that call.
    View root = inflater.inflate(R.layout.item_invite_friends, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInviteFriendsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view so it can be reported.
    int id;
    // id is overwritten just before each search, so on a break it identifies the failed lookup.
    // For example, if everything up to tv_goto_invite_view is found but tv_null is missing, five
    // lookups succeed and id is left as R.id.tv_null.
    missingId: {
      id = R.id.cv_friend_icon;
      CardView cvFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvFriendIcon == null) {
        break missingId;
      }

      id = R.id.img_friend_icon;
      ImageView imgFriendIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgFriendIcon == null) {
        break missingId;
      }

      id = R.id.tv_can_get;
      TextView tvCanGet = ViewBindings.findChildViewById(rootView, id);
      if (tvCanGet == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      id = R.id.tv_goto_invite_view;
      TextView tvGotoInviteView = ViewBindings.findChildViewById(rootView, id);
      if (tvGotoInviteView == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      // The last check. Success here means all seven children exist under rootView.
      id = R.id.v_receive;
      View vReceive = ViewBindings.findChildViewById(rootView, id);
      if (vReceive == null) {
        break missingId;
      }

      // The root cast requires the layout's top element to be a ConstraintLayout.
      return new ItemInviteFriendsBinding((ConstraintLayout) rootView, cvFriendIcon, imgFriendIcon,
          tvCanGet, tvFriendName, tvGotoInviteView, tvNull, vReceive);
    }
    // Only reached through a break, so id always names a view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_invite_friends_welfare layout. The inflate
 * methods inflate that layout and pass its root to bind, which finds five children by id in order
 * and fails on the first one that is absent. Two of those children are included layouts, so they
 * are stored as the nested bindings LayoutReturnTitleBinding and
 * ItemInviteFriendWelfareHeadBinding rather than as views.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityInviteFriendsWelfareBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LayoutReturnTitleBinding include;

  /**
   * Nested binding for the view with id include01, giving field access to that included layout's
   * contents.
   */
  @NonNull
  public final ItemInviteFriendWelfareHeadBinding include01;

  @NonNull
  public final RecyclerView rvWelfare;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvFriendName;

  private ActivityInviteFriendsWelfareBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutReturnTitleBinding include,
      @NonNull ItemInviteFriendWelfareHeadBinding include01, @NonNull RecyclerView rvWelfare,
      @NonNull TextView tv01, @NonNull TextView tvFriendName) {
    this.rootView = rootView;
    this.include = include;
    this.include01 = include01;
    this.rvWelfare = rvWelfare;
    this.tv01 = tv01;
    this.tvFriendName = tvFriendName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInviteFriendsWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInviteFriendsWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root that bind expects; attaching
    // happens afterwards, and only when requested.
    View root = inflater.inflate(R.layout.activity_invite_friends_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInviteFriendsWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Both included layouts are checked and bound first, so a missing include or include01 is
    // reported before any of the plain views.
    missingId: {
      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.include01;
      View include01 = ViewBindings.findChildViewById(rootView, id);
      if (include01 == null) {
        break missingId;
      }
      // Binding the nested layout here means any exception from
      // ItemInviteFriendWelfareHeadBinding.bind surfaces before rv_welfare and the text views are
      // checked.
      ItemInviteFriendWelfareHeadBinding binding_include01 = ItemInviteFriendWelfareHeadBinding.bind(include01);

      id = R.id.rv_welfare;
      RecyclerView rvWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvWelfare == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_friend_name;
      TextView tvFriendName = ViewBindings.findChildViewById(rootView, id);
      if (tvFriendName == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout.
      return new ActivityInviteFriendsWelfareBinding((ConstraintLayout) rootView, binding_include,
          binding_include01, rvWelfare, tv01, tvFriendName);
    }
    // For example, with tv_friend_name absent, the message ends with its resource name,
    // id/tv_friend_name after the package prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

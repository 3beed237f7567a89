/*
 * Gives typed access to the views of the game event details layout, whose root is a LinearLayout.
 * inflate builds R.layout.activity_game_event_details and passes its root to bind. bind finds
 * seven required children in a fixed order and wraps the included title view in
 * LayoutReturnTitleBinding. It then returns a complete binding or throws a NullPointerException
 * naming the first missing view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityGameEventDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSubmitActivityApply;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameIcon;

  /**
   * Nested binding for the included title layout, not the include view itself.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tvActivityName;

  @NonNull
  public final TextView tvFollowGame;

  @NonNull
  public final TextView tvGameName;

  private ActivityGameEventDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSubmitActivityApply, @NonNull CardView cvGameIcon,
      @NonNull ImageView imgGameIcon, @NonNull LayoutReturnTitleBinding include,
      @NonNull TextView tvActivityName, @NonNull TextView tvFollowGame,
      @NonNull TextView tvGameName) {
    this.rootView = rootView;
    this.btnSubmitActivityApply = btnSubmitActivityApply;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.include = include;
    this.tvActivityName = tvActivityName;
    this.tvFollowGame = tvFollowGame;
    this.tvGameName = tvGameName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGameEventDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    // Detached: there is no parent, so no container applies the root's layout params and nothing
    // is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGameEventDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that bind gets the layout's own root; with true, inflate would
    // return the parent.
    View root = inflater.inflate(R.layout.activity_game_event_details, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGameEventDetailsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.btn_submit_activity_apply;
      Button btnSubmitActivityApply = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmitActivityApply == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Created only after the include view is found; an exception from the nested bind propagates
      // unchanged.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv_activity_name;
      TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
      if (tvActivityName == null) {
        break missingId;
      }

      id = R.id.tv_follow_game;
      TextView tvFollowGame = ViewBindings.findChildViewById(rootView, id);
      if (tvFollowGame == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      // All seven lookups succeeded; the cast throws ClassCastException if the layout's root is
      // not a LinearLayout.
      return new ActivityGameEventDetailsBinding((LinearLayout) rootView, btnSubmitActivityApply,
          cvGameIcon, imgGameIcon, binding_include, tvActivityName, tvFollowGame, tvGameName);
    }
    // Reached only through a break. For example, if the submit button exists but cv_game_icon does
    // not, id is R.id.cv_game_icon, and imgGameIcon is never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the views of the item_my_follow layout so callers reach them through typed final fields
 * instead of repeated lookups. A caller either inflates the layout with one of the two inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up each required child in a fixed order, casts the root to LinearLayout and passes
 * everything to the private constructor. If any lookup returns null, it stops at once and throws a
 * NullPointerException naming that id. Every field is set once in the constructor and never
 * reassigned.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMyFollowBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object as llItem.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final LinearLayout llItem;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tvActivity;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGameText;

  @NonNull
  public final TextView tvGameType;

  @NonNull
  public final TextView tvGift;

  @NonNull
  public final TextView tvNew;

  /**
   * Private, so the only way to get an instance is bind, which has already checked every argument
   * for null.
   */
  private ItemMyFollowBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clContent,
      @NonNull CardView cvGameIcon, @NonNull ImageView img01, @NonNull ImageView img02,
      @NonNull ImageView img03, @NonNull ImageView imgGameIcon, @NonNull LinearLayout llItem,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tvActivity, @NonNull TextView tvGameName, @NonNull TextView tvGameText,
      @NonNull TextView tvGameType, @NonNull TextView tvGift, @NonNull TextView tvNew) {
    this.rootView = rootView;
    this.clContent = clContent;
    this.cvGameIcon = cvGameIcon;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgGameIcon = imgGameIcon;
    this.llItem = llItem;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tvActivity = tvActivity;
    this.tvGameName = tvGameName;
    this.tvGameText = tvGameText;
    this.tvGameType = tvGameType;
    this.tvGift = tvGift;
    this.tvNew = tvNew;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent, so the root gets no layout params from a container and is not
   * attached anywhere; the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyFollowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the parent is used only to build
    // layout params and attaching happens below with addView. When attachToParent is true, parent
    // must not be null, because addView is called on it.
    View root = inflater.inflate(R.layout.item_my_follow, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyFollowBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the resource id in id before looking it up, so when a lookup returns null
    // the break leaves id holding exactly the missing view. Lookups run in declaration order and
    // stop at the first miss: if img_02 and tv_new are both absent, only img_02 is reported.
    missingId: {
      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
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

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      // llItem is the root view itself, taken by cast rather than by a child lookup, so it never
      // leads to the missing-id path. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout llItem = (LinearLayout) rootView;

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

      id = R.id.tv_activity;
      TextView tvActivity = ViewBindings.findChildViewById(rootView, id);
      if (tvActivity == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_game_text;
      TextView tvGameText = ViewBindings.findChildViewById(rootView, id);
      if (tvGameText == null) {
        break missingId;
      }

      id = R.id.tv_game_type;
      TextView tvGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvGameType == null) {
        break missingId;
      }

      id = R.id.tv_gift;
      TextView tvGift = ViewBindings.findChildViewById(rootView, id);
      if (tvGift == null) {
        break missingId;
      }

      id = R.id.tv_new;
      TextView tvNew = ViewBindings.findChildViewById(rootView, id);
      if (tvNew == null) {
        break missingId;
      }

      // Reached only when all fifteen child lookups succeeded; the root is cast again for the
      // rootView argument.
      return new ItemMyFollowBinding((LinearLayout) rootView, clContent, cvGameIcon, img01, img02,
          img03, imgGameIcon, llItem, tv01, tv02, tv03, tvActivity, tvGameName, tvGameText,
          tvGameType, tvGift, tvNew);
    }
    // Turns the numeric id into its resource name, for example "com.dranoren.dkwgames:id/tv_new", so
    // the message names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

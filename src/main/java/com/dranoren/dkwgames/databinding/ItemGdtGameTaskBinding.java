/*
 * Inflates R.layout.item_gdt_game_task, or takes an already inflated root, and collects fifteen
 * required child views into final fields for direct typed access. Both inflate overloads end in
 * bind, which looks each child up by id in a fixed order and passes them all to the private
 * constructor. The first id that cannot be found stops the lookups, and bind throws a
 * NullPointerException naming that id, so a binding exists only when the whole layout matched.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CustomProgressView;

public final class ItemGdtGameTaskBinding implements ViewBinding {
  /**
   * The outer view of the tree, returned by getRoot; bind fills it by casting the view it was
   * given.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Found under the root through the item_root id, and findChildViewById does not match the root
   * itself, so this is a different object from rootView even though both are ConstraintLayouts.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  @NonNull
  public final ImageView ivCoin;

  /**
   * Typed as CustomProgressView; bind casts whatever sits under progress_bar to this class, so the
   * layout must use it there.
   */
  @NonNull
  public final CustomProgressView progressBar;

  @NonNull
  public final RelativeLayout rlBtn;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGet;

  @NonNull
  public final TextView tvGot;

  @NonNull
  public final TextView tvNone;

  @NonNull
  public final TextView tvNotStarted;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvRequest;

  @NonNull
  public final TextView tvRequest01;

  @NonNull
  public final TextView tvRequest02;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Only bind calls this, after every argument has passed its null check.
   */
  private ItemGdtGameTaskBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivCoin,
      @NonNull CustomProgressView progressBar, @NonNull RelativeLayout rlBtn,
      @NonNull TextView tvDoing, @NonNull TextView tvEndTime, @NonNull TextView tvGet,
      @NonNull TextView tvGot, @NonNull TextView tvNone, @NonNull TextView tvNotStarted,
      @NonNull TextView tvProgress, @NonNull TextView tvRequest, @NonNull TextView tvRequest01,
      @NonNull TextView tvRequest02, @NonNull TextView tvTagTitle) {
    this.rootView = rootView;
    this.itemRoot = itemRoot;
    this.ivCoin = ivCoin;
    this.progressBar = progressBar;
    this.rlBtn = rlBtn;
    this.tvDoing = tvDoing;
    this.tvEndTime = tvEndTime;
    this.tvGet = tvGet;
    this.tvGot = tvGot;
    this.tvNone = tvNone;
    this.tvNotStarted = tvNotStarted;
    this.tvProgress = tvProgress;
    this.tvRequest = tvRequest;
    this.tvRequest01 = tvRequest01;
    this.tvRequest02 = tvRequest02;
    this.tvTagTitle = tvTagTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdtGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach, leaving the root without LayoutParams from a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is never passed through; parent is supplied only so the inflater can create
    // fitting LayoutParams, and the next lines do the adding.
    View root = inflater.inflate(R.layout.item_gdt_game_task, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true; a null one makes this call throw.
      parent.addView(root);
    }
    // Binding happens after the root may already have been added to parent, so a failed lookup
    // leaves that view attached.
    return bind(root);
  }

  @NonNull
  public static ItemGdtGameTaskBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so the id that failed is still known after the break.
    int id;
    // A null lookup breaks out of this block, skipping the remaining lookups and the return, and
    // control falls through to the exception below. For instance, if every view up to tv_got
    // exists but tv_none does not, id ends as R.id.tv_none.
    missingId: {
      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.iv_coin;
      ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
      if (ivCoin == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rl_btn;
      RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
      if (rlBtn == null) {
        break missingId;
      }

      id = R.id.tv_doing;
      TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
      if (tvDoing == null) {
        break missingId;
      }

      id = R.id.tv_end_time;
      TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEndTime == null) {
        break missingId;
      }

      id = R.id.tv_get;
      TextView tvGet = ViewBindings.findChildViewById(rootView, id);
      if (tvGet == null) {
        break missingId;
      }

      id = R.id.tv_got;
      TextView tvGot = ViewBindings.findChildViewById(rootView, id);
      if (tvGot == null) {
        break missingId;
      }

      id = R.id.tv_none;
      TextView tvNone = ViewBindings.findChildViewById(rootView, id);
      if (tvNone == null) {
        break missingId;
      }

      id = R.id.tv_not_started;
      TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
      if (tvNotStarted == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_request;
      TextView tvRequest = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest == null) {
        break missingId;
      }

      id = R.id.tv_request_01;
      TextView tvRequest01 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest01 == null) {
        break missingId;
      }

      id = R.id.tv_request_02;
      TextView tvRequest02 = ViewBindings.findChildViewById(rootView, id);
      if (tvRequest02 == null) {
        break missingId;
      }

      id = R.id.tv_tag_title;
      TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTagTitle == null) {
        break missingId;
      }

      // All fifteen lookups succeeded; casting the root to ConstraintLayout throws
      // ClassCastException if the layout's outer view has another class.
      return new ItemGdtGameTaskBinding((ConstraintLayout) rootView, itemRoot, ivCoin, progressBar,
          rlBtn, tvDoing, tvEndTime, tvGet, tvGot, tvNone, tvNotStarted, tvProgress, tvRequest,
          tvRequest01, tvRequest02, tvTagTitle);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

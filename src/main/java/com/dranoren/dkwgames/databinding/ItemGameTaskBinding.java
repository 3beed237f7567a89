/*
 * Binds item_game_task, a ConstraintLayout row with a game image card, a game icon ImageView, a
 * CustomProgressView, an inner ConstraintLayout, a footer View and twelve TextViews, exposing each
 * as a public final field. inflate creates the view tree from the layout and passes it to bind,
 * which resolves all seventeen child ids in a fixed order. The first id not found aborts the block
 * and becomes a NullPointerException carrying its resource name; otherwise every reference goes to
 * the private constructor, so callers can read any field without null checks.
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
import com.dranoren.dkwgames.view.CustomProgressView;

public final class ItemGameTaskBinding implements ViewBinding {
  /**
   * The layout's top ConstraintLayout, returned by getRoot; it is a different object from
   * itemRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cvGameImg;

  @NonNull
  public final ImageView imgGameIcon;

  /**
   * Found through findChildViewById, which searches below rootView and skips rootView itself, so
   * this is a nested layout and never the object getRoot returns.
   */
  @NonNull
  public final ConstraintLayout itemRoot;

  /**
   * The lookup is generic, so a view with id progress_bar of another class fails with
   * ClassCastException at the assignment in bind.
   */
  @NonNull
  public final CustomProgressView progressBar;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tvDoing;

  @NonNull
  public final TextView tvEndTime;

  @NonNull
  public final TextView tvGameName;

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
  public final TextView tvRequest01;

  @NonNull
  public final TextView tvRequest02;

  @NonNull
  public final TextView tvTagTitle;

  /**
   * Typed as plain View, so a widget of any class with id view_footer satisfies the lookup.
   */
  @NonNull
  public final View viewFooter;

  /**
   * Parameters are positional and most share the TextView type, so the argument order in bind's
   * return statement must match this list exactly; a swapped pair of TextViews would still
   * compile.
   */
  private ItemGameTaskBinding(@NonNull ConstraintLayout rootView, @NonNull CardView cvGameImg,
      @NonNull ImageView imgGameIcon, @NonNull ConstraintLayout itemRoot,
      @NonNull CustomProgressView progressBar, @NonNull TextView tv01, @NonNull TextView tvDoing,
      @NonNull TextView tvEndTime, @NonNull TextView tvGameName, @NonNull TextView tvGet,
      @NonNull TextView tvGot, @NonNull TextView tvNone, @NonNull TextView tvNotStarted,
      @NonNull TextView tvProgress, @NonNull TextView tvRequest01, @NonNull TextView tvRequest02,
      @NonNull TextView tvTagTitle, @NonNull View viewFooter) {
    this.rootView = rootView;
    this.cvGameImg = cvGameImg;
    this.imgGameIcon = imgGameIcon;
    this.itemRoot = itemRoot;
    this.progressBar = progressBar;
    this.tv01 = tv01;
    this.tvDoing = tvDoing;
    this.tvEndTime = tvEndTime;
    this.tvGameName = tvGameName;
    this.tvGet = tvGet;
    this.tvGot = tvGot;
    this.tvNone = tvNone;
    this.tvNotStarted = tvNotStarted;
    this.tvProgress = tvProgress;
    this.tvRequest01 = tvRequest01;
    this.tvRequest02 = tvRequest02;
    this.tvTagTitle = tvTagTitle;
    this.viewFooter = viewFooter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; the third argument stays false so the returned root
    // is the item view, not the parent.
    View root = inflater.inflate(R.layout.item_game_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameTaskBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookups run from cv_game_img to view_footer; with tv_get missing, the first eight succeed,
      // the ninth returns null, and the exception names tv_get even if later ids are also absent.
      id = R.id.cv_game_img;
      CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
      if (cvGameImg == null) {
        break missingId;
      }

      id = R.id.img_game_icon;
      ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgGameIcon == null) {
        break missingId;
      }

      id = R.id.item_root;
      ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
      if (itemRoot == null) {
        break missingId;
      }

      id = R.id.progress_bar;
      CustomProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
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

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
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

      id = R.id.view_footer;
      View viewFooter = ViewBindings.findChildViewById(rootView, id);
      if (viewFooter == null) {
        break missingId;
      }

      // rootView is cast only after all lookups, so a root that is not a ConstraintLayout throws
      // ClassCastException rather than the missing-id error.
      return new ItemGameTaskBinding((ConstraintLayout) rootView, cvGameImg, imgGameIcon, itemRoot,
          progressBar, tv01, tvDoing, tvEndTime, tvGameName, tvGet, tvGot, tvNone, tvNotStarted,
          tvProgress, tvRequest01, tvRequest02, tvTagTitle, viewFooter);
    }
    // getResourceName turns the int id back into its package:id/name string for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

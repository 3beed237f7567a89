/*
 * Binds the fourteen child views of layout_game_event_details_01 (images, a RecyclerView and text
 * views) to public final fields of one object. The inflate overloads create the tree and defer to
 * bind. bind resolves every id in declaration order and only then builds the object through its
 * private constructor, so no child field of a returned instance is null. Callers that inflated the
 * layout themselves can call bind directly.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutGameEventDetails01Binding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView img04;

  @NonNull
  public final ImageView img05;

  @NonNull
  public final ImageView imgEvent;

  /**
   * Held as found; this class sets no adapter or layout manager on it, so callers configure it.
   */
  @NonNull
  public final RecyclerView rvEventTableDetail;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tv05;

  @NonNull
  public final TextView tvEventApplyExplain;

  @NonNull
  public final TextView tvEventApplyTime;

  @NonNull
  public final TextView tvEventDetail;

  @NonNull
  public final TextView tvEventTime;

  /**
   * Private: instances come only from bind, after every argument has been checked.
   */
  private LayoutGameEventDetails01Binding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView img04,
      @NonNull ImageView img05, @NonNull ImageView imgEvent,
      @NonNull RecyclerView rvEventTableDetail, @NonNull TextView tv02, @NonNull TextView tv03,
      @NonNull TextView tv04, @NonNull TextView tv05, @NonNull TextView tvEventApplyExplain,
      @NonNull TextView tvEventApplyTime, @NonNull TextView tvEventDetail,
      @NonNull TextView tvEventTime) {
    this.rootView = rootView;
    this.img02 = img02;
    this.img03 = img03;
    this.img04 = img04;
    this.img05 = img05;
    this.imgEvent = imgEvent;
    this.rvEventTableDetail = rvEventTableDetail;
    this.tv02 = tv02;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tv05 = tv05;
    this.tvEventApplyExplain = tvEventApplyExplain;
    this.tvEventApplyTime = tvEventApplyTime;
    this.tvEventDetail = tvEventDetail;
    this.tvEventTime = tvEventTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutGameEventDetails01Binding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attachment; the caller adds getRoot() to a
    // container later.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutGameEventDetails01Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the parent generate layout params for the root without adding
    // it, and the attach below happens only when asked. If attachToParent is true and parent is
    // null, addView throws.
    View root = inflater.inflate(R.layout.layout_game_event_details_01, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutGameEventDetails01Binding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing child view.
    int id;
    // id lives outside this label so the code after the block can still read which lookup failed.
    missingId: {
      // Every field here is found among the root's descendants, and the first null stops the
      // checks: if img_04 is absent, img_05 and everything after it are never looked up.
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

      id = R.id.img_04;
      ImageView img04 = ViewBindings.findChildViewById(rootView, id);
      if (img04 == null) {
        break missingId;
      }

      id = R.id.img_05;
      ImageView img05 = ViewBindings.findChildViewById(rootView, id);
      if (img05 == null) {
        break missingId;
      }

      id = R.id.img_event;
      ImageView imgEvent = ViewBindings.findChildViewById(rootView, id);
      if (imgEvent == null) {
        break missingId;
      }

      id = R.id.rv_event_table_detail;
      RecyclerView rvEventTableDetail = ViewBindings.findChildViewById(rootView, id);
      if (rvEventTableDetail == null) {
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

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_05;
      TextView tv05 = ViewBindings.findChildViewById(rootView, id);
      if (tv05 == null) {
        break missingId;
      }

      id = R.id.tv_event_apply_explain;
      TextView tvEventApplyExplain = ViewBindings.findChildViewById(rootView, id);
      if (tvEventApplyExplain == null) {
        break missingId;
      }

      id = R.id.tv_event_apply_time;
      TextView tvEventApplyTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventApplyTime == null) {
        break missingId;
      }

      id = R.id.tv_event_detail;
      TextView tvEventDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvEventDetail == null) {
        break missingId;
      }

      id = R.id.tv_event_time;
      TextView tvEventTime = ViewBindings.findChildViewById(rootView, id);
      if (tvEventTime == null) {
        break missingId;
      }

      // The root is cast only here, so a root of another type passes every lookup and then fails
      // with ClassCastException rather than a missing-view error.
      return new LayoutGameEventDetails01Binding((ConstraintLayout) rootView, img02, img03, img04,
          img05, imgEvent, rvEventTableDetail, tv02, tv03, tv04, tv05, tvEventApplyExplain,
          tvEventApplyTime, tvEventDetail, tvEventTime);
    }
    // The message uses the id's resource name, so a missing tv_event_time reports
    // "<package>:id/tv_event_time" rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

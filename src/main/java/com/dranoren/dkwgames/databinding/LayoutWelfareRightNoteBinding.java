/*
 * Holds typed references to the root ConstraintLayout of the layout_welfare_right_note layout and
 * to thirteen views found beneath it, so callers can reach them without their own id lookups.
 * Either inflate overload builds the view tree and hands the root to bind. bind looks up each
 * child by id in a fixed order and constructs the binding only once every one is found. After
 * construction the binding never changes, and its fields point at views that belong to the
 * inflated hierarchy.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutWelfareRightNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * This is the same object as rootView, because bind casts the root itself instead of searching
   * for a child. Anything done to it therefore affects the whole layout.
   */
  @NonNull
  public final ConstraintLayout clRightNote;

  @NonNull
  public final ImageView imgDividerDottedLine01;

  @NonNull
  public final ImageView imgDividerDottedLine02;

  @NonNull
  public final ImageView imgDividerDottedLine03;

  @NonNull
  public final ImageView imgSaveRight01;

  @NonNull
  public final ImageView imgSaveRight02;

  @NonNull
  public final ImageView imgSaveRight03;

  @NonNull
  public final TextView tvNoteContent01;

  @NonNull
  public final TextView tvNoteContent02;

  @NonNull
  public final TextView tvNoteContent03;

  @NonNull
  public final TextView tvNoteTitle;

  @NonNull
  public final TextView tvNoteTitle01;

  @NonNull
  public final TextView tvNoteTitle02;

  @NonNull
  public final TextView tvNoteTitle03;

  /**
   * Private, so instances come only from bind, after bind has checked that each looked-up view is
   * non-null.
   */
  private LayoutWelfareRightNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clRightNote, @NonNull ImageView imgDividerDottedLine01,
      @NonNull ImageView imgDividerDottedLine02, @NonNull ImageView imgDividerDottedLine03,
      @NonNull ImageView imgSaveRight01, @NonNull ImageView imgSaveRight02,
      @NonNull ImageView imgSaveRight03, @NonNull TextView tvNoteContent01,
      @NonNull TextView tvNoteContent02, @NonNull TextView tvNoteContent03,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvNoteTitle01,
      @NonNull TextView tvNoteTitle02, @NonNull TextView tvNoteTitle03) {
    this.rootView = rootView;
    this.clRightNote = clRightNote;
    this.imgDividerDottedLine01 = imgDividerDottedLine01;
    this.imgDividerDottedLine02 = imgDividerDottedLine02;
    this.imgDividerDottedLine03 = imgDividerDottedLine03;
    this.imgSaveRight01 = imgSaveRight01;
    this.imgSaveRight02 = imgSaveRight02;
    this.imgSaveRight03 = imgSaveRight03;
    this.tvNoteContent01 = tvNoteContent01;
    this.tvNoteContent02 = tvNoteContent02;
    this.tvNoteContent03 = tvNoteContent03;
    this.tvNoteTitle = tvNoteTitle;
    this.tvNoteTitle01 = tvNoteTitle01;
    this.tvNoteTitle02 = tvNoteTitle02;
    this.tvNoteTitle03 = tvNoteTitle03;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareRightNoteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareRightNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build layout params for the root
    // from parent's type, while the lines below decide whether to attach. parent must be non-null
    // whenever attachToParent is true, since addView is called on it directly.
    View root = inflater.inflate(R.layout.layout_welfare_right_note, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so if a child is missing the exception is thrown with the root
    // already inside parent.
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareRightNoteBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      // The root is cast, not looked up. A root that is not a ConstraintLayout fails here with
      // ClassCastException before any child is checked.
      ConstraintLayout clRightNote = (ConstraintLayout) rootView;

      // Lookups run in this fixed order and stop at the first null. For example, if
      // img_divider_dotted_line_02 is absent, id still holds its value at the break, the remaining
      // eleven ids are never tried, and the exception names that view.
      id = R.id.img_divider_dotted_line_01;
      // findChildViewById searches beneath rootView for the id and yields null when nothing
      // matches, which is the only failure this chain checks for. A view of the wrong type would
      // instead fail the implicit cast on assignment.
      ImageView imgDividerDottedLine01 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerDottedLine01 == null) {
        break missingId;
      }

      id = R.id.img_divider_dotted_line_02;
      ImageView imgDividerDottedLine02 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerDottedLine02 == null) {
        break missingId;
      }

      id = R.id.img_divider_dotted_line_03;
      ImageView imgDividerDottedLine03 = ViewBindings.findChildViewById(rootView, id);
      if (imgDividerDottedLine03 == null) {
        break missingId;
      }

      id = R.id.img_save_right_01;
      ImageView imgSaveRight01 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveRight01 == null) {
        break missingId;
      }

      id = R.id.img_save_right_02;
      ImageView imgSaveRight02 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveRight02 == null) {
        break missingId;
      }

      id = R.id.img_save_right_03;
      ImageView imgSaveRight03 = ViewBindings.findChildViewById(rootView, id);
      if (imgSaveRight03 == null) {
        break missingId;
      }

      id = R.id.tv_note_content_01;
      TextView tvNoteContent01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent01 == null) {
        break missingId;
      }

      id = R.id.tv_note_content_02;
      TextView tvNoteContent02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent02 == null) {
        break missingId;
      }

      id = R.id.tv_note_content_03;
      TextView tvNoteContent03 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteContent03 == null) {
        break missingId;
      }

      id = R.id.tv_note_title;
      TextView tvNoteTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle == null) {
        break missingId;
      }

      id = R.id.tv_note_title_01;
      TextView tvNoteTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle01 == null) {
        break missingId;
      }

      id = R.id.tv_note_title_02;
      TextView tvNoteTitle02 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle02 == null) {
        break missingId;
      }

      id = R.id.tv_note_title_03;
      TextView tvNoteTitle03 = ViewBindings.findChildViewById(rootView, id);
      if (tvNoteTitle03 == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups succeeded. rootView goes in twice in effect, once
      // as the root and once as clRightNote.
      return new LayoutWelfareRightNoteBinding((ConstraintLayout) rootView, clRightNote,
          imgDividerDottedLine01, imgDividerDottedLine02, imgDividerDottedLine03, imgSaveRight01,
          imgSaveRight02, imgSaveRight03, tvNoteContent01, tvNoteContent02, tvNoteContent03,
          tvNoteTitle, tvNoteTitle01, tvNoteTitle02, tvNoteTitle03);
    }
    // Only reached through a break, so id is the first missing view. getResourceName turns the int
    // into its full package:type/entry name for a readable message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

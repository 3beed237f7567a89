/*
 * Holds typed references to the views of the layout_welfare_left_note layout. Here the root
 * ConstraintLayout is itself one of the named views, so it needs no lookup. Both inflate overloads
 * create the tree and pass it to bind. Bind checks each of the remaining twelve IDs in order and
 * either returns a complete binding or throws naming the first one that is missing. Once built,
 * the binding's fields never change, so the object can be kept for as long as its view tree is in
 * use.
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

public final class LayoutWelfareLeftNoteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Refers to the same object as rootView, because bind assigns it from the root rather than
   * searching for it; setting properties on one affects the other.
   */
  @NonNull
  public final ConstraintLayout clLeftNote;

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
   * The constructor is private, so only bind creates instances, and only once every lookup has
   * produced a view.
   */
  private LayoutWelfareLeftNoteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clLeftNote, @NonNull ImageView imgDividerDottedLine01,
      @NonNull ImageView imgDividerDottedLine02, @NonNull ImageView imgDividerDottedLine03,
      @NonNull ImageView imgSaveRight01, @NonNull ImageView imgSaveRight02,
      @NonNull ImageView imgSaveRight03, @NonNull TextView tvNoteContent01,
      @NonNull TextView tvNoteContent02, @NonNull TextView tvNoteContent03,
      @NonNull TextView tvNoteTitle, @NonNull TextView tvNoteTitle01, @NonNull TextView tvNoteTitle02,
      @NonNull TextView tvNoteTitle03) {
    this.rootView = rootView;
    this.clLeftNote = clLeftNote;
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

  /**
   * Returns the root that bind was given, which is also the view held in clLeftNote.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutWelfareLeftNoteBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attaching, so the root has no container layout params
    // until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutWelfareLeftNoteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout params; attaching is done below, so that inflate
    // returns the layout root rather than the parent.
    View root = inflater.inflate(R.layout.layout_welfare_left_note, parent, false);
    // A true attachToParent requires a non-null parent, or addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutWelfareLeftNoteBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // The root carries the cl_left_note view, and findChildViewById does not match the root
      // itself, so it is taken by casting. A root that is not a ConstraintLayout throws
      // ClassCastException here, before any ID is checked.
      ConstraintLayout clLeftNote = (ConstraintLayout) rootView;

      // From here on each ID is stored in id before its search, so a null result followed by a
      // break leaves id naming the missing view. For example, if tv_note_content_02 and
      // tv_note_title are both absent, only tv_note_content_02 is reported.
      id = R.id.img_divider_dotted_line_01;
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

      // rootView is passed twice, as the root and again as clLeftNote, so both fields refer to one
      // object.
      return new LayoutWelfareLeftNoteBinding((ConstraintLayout) rootView, clLeftNote,
          imgDividerDottedLine01, imgDividerDottedLine02, imgDividerDottedLine03, imgSaveRight01,
          imgSaveRight02, imgSaveRight03, tvNoteContent01, tvNoteContent02, tvNoteContent03,
          tvNoteTitle, tvNoteTitle01, tvNoteTitle02, tvNoteTitle03);
    }
    // Runs only after a break. getResourceName turns the numeric ID into a full resource name, and
    // it throws Resources.NotFoundException if the ID is unknown to rootView's resources.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means inflate and bind never return a binding with any field left null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

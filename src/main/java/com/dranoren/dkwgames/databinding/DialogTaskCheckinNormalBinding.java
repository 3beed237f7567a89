/*
 * Wraps the dialog_task_checkin_normal layout, rooted at a ConstraintLayout, and holds four views:
 * a plain View, a TextView and two AppCompatTextViews. Both inflate overloads end in bind. bind
 * finds close_block, tv_checkin_day_count, tv_verse_left and tv_verse_right in order and throws a
 * NullPointerException naming the first id that has no matching view.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogTaskCheckinNormalBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Typed as plain View, so any widget with id close_block satisfies bind, and callers get only
   * View methods without a cast.
   */
  @NonNull
  public final View closeBlock;

  @NonNull
  public final TextView tvCheckinDayCount;

  @NonNull
  public final AppCompatTextView tvVerseLeft;

  @NonNull
  public final AppCompatTextView tvVerseRight;

  /**
   * Private; instances exist only after bind has found every required view.
   */
  private DialogTaskCheckinNormalBinding(@NonNull ConstraintLayout rootView,
      @NonNull View closeBlock, @NonNull TextView tvCheckinDayCount,
      @NonNull AppCompatTextView tvVerseLeft, @NonNull AppCompatTextView tvVerseRight) {
    this.rootView = rootView;
    this.closeBlock = closeBlock;
    this.tvCheckinDayCount = tvCheckinDayCount;
    this.tvVerseLeft = tvVerseLeft;
    this.tvVerseRight = tvVerseRight;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogTaskCheckinNormalBinding inflate(@NonNull LayoutInflater inflater) {
    // Shorthand for inflating with no parent and no attaching.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogTaskCheckinNormalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params at inflate time. Attaching happens by addView,
    // which requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.dialog_task_checkin_normal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogTaskCheckinNormalBinding bind(@NonNull View rootView) {
    int id;
    // id always holds the view currently being sought, so breaking out leaves the failing id
    // behind. For example, with close_block present and tv_checkin_day_count absent, id is
    // R.id.tv_checkin_day_count.
    missingId: {
      id = R.id.close_block;
      View closeBlock = ViewBindings.findChildViewById(rootView, id);
      if (closeBlock == null) {
        break missingId;
      }

      id = R.id.tv_checkin_day_count;
      TextView tvCheckinDayCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCheckinDayCount == null) {
        break missingId;
      }

      id = R.id.tv_verse_left;
      AppCompatTextView tvVerseLeft = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseLeft == null) {
        break missingId;
      }

      id = R.id.tv_verse_right;
      AppCompatTextView tvVerseRight = ViewBindings.findChildViewById(rootView, id);
      if (tvVerseRight == null) {
        break missingId;
      }

      // The cast assumes the layout root is a ConstraintLayout; otherwise it raises
      // ClassCastException.
      return new DialogTaskCheckinNormalBinding((ConstraintLayout) rootView, closeBlock,
          tvCheckinDayCount, tvVerseLeft, tvVerseRight);
    }
    // The int id is mapped to its resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

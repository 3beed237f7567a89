/*
 * Binds the record-templates layout. inflate builds the view tree from the layout resource and
 * hands it to bind. bind looks up nine required child views by ID and stores them, with the
 * ConstraintLayout root, in final public fields. Callers reach widgets through these fields and
 * the root through getRoot. A missing child stops binding with a NullPointerException naming its
 * ID, so the layout's IDs and widget types must match the fields.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityRecordTemplatesBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final CardView cv1;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final RecyclerView rv;

  /**
   * title is a ConstraintLayout found under the root, not the root itself.
   */
  @NonNull
  public final ConstraintLayout title;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  private ActivityRecordTemplatesBinding(@NonNull ConstraintLayout rootView,
      @NonNull CardView cv1, @NonNull ImageView imgImg, @NonNull ImageView imgReturn,
      @NonNull ImageView imgSmall, @NonNull RecyclerView rv, @NonNull ConstraintLayout title,
      @NonNull TextView tvText, @NonNull TextView tvTitle, @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.cv1 = cv1;
    this.imgImg = imgImg;
    this.imgReturn = imgReturn;
    this.imgSmall = imgSmall;
    this.rv = rv;
    this.title = title;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRecordTemplatesBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRecordTemplatesBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens next, and only on request.
    View root = inflater.inflate(R.layout.activity_record_templates, parent, false);
    if (attachToParent) {
      // If attachToParent is true but parent is null, this call throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRecordTemplatesBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is set before each lookup, so after a break it still holds the ID that failed.
    missingId: {
      id = R.id.cv_1;
      // Lookups run in field order and stop at the first null. For example, if cv_1 and img_img
      // are found but img_return is not, the block exits with id equal to R.id.img_return, and no
      // later ID is tried. Each result is assigned to a typed local, so a view of another class
      // under that ID throws ClassCastException.
      CardView cv1 = ViewBindings.findChildViewById(rootView, id);
      if (cv1 == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.title;
      ConstraintLayout title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeed. The cast throws ClassCastException if the
      // layout root is not a ConstraintLayout.
      return new ActivityRecordTemplatesBinding((ConstraintLayout) rootView, cv1, imgImg,
          imgReturn, imgSmall, rv, title, tvText, tvTitle, viewStatusBar);
    }
    // The message carries the full resource name, e.g. "Missing required view with ID:
    // com.dranoren.dkwgames:id/tv_text".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning a partial binding means every public field of any instance is
    // non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

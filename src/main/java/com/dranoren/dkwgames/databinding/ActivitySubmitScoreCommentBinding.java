/*
 * Holds typed references to the six views of R.layout.activity_submit_score_comment: a send
 * button, a CardView, an ImageView, a RatingBar and two TextViews. inflate builds the tree and
 * passes its root to bind. bind looks up each ID under the root in order and calls the private
 * constructor only when all six are found, so every field in an instance is non-null. A missing ID
 * makes bind throw with that ID's resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivitySubmitScoreCommentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSendComment;

  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgGameIcon;

  @NonNull
  public final RatingBar rbGameScore;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvRatingBarText;

  private ActivitySubmitScoreCommentBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnSendComment, @NonNull CardView cvGameIcon, @NonNull ImageView imgGameIcon,
      @NonNull RatingBar rbGameScore, @NonNull TextView tvGameName,
      @NonNull TextView tvRatingBarText) {
    this.rootView = rootView;
    this.btnSendComment = btnSendComment;
    this.cvGameIcon = cvGameIcon;
    this.imgGameIcon = imgGameIcon;
    this.rbGameScore = rbGameScore;
    this.tvGameName = tvGameName;
    this.tvRatingBarText = tvRatingBarText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySubmitScoreCommentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySubmitScoreCommentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated against parent without attaching, so the layout params suit parent while the
    // inflater still returns the layout root. Attaching is then done by hand, which requires
    // parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_submit_score_comment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySubmitScoreCommentBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks past the return and leaves id set to the missing view's ID for the
    // message below. For example, if only rb_game_score is absent, the first three lookups pass
    // and the message names rb_game_score.
    missingId: {
      id = R.id.btn_send_comment;
      Button btnSendComment = ViewBindings.findChildViewById(rootView, id);
      if (btnSendComment == null) {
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

      id = R.id.rb_game_score;
      RatingBar rbGameScore = ViewBindings.findChildViewById(rootView, id);
      if (rbGameScore == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_rating_bar_text;
      TextView tvRatingBarText = ViewBindings.findChildViewById(rootView, id);
      if (tvRatingBarText == null) {
        break missingId;
      }

      // The root is cast here, not looked up, so the layout's root element must be a LinearLayout.
      // Otherwise this cast throws ClassCastException after all six lookups have passed.
      return new ActivitySubmitScoreCommentBinding((LinearLayout) rootView, btnSendComment,
          cvGameIcon, imgGameIcon, rbGameScore, tvGameName, tvRatingBarText);
    }
    // getResourceName yields the package:id/name form of the failed ID, so the exception message
    // identifies which view the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

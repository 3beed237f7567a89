/*
 * Gives typed access to the views of the black comments-header layout. Both inflate overloads
 * build the view tree and end in bind, and bind can also wrap a tree inflated elsewhere. bind
 * finds each required child by id in a fixed order and passes them to the private constructor. The
 * ratings area comes back as a nested LayoutGameRatingsBinding made from the included subtree. If
 * any child is absent, bind throws a NullPointerException naming that id, so every field of a
 * returned instance is non-null.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemGdtCommentsHeadBlackBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Built in bind by passing the view found under the include id to LayoutGameRatingsBinding.bind.
   */
  @NonNull
  public final LayoutGameRatingsBinding include;

  @NonNull
  public final LinearLayout llExcellentCommentExplain;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvGameScore;

  private ItemGdtCommentsHeadBlackBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutGameRatingsBinding include, @NonNull LinearLayout llExcellentCommentExplain,
      @NonNull LinearLayout llScore, @NonNull TextView tvGameScore) {
    this.rootView = rootView;
    this.include = include;
    this.llExcellentCommentExplain = llExcellentCommentExplain;
    this.llScore = llScore;
    this.tvGameScore = tvGameScore;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGdtCommentsHeadBlackBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater makes no layout params for the root and attaches nothing, so
    // the caller must add the returned root to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsHeadBlackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, because parent only lets the inflater derive layout
    // params. Attaching is done by hand below, and that throws a NullPointerException if
    // attachToParent is true but parent is null.
    View root = inflater.inflate(R.layout.item_gdt_comments_head_black, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtCommentsHeadBlackBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup writes its id before searching, so a break leaves id holding the first missing
    // child, which the code after the block reports.
    missingId: {
      id = R.id.include;
      View include = rootView.findViewById(id);
      if (include == null) {
        break missingId;
      }
      LayoutGameRatingsBinding binding_include = LayoutGameRatingsBinding.bind(include);

      id = R.id.ll_excellent_comment_explain;
      LinearLayout llExcellentCommentExplain = (LinearLayout) rootView.findViewById(id);
      if (llExcellentCommentExplain == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) rootView.findViewById(id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_game_score;
      TextView tvGameScore = (TextView) rootView.findViewById(id);
      if (tvGameScore == null) {
        break missingId;
      }

      return new ItemGdtCommentsHeadBlackBinding((ConstraintLayout) rootView, binding_include,
          llExcellentCommentExplain, llScore, tvGameScore);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

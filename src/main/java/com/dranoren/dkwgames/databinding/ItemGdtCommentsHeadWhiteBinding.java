/*
 * Gives typed access to the views of the white comments-header layout through the same
 * inflate-then-bind path. inflate builds the tree, and bind finds each required child by id and
 * hands them to the private constructor. Unlike the other children, clScore is not searched for,
 * because it is the root view itself. The included ratings area becomes a nested
 * LayoutGameRatingsBinding. A missing child makes bind throw instead of returning a partly filled
 * object.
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

public final class ItemGdtCommentsHeadWhiteBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Same object as rootView, because bind casts the root instead of looking up a child, so no
   * missing-id check ever applies to it.
   */
  @NonNull
  public final ConstraintLayout clScore;

  @NonNull
  public final LayoutGameRatingsBinding include;

  @NonNull
  public final LinearLayout llExcellentCommentExplain;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvGameScore;

  private ItemGdtCommentsHeadWhiteBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clScore, @NonNull LayoutGameRatingsBinding include,
      @NonNull LinearLayout llExcellentCommentExplain, @NonNull LinearLayout llScore,
      @NonNull TextView tvGameScore) {
    this.rootView = rootView;
    this.clScore = clScore;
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
  public static ItemGdtCommentsHeadWhiteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsHeadWhiteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation never attaches the root. When attachToParent is true, the root is added with
    // addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_gdt_comments_head_white, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtCommentsHeadWhiteBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root of the wrong type fails here with a
      // ClassCastException, not with the missing-view message.
      ConstraintLayout clScore = (ConstraintLayout) rootView;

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

      return new ItemGdtCommentsHeadWhiteBinding((ConstraintLayout) rootView, clScore,
          binding_include, llExcellentCommentExplain, llScore, tvGameScore);
    }
    // getResourceName yields a package-qualified name, so a tree lacking ll_score produces a
    // message ending in ":id/ll_score".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

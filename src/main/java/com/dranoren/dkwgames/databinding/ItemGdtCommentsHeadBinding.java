/*
 * Binds the item_gdt_comments_head layout: its ConstraintLayout root and four children found by
 * id, one of which is wrapped in its own LayoutGameRatingsBinding. Both inflate overloads end in
 * bind, which checks ids in order and throws a NullPointerException naming the first that is
 * missing.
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
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGdtCommentsHeadBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clScore;

  /**
   * Holds a nested binding built from the view with id include, not that view itself; the included
   * layout's views are reached through it.
   */
  @NonNull
  public final LayoutGameRatingsBinding include;

  @NonNull
  public final LinearLayout llExcellentCommentExplain;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvGameScore;

  private ItemGdtCommentsHeadBinding(@NonNull ConstraintLayout rootView,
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
  public static ItemGdtCommentsHeadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGdtCommentsHeadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation; attaching is done below when asked, and then needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_gdt_comments_head, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGdtCommentsHeadBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id kept for the error message.
    int id;
    missingId: {
      // The root itself serves as clScore, so it is cast, and a root of another class throws
      // ClassCastException before any lookup.
      ConstraintLayout clScore = (ConstraintLayout) rootView;

      id = R.id.include;
      // Fetched as a plain View because it is handed straight to the nested binding's bind.
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the later lookups, so if this nested bind throws, the exception leaves this
      // method directly and is not turned into the missing-id message built here.
      LayoutGameRatingsBinding binding_include = LayoutGameRatingsBinding.bind(include);

      id = R.id.ll_excellent_comment_explain;
      LinearLayout llExcellentCommentExplain = ViewBindings.findChildViewById(rootView, id);
      if (llExcellentCommentExplain == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.tv_game_score;
      TextView tvGameScore = ViewBindings.findChildViewById(rootView, id);
      if (tvGameScore == null) {
        break missingId;
      }

      return new ItemGdtCommentsHeadBinding((ConstraintLayout) rootView, clScore, binding_include,
          llExcellentCommentExplain, llScore, tvGameScore);
    }
    // With include present but ll_score missing, this names ll_score even though
    // ll_excellent_comment_explain was checked first and found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

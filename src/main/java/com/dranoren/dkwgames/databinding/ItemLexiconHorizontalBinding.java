/*
 * Inflates the item_lexicon_horizontal layout, a LinearLayout root with one text view, and binds
 * them. Both inflate overloads end in bind, which finds tv_tag under the root and throws naming
 * that id if it is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemLexiconHorizontalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvTag;

  private ItemLexiconHorizontalBinding(@NonNull LinearLayout rootView, @NonNull TextView tvTag) {
    this.rootView = rootView;
    this.tvTag = tvTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemLexiconHorizontalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemLexiconHorizontalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout parameters; attachToParent true needs a non-null parent for
    // addView below.
    View root = inflater.inflate(R.layout.item_lexicon_horizontal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemLexiconHorizontalBinding bind(@NonNull View rootView) {
    // With a single lookup, no id variable or labelled block is needed; the id is used directly in
    // both the search and the error.
    TextView tvTag = ViewBindings.findChildViewById(rootView, R.id.tv_tag);
    if (tvTag == null) {
      String missingId = rootView.getResources().getResourceName(R.id.tv_tag);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // The cast runs after the lookup, so a root that is not a LinearLayout throws
    // ClassCastException only once tv_tag has been found.
    return new ItemLexiconHorizontalBinding((LinearLayout) rootView, tvTag);
  }
}

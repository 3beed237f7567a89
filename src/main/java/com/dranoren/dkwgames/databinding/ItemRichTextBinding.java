/*
 * Binds a layout whose root is a single TextView with no children, exposing that same view as
 * title.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemRichTextBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView title;

  private ItemRichTextBinding(@NonNull TextView rootView, @NonNull TextView title) {
    this.rootView = rootView;
    this.title = title;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRichTextBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is applied afterwards through addView, which needs a non-null parent when it
    // is true.
    View root = inflater.inflate(R.layout.item_rich_text, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRichTextBinding bind(@NonNull View rootView) {
    // Unlike bindings with children, nothing is looked up by id, so this explicit check is the
    // only failure path for a null root.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // The root itself is the title; a root that is not a TextView throws ClassCastException here.
    TextView title = (TextView) rootView;

    return new ItemRichTextBinding((TextView) rootView, title);
  }
}

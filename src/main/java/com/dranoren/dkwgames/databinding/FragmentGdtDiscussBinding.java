/*
 * Binds the fragment_gdt_discuss layout, whose root LinearLayout is exposed both through getRoot
 * and as the llDiscuss field. bind first casts the root, then looks up ten child ids in order and
 * throws at the first one it cannot find. Only when all ten are found does it build the instance.
 * The five radio buttons, their RadioGroup, the RecyclerView, a TextView and a plain View are then
 * available to callers as final fields.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentGdtDiscussBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * The same object as rootView: bind assigns the cast root to this field instead of looking it
   * up, so both references always point at one view.
   */
  @NonNull
  public final LinearLayout llDiscuss;

  @NonNull
  public final LinearLayout llDiscussCurrentType;

  @NonNull
  public final RadioButton rbTapCircle;

  @NonNull
  public final RadioButton rbTapComment;

  @NonNull
  public final RadioButton rbTapHot;

  @NonNull
  public final RadioButton rbTapNew;

  @NonNull
  public final RadioButton rbTapStrategy;

  @NonNull
  public final RadioGroup rgType;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvDiscussType;

  /**
   * Typed only as View, so using any widget-specific method on it needs a cast by the caller.
   */
  @NonNull
  public final View vBottom;

  private FragmentGdtDiscussBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llDiscuss, @NonNull LinearLayout llDiscussCurrentType,
      @NonNull RadioButton rbTapCircle, @NonNull RadioButton rbTapComment,
      @NonNull RadioButton rbTapHot, @NonNull RadioButton rbTapNew,
      @NonNull RadioButton rbTapStrategy, @NonNull RadioGroup rgType, @NonNull RecyclerView rv,
      @NonNull TextView tvDiscussType, @NonNull View vBottom) {
    this.rootView = rootView;
    this.llDiscuss = llDiscuss;
    this.llDiscussCurrentType = llDiscussCurrentType;
    this.rbTapCircle = rbTapCircle;
    this.rbTapComment = rbTapComment;
    this.rbTapHot = rbTapHot;
    this.rbTapNew = rbTapNew;
    this.rbTapStrategy = rbTapStrategy;
    this.rgType = rgType;
    this.rv = rv;
    this.tvDiscussType = tvDiscussType;
    this.vBottom = vBottom;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGdtDiscussBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGdtDiscussBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is fixed at false, so the returned object is the layout root that bind expects.
    // The parent, if given, supplies only the root's layout params.
    View root = inflater.inflate(R.layout.fragment_gdt_discuss, parent, false);
    // parent must be non-null whenever attachToParent is true, or this call throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdtDiscussBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup, so a root that is not a LinearLayout throws
      // ClassCastException here rather than the missing-view exception. The root's own id is never
      // checked.
      LinearLayout llDiscuss = (LinearLayout) rootView;

      id = R.id.ll_discuss_current_type;
      // The search covers only the children of rootView, so an id set on the root itself would not
      // match here.
      LinearLayout llDiscussCurrentType = ViewBindings.findChildViewById(rootView, id);
      if (llDiscussCurrentType == null) {
        break missingId;
      }

      id = R.id.rb_tap_circle;
      RadioButton rbTapCircle = ViewBindings.findChildViewById(rootView, id);
      if (rbTapCircle == null) {
        break missingId;
      }

      id = R.id.rb_tap_comment;
      RadioButton rbTapComment = ViewBindings.findChildViewById(rootView, id);
      if (rbTapComment == null) {
        break missingId;
      }

      id = R.id.rb_tap_hot;
      RadioButton rbTapHot = ViewBindings.findChildViewById(rootView, id);
      if (rbTapHot == null) {
        break missingId;
      }

      id = R.id.rb_tap_new;
      RadioButton rbTapNew = ViewBindings.findChildViewById(rootView, id);
      if (rbTapNew == null) {
        break missingId;
      }

      id = R.id.rb_tap_strategy;
      RadioButton rbTapStrategy = ViewBindings.findChildViewById(rootView, id);
      if (rbTapStrategy == null) {
        break missingId;
      }

      id = R.id.rg_type;
      RadioGroup rgType = ViewBindings.findChildViewById(rootView, id);
      if (rgType == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_discuss_type;
      TextView tvDiscussType = ViewBindings.findChildViewById(rootView, id);
      if (tvDiscussType == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed. The same root object is passed twice, once as
      // rootView and once as llDiscuss.
      return new FragmentGdtDiscussBinding((LinearLayout) rootView, llDiscuss, llDiscussCurrentType,
          rbTapCircle, rbTapComment, rbTapHot, rbTapNew, rbTapStrategy, rgType, rv, tvDiscussType,
          vBottom);
    }
    // id holds the last id tried, which is the first one not found, giving a message such as
    // "Missing required view with ID: com.dranoren.dkwgames:id/rg_type".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

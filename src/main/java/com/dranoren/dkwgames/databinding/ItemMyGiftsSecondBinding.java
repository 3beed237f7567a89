/*
 * Binds the item_my_gifts_second layout, a ConstraintLayout root holding a content LinearLayout,
 * five text views and a plain view with the id view_block. Both inflate overloads end in bind,
 * which looks up these seven children in declaration order and passes them with the root to the
 * private constructor. The first missing child ends the search with a NullPointerException naming
 * its resource, and no binding is created.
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

public final class ItemMyGiftsSecondBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout llContent;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvGiftDetail;

  @NonNull
  public final TextView tvGiftTime;

  @NonNull
  public final View viewBlock;

  /**
   * Private, reached only from bind after all seven lookups succeed.
   */
  private ItemMyGiftsSecondBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout llContent, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tvDeleteRecord, @NonNull TextView tvGiftDetail,
      @NonNull TextView tvGiftTime, @NonNull View viewBlock) {
    this.rootView = rootView;
    this.llContent = llContent;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvGiftDetail = tvGiftDetail;
    this.tvGiftTime = tvGiftTime;
    this.viewBlock = viewBlock;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyGiftsSecondBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyGiftsSecondBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false; attaching is left to addView below, so parent must be
    // non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_my_gifts_second, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyGiftsSecondBinding bind(@NonNull View rootView) {
    int id;
    // id is assigned before every lookup, so the break leaves it on the first missing view; a
    // layout without tv_04 and view_block reports tv_04.
    missingId: {
      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.tv_03;
      TextView tv03 = ViewBindings.findChildViewById(rootView, id);
      if (tv03 == null) {
        break missingId;
      }

      id = R.id.tv_04;
      TextView tv04 = ViewBindings.findChildViewById(rootView, id);
      if (tv04 == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_gift_detail;
      TextView tvGiftDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftDetail == null) {
        break missingId;
      }

      id = R.id.tv_gift_time;
      TextView tvGiftTime = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftTime == null) {
        break missingId;
      }

      id = R.id.view_block;
      // Typed as plain View, so any view with this id satisfies the lookup, unlike the typed
      // lookups above, which fail with ClassCastException if the found view is of another class.
      View viewBlock = ViewBindings.findChildViewById(rootView, id);
      if (viewBlock == null) {
        break missingId;
      }

      // The root itself is cast here, after the lookups, so a root that is not a ConstraintLayout
      // fails only at this point.
      return new ItemMyGiftsSecondBinding((ConstraintLayout) rootView, llContent, tv03, tv04,
          tvDeleteRecord, tvGiftDetail, tvGiftTime, viewBlock);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

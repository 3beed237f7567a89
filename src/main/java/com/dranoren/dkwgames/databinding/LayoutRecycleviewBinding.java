/*
 * Holds the four views of layout_recycleview behind a LinearLayout root, created either by
 * inflating that layout or by binding an existing tree. bind looks up img_nodata_pic, ll_null, rv
 * and tv_nodata_hint in that order. It constructs the object only when all four are found;
 * otherwise it throws, naming the first absent id. inflate always inflates detached and attaches
 * afterwards if asked, so bind receives the layout's own root.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutRecycleviewBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgNodataPic;

  @NonNull
  public final LinearLayout llNull;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvNodataHint;

  /**
   * Reachable only from bind, after all four views have passed their null checks.
   */
  private LayoutRecycleviewBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgNodataPic,
      @NonNull LinearLayout llNull, @NonNull RecyclerView rv, @NonNull TextView tvNodataHint) {
    this.rootView = rootView;
    this.imgNodataPic = imgNodataPic;
    this.llNull = llNull;
    this.rv = rv;
    this.tvNodataHint = tvNodataHint;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRecycleviewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_recycleview, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * An existing tree whose root is not a LinearLayout passes the lookups and then fails with
   * ClassCastException at the cast in the return.
   */
  @NonNull
  public static LayoutRecycleviewBinding bind(@NonNull View rootView) {
    // Leaves the block with id set to the first view that is missing.
    int id;
    missingId: {
      id = R.id.img_nodata_pic;
      ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
      if (imgNodataPic == null) {
        break missingId;
      }

      id = R.id.ll_null;
      LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
      if (llNull == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_nodata_hint;
      TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
      if (tvNodataHint == null) {
        break missingId;
      }

      return new LayoutRecycleviewBinding((LinearLayout) rootView, imgNodataPic, llNull, rv,
          tvNodataHint);
    }
    // Converts the failing id to its resource name for the message. id always holds a value here,
    // because every break follows an assignment to it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the install-tips window layout: a read checkbox, confirm and "no more" texts, and two text
 * views. inflate builds the layout and passes its root to bind. bind resolves the five children in
 * declaration order and throws on the first one it cannot find, so a returned binding always holds
 * all five.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutInstallTipsWindowBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Must be an actual CheckBox in the layout, since the lookup result is stored under this type.
   */
  @NonNull
  public final CheckBox cbRead;

  @NonNull
  public final TextView tvConfirm;

  @NonNull
  public final TextView tvNoMore;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTips;

  private LayoutInstallTipsWindowBinding(@NonNull ConstraintLayout rootView,
      @NonNull CheckBox cbRead, @NonNull TextView tvConfirm, @NonNull TextView tvNoMore,
      @NonNull TextView tvShare, @NonNull TextView tvTips) {
    this.rootView = rootView;
    this.cbRead = cbRead;
    this.tvConfirm = tvConfirm;
    this.tvNoMore = tvNoMore;
    this.tvShare = tvShare;
    this.tvTips = tvTips;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutInstallTipsWindowBinding inflate(@NonNull LayoutInflater inflater) {
    // Leaves the root unattached and without layout parameters from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutInstallTipsWindowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, so the View returned here is the layout root
    // and not the parent.
    View root = inflater.inflate(R.layout.layout_install_tips_window, parent, false);
    // Passing true with a null parent makes addView run on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutInstallTipsWindowBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup. After a break it therefore holds the ID that was missing;
    // a missing tv_no_more, for example, is reported after cb_read and tv_confirm were found.
    missingId: {
      id = R.id.cb_read;
      CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
      if (cbRead == null) {
        break missingId;
      }

      id = R.id.tv_confirm;
      TextView tvConfirm = ViewBindings.findChildViewById(rootView, id);
      if (tvConfirm == null) {
        break missingId;
      }

      id = R.id.tv_no_more;
      TextView tvNoMore = ViewBindings.findChildViewById(rootView, id);
      if (tvNoMore == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_tips;
      TextView tvTips = ViewBindings.findChildViewById(rootView, id);
      if (tvTips == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout fails this cast.
      return new LayoutInstallTipsWindowBinding((ConstraintLayout) rootView, cbRead, tvConfirm,
          tvNoMore, tvShare, tvTips);
    }
    // The resource name, not the raw integer, goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

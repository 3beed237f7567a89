/*
 * Inflates or wraps the dialog_select_music layout, whose root is a LinearLayout, and holds typed
 * references to six views found inside it. Both inflate overloads build the view tree and pass it
 * to bind. bind looks up each view by id in a fixed order and stops with a NullPointerException
 * naming the first id it cannot find. Once built, an instance never changes, so the fields always
 * point at the views found during bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

import xyz.doikki.videoplayer.player.VideoView;

public final class DialogSelectMusicBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the return type to LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView btnConfirm;

  @NonNull
  public final ConstraintLayout clRmbKb;

  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final RecyclerView rvMusic;

  @NonNull
  public final TextView tvPriceKabi;

  /**
   * A player view from the xyz.doikki.videoplayer library, looked up and cast by bind like the
   * other views.
   */
  @NonNull
  public final VideoView videoView;

  /**
   * Private, so every instance comes from bind, which has already confirmed that none of these
   * views is null.
   */
  private DialogSelectMusicBinding(@NonNull LinearLayout rootView, @NonNull TextView btnConfirm,
      @NonNull ConstraintLayout clRmbKb, @NonNull ConstraintLayout clRoot,
      @NonNull RecyclerView rvMusic, @NonNull TextView tvPriceKabi, @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.clRmbKb = clRmbKb;
    this.clRoot = clRoot;
    this.rvMusic = rvMusic;
    this.tvPriceKabi = tvPriceKabi;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSelectMusicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater create layout params for parent
    // without adding the view. The addView below does the attaching, so bind always receives the
    // layout's own root. If attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_select_music, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSelectMusicBinding bind(@NonNull View rootView) {
    int id;
    // Each step sets id before its lookup, so after a break id holds the view that was not found.
    // For example, if btn_confirm exists but cl_rmb_kb does not, the block breaks at the second
    // check with id = R.id.cl_rmb_kb.
    missingId: {
      id = R.id.btn_confirm;
      TextView btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.cl_rmb_kb;
      ConstraintLayout clRmbKb = ViewBindings.findChildViewById(rootView, id);
      if (clRmbKb == null) {
        break missingId;
      }

      id = R.id.cl_root;
      ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
      if (clRoot == null) {
        break missingId;
      }

      id = R.id.rv_music;
      RecyclerView rvMusic = ViewBindings.findChildViewById(rootView, id);
      if (rvMusic == null) {
        break missingId;
      }

      id = R.id.tv_price_kabi;
      TextView tvPriceKabi = ViewBindings.findChildViewById(rootView, id);
      if (tvPriceKabi == null) {
        break missingId;
      }

      id = R.id.video_view;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // The cast requires rootView to be a LinearLayout; any other root type raises
      // ClassCastException here.
      return new DialogSelectMusicBinding((LinearLayout) rootView, btnConfirm, clRmbKb, clRoot,
          rvMusic, tvPriceKabi, videoView);
    }
    // getResourceName turns the int id into a readable name, such as
    // "com.dranoren.dkwgames:id/cl_rmb_kb", for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

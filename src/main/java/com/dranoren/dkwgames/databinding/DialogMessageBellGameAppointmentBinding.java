/*
 * Wraps the dialog_message_bell_game_appointment layout, exposing its download button, close icon
 * and close text, content container, game list and title as typed final fields. The inflate
 * overloads create the view tree and pass it to bind. bind finds all six children by ID in a fixed
 * order. It constructs the binding only when every one is present, and throws naming the first
 * missing child otherwise.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogMessageBellGameAppointmentBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts the given view to ConstraintLayout, so the layout root must
   * be one.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final LinearLayout llContent;

  /**
   * List view found under R.id.rv_game. The binding stores the reference only and configures
   * nothing on it.
   */
  @NonNull
  public final RecyclerView rvGame;

  @NonNull
  public final TextView tvClose;

  @NonNull
  public final TextView tvTitle;

  /**
   * Only bind calls this, after all six lookups succeeded, so no argument is null.
   */
  private DialogMessageBellGameAppointmentBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ImageView ivClose,
      @NonNull LinearLayout llContent, @NonNull RecyclerView rvGame, @NonNull TextView tvClose,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.ivClose = ivClose;
    this.llContent = llContent;
    this.rvGame = rvGame;
    this.tvClose = tvClose;
    this.tvTitle = tvTitle;
  }

  /**
   * Returns the root given to bind, the view to install in a dialog or parent.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogMessageBellGameAppointmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates detached and then adds the root to parent itself when attachToParent is true, so
   * parent must be non-null in that case.
   */
  @NonNull
  public static DialogMessageBellGameAppointmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_message_bell_game_appointment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btn_download_game, iv_close, ll_content, rv_game, tv_close and tv_title in that
   * order. Example: if btn_download_game and iv_close exist but ll_content does not, the block
   * exits with id equal to R.id.ll_content.
   */
  @NonNull
  public static DialogMessageBellGameAppointmentBinding bind(@NonNull View rootView) {
    // On the first missing child view, break out with its ID left in id.
    int id;
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.ll_content;
      LinearLayout llContent = ViewBindings.findChildViewById(rootView, id);
      if (llContent == null) {
        break missingId;
      }

      id = R.id.rv_game;
      RecyclerView rvGame = ViewBindings.findChildViewById(rootView, id);
      if (rvGame == null) {
        break missingId;
      }

      id = R.id.tv_close;
      TextView tvClose = ViewBindings.findChildViewById(rootView, id);
      if (tvClose == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // Reached only when all six lookups succeeded. The cast throws ClassCastException if the
      // root is not a ConstraintLayout.
      return new DialogMessageBellGameAppointmentBinding((ConstraintLayout) rootView, btnDownloadGame,
          ivClose, llContent, rvGame, tvClose, tvTitle);
    }
    // Turns the failing ID into its package:type/entry name so the error names the view. The label
    // and this local share a name without conflict.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

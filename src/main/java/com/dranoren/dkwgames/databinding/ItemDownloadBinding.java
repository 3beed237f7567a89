/*
 * Binds item_download, a LinearLayout row holding a button, a ConstraintLayout, a card, an image,
 * a progress bar and five text views. inflate builds the tree from the layout and hands its root
 * to bind. bind looks up ten children by id in declaration order and throws NullPointerException
 * naming the first one missing. Only when all ten resolve does it call the private constructor.
 * The fields are final, so a binding always refers to the one tree it was built from.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemDownloadBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  /**
   * Found as a child under the root by cl_item, so it is a distinct view from rootView.
   */
  @NonNull
  public final ConstraintLayout clItem;

  /**
   * Holds the card found by cv_game_icon; imgDownloadGameIcon is looked up separately under the
   * same root rather than through this card.
   */
  @NonNull
  public final CardView cvGameIcon;

  @NonNull
  public final ImageView imgDownloadGameIcon;

  @NonNull
  public final ProgressBar pbDownload;

  @NonNull
  public final TextView tvDownloadGameName;

  @NonNull
  public final TextView tvDownloadGameSize;

  @NonNull
  public final TextView tvDownloadGameType;

  @NonNull
  public final TextView tvDownloadProgress;

  @NonNull
  public final TextView tvDownloadSpeed;

  /**
   * Only bind calls this, once all ten lookups have returned non-null views.
   */
  private ItemDownloadBinding(@NonNull LinearLayout rootView, @NonNull Button btnDownloadGame,
      @NonNull ConstraintLayout clItem, @NonNull CardView cvGameIcon,
      @NonNull ImageView imgDownloadGameIcon, @NonNull ProgressBar pbDownload,
      @NonNull TextView tvDownloadGameName, @NonNull TextView tvDownloadGameSize,
      @NonNull TextView tvDownloadGameType, @NonNull TextView tvDownloadProgress,
      @NonNull TextView tvDownloadSpeed) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clItem = clItem;
    this.cvGameIcon = cvGameIcon;
    this.imgDownloadGameIcon = imgDownloadGameIcon;
    this.pbDownload = pbDownload;
    this.tvDownloadGameName = tvDownloadGameName;
    this.tvDownloadGameSize = tvDownloadGameSize;
    this.tvDownloadGameType = tvDownloadGameType;
    this.tvDownloadProgress = tvDownloadProgress;
    this.tvDownloadSpeed = tvDownloadSpeed;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDownloadBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the call return the new root instead of parent, so bind below always receives
    // the row itself.
    View root = inflater.inflate(R.layout.item_download, parent, false);
    // attachToParent true requires a non-null parent, or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDownloadBinding bind(@NonNull View rootView) {
    // Assigned before every lookup so the throw below can report the id that failed.
    int id;
    // A null result breaks out of this block past the return; for example, if only
    // tv_download_speed is missing, nine lookups succeed and the message names
    // R.id.tv_download_speed.
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cl_item;
      ConstraintLayout clItem = ViewBindings.findChildViewById(rootView, id);
      if (clItem == null) {
        break missingId;
      }

      id = R.id.cv_game_icon;
      CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (cvGameIcon == null) {
        break missingId;
      }

      id = R.id.img_download_game_icon;
      ImageView imgDownloadGameIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgDownloadGameIcon == null) {
        break missingId;
      }

      id = R.id.pb_download;
      ProgressBar pbDownload = ViewBindings.findChildViewById(rootView, id);
      if (pbDownload == null) {
        break missingId;
      }

      id = R.id.tv_download_game_name;
      TextView tvDownloadGameName = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadGameName == null) {
        break missingId;
      }

      id = R.id.tv_download_game_size;
      TextView tvDownloadGameSize = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadGameSize == null) {
        break missingId;
      }

      id = R.id.tv_download_game_type;
      TextView tvDownloadGameType = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadGameType == null) {
        break missingId;
      }

      id = R.id.tv_download_progress;
      TextView tvDownloadProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadProgress == null) {
        break missingId;
      }

      id = R.id.tv_download_speed;
      TextView tvDownloadSpeed = ViewBindings.findChildViewById(rootView, id);
      if (tvDownloadSpeed == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout root is not a LinearLayout.
      return new ItemDownloadBinding((LinearLayout) rootView, btnDownloadGame, clItem, cvGameIcon,
          imgDownloadGameIcon, pbDownload, tvDownloadGameName, tvDownloadGameSize,
          tvDownloadGameType, tvDownloadProgress, tvDownloadSpeed);
    }
    // getResourceName turns the integer id into its package:type/name form so the message is
    // readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

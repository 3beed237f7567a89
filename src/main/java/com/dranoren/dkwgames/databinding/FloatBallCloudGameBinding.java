/*
 * Collects the views of the float_ball_cloud_game layout into nineteen public references plus the
 * private root. inflate creates the tree and passes it to bind, which looks for eighteen ids in a
 * fixed order and builds the binding only when all are present. The first absent id ends the
 * search and is reported by name in a NullPointerException. clFloat comes from the root itself, so
 * the binding's clFloat and getRoot return the same view.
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

public final class FloatBallCloudGameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnDownloadGame;

  @NonNull
  public final ConstraintLayout clBall;

  @NonNull
  public final ConstraintLayout clClarity;

  /**
   * Alias of rootView. bind sets it from the root cast, not from a lookup, so no id check covers
   * it.
   */
  @NonNull
  public final ConstraintLayout clFloat;

  @NonNull
  public final ConstraintLayout clPanel;

  @NonNull
  public final ImageView ivBall;

  @NonNull
  public final ImageView ivNetworkLag;

  @NonNull
  public final LinearLayout llClarity;

  @NonNull
  public final LinearLayout llDownload;

  @NonNull
  public final LinearLayout llExit;

  @NonNull
  public final LinearLayout llHide;

  @NonNull
  public final LinearLayout llNetwork;

  /**
   * bind only finds this list; no adapter or layout manager is set on it here.
   */
  @NonNull
  public final RecyclerView rvClarity;

  @NonNull
  public final TextView tvClarity;

  @NonNull
  public final TextView tvCountdown;

  @NonNull
  public final TextView tvCountdownDesc;

  @NonNull
  public final TextView tvExit;

  @NonNull
  public final TextView tvHide;

  @NonNull
  public final TextView tvNetworkLag;

  /**
   * Private, so bind is the only caller. Many parameters share a type (five LinearLayouts, six
   * TextViews, four ConstraintLayouts), so swapping two arguments would compile and silently
   * mislabel views; keep the order matched to the fields.
   */
  private FloatBallCloudGameBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnDownloadGame, @NonNull ConstraintLayout clBall,
      @NonNull ConstraintLayout clClarity, @NonNull ConstraintLayout clFloat,
      @NonNull ConstraintLayout clPanel, @NonNull ImageView ivBall,
      @NonNull ImageView ivNetworkLag, @NonNull LinearLayout llClarity,
      @NonNull LinearLayout llDownload, @NonNull LinearLayout llExit, @NonNull LinearLayout llHide,
      @NonNull LinearLayout llNetwork, @NonNull RecyclerView rvClarity,
      @NonNull TextView tvClarity, @NonNull TextView tvCountdown,
      @NonNull TextView tvCountdownDesc, @NonNull TextView tvExit, @NonNull TextView tvHide,
      @NonNull TextView tvNetworkLag) {
    this.rootView = rootView;
    this.btnDownloadGame = btnDownloadGame;
    this.clBall = clBall;
    this.clClarity = clClarity;
    this.clFloat = clFloat;
    this.clPanel = clPanel;
    this.ivBall = ivBall;
    this.ivNetworkLag = ivNetworkLag;
    this.llClarity = llClarity;
    this.llDownload = llDownload;
    this.llExit = llExit;
    this.llHide = llHide;
    this.llNetwork = llNetwork;
    this.rvClarity = rvClarity;
    this.tvClarity = tvClarity;
    this.tvCountdown = tvCountdown;
    this.tvCountdownDesc = tvCountdownDesc;
    this.tvExit = tvExit;
    this.tvHide = tvHide;
    this.tvNetworkLag = tvNetworkLag;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FloatBallCloudGameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FloatBallCloudGameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent lets the inflater size the root with its layout params while attachment
    // stays manual. A true attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.float_ball_cloud_game, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FloatBallCloudGameBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order the fields are declared, and the block exits at the first null. For
    // example, a layout missing both ll_exit and tv_hide reports only ll_exit, because it is
    // checked first.
    missingId: {
      id = R.id.btn_download_game;
      Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
      if (btnDownloadGame == null) {
        break missingId;
      }

      id = R.id.cl_ball;
      ConstraintLayout clBall = ViewBindings.findChildViewById(rootView, id);
      if (clBall == null) {
        break missingId;
      }

      id = R.id.cl_clarity;
      ConstraintLayout clClarity = ViewBindings.findChildViewById(rootView, id);
      if (clClarity == null) {
        break missingId;
      }

      // ClassCastException is possible here only after btn_download_game, cl_ball and cl_clarity
      // have all been found.
      ConstraintLayout clFloat = (ConstraintLayout) rootView;

      id = R.id.cl_panel;
      ConstraintLayout clPanel = ViewBindings.findChildViewById(rootView, id);
      if (clPanel == null) {
        break missingId;
      }

      id = R.id.iv_ball;
      ImageView ivBall = ViewBindings.findChildViewById(rootView, id);
      if (ivBall == null) {
        break missingId;
      }

      id = R.id.iv_network_lag;
      ImageView ivNetworkLag = ViewBindings.findChildViewById(rootView, id);
      if (ivNetworkLag == null) {
        break missingId;
      }

      id = R.id.ll_clarity;
      LinearLayout llClarity = ViewBindings.findChildViewById(rootView, id);
      if (llClarity == null) {
        break missingId;
      }

      id = R.id.ll_download;
      LinearLayout llDownload = ViewBindings.findChildViewById(rootView, id);
      if (llDownload == null) {
        break missingId;
      }

      id = R.id.ll_exit;
      LinearLayout llExit = ViewBindings.findChildViewById(rootView, id);
      if (llExit == null) {
        break missingId;
      }

      id = R.id.ll_hide;
      LinearLayout llHide = ViewBindings.findChildViewById(rootView, id);
      if (llHide == null) {
        break missingId;
      }

      id = R.id.ll_network;
      LinearLayout llNetwork = ViewBindings.findChildViewById(rootView, id);
      if (llNetwork == null) {
        break missingId;
      }

      id = R.id.rv_clarity;
      RecyclerView rvClarity = ViewBindings.findChildViewById(rootView, id);
      if (rvClarity == null) {
        break missingId;
      }

      id = R.id.tv_clarity;
      TextView tvClarity = ViewBindings.findChildViewById(rootView, id);
      if (tvClarity == null) {
        break missingId;
      }

      id = R.id.tv_countdown;
      TextView tvCountdown = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdown == null) {
        break missingId;
      }

      id = R.id.tv_countdown_desc;
      TextView tvCountdownDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvCountdownDesc == null) {
        break missingId;
      }

      id = R.id.tv_exit;
      TextView tvExit = ViewBindings.findChildViewById(rootView, id);
      if (tvExit == null) {
        break missingId;
      }

      id = R.id.tv_hide;
      TextView tvHide = ViewBindings.findChildViewById(rootView, id);
      if (tvHide == null) {
        break missingId;
      }

      id = R.id.tv_network_lag;
      TextView tvNetworkLag = ViewBindings.findChildViewById(rootView, id);
      if (tvNetworkLag == null) {
        break missingId;
      }

      // The first argument and clFloat are the same view cast twice, so rootView and clFloat
      // always refer to one object.
      return new FloatBallCloudGameBinding((ConstraintLayout) rootView, btnDownloadGame, clBall,
          clClarity, clFloat, clPanel, ivBall, ivNetworkLag, llClarity, llDownload, llExit, llHide,
          llNetwork, rvClarity, tvClarity, tvCountdown, tvCountdownDesc, tvExit, tvHide,
          tvNetworkLag);
    }
    // getResourceName gives the package:type/entry form, for example
    // "com.dranoren.dkwgames:id/ll_exit", which is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

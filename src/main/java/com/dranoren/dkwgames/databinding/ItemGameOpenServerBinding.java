/*
 * Wraps the item_game_open_server layout, whose root is a ConstraintLayout with one image and
 * three text views. inflate builds the tree from that layout and passes its root to bind, or bind
 * can be called on an existing tree. bind looks up the four children by ID in order and either
 * returns a holder with all of them or throws, naming the first ID it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemGameOpenServerBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView imgTodayOpenServer;

  @NonNull
  public final TextView tvNull;

  @NonNull
  public final TextView tvOpenServer;

  @NonNull
  public final TextView tvOpenServerTime;

  private ItemGameOpenServerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView imgTodayOpenServer, @NonNull TextView tvNull,
      @NonNull TextView tvOpenServer, @NonNull TextView tvOpenServerTime) {
    this.rootView = rootView;
    this.imgTodayOpenServer = imgTodayOpenServer;
    this.tvNull = tvNull;
    this.tvOpenServer = tvOpenServer;
    this.tvOpenServerTime = tvOpenServerTime;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root's layout_ attributes are not resolved against a
   * container.
   */
  @NonNull
  public static ItemGameOpenServerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameOpenServerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false so the parent only supplies layout params; the add below does any attaching.
    View root = inflater.inflate(R.layout.item_game_open_server, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, or this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameOpenServerBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each lookup, so after a break it holds the first missing ID. Example:
    // if tv_open_server_time is missing, the first three lookups succeed and the message names
    // tv_open_server_time.
    missingId: {
      id = R.id.img_today_open_server;
      ImageView imgTodayOpenServer = ViewBindings.findChildViewById(rootView, id);
      if (imgTodayOpenServer == null) {
        break missingId;
      }

      id = R.id.tv_null;
      TextView tvNull = ViewBindings.findChildViewById(rootView, id);
      if (tvNull == null) {
        break missingId;
      }

      id = R.id.tv_open_server;
      TextView tvOpenServer = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServer == null) {
        break missingId;
      }

      id = R.id.tv_open_server_time;
      TextView tvOpenServerTime = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenServerTime == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout; reached only
      // after all four lookups succeeded.
      return new ItemGameOpenServerBinding((ConstraintLayout) rootView, imgTodayOpenServer, tvNull,
          tvOpenServer, tvOpenServerTime);
    }
    // Converts the failed ID to its resource name and reports it as a NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

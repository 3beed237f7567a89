/*
 * Holds typed references to the views of the community game search layout, so callers reach them
 * without repeated lookups. Either inflate overload builds the layout and passes its root to bind.
 * bind resolves each required view by ID and hands them all to the private constructor, and it can
 * also be called directly on a root that is already inflated. Every field is set once at
 * construction and never changes, and no instance is created if any required view is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.FlowLayout;
import com.google.android.material.appbar.AppBarLayout;

public final class ActivityCommunityGameSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final CoordinatorLayout clSearchAssist;

  @NonNull
  public final ConstraintLayout clSearchRecord;

  @NonNull
  public final EditText etSearchGame;

  @NonNull
  public final FlowLayout flSearchRecord;

  @NonNull
  public final FrameLayout flSearchResult;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView ivGarbageCan;

  @NonNull
  public final TextView tvDeleteRecord;

  @NonNull
  public final TextView tvSearch;

  @NonNull
  public final TextView tvSearchRecord;

  /**
   * Only bind calls this, and only after every lookup has succeeded, so no argument reaching here
   * is null.
   */
  private ActivityCommunityGameSearchBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull CoordinatorLayout clSearchAssist,
      @NonNull ConstraintLayout clSearchRecord, @NonNull EditText etSearchGame,
      @NonNull FlowLayout flSearchRecord, @NonNull FrameLayout flSearchResult,
      @NonNull ImageView imgReturn, @NonNull ImageView ivGarbageCan,
      @NonNull TextView tvDeleteRecord, @NonNull TextView tvSearch,
      @NonNull TextView tvSearchRecord) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clSearchAssist = clSearchAssist;
    this.clSearchRecord = clSearchRecord;
    this.etSearchGame = etSearchGame;
    this.flSearchRecord = flSearchRecord;
    this.flSearchResult = flSearchResult;
    this.imgReturn = imgReturn;
    this.ivGarbageCan = ivGarbageCan;
    this.tvDeleteRecord = tvDeleteRecord;
    this.tvSearch = tvSearch;
    this.tvSearchRecord = tvSearchRecord;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCommunityGameSearchBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCommunityGameSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false still lets parent supply layout params, and it returns
    // the inflated root rather than parent; attaching is then done explicitly. When attachToParent
    // is true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_community_game_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up the views in a fixed order and stops at the first one that is absent, so id always
   * holds the last ID tried, which is the one the error names. For example, if app_bar_layout
   * resolves but cl_search_assist does not, the exception names cl_search_assist and the later IDs
   * are never checked.
   */
  @NonNull
  public static ActivityCommunityGameSearchBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out to report the first missing view ID.
    int id;
    missingId: {
      id = R.id.app_bar_layout;
      // findChildViewById searches inside rootView's children, so the root's own ID is not what is
      // matched here.
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_search_assist;
      CoordinatorLayout clSearchAssist = ViewBindings.findChildViewById(rootView, id);
      if (clSearchAssist == null) {
        break missingId;
      }

      id = R.id.cl_search_record;
      ConstraintLayout clSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (clSearchRecord == null) {
        break missingId;
      }

      id = R.id.et_search_game;
      EditText etSearchGame = ViewBindings.findChildViewById(rootView, id);
      if (etSearchGame == null) {
        break missingId;
      }

      id = R.id.fl_search_record;
      FlowLayout flSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (flSearchRecord == null) {
        break missingId;
      }

      id = R.id.fl_search_result;
      FrameLayout flSearchResult = ViewBindings.findChildViewById(rootView, id);
      if (flSearchResult == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.iv_garbage_can;
      ImageView ivGarbageCan = ViewBindings.findChildViewById(rootView, id);
      if (ivGarbageCan == null) {
        break missingId;
      }

      id = R.id.tv_delete_record;
      TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvDeleteRecord == null) {
        break missingId;
      }

      id = R.id.tv_search;
      TextView tvSearch = ViewBindings.findChildViewById(rootView, id);
      if (tvSearch == null) {
        break missingId;
      }

      id = R.id.tv_search_record;
      TextView tvSearchRecord = ViewBindings.findChildViewById(rootView, id);
      if (tvSearchRecord == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; any other root type throws
      // ClassCastException here.
      return new ActivityCommunityGameSearchBinding((LinearLayout) rootView, appBarLayout,
          clSearchAssist, clSearchRecord, etSearchGame, flSearchRecord, flSearchResult, imgReturn,
          ivGarbageCan, tvDeleteRecord, tvSearch, tvSearchRecord);
    }
    // This is reached only through a break, so id is the first ID that failed. getResourceName
    // turns that number into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

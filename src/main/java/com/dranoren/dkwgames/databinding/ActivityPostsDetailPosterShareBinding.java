/*
 * Binds the poster-share screen's view tree to typed fields. inflate builds
 * R.layout.activity_posts_detail_poster_share and passes its root to bind, and bind looks up each
 * required child by id before handing them all to the private constructor. The children are
 * checked in a fixed order. At the first absent one, bind throws a NullPointerException naming
 * that resource id, so any instance that exists has every field set. An instance only holds view
 * references and keeps no other state, so its fields can be read in any order once it is built.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.tencent.smtt.sdk.WebView;

public final class ActivityPostsDetailPosterShareBinding implements ViewBinding {
  /**
   * Holds the exact view passed to bind. getRoot returns it, and clRoot refers to the same object.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clBottom;

  /**
   * Same object as rootView. bind fills this by casting the root itself, not by searching its
   * children for an id.
   */
  @NonNull
  public final ConstraintLayout clRoot;

  @NonNull
  public final CardView cvPoster;

  @NonNull
  public final FrameLayout flTop;

  /**
   * The two share ImageViews and the three ll_share_* containers are separate fields, so a caller
   * can give each its own click handling. The binding attaches no listeners itself.
   */
  @NonNull
  public final ImageView imgShareToFriend;

  @NonNull
  public final ImageView imgShareToFriendCircle;

  @NonNull
  public final LinearLayout innerLayout;

  @NonNull
  public final ImageView ivQrcode;

  @NonNull
  public final ImageView ivShadow;

  @NonNull
  public final LinearLayout llShareSave;

  @NonNull
  public final LinearLayout llShareWxFriend;

  @NonNull
  public final LinearLayout llShareWxFriendCircle;

  @NonNull
  public final LinearLayout llWebPoster;

  @NonNull
  public final NestedScrollView nsScroll;

  @NonNull
  public final RecyclerView rvPoster;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView tvCancel;

  @NonNull
  public final TextView tvFullText;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View viewStatusBar;

  /**
   * Typed as the WebView class imported from com.tencent.smtt.sdk, not android.webkit.WebView, so
   * the layout must declare that class at this id and callers configure it through that library's
   * API.
   */
  @NonNull
  public final WebView webView;

  /**
   * Private, so bind is the only way to create an instance, and every argument has already passed
   * the null checks there.
   */
  private ActivityPostsDetailPosterShareBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clBottom, @NonNull ConstraintLayout clRoot,
      @NonNull CardView cvPoster, @NonNull FrameLayout flTop, @NonNull ImageView imgShareToFriend,
      @NonNull ImageView imgShareToFriendCircle, @NonNull LinearLayout innerLayout,
      @NonNull ImageView ivQrcode, @NonNull ImageView ivShadow, @NonNull LinearLayout llShareSave,
      @NonNull LinearLayout llShareWxFriend, @NonNull LinearLayout llShareWxFriendCircle,
      @NonNull LinearLayout llWebPoster, @NonNull NestedScrollView nsScroll,
      @NonNull RecyclerView rvPoster, @NonNull TextView textView2, @NonNull TextView tvCancel,
      @NonNull TextView tvFullText, @NonNull TextView tvShare, @NonNull TextView tvTitle,
      @NonNull View viewStatusBar, @NonNull WebView webView) {
    this.rootView = rootView;
    this.clBottom = clBottom;
    this.clRoot = clRoot;
    this.cvPoster = cvPoster;
    this.flTop = flTop;
    this.imgShareToFriend = imgShareToFriend;
    this.imgShareToFriendCircle = imgShareToFriendCircle;
    this.innerLayout = innerLayout;
    this.ivQrcode = ivQrcode;
    this.ivShadow = ivShadow;
    this.llShareSave = llShareSave;
    this.llShareWxFriend = llShareWxFriend;
    this.llShareWxFriendCircle = llShareWxFriendCircle;
    this.llWebPoster = llWebPoster;
    this.nsScroll = nsScroll;
    this.rvPoster = rvPoster;
    this.textView2 = textView2;
    this.tvCancel = tvCancel;
    this.tvFullText = tvFullText;
    this.tvShare = tvShare;
    this.tvTitle = tvTitle;
    this.viewStatusBar = viewStatusBar;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Narrows ViewBinding's View return type to ConstraintLayout, so callers get layout-specific
    // methods without casting.
    return rootView;
  }

  @NonNull
  public static ActivityPostsDetailPosterShareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPostsDetailPosterShareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflate call always passes attachToParent as false, even when the caller asked to
    // attach. This lets the parent supply layout parameters while the returned view stays the
    // layout's own root, and bind needs that root because it casts it to ConstraintLayout.
    View root = inflater.inflate(R.layout.activity_posts_detail_poster_share, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, because it is dereferenced here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPostsDetailPosterShareBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.
    int id;
    // A successful lookup falls through to the return at the end of this labeled block. Any
    // missing view breaks out to the throw below with id still holding the failed lookup's id. For
    // example, if cl_bottom is found but cv_poster is not, id equals R.id.cv_poster when the break
    // runs.
    missingId: {
      id = R.id.cl_bottom;
      // findChildViewById is generic, so the result is cast to the declared type at this
      // assignment. A view with this id but an incompatible class fails here with
      // ClassCastException, not with the missing-view error.
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      // Not a lookup. If the root is not a ConstraintLayout, this cast throws ClassCastException
      // before any later id is checked.
      ConstraintLayout clRoot = (ConstraintLayout) rootView;

      id = R.id.cv_poster;
      CardView cvPoster = ViewBindings.findChildViewById(rootView, id);
      if (cvPoster == null) {
        break missingId;
      }

      id = R.id.fl_top;
      FrameLayout flTop = ViewBindings.findChildViewById(rootView, id);
      if (flTop == null) {
        break missingId;
      }

      id = R.id.img_share_to_friend;
      ImageView imgShareToFriend = ViewBindings.findChildViewById(rootView, id);
      if (imgShareToFriend == null) {
        break missingId;
      }

      id = R.id.img_share_to_friend_circle;
      ImageView imgShareToFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (imgShareToFriendCircle == null) {
        break missingId;
      }

      id = R.id.innerLayout;
      LinearLayout innerLayout = ViewBindings.findChildViewById(rootView, id);
      if (innerLayout == null) {
        break missingId;
      }

      id = R.id.iv_qrcode;
      ImageView ivQrcode = ViewBindings.findChildViewById(rootView, id);
      if (ivQrcode == null) {
        break missingId;
      }

      id = R.id.iv_shadow;
      ImageView ivShadow = ViewBindings.findChildViewById(rootView, id);
      if (ivShadow == null) {
        break missingId;
      }

      id = R.id.ll_share_save;
      LinearLayout llShareSave = ViewBindings.findChildViewById(rootView, id);
      if (llShareSave == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_friend;
      LinearLayout llShareWxFriend = ViewBindings.findChildViewById(rootView, id);
      if (llShareWxFriend == null) {
        break missingId;
      }

      id = R.id.ll_share_wx_friend_circle;
      LinearLayout llShareWxFriendCircle = ViewBindings.findChildViewById(rootView, id);
      if (llShareWxFriendCircle == null) {
        break missingId;
      }

      id = R.id.ll_web_poster;
      LinearLayout llWebPoster = ViewBindings.findChildViewById(rootView, id);
      if (llWebPoster == null) {
        break missingId;
      }

      id = R.id.ns_scroll;
      NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
      if (nsScroll == null) {
        break missingId;
      }

      id = R.id.rv_poster;
      RecyclerView rvPoster = ViewBindings.findChildViewById(rootView, id);
      if (rvPoster == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.tv_cancel;
      TextView tvCancel = ViewBindings.findChildViewById(rootView, id);
      if (tvCancel == null) {
        break missingId;
      }

      id = R.id.tv_full_text;
      TextView tvFullText = ViewBindings.findChildViewById(rootView, id);
      if (tvFullText == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // Last check. The order of these checks decides which id is reported when several views are
      // missing: with both tv_title and webView absent, only tv_title is named.
      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // Reached only when all 21 lookups succeeded. The root is passed twice, as rootView and
      // again as clRoot.
      return new ActivityPostsDetailPosterShareBinding((ConstraintLayout) rootView, clBottom,
          clRoot, cvPoster, flTop, imgShareToFriend, imgShareToFriendCircle, innerLayout, ivQrcode,
          ivShadow, llShareSave, llShareWxFriend, llShareWxFriendCircle, llWebPoster, nsScroll,
          rvPoster, textView2, tvCancel, tvFullText, tvShare, tvTitle, viewStatusBar, webView);
    }
    // getResourceName returns the package-qualified form, so the message ends with something like
    // ":id/cv_poster" for the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so a layout that lacks a required id crashes the caller of
    // inflate or bind unless they catch it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

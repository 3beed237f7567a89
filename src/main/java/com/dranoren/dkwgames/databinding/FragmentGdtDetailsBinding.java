/*
 * Holds direct references to the views of the fragment_gdt_details layout, so callers reach them
 * without repeated lookups. Callers either inflate the layout through one of the inflate
 * overloads, both of which end in bind, or pass an already inflated tree straight to bind. bind
 * resolves eighteen child ids in a fixed order and stops at the first one that is absent, throwing
 * an exception. Otherwise it wraps the FrameLayout root and every found view in one instance whose
 * fields never change. Each bind call builds a new instance from the tree it is given, and
 * instances share no state.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.motion.widget.MotionLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ScrollRecyclerView;

public final class FragmentGdtDetailsBinding implements ViewBinding {
  /**
   * The top of the inflated tree; bind casts the passed view to FrameLayout only in its final
   * step, so a root of another class throws ClassCastException after all lookups have succeeded.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * Each public field below is final and set once in the constructor from a view that bind has
   * already found, so none is null on a constructed instance.
   */
  @NonNull
  public final Button btnFeedback;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final ImageView ivTitle01;

  @NonNull
  public final LinearLayout llGameRecommend;

  @NonNull
  public final LinearLayout llSeeMore;

  @NonNull
  public final MotionLayout mlIndicatorChange;

  @NonNull
  public final ScrollRecyclerView rvGamePicture;

  @NonNull
  public final RecyclerView rvRecomGame;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv03;

  @NonNull
  public final TextView tv04;

  @NonNull
  public final TextView tvEditionInfo;

  @NonNull
  public final TextView tvGameDetail;

  @NonNull
  public final TextView tvGdtRecomTitle;

  @NonNull
  public final TextView tvGeneralize;

  @NonNull
  public final TextView tvKfPhone;

  @NonNull
  public final TextView tvOpenDetail;

  @NonNull
  public final TextView tvUpdataGameTime;

  /**
   * Private, so instances come only from bind; it stores its arguments as given without checking
   * them.
   */
  private FragmentGdtDetailsBinding(@NonNull FrameLayout rootView, @NonNull Button btnFeedback,
      @NonNull ImageView imgType, @NonNull ImageView ivTitle01, @NonNull LinearLayout llGameRecommend,
      @NonNull LinearLayout llSeeMore, @NonNull MotionLayout mlIndicatorChange,
      @NonNull ScrollRecyclerView rvGamePicture, @NonNull RecyclerView rvRecomGame,
      @NonNull TextView tv01, @NonNull TextView tv03, @NonNull TextView tv04,
      @NonNull TextView tvEditionInfo, @NonNull TextView tvGameDetail,
      @NonNull TextView tvGdtRecomTitle, @NonNull TextView tvGeneralize,
      @NonNull TextView tvKfPhone, @NonNull TextView tvOpenDetail,
      @NonNull TextView tvUpdataGameTime) {
    this.rootView = rootView;
    this.btnFeedback = btnFeedback;
    this.imgType = imgType;
    this.ivTitle01 = ivTitle01;
    this.llGameRecommend = llGameRecommend;
    this.llSeeMore = llSeeMore;
    this.mlIndicatorChange = mlIndicatorChange;
    this.rvGamePicture = rvGamePicture;
    this.rvRecomGame = rvRecomGame;
    this.tv01 = tv01;
    this.tv03 = tv03;
    this.tv04 = tv04;
    this.tvEditionInfo = tvEditionInfo;
    this.tvGameDetail = tvGameDetail;
    this.tvGdtRecomTitle = tvGdtRecomTitle;
    this.tvGeneralize = tvGeneralize;
    this.tvKfPhone = tvKfPhone;
    this.tvOpenDetail = tvOpenDetail;
    this.tvUpdataGameTime = tvUpdataGameTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passing a null parent means the root gets no layout params from a container and is not
   * attached anywhere, so the caller must add it to a view hierarchy itself.
   */
  @NonNull
  public static FragmentGdtDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because it is dereferenced to add the
   * view.
   */
  @NonNull
  public static FragmentGdtDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so the inflater returns the layout's own root and not parent.
    // parent still supplies the root's layout params, and attaching is done separately below so
    // bind receives the layout root.
    View root = inflater.inflate(R.layout.fragment_gdt_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGdtDetailsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call straight to the
    // throw below, with id still holding the id being looked up.
    missingId: {
      id = R.id.btn_feedback;
      // findChildViewById searches the children of rootView and returns null when no view carries
      // the id. The generic result is cast to the declared type at assignment, so a view of
      // another class there throws ClassCastException.
      Button btnFeedback = ViewBindings.findChildViewById(rootView, id);
      if (btnFeedback == null) {
        break missingId;
      }

      id = R.id.img_type;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.iv_title_01;
      ImageView ivTitle01 = ViewBindings.findChildViewById(rootView, id);
      if (ivTitle01 == null) {
        break missingId;
      }

      id = R.id.ll_game_recommend;
      LinearLayout llGameRecommend = ViewBindings.findChildViewById(rootView, id);
      if (llGameRecommend == null) {
        break missingId;
      }

      id = R.id.ll_see_more;
      LinearLayout llSeeMore = ViewBindings.findChildViewById(rootView, id);
      if (llSeeMore == null) {
        break missingId;
      }

      id = R.id.ml_indicator_change;
      MotionLayout mlIndicatorChange = ViewBindings.findChildViewById(rootView, id);
      if (mlIndicatorChange == null) {
        break missingId;
      }

      id = R.id.rv_game_picture;
      ScrollRecyclerView rvGamePicture = ViewBindings.findChildViewById(rootView, id);
      if (rvGamePicture == null) {
        break missingId;
      }

      id = R.id.rv_recom_game;
      RecyclerView rvRecomGame = ViewBindings.findChildViewById(rootView, id);
      if (rvRecomGame == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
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

      id = R.id.tv_edition_info;
      TextView tvEditionInfo = ViewBindings.findChildViewById(rootView, id);
      if (tvEditionInfo == null) {
        break missingId;
      }

      id = R.id.tv_game_detail;
      TextView tvGameDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvGameDetail == null) {
        break missingId;
      }

      id = R.id.tv_gdt_recom_title;
      TextView tvGdtRecomTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvGdtRecomTitle == null) {
        break missingId;
      }

      id = R.id.tv_generalize;
      TextView tvGeneralize = ViewBindings.findChildViewById(rootView, id);
      if (tvGeneralize == null) {
        break missingId;
      }

      id = R.id.tv_kf_phone;
      TextView tvKfPhone = ViewBindings.findChildViewById(rootView, id);
      if (tvKfPhone == null) {
        break missingId;
      }

      id = R.id.tv_open_detail;
      TextView tvOpenDetail = ViewBindings.findChildViewById(rootView, id);
      if (tvOpenDetail == null) {
        break missingId;
      }

      id = R.id.tv_updata_game_time;
      TextView tvUpdataGameTime = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdataGameTime == null) {
        break missingId;
      }

      // Reached only when all eighteen lookups succeed. Example: if tv_03 is absent, the nine
      // lookups before it succeed, id is set to R.id.tv_03, and the break skips this line. The
      // exception then names tv_03 even if later ids are missing too.
      return new FragmentGdtDetailsBinding((FrameLayout) rootView, btnFeedback, imgType, ivTitle01,
          llGameRecommend, llSeeMore, mlIndicatorChange, rvGamePicture, rvRecomGame, tv01, tv03,
          tv04, tvEditionInfo, tvGameDetail, tvGdtRecomTitle, tvGeneralize, tvKfPhone, tvOpenDetail,
          tvUpdataGameTime);
    }
    // getResourceName gives the full name, e.g. "com.dranoren.dkwgames:id/tv_kf_phone", so the message
    // identifies the layout entry that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // Nothing here catches this exception, so it propagates to whoever called bind or inflate.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of R.layout.activity_faq. This is the largest binding here: 22
 * views are looked up below a ConstraintLayout root. Callers get an instance from inflate, which
 * inflates the layout and passes its root to bind, or from bind directly on an existing root. bind
 * walks the IDs in a fixed order and throws on the first one absent. Otherwise it passes all of
 * them to the private constructor, whose final fields then stay fixed.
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
import androidx.appcompat.widget.AppCompatEditText;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityFaqBinding implements ViewBinding {
  /**
   * Top of the hierarchy returned by getRoot. Unlike some other bindings, no separate field
   * aliases it here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnAddKefu;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final ConstraintLayout clBottom;

  @NonNull
  public final ConstraintLayout clGiftCountdown;

  @NonNull
  public final ConstraintLayout clKefu;

  @NonNull
  public final ConstraintLayout clReturnTitle;

  /**
   * The view under et_input must be an AppCompatEditText or a subclass. A plain view with that ID
   * makes bind throw ClassCastException, not the missing-view exception.
   */
  @NonNull
  public final AppCompatEditText etInput;

  @NonNull
  public final ImageView imgImg;

  @NonNull
  public final ImageView imgReturn;

  @NonNull
  public final ImageView imgSmall;

  @NonNull
  public final ImageView ivKefu;

  @NonNull
  public final LinearLayout llLimitedTime;

  @NonNull
  public final LinearLayout llNews;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tvGiftContent;

  @NonNull
  public final TextView tvHour;

  @NonNull
  public final TextView tvKefu;

  @NonNull
  public final TextView tvMinutes;

  @NonNull
  public final TextView tvNewNews;

  @NonNull
  public final TextView tvSeconds;

  @NonNull
  public final TextView tvText;

  @NonNull
  public final TextView tvTitle;

  /**
   * The constructor is private, so every instance comes from bind, which guarantees each of the 22
   * arguments was found and is non-null.
   */
  private ActivityFaqBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnAddKefu,
      @NonNull Button btnSubmit, @NonNull ConstraintLayout clBottom,
      @NonNull ConstraintLayout clGiftCountdown, @NonNull ConstraintLayout clKefu,
      @NonNull ConstraintLayout clReturnTitle, @NonNull AppCompatEditText etInput,
      @NonNull ImageView imgImg, @NonNull ImageView imgReturn, @NonNull ImageView imgSmall,
      @NonNull ImageView ivKefu, @NonNull LinearLayout llLimitedTime, @NonNull LinearLayout llNews,
      @NonNull RecyclerView rv, @NonNull TextView tvGiftContent, @NonNull TextView tvHour,
      @NonNull TextView tvKefu, @NonNull TextView tvMinutes, @NonNull TextView tvNewNews,
      @NonNull TextView tvSeconds, @NonNull TextView tvText, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.btnAddKefu = btnAddKefu;
    this.btnSubmit = btnSubmit;
    this.clBottom = clBottom;
    this.clGiftCountdown = clGiftCountdown;
    this.clKefu = clKefu;
    this.clReturnTitle = clReturnTitle;
    this.etInput = etInput;
    this.imgImg = imgImg;
    this.imgReturn = imgReturn;
    this.imgSmall = imgSmall;
    this.ivKefu = ivKefu;
    this.llLimitedTime = llLimitedTime;
    this.llNews = llNews;
    this.rv = rv;
    this.tvGiftContent = tvGiftContent;
    this.tvHour = tvHour;
    this.tvKefu = tvKefu;
    this.tvMinutes = tvMinutes;
    this.tvNewNews = tvNewNews;
    this.tvSeconds = tvSeconds;
    this.tvText = tvText;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment, so the root's layout_* attributes are not applied
    // until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false even when attaching, so inflate hands back the layout's own root,
    // which is what bind must receive. A non-null parent still shapes the root's LayoutParams.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    if (attachToParent) {
      // Attaching here, after inflation, keeps root pointing at the inflated view rather than at
      // the parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // id always holds the ID being searched for at that moment, so after a break it names the view
    // that failed.
    int id;
    // Any break jumps past the constructor to the error lines after this block. Only when all 22
    // lookups find something does the method return normally.
    missingId: {
      id = R.id.btn_add_kefu;
      // findChildViewById searches rootView's descendants but not rootView itself. Its generic
      // result is cast to the declared type at this assignment, so a wrong view class fails here
      // with ClassCastException.
      Button btnAddKefu = ViewBindings.findChildViewById(rootView, id);
      if (btnAddKefu == null) {
        break missingId;
      }

      id = R.id.btn_submit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cl_bottom;
      ConstraintLayout clBottom = ViewBindings.findChildViewById(rootView, id);
      if (clBottom == null) {
        break missingId;
      }

      id = R.id.cl_gift_countdown;
      ConstraintLayout clGiftCountdown = ViewBindings.findChildViewById(rootView, id);
      if (clGiftCountdown == null) {
        break missingId;
      }

      id = R.id.cl_kefu;
      ConstraintLayout clKefu = ViewBindings.findChildViewById(rootView, id);
      if (clKefu == null) {
        break missingId;
      }

      id = R.id.cl_return_title;
      ConstraintLayout clReturnTitle = ViewBindings.findChildViewById(rootView, id);
      if (clReturnTitle == null) {
        break missingId;
      }

      id = R.id.et_input;
      AppCompatEditText etInput = ViewBindings.findChildViewById(rootView, id);
      if (etInput == null) {
        break missingId;
      }

      id = R.id.img_img;
      ImageView imgImg = ViewBindings.findChildViewById(rootView, id);
      if (imgImg == null) {
        break missingId;
      }

      id = R.id.img_return;
      ImageView imgReturn = ViewBindings.findChildViewById(rootView, id);
      if (imgReturn == null) {
        break missingId;
      }

      id = R.id.img_small;
      ImageView imgSmall = ViewBindings.findChildViewById(rootView, id);
      if (imgSmall == null) {
        break missingId;
      }

      id = R.id.iv_kefu;
      ImageView ivKefu = ViewBindings.findChildViewById(rootView, id);
      if (ivKefu == null) {
        break missingId;
      }

      id = R.id.ll_limited_time;
      LinearLayout llLimitedTime = ViewBindings.findChildViewById(rootView, id);
      if (llLimitedTime == null) {
        break missingId;
      }

      id = R.id.ll_news;
      LinearLayout llNews = ViewBindings.findChildViewById(rootView, id);
      if (llNews == null) {
        break missingId;
      }

      // The rv ID is looked up like any other. If several views were missing, only the one reached
      // first in this order would appear in the error.
      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_gift_content;
      TextView tvGiftContent = ViewBindings.findChildViewById(rootView, id);
      if (tvGiftContent == null) {
        break missingId;
      }

      id = R.id.tv_hour;
      TextView tvHour = ViewBindings.findChildViewById(rootView, id);
      if (tvHour == null) {
        break missingId;
      }

      id = R.id.tv_kefu;
      TextView tvKefu = ViewBindings.findChildViewById(rootView, id);
      if (tvKefu == null) {
        break missingId;
      }

      id = R.id.tv_minutes;
      TextView tvMinutes = ViewBindings.findChildViewById(rootView, id);
      if (tvMinutes == null) {
        break missingId;
      }

      id = R.id.tv_new_news;
      TextView tvNewNews = ViewBindings.findChildViewById(rootView, id);
      if (tvNewNews == null) {
        break missingId;
      }

      id = R.id.tv_seconds;
      TextView tvSeconds = ViewBindings.findChildViewById(rootView, id);
      if (tvSeconds == null) {
        break missingId;
      }

      id = R.id.tv_text;
      TextView tvText = ViewBindings.findChildViewById(rootView, id);
      if (tvText == null) {
        break missingId;
      }

      // tv_title is the last lookup. Reaching past it means every required view exists.
      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The root is cast rather than looked up, so a layout whose top view is not a
      // ConstraintLayout throws ClassCastException at this point.
      return new ActivityFaqBinding((ConstraintLayout) rootView, btnAddKefu, btnSubmit, clBottom,
          clGiftCountdown, clKefu, clReturnTitle, etInput, imgImg, imgReturn, imgSmall, ivKefu,
          llLimitedTime, llNews, rv, tvGiftContent, tvHour, tvKefu, tvMinutes, tvNewNews, tvSeconds,
          tvText, tvTitle);
    }
    // The failing ID becomes its package:id/entry name. For example, a missing btn_submit gives
    // "Missing required view with ID: <package>:id/btn_submit".
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns an ActivityFaqBinding with a null field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

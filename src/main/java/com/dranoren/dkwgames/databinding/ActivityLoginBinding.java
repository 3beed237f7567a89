/*
 * Binds R.layout.activity_login to typed, non-null references for its nineteen child views plus
 * its ConstraintLayout root. Callers get an instance only through inflate or bind. inflate builds
 * the view tree and hands its root to bind. bind resolves each child by id and passes them all to
 * the private constructor. The instance never changes afterwards, and every field points into the
 * tree that getRoot returns.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.ClearEditText;
import com.dranoren.dkwgames.view.PasswordEditText;

/**
 * Each public field matches one view id in the layout, camel-cased from the snake-case id; for
 * example, et_login_user_name becomes etLoginUserName.
 */
public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Private and reached through getRoot, whose return type narrows ViewBinding's View to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnBack;

  @NonNull
  public final Button btnLogin;

  @NonNull
  public final ClearEditText etLoginUserName;

  @NonNull
  public final PasswordEditText etLoginUserPassword;

  @NonNull
  public final ImageView imgShowUserList;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final ListView lvUsers;

  @NonNull
  public final TextView tvCodeLogin;

  @NonNull
  public final AppCompatTextView tvHelp;

  @NonNull
  public final TextView tvRegister;

  @NonNull
  public final TextView tvSkip;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final View v1;

  @NonNull
  public final View v3;

  @NonNull
  public final View vBottom;

  @NonNull
  public final View vHelp;

  @NonNull
  public final View vListviewBar;

  @NonNull
  public final View vTop;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so every instance comes from bind, which has already ruled out each null argument;
   * the constructor stores them without further checks.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnLogin, @NonNull ClearEditText etLoginUserName,
      @NonNull PasswordEditText etLoginUserPassword, @NonNull ImageView imgShowUserList,
      @NonNull LinearLayout llSkip, @NonNull ListView lvUsers, @NonNull TextView tvCodeLogin,
      @NonNull AppCompatTextView tvHelp, @NonNull TextView tvRegister, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v3, @NonNull View vBottom,
      @NonNull View vHelp, @NonNull View vListviewBar, @NonNull View vTop,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.etLoginUserName = etLoginUserName;
    this.etLoginUserPassword = etLoginUserPassword;
    this.imgShowUserList = imgShowUserList;
    this.llSkip = llSkip;
    this.lvUsers = lvUsers;
    this.tvCodeLogin = tvCodeLogin;
    this.tvHelp = tvHelp;
    this.tvRegister = tvRegister;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v3 = v3;
    this.vBottom = vBottom;
    this.vHelp = vHelp;
    this.vListviewBar = vListviewBar;
    this.vTop = vTop;
    this.viewStatusBar = viewStatusBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the same view that was passed to bind, now typed as ConstraintLayout, on every call.
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater ignores the root's layout_ attributes and attaches nothing;
    // this form suits a view that will become an activity's content.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false for attaching, so it returns the layout's own root rather
    // than parent, and uses parent only to build matching layout params.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // parent may be null only when attachToParent is false; with true and a null parent, addView
    // throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Look up each required view; the first missing one leaves the block and is reported.
    int id;
    // Success returns from inside the block, so the code after it runs only after a break, with id
    // still holding the lookup that failed.
    missingId: {
      // Lookups run in field order, so only the first missing view is named; with tv_help and
      // v_top both absent, the message names tv_help.
      id = R.id.btn_back;
      // The generic result is cast to Button at this assignment, so a view with this id but
      // another class throws ClassCastException instead of the missing-view error.
      Button btnBack = ViewBindings.findChildViewById(rootView, id);
      if (btnBack == null) {
        break missingId;
      }

      id = R.id.btn_login;
      Button btnLogin = ViewBindings.findChildViewById(rootView, id);
      if (btnLogin == null) {
        break missingId;
      }

      id = R.id.et_login_user_name;
      ClearEditText etLoginUserName = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserName == null) {
        break missingId;
      }

      id = R.id.et_login_user_password;
      PasswordEditText etLoginUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (etLoginUserPassword == null) {
        break missingId;
      }

      id = R.id.img_show_user_list;
      ImageView imgShowUserList = ViewBindings.findChildViewById(rootView, id);
      if (imgShowUserList == null) {
        break missingId;
      }

      id = R.id.ll_skip;
      LinearLayout llSkip = ViewBindings.findChildViewById(rootView, id);
      if (llSkip == null) {
        break missingId;
      }

      id = R.id.lv_users;
      ListView lvUsers = ViewBindings.findChildViewById(rootView, id);
      if (lvUsers == null) {
        break missingId;
      }

      id = R.id.tv_code_login;
      TextView tvCodeLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvCodeLogin == null) {
        break missingId;
      }

      id = R.id.tv_help;
      AppCompatTextView tvHelp = ViewBindings.findChildViewById(rootView, id);
      if (tvHelp == null) {
        break missingId;
      }

      id = R.id.tv_register;
      TextView tvRegister = ViewBindings.findChildViewById(rootView, id);
      if (tvRegister == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      id = R.id.v_1;
      View v1 = ViewBindings.findChildViewById(rootView, id);
      if (v1 == null) {
        break missingId;
      }

      id = R.id.v_3;
      View v3 = ViewBindings.findChildViewById(rootView, id);
      if (v3 == null) {
        break missingId;
      }

      id = R.id.v_bottom;
      View vBottom = ViewBindings.findChildViewById(rootView, id);
      if (vBottom == null) {
        break missingId;
      }

      id = R.id.v_help;
      View vHelp = ViewBindings.findChildViewById(rootView, id);
      if (vHelp == null) {
        break missingId;
      }

      id = R.id.v_listview_bar;
      View vListviewBar = ViewBindings.findChildViewById(rootView, id);
      if (vListviewBar == null) {
        break missingId;
      }

      id = R.id.v_top;
      View vTop = ViewBindings.findChildViewById(rootView, id);
      if (vTop == null) {
        break missingId;
      }

      id = R.id.view_status_bar;
      View viewStatusBar = ViewBindings.findChildViewById(rootView, id);
      if (viewStatusBar == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only here, after all nineteen children are found.
      return new ActivityLoginBinding((ConstraintLayout) rootView, btnBack, btnLogin,
          etLoginUserName, etLoginUserPassword, imgShowUserList, llSkip, lvUsers, tvCodeLogin,
          tvHelp, tvRegister, tvSkip, tvTitle, v1, v3, vBottom, vHelp, vListviewBar, vTop,
          viewStatusBar);
    }
    // getResourceName gives the full name, e.g. "com.dranoren.dkwgames:id/btn_back", so the message
    // names the view instead of a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so inflate and bind declare no throws clause; it surfaces when
    // the layout lacks a view this class requires.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

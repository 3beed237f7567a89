/*
 * Holds typed references to the views of the code-login layout and builds them in one pass. Both
 * inflate overloads create the layout and then call bind, which looks up each of the twenty
 * required views by id under the root. The first lookup that finds nothing stops the pass, and a
 * NullPointerException names that view's resource. Fields are final and set once by the private
 * constructor, so every instance comes from bind. The root must be a ConstraintLayout, or the cast
 * in bind throws ClassCastException.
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

/**
 * A view binding class for the layout activity_code_login.xml.
 */
public final class ActivityCodeLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same view that was passed to bind.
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
  public final ClearEditText etVerificationCode;

  @NonNull
  public final ImageView imgShowUserList;

  @NonNull
  public final LinearLayout llSkip;

  @NonNull
  public final ListView lvUsers;

  @NonNull
  public final AppCompatTextView tvGetCode;

  @NonNull
  public final TextView tvMessage;

  @NonNull
  public final TextView tvPasswordLogin;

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
  public final View vGetCode;

  @NonNull
  public final View vListviewBar;

  @NonNull
  public final View vTop;

  @NonNull
  public final View viewStatusBar;

  /**
   * Private, so bind is the only way to build an instance. It stores the views without checking
   * them and relies on bind having found each one. Many parameters share the type TextView or
   * View, so a swapped argument in the call from bind would still compile; keep both orders in
   * step.
   */
  private ActivityCodeLoginBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnBack,
      @NonNull Button btnLogin, @NonNull ClearEditText etLoginUserName,
      @NonNull ClearEditText etVerificationCode, @NonNull ImageView imgShowUserList,
      @NonNull LinearLayout llSkip, @NonNull ListView lvUsers,
      @NonNull AppCompatTextView tvGetCode, @NonNull TextView tvMessage,
      @NonNull TextView tvPasswordLogin, @NonNull TextView tvRegister, @NonNull TextView tvSkip,
      @NonNull TextView tvTitle, @NonNull View v1, @NonNull View v3, @NonNull View vBottom,
      @NonNull View vGetCode, @NonNull View vListviewBar, @NonNull View vTop,
      @NonNull View viewStatusBar) {
    this.rootView = rootView;
    this.btnBack = btnBack;
    this.btnLogin = btnLogin;
    this.etLoginUserName = etLoginUserName;
    this.etVerificationCode = etVerificationCode;
    this.imgShowUserList = imgShowUserList;
    this.llSkip = llSkip;
    this.lvUsers = lvUsers;
    this.tvGetCode = tvGetCode;
    this.tvMessage = tvMessage;
    this.tvPasswordLogin = tvPasswordLogin;
    this.tvRegister = tvRegister;
    this.tvSkip = tvSkip;
    this.tvTitle = tvTitle;
    this.v1 = v1;
    this.v3 = v3;
    this.vBottom = vBottom;
    this.vGetCode = vGetCode;
    this.vListviewBar = vListviewBar;
    this.vTop = vTop;
    this.viewStatusBar = viewStatusBar;
  }

  /**
   * Returns the ConstraintLayout type rather than View, so callers get the layout type without a
   * cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater. A {@code null} root parent
   * is used, so the newly-created view's layout parameters are not set.
   */
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToParent false, the root gets no layout parameters from a
    // parent and is not attached.
    return inflate(inflater, null, false);
  }

  /**
   * Inflates a new instance of this class from the given LayoutInflater using {@code parent}
   * layout parameters. If {@code attachToParent} is true, the view is attached to {@code parent}
   * as a child View.
   */
  @NonNull
  public static ActivityCodeLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always passes false here, so inflate returns the layout's own root rather than the parent.
    // The parent only supplies layout parameters, and attaching is done by hand below so that bind
    // receives that root.
    View root = inflater.inflate(R.layout.activity_code_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    // Runs after the view may already have been added to parent, so a missing view throws while
    // the root stays attached.
    return bind(root);
  }

  /**
   * Binds the given root view to the current layout.
   *
   * @param rootView the root view of the current layout
   * @return a bound ActivityCodeLoginBinding instance
   * @throws NullPointerException if any views are not found.
   */
  @NonNull
  public static ActivityCodeLoginBinding bind(@NonNull View rootView) {
    // Holds the id being looked up, so that after a break the error message can name the view that
    // failed.
    int id;
    // Each lookup breaks out of this block when it finds nothing. The return inside is reached
    // only if all twenty lookups succeed.
    missingId: {
      id = R.id.btn_back;
      // The generic result is cast to the declared type on assignment. A view of another class
      // under this id throws ClassCastException instead of taking the null path.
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

      id = R.id.et_verification_code;
      ClearEditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerificationCode == null) {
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

      id = R.id.tv_get_code;
      AppCompatTextView tvGetCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetCode == null) {
        break missingId;
      }

      id = R.id.tv_message;
      TextView tvMessage = ViewBindings.findChildViewById(rootView, id);
      if (tvMessage == null) {
        break missingId;
      }

      id = R.id.tv_password_login;
      TextView tvPasswordLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvPasswordLogin == null) {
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

      id = R.id.v_get_code;
      View vGetCode = ViewBindings.findChildViewById(rootView, id);
      if (vGetCode == null) {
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

      // The cast requires the layout root to be a ConstraintLayout. The argument order must match
      // the constructor's parameter list.
      return new ActivityCodeLoginBinding((ConstraintLayout) rootView, btnBack, btnLogin,
          etLoginUserName, etVerificationCode, imgShowUserList, llSkip, lvUsers, tvGetCode,
          tvMessage, tvPasswordLogin, tvRegister, tvSkip, tvTitle, v1, v3, vBottom, vGetCode,
          vListviewBar, vTop, viewStatusBar);
    }
    // getResourceName gives the full name in package:type/entry form. For example, if only
    // tv_register is absent, the first ten lookups succeed and id is still R.id.tv_register at the
    // break. The message then ends with that view's full resource name, ending in id/tv_register.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

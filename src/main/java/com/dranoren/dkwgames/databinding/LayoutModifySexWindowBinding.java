/*
 * Binds a LinearLayout root inflated from layout_modify_sex_window to seven required children: a
 * confirm button, a title container, three radio buttons, their radio group and a title text.
 * inflate builds the tree and passes it to bind. bind resolves the children in a fixed order and
 * stops at the first missing id. Once an instance is returned, its fields never change, because
 * they are final and set once in the private constructor.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutModifySexWindowBinding implements ViewBinding {

  /**
   * Typed as LinearLayout, so this layout's root must be a LinearLayout, unlike the
   * ConstraintLayout root of the personal-info window.
   */
  @NonNull

  private final LinearLayout rootView;

  @NonNull

  public final Button btnSexDefine;

  @NonNull

  public final ConstraintLayout clTitle;

  @NonNull

  public final RadioButton rbGirl;

  @NonNull

  public final RadioButton rbMan;

  @NonNull

  public final RadioButton rbSecrecy;

  @NonNull

  public final RadioGroup rgSex;

  @NonNull

  public final TextView tvTitle;

  /**
   * Only bind calls this, and only after each view has been found.
   */
  private LayoutModifySexWindowBinding(

      @NonNull LinearLayout rootView,

      @NonNull Button btnSexDefine,

      @NonNull ConstraintLayout clTitle,

      @NonNull RadioButton rbGirl,

      @NonNull RadioButton rbMan,

      @NonNull RadioButton rbSecrecy,

      @NonNull RadioGroup rgSex,

      @NonNull TextView tvTitle) {
    this.rootView = rootView;

    this.btnSexDefine = btnSexDefine;

    this.clTitle = clTitle;

    this.rbGirl = rbGirl;

    this.rbMan = rbMan;

    this.rbSecrecy = rbSecrecy;

    this.rgSex = rgSex;

    this.tvTitle = tvTitle;

  }

  /**
   * Returns the same LinearLayout that bind received, so a caller adding it to a window or dialog
   * uses the whole tree.
   */
  @Override

  @NonNull

  public LinearLayout getRoot() {
    return rootView;

  }

  @NonNull

  public static LayoutModifySexWindowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);

  }

  /**
   * With attachToParent false, the root is returned unattached even when a parent is given; with
   * true, parent must be non-null or addView throws NullPointerException.
   */
  @NonNull

  public static LayoutModifySexWindowBinding inflate(@NonNull LayoutInflater inflater, @androidx.annotation.Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_modify_sex_window, parent, false);
    if (attachToParent) {
      parent.addView(root);

    }

    return bind(root);

  }

  @NonNull

  public static LayoutModifySexWindowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported.

    int id;

    // Breaking out of this labeled block skips the return and falls through to the error path
    // below, carrying the current id.
    missingId:{

      id = R.id.btn_sex_define;

      Button btnSexDefine = ViewBindings.findChildViewById(rootView, id);

      if (btnSexDefine == null) {
        break missingId;

      }

      id = R.id.cl_title;

      ConstraintLayout clTitle = ViewBindings.findChildViewById(rootView, id);

      if (clTitle == null) {
        break missingId;

      }

      id = R.id.rb_girl;

      // If a view with rb_girl exists but is not a RadioButton, the assignment's implicit cast
      // throws ClassCastException rather than taking the missing-view path.
      RadioButton rbGirl = ViewBindings.findChildViewById(rootView, id);

      if (rbGirl == null) {
        break missingId;

      }

      id = R.id.rb_man;

      RadioButton rbMan = ViewBindings.findChildViewById(rootView, id);

      if (rbMan == null) {
        break missingId;

      }

      id = R.id.rb_secrecy;

      RadioButton rbSecrecy = ViewBindings.findChildViewById(rootView, id);

      if (rbSecrecy == null) {
        break missingId;

      }

      // The group is looked up after its buttons, so if both rb_girl and rg_sex are absent, the
      // error names rb_girl.
      id = R.id.rg_sex;

      RadioGroup rgSex = ViewBindings.findChildViewById(rootView, id);

      if (rgSex == null) {
        break missingId;

      }

      id = R.id.tv_title;

      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);

      if (tvTitle == null) {
        break missingId;

      }

      // The root is cast only here, after every child is found; a root of another type throws
      // ClassCastException.
      return new LayoutModifySexWindowBinding((LinearLayout) rootView, btnSexDefine, clTitle, rbGirl, rbMan, rbSecrecy, rgSex, tvTitle);

    }

    // getResourceName turns the numeric id into its resource name, so the exception text names the
    // view, for example the tv_title entry if only that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);

    throw new NullPointerException("Missing required view with ID: ".concat(missingId));

  }

}

/*
 * Binds the activity_change_bind_phone layout: a confirm button, an icon, three text views, and an
 * included title layout held through LayoutReturnTitleBinding. inflate produces the hierarchy,
 * optionally attaches it, and passes it to bind. bind resolves the six required children in a
 * fixed order and then either builds the binding over a ConstraintLayout root or throws with the
 * first absent id. The other phone-change bindings and ActivityBuyAccountDesBinding reach their
 * include view through the same nested binding type.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityChangeBindPhoneBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgIcon;

  /**
   * Nested binding of the included title layout; its views are reached through it, not as fields
   * here.
   */
  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final TextView tvChangeDesc;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvPhoneNumber;

  private ActivityChangeBindPhoneBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnConfirm, @NonNull ImageView imgIcon,
      @NonNull LayoutReturnTitleBinding include, @NonNull TextView tvChangeDesc,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvPhoneNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgIcon = imgIcon;
    this.include = include;
    this.tvChangeDesc = tvChangeDesc;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvPhoneNumber = tvPhoneNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached so the returned root is this layout's own ConstraintLayout; the parent,
    // when given, only supplies layout params until the optional addView.
    View root = inflater.inflate(R.layout.activity_change_bind_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeBindPhoneBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btn_confirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.img_icon;
      ImageView imgIcon = ViewBindings.findChildViewById(rootView, id);
      if (imgIcon == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Runs before the three text views are checked, so a later missing view still throws after
      // this nested binding was already built; nothing here needs undoing because the binding
      // holds only references.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.tv_change_desc;
      TextView tvChangeDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvChangeDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_phone_number;
      TextView tvPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneNumber == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a ConstraintLayout; another root type
      // throws ClassCastException.
      return new ActivityChangeBindPhoneBinding((ConstraintLayout) rootView, btnConfirm, imgIcon,
          binding_include, tvChangeDesc, tvPhoneDesc, tvPhoneNumber);
    }
    // For example, with only tv_phone_number missing, five lookups succeed before the break, so
    // the message ends in id/tv_phone_number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

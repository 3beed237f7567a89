/*
 * Binds the second account-removal layout: a LinearLayout root holding the btnGetCode and btnNext
 * buttons, the edtCode EditText and the tvPhoneDesc and tvReturn TextViews. inflate builds the
 * tree and passes it to bind. bind looks up all five children by ID in field order. The first one
 * missing stops binding with a NullPointerException carrying that ID's resource name.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityRemoveAccount02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGetCode;

  @NonNull
  public final Button btnNext;

  /**
   * Typed as EditText, so bind accepts this class or any subclass under edt_code; any other view
   * class throws ClassCastException.
   */
  @NonNull
  public final EditText edtCode;

  @NonNull
  public final TextView tvPhoneDesc;

  @NonNull
  public final TextView tvReturn;

  private ActivityRemoveAccount02Binding(@NonNull LinearLayout rootView,
      @NonNull Button btnGetCode, @NonNull Button btnNext, @NonNull EditText edtCode,
      @NonNull TextView tvPhoneDesc, @NonNull TextView tvReturn) {
    this.rootView = rootView;
    this.btnGetCode = btnGetCode;
    this.btnNext = btnNext;
    this.edtCode = edtCode;
    this.tvPhoneDesc = tvPhoneDesc;
    this.tvReturn = tvReturn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRemoveAccount02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRemoveAccount02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only lends layout params to the inflated root; attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_remove_account_02, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true; a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRemoveAccount02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before every lookup, so after a break it names the view that was not found.
    // For example, if btn_get_code is missing, the block exits at once with id equal to
    // R.id.btn_get_code and no other lookup runs.
    missingId: {
      id = R.id.btn_get_code;
      Button btnGetCode = ViewBindings.findChildViewById(rootView, id);
      if (btnGetCode == null) {
        break missingId;
      }

      id = R.id.btn_next;
      Button btnNext = ViewBindings.findChildViewById(rootView, id);
      if (btnNext == null) {
        break missingId;
      }

      id = R.id.edt_code;
      EditText edtCode = ViewBindings.findChildViewById(rootView, id);
      if (edtCode == null) {
        break missingId;
      }

      id = R.id.tv_phone_desc;
      TextView tvPhoneDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneDesc == null) {
        break missingId;
      }

      id = R.id.tv_return;
      TextView tvReturn = ViewBindings.findChildViewById(rootView, id);
      if (tvReturn == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast needs a LinearLayout root.
      return new ActivityRemoveAccount02Binding((LinearLayout) rootView, btnGetCode, btnNext,
          edtCode, tvPhoneDesc, tvReturn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // No binding is returned on failure, so every field of an instance is non-null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

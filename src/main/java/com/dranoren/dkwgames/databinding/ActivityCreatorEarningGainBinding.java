/*
 * Binds the activity_creator_earning_gain layout to typed fields. inflate builds the view tree and
 * passes its root to bind. bind looks up five required child views by id and stores them, with the
 * root, in a new instance whose fields are final. If any view is missing, bind throws instead of
 * returning a partial binding, and the root must be a LinearLayout for the cast in bind to
 * succeed.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityCreatorEarningGainBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnGain;

  @NonNull
  public final ImageView imgTopBg;

  @NonNull
  public final RecyclerView rvAmount;

  @NonNull
  public final TextView tvCount;

  @NonNull
  public final TextView tvCurrency;

  private ActivityCreatorEarningGainBinding(@NonNull LinearLayout rootView, @NonNull Button btnGain,
      @NonNull ImageView imgTopBg, @NonNull RecyclerView rvAmount, @NonNull TextView tvCount,
      @NonNull TextView tvCurrency) {
    this.rootView = rootView;
    this.btnGain = btnGain;
    this.imgTopBg = imgTopBg;
    this.rvAmount = rvAmount;
    this.tvCount = tvCount;
    this.tvCurrency = tvCurrency;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreatorEarningGainBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is inflated without parent layout params and is
    // left detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreatorEarningGainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the returned view as the layout's own root rather than the
    // parent, while a non-null parent still supplies layout params. Attaching happens in addView
    // below, so passing true with a null parent fails there.
    View root = inflater.inflate(R.layout.activity_creator_earning_gain, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreatorEarningGainBinding bind(@NonNull View rootView) {
    // Each failed lookup breaks out with the id of the missing view.
    int id;
    missingId: {
      id = R.id.btn_gain;
      // findChildViewById returns null when no descendant has this id, which sends control past
      // the block with id still naming this lookup.
      Button btnGain = ViewBindings.findChildViewById(rootView, id);
      if (btnGain == null) {
        break missingId;
      }

      id = R.id.img_top_bg;
      ImageView imgTopBg = ViewBindings.findChildViewById(rootView, id);
      if (imgTopBg == null) {
        break missingId;
      }

      id = R.id.rv_amount;
      RecyclerView rvAmount = ViewBindings.findChildViewById(rootView, id);
      if (rvAmount == null) {
        break missingId;
      }

      id = R.id.tv_count;
      TextView tvCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCount == null) {
        break missingId;
      }

      id = R.id.tv_currency;
      TextView tvCurrency = ViewBindings.findChildViewById(rootView, id);
      if (tvCurrency == null) {
        break missingId;
      }

      // Reached only when all five lookups succeed; the cast throws ClassCastException if the root
      // is not a LinearLayout.
      return new ActivityCreatorEarningGainBinding((LinearLayout) rootView, btnGain, imgTopBg,
          rvAmount, tvCount, tvCurrency);
    }
    // For example, if btn_gain is found but img_top_bg is not, id still holds the img_top_bg id,
    // and getResourceName turns it into the qualified resource name used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

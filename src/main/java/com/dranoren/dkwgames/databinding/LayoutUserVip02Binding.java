/*
 * Connects the layout_user_vip_02 layout to four typed TextView fields under a LinearLayout root.
 * inflate builds the view tree and passes its root to bind. bind checks for each text view in turn
 * and either builds the binding through the private constructor or throws, naming the first id it
 * could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class LayoutUserVip02Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tv1;

  @NonNull
  public final TextView tv2;

  @NonNull
  public final TextView tvHowToGetGrowthValue;

  @NonNull
  public final TextView tvIntroductionToGrowthValue;

  /**
   * The constructor is private, so every instance comes from bind and holds four non-null views.
   */
  private LayoutUserVip02Binding(@NonNull LinearLayout rootView, @NonNull TextView tv1,
      @NonNull TextView tv2, @NonNull TextView tvHowToGetGrowthValue,
      @NonNull TextView tvIntroductionToGrowthValue) {
    this.rootView = rootView;
    this.tv1 = tv1;
    this.tv2 = tv2;
    this.tvHowToGetGrowthValue = tvHowToGetGrowthValue;
    this.tvIntroductionToGrowthValue = tvIntroductionToGrowthValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutUserVip02Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutUserVip02Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false so that attaching happens only in the branch below. That
    // branch requires a non-null parent whenever attachToParent is true.
    View root = inflater.inflate(R.layout.layout_user_vip_02, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutUserVip02Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // id tracks the lookup in progress. If tv_2 is missing, tv_1 succeeds, the break happens with
    // id equal to R.id.tv_2, and the message names tv_2.
    missingId: {
      id = R.id.tv_1;
      TextView tv1 = ViewBindings.findChildViewById(rootView, id);
      if (tv1 == null) {
        break missingId;
      }

      id = R.id.tv_2;
      TextView tv2 = ViewBindings.findChildViewById(rootView, id);
      if (tv2 == null) {
        break missingId;
      }

      id = R.id.tv_how_to_get_growth_value;
      TextView tvHowToGetGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvHowToGetGrowthValue == null) {
        break missingId;
      }

      id = R.id.tv_introduction_to_growth_value;
      TextView tvIntroductionToGrowthValue = ViewBindings.findChildViewById(rootView, id);
      if (tvIntroductionToGrowthValue == null) {
        break missingId;
      }

      // The root passed to bind must be a LinearLayout for this cast to succeed.
      return new LayoutUserVip02Binding((LinearLayout) rootView, tv1, tv2, tvHowToGetGrowthValue,
          tvIntroductionToGrowthValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

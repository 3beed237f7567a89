/*
 * Binds the three views of the item_game_welfare layout, one image and two text views, so a caller
 * fills a row by field access instead of lookups. inflate builds the layout and passes its root to
 * bind. bind resolves each id in turn and either throws naming the first missing one or builds the
 * binding around the root LinearLayout.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranoren.dkwgames.R;

public final class ItemGameWelfareBinding implements ViewBinding {
  /**
   * The view given to bind, cast to LinearLayout after all lookups succeed; a root of another type
   * fails with ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgGameWelfareIcon;

  @NonNull
  public final TextView tvGameName;

  @NonNull
  public final TextView tvGiftNum;

  private ItemGameWelfareBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgGameWelfareIcon, @NonNull TextView tvGameName,
      @NonNull TextView tvGiftNum) {
    this.rootView = rootView;
    this.imgGameWelfareIcon = imgGameWelfareIcon;
    this.tvGameName = tvGameName;
    this.tvGiftNum = tvGiftNum;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching happens below so bind gets the layout
    // root rather than the parent.
    View root = inflater.inflate(R.layout.item_game_welfare, parent, false);
    // parent must be non-null whenever attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemGameWelfareBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    // A break leaves this block with id set to the failed lookup and skips the return.
    missingId: {
      id = R.id.img_game_welfare_icon;
      ImageView imgGameWelfareIcon = rootView.findViewById(id);
      if (imgGameWelfareIcon == null) {
        break missingId;
      }

      id = R.id.tv_game_name;
      TextView tvGameName = rootView.findViewById(id);
      if (tvGameName == null) {
        break missingId;
      }

      id = R.id.tv_gift_num;
      TextView tvGiftNum = rootView.findViewById(id);
      if (tvGiftNum == null) {
        break missingId;
      }

      // The root cast comes after all three lookups, so a missing child is reported before a wrong
      // root type.
      return new ItemGameWelfareBinding((LinearLayout) rootView, imgGameWelfareIcon, tvGameName,
          tvGiftNum);
    }
    // id still holds the last id tried, which is the one whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

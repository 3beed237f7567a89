/*
 * Wraps the fragment_game_welfare layout, whose root is a SwipeRefreshLayout. It holds an image, a
 * RecyclerView and a text view found by id, plus the root itself under a second name. inflate
 * creates the root, and bind checks the three children in order, throwing with the name of the
 * first one missing.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentGameWelfareBinding implements ViewBinding {
  @NonNull
  private final SwipeRefreshLayout rootView;

  @NonNull
  public final ImageView imgGameWelfare;

  @NonNull
  public final RecyclerView rvGameWelfare;

  /**
   * Refers to the same object as rootView; bind fills it by casting the root, not by a lookup.
   */
  @NonNull
  public final SwipeRefreshLayout srlGameGift;

  @NonNull
  public final TextView tvNotGifts;

  private FragmentGameWelfareBinding(@NonNull SwipeRefreshLayout rootView,
      @NonNull ImageView imgGameWelfare, @NonNull RecyclerView rvGameWelfare,
      @NonNull SwipeRefreshLayout srlGameGift, @NonNull TextView tvNotGifts) {
    this.rootView = rootView;
    this.imgGameWelfare = imgGameWelfare;
    this.rvGameWelfare = rvGameWelfare;
    this.srlGameGift = srlGameGift;
    this.tvNotGifts = tvNotGifts;
  }

  @Override
  @NonNull
  public SwipeRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGameWelfareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGameWelfareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_game_welfare, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGameWelfareBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookup order is img_game_welfare, rv_game_welfare, then tv_not_gifts, and the first null
    // decides which resource name the exception carries.
    missingId: {
      id = R.id.img_game_welfare;
      ImageView imgGameWelfare = ViewBindings.findChildViewById(rootView, id);
      if (imgGameWelfare == null) {
        break missingId;
      }

      id = R.id.rv_game_welfare;
      RecyclerView rvGameWelfare = ViewBindings.findChildViewById(rootView, id);
      if (rvGameWelfare == null) {
        break missingId;
      }

      // No lookup here, because findChildViewById only searches below rootView and would never
      // match the root's own id. Since the cast comes before the tv_not_gifts check, a root that
      // is not a SwipeRefreshLayout throws ClassCastException even when tv_not_gifts is also
      // missing.
      SwipeRefreshLayout srlGameGift = (SwipeRefreshLayout) rootView;

      id = R.id.tv_not_gifts;
      TextView tvNotGifts = ViewBindings.findChildViewById(rootView, id);
      if (tvNotGifts == null) {
        break missingId;
      }

      return new FragmentGameWelfareBinding((SwipeRefreshLayout) rootView, imgGameWelfare,
          rvGameWelfare, srlGameGift, tvNotGifts);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the views of the activity_kabi layout, whose root is a LinearLayout, to typed public
 * fields. inflate creates the view tree without attaching it to a parent and delegates to bind.
 * bind looks up eighteen children by id, wraps the included title layout in
 * LayoutReturnTitleBinding, and only then calls the private constructor. If any lookup returns
 * null, bind stops and throws with that view's resource name, so no partly filled instance is ever
 * created.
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
import androidx.cardview.widget.CardView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityKabiBinding implements ViewBinding {
  /**
   * Root returned by getRoot; its declared LinearLayout type relies on the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReceiveAll;

  @NonNull
  public final CardView cvAbiImg;

  @NonNull
  public final CardView cvMyKabi;

  @NonNull
  public final ImageView img01;

  @NonNull
  public final ImageView img02;

  @NonNull
  public final ImageView img03;

  @NonNull
  public final ImageView imgAbiTop;

  @NonNull
  public final LayoutReturnTitleBinding include;

  @NonNull
  public final LinearLayout llAbiBudget;

  @NonNull
  public final LinearLayout llMyAbi;

  @NonNull
  public final LinearLayout llWaitReceive;

  /**
   * Kept with its NestedScrollView type so callers can use its scrolling methods without a cast.
   */
  @NonNull
  public final NestedScrollView nvMyAbi;

  @NonNull
  public final RecyclerView rcGiveKabi;

  @NonNull
  public final RecyclerView rv;

  @NonNull
  public final TextView tv01;

  @NonNull
  public final TextView tv02;

  @NonNull
  public final TextView tvMyAbi;

  /**
   * Declared as a plain View, so bind accepts any view class with this id and callers get only
   * View methods.
   */
  @NonNull
  public final View vArrrow;

  /**
   * Assigns fields only; every argument has already been checked non-null by bind.
   */
  private ActivityKabiBinding(@NonNull LinearLayout rootView, @NonNull Button btnReceiveAll,
      @NonNull CardView cvAbiImg, @NonNull CardView cvMyKabi, @NonNull ImageView img01,
      @NonNull ImageView img02, @NonNull ImageView img03, @NonNull ImageView imgAbiTop,
      @NonNull LayoutReturnTitleBinding include, @NonNull LinearLayout llAbiBudget,
      @NonNull LinearLayout llMyAbi, @NonNull LinearLayout llWaitReceive,
      @NonNull NestedScrollView nvMyAbi, @NonNull RecyclerView rcGiveKabi, @NonNull RecyclerView rv,
      @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tvMyAbi,
      @NonNull View vArrrow) {
    this.rootView = rootView;
    this.btnReceiveAll = btnReceiveAll;
    this.cvAbiImg = cvAbiImg;
    this.cvMyKabi = cvMyKabi;
    this.img01 = img01;
    this.img02 = img02;
    this.img03 = img03;
    this.imgAbiTop = imgAbiTop;
    this.include = include;
    this.llAbiBudget = llAbiBudget;
    this.llMyAbi = llMyAbi;
    this.llWaitReceive = llWaitReceive;
    this.nvMyAbi = nvMyAbi;
    this.rcGiveKabi = rcGiveKabi;
    this.rv = rv;
    this.tv01 = tv01;
    this.tv02 = tv02;
    this.tvMyAbi = tvMyAbi;
    this.vArrrow = vArrrow;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKabiBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the view is neither given a container's layout parameters
    // nor attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKabiBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attachToRoot false returns the layout's own root, which bind needs for its
    // lookups and cast; with true, the parent would be returned instead.
    View root = inflater.inflate(R.layout.activity_kabi, parent, false);
    // parent is only dereferenced here, so a null parent is fine unless attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKabiBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    // Lookups follow the order of the constructor's parameters, which decides which id is reported
    // when several are absent: a tree missing both img_02 and tv_my_abi reports img_02.
    missingId: {
      id = R.id.btn_receive_all;
      Button btnReceiveAll = ViewBindings.findChildViewById(rootView, id);
      if (btnReceiveAll == null) {
        break missingId;
      }

      id = R.id.cv_abi_img;
      CardView cvAbiImg = ViewBindings.findChildViewById(rootView, id);
      if (cvAbiImg == null) {
        break missingId;
      }

      id = R.id.cv_my_kabi;
      CardView cvMyKabi = ViewBindings.findChildViewById(rootView, id);
      if (cvMyKabi == null) {
        break missingId;
      }

      id = R.id.img_01;
      ImageView img01 = ViewBindings.findChildViewById(rootView, id);
      if (img01 == null) {
        break missingId;
      }

      id = R.id.img_02;
      ImageView img02 = ViewBindings.findChildViewById(rootView, id);
      if (img02 == null) {
        break missingId;
      }

      id = R.id.img_03;
      ImageView img03 = ViewBindings.findChildViewById(rootView, id);
      if (img03 == null) {
        break missingId;
      }

      id = R.id.img_abi_top;
      ImageView imgAbiTop = ViewBindings.findChildViewById(rootView, id);
      if (imgAbiTop == null) {
        break missingId;
      }

      id = R.id.include;
      View include = ViewBindings.findChildViewById(rootView, id);
      if (include == null) {
        break missingId;
      }
      // Placed right after its lookup, so the nested binding is created before the remaining views
      // are checked.
      LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

      id = R.id.ll_abi_budget;
      LinearLayout llAbiBudget = ViewBindings.findChildViewById(rootView, id);
      if (llAbiBudget == null) {
        break missingId;
      }

      id = R.id.ll_my_abi;
      LinearLayout llMyAbi = ViewBindings.findChildViewById(rootView, id);
      if (llMyAbi == null) {
        break missingId;
      }

      id = R.id.ll_wait_receive;
      LinearLayout llWaitReceive = ViewBindings.findChildViewById(rootView, id);
      if (llWaitReceive == null) {
        break missingId;
      }

      id = R.id.nv_my_abi;
      NestedScrollView nvMyAbi = ViewBindings.findChildViewById(rootView, id);
      if (nvMyAbi == null) {
        break missingId;
      }

      id = R.id.rc_give_kabi;
      RecyclerView rcGiveKabi = ViewBindings.findChildViewById(rootView, id);
      if (rcGiveKabi == null) {
        break missingId;
      }

      id = R.id.rv;
      RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
      if (rv == null) {
        break missingId;
      }

      id = R.id.tv_01;
      TextView tv01 = ViewBindings.findChildViewById(rootView, id);
      if (tv01 == null) {
        break missingId;
      }

      id = R.id.tv_02;
      TextView tv02 = ViewBindings.findChildViewById(rootView, id);
      if (tv02 == null) {
        break missingId;
      }

      id = R.id.tv_my_abi;
      TextView tvMyAbi = ViewBindings.findChildViewById(rootView, id);
      if (tvMyAbi == null) {
        break missingId;
      }

      id = R.id.v_arrrow;
      // Looked up with no narrower type, so unlike the other lookups this one cannot fail on the
      // view's class, only on its absence.
      View vArrrow = ViewBindings.findChildViewById(rootView, id);
      if (vArrrow == null) {
        break missingId;
      }

      // Needs the inflated root to be a LinearLayout; any other root fails this cast with
      // ClassCastException.
      return new ActivityKabiBinding((LinearLayout) rootView, btnReceiveAll, cvAbiImg, cvMyKabi,
          img01, img02, img03, imgAbiTop, binding_include, llAbiBudget, llMyAbi, llWaitReceive,
          nvMyAbi, rcGiveKabi, rv, tv01, tv02, tvMyAbi, vArrrow);
    }
    // Only reached through a break, with id still set to the id of the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

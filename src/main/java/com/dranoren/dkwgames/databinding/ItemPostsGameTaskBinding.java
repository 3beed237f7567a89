/*
 * Inflates the item_posts_game_task layout and holds typed references to eighteen views below its
 * root. These include a CustomProgressView, a CardView, a RelativeLayout, two ConstraintLayout and
 * ImageView pairs, and a set of text views. inflate creates the root and passes it to bind, which
 * looks up every view in a fixed order and calls the private constructor only after all eighteen
 * are found. The first absent ID stops the lookup and is thrown as a NullPointerException with its
 * resource name, so a returned binding has no null fields. Callers reach the top view through
 * getRoot and the children through the public final fields.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CustomProgressView;

public final class ItemPostsGameTaskBinding implements ViewBinding {
    /**
     * The top view of the inflated layout and the value of getRoot. It is never the same object as
     * itemRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final CardView cvGameImg;

    @NonNull
    public final ImageView imgGameIcon;

    /**
     * Found by bind beneath rootView, because findChildViewById skips the view it starts from.
     * This makes it a different object from getRoot().
     */
    @NonNull
    public final ConstraintLayout itemRoot;

    @NonNull
    public final ImageView ivCoin;

    /**
     * bind casts the view under progress_bar to CustomProgressView, so a view of any other type
     * there gives a ClassCastException.
     */
    @NonNull
    public final CustomProgressView progressBar;

    @NonNull
    public final RelativeLayout rlBtn;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tvDoing;

    @NonNull
    public final TextView tvEndTime;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvGet;

    @NonNull
    public final TextView tvGot;

    @NonNull
    public final TextView tvNone;

    @NonNull
    public final TextView tvNotStarted;

    @NonNull
    public final TextView tvProgress;

    @NonNull
    public final TextView tvRequest01;

    @NonNull
    public final TextView tvRequest02;

    @NonNull
    public final TextView tvTagTitle;

    /**
     * Private, so instances come only from bind, after each of the eighteen views has been found.
     */
    private ItemPostsGameTaskBinding(@NonNull ConstraintLayout rootView,
            @NonNull CardView cvGameImg, @NonNull ImageView imgGameIcon,
            @NonNull ConstraintLayout itemRoot, @NonNull ImageView ivCoin,
            @NonNull CustomProgressView progressBar, @NonNull RelativeLayout rlBtn,
            @NonNull TextView tv01, @NonNull TextView tvDoing, @NonNull TextView tvEndTime,
            @NonNull TextView tvGameName, @NonNull TextView tvGet, @NonNull TextView tvGot,
            @NonNull TextView tvNone, @NonNull TextView tvNotStarted, @NonNull TextView tvProgress,
            @NonNull TextView tvRequest01, @NonNull TextView tvRequest02,
            @NonNull TextView tvTagTitle) {
        this.rootView = rootView;
        this.cvGameImg = cvGameImg;
        this.imgGameIcon = imgGameIcon;
        this.itemRoot = itemRoot;
        this.ivCoin = ivCoin;
        this.progressBar = progressBar;
        this.rlBtn = rlBtn;
        this.tv01 = tv01;
        this.tvDoing = tvDoing;
        this.tvEndTime = tvEndTime;
        this.tvGameName = tvGameName;
        this.tvGet = tvGet;
        this.tvGot = tvGot;
        this.tvNone = tvNone;
        this.tvNotStarted = tvNotStarted;
        this.tvProgress = tvProgress;
        this.tvRequest01 = tvRequest01;
        this.tvRequest02 = tvRequest02;
        this.tvTagTitle = tvTagTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemPostsGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root has no parent layout params and is left for the caller
        // to attach.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemPostsGameTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is always false in this call, so inflate returns the layout root and not
        // the parent. The parent only supplies layout params.
        View root = inflater.inflate(R.layout.item_posts_game_task, parent, false);
        if (attachToParent) {
            // parent must be non-null here. Attaching after inflation keeps the returned root
            // unchanged.
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemPostsGameTaskBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Lookups follow the constructor's parameter order and set id first, so a break
            // reports exactly the first absent view. For example, if tv_got and tv_none are both
            // missing, the eleven earlier lookups succeed, the twelfth breaks with id set to
            // R.id.tv_got, and tv_none is never checked.
            id = R.id.cv_game_img;
            CardView cvGameImg = ViewBindings.findChildViewById(rootView, id);
            if (cvGameImg == null) {
                break missingId;
            }

            id = R.id.img_game_icon;
            ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGameIcon == null) {
                break missingId;
            }

            id = R.id.item_root;
            ConstraintLayout itemRoot = ViewBindings.findChildViewById(rootView, id);
            if (itemRoot == null) {
                break missingId;
            }

            id = R.id.iv_coin;
            ImageView ivCoin = ViewBindings.findChildViewById(rootView, id);
            if (ivCoin == null) {
                break missingId;
            }

            id = R.id.progress_bar;
            CustomProgressView progressBar = ViewBindings.findChildViewById(rootView, id);
            if (progressBar == null) {
                break missingId;
            }

            id = R.id.rl_btn;
            RelativeLayout rlBtn = ViewBindings.findChildViewById(rootView, id);
            if (rlBtn == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_doing;
            TextView tvDoing = ViewBindings.findChildViewById(rootView, id);
            if (tvDoing == null) {
                break missingId;
            }

            id = R.id.tv_end_time;
            TextView tvEndTime = ViewBindings.findChildViewById(rootView, id);
            if (tvEndTime == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_get;
            TextView tvGet = ViewBindings.findChildViewById(rootView, id);
            if (tvGet == null) {
                break missingId;
            }

            id = R.id.tv_got;
            TextView tvGot = ViewBindings.findChildViewById(rootView, id);
            if (tvGot == null) {
                break missingId;
            }

            id = R.id.tv_none;
            TextView tvNone = ViewBindings.findChildViewById(rootView, id);
            if (tvNone == null) {
                break missingId;
            }

            id = R.id.tv_not_started;
            TextView tvNotStarted = ViewBindings.findChildViewById(rootView, id);
            if (tvNotStarted == null) {
                break missingId;
            }

            id = R.id.tv_progress;
            TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
            if (tvProgress == null) {
                break missingId;
            }

            id = R.id.tv_request_01;
            TextView tvRequest01 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest01 == null) {
                break missingId;
            }

            id = R.id.tv_request_02;
            TextView tvRequest02 = ViewBindings.findChildViewById(rootView, id);
            if (tvRequest02 == null) {
                break missingId;
            }

            id = R.id.tv_tag_title;
            TextView tvTagTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTagTitle == null) {
                break missingId;
            }

            // Reached only after all eighteen lookups returned views. The ConstraintLayout cast of
            // rootView is the last check and throws ClassCastException for another root type.
            return new ItemPostsGameTaskBinding((ConstraintLayout) rootView, cvGameImg, imgGameIcon,
                    itemRoot, ivCoin, progressBar, rlBtn, tv01, tvDoing, tvEndTime, tvGameName,
                    tvGet, tvGot, tvNone, tvNotStarted, tvProgress, tvRequest01, tvRequest02,
                    tvTagTitle);
        }
        // getResourceName gives the full package:type/entry form, ending in id/tv_got for the case
        // above, and the message is thrown as a NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

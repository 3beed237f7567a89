/*
 * Gives typed access to the activity_transaction_buy_game_account layout. Under a LinearLayout
 * root it holds download and purchase buttons, previous and next image views, a text view, a
 * ViewPager and an included header. The inflate overloads inflate the layout and pass its root to
 * bind, which resolves the seven children by id one after another and builds the holder only if
 * every lookup succeeds. The header include is bound as a nested LayoutGameSellTitleBinding.
 * Fields are final and assigned once in the private constructor, which only bind calls.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranoren.dkwgames.R;

/**
 * 游戏信息
 *
 */
public final class ActivityTransactionBuyGameAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownloadGame;

    @NonNull
    public final Button btnPurchase;

    @NonNull
    public final ImageView imgNext;

    @NonNull
    public final ImageView imgPre;

    /**
     * A nested binding rather than a View. It is produced by LayoutGameSellTitleBinding.bind from
     * the view found under R.id.include_header.
     */
    @NonNull
    public final LayoutGameSellTitleBinding includeHeader;

    @NonNull
    public final TextView tvPicNum;

    @NonNull
    public final ViewPager vpGameScreenshot;

    private ActivityTransactionBuyGameAccountBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDownloadGame, @NonNull Button btnPurchase,
            @NonNull ImageView imgNext, @NonNull ImageView imgPre,
            @NonNull LayoutGameSellTitleBinding includeHeader, @NonNull TextView tvPicNum,
            @NonNull ViewPager vpGameScreenshot) {
        this.rootView = rootView;
        this.btnDownloadGame = btnDownloadGame;
        this.btnPurchase = btnPurchase;
        this.imgNext = imgNext;
        this.imgPre = imgPre;
        this.includeHeader = includeHeader;
        this.tvPicNum = tvPicNum;
        this.vpGameScreenshot = vpGameScreenshot;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionBuyGameAccountBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionBuyGameAccountBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is inflated unattached, so the call returns the layout root, not parent,
        // while parent still supplies layout params. parent must be non-null when attachToParent
        // is true, because addView is then called on it.
        View root = inflater.inflate(R.layout.activity_transaction_buy_game_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionBuyGameAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // Lookups follow field order, and id is set before each, so breaking out leaves the id of
        // the first view not found. For example, if img_pre is missing, btn_download_game,
        // btn_purchase and img_next have been found, later lookups never run, and the exception
        // names img_pre.
        missingId: {
            id = R.id.btn_download_game;
            Button btnDownloadGame = ViewBindings.findChildViewById(rootView, id);
            if (btnDownloadGame == null) {
                break missingId;
            }

            id = R.id.btn_purchase;
            Button btnPurchase = ViewBindings.findChildViewById(rootView, id);
            if (btnPurchase == null) {
                break missingId;
            }

            id = R.id.img_next;
            ImageView imgNext = ViewBindings.findChildViewById(rootView, id);
            if (imgNext == null) {
                break missingId;
            }

            id = R.id.img_pre;
            ImageView imgPre = ViewBindings.findChildViewById(rootView, id);
            if (imgPre == null) {
                break missingId;
            }

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            // The header is bound only after its view was found, so a missing include_header
            // breaks out before LayoutGameSellTitleBinding.bind is called.
            LayoutGameSellTitleBinding binding_includeHeader = LayoutGameSellTitleBinding.bind(includeHeader);

            id = R.id.tv_pic_num;
            TextView tvPicNum = ViewBindings.findChildViewById(rootView, id);
            if (tvPicNum == null) {
                break missingId;
            }

            id = R.id.vp_game_screenshot;
            ViewPager vpGameScreenshot = ViewBindings.findChildViewById(rootView, id);
            if (vpGameScreenshot == null) {
                break missingId;
            }

            // The cast requires the root passed to bind to be a LinearLayout, else
            // ClassCastException.
            return new ActivityTransactionBuyGameAccountBinding((LinearLayout) rootView,
                    btnDownloadGame, btnPurchase, imgNext, imgPre, binding_includeHeader,
                    tvPicNum, vpGameScreenshot);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

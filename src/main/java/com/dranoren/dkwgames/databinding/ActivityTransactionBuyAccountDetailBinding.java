/*
 * Gives typed access to the activity_transaction_buy_account_detail layout: two buttons, a price
 * text view and an included header layout under a LinearLayout root. The inflate overloads inflate
 * the layout and pass the root to bind. bind looks up the four children by id in a fixed order and
 * stops at the first one missing, throwing with its resource name. The included header is wrapped
 * in its own LayoutGameSellTitleBinding, so callers reach it through includeHeader rather than as
 * a View.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 游戏账号 信息 页面 :
 *
 */
public final class ActivityTransactionBuyAccountDetailBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnDownloadGame;

    @NonNull
    public final Button btnPurchase;

    /**
     * Holds a binding, not a View. It is built by passing the view found under R.id.include_header
     * to LayoutGameSellTitleBinding.bind.
     */
    @NonNull
    public final LayoutGameSellTitleBinding includeHeader;

    @NonNull
    public final TextView tvPrice;

    private ActivityTransactionBuyAccountDetailBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnDownloadGame, @NonNull Button btnPurchase,
            @NonNull LayoutGameSellTitleBinding includeHeader, @NonNull TextView tvPrice) {
        this.rootView = rootView;
        this.btnDownloadGame = btnDownloadGame;
        this.btnPurchase = btnPurchase;
        this.includeHeader = includeHeader;
        this.tvPrice = tvPrice;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionBuyAccountDetailBinding inflate(
            @NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionBuyAccountDetailBinding inflate(
            @NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating against parent without attaching gives layout params suited to parent yet
        // returns the inflated root. The explicit addView then attaches it when asked, which
        // requires a non-null parent.
        View root = inflater.inflate(R.layout.activity_transaction_buy_account_detail, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionBuyAccountDetailBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // The checks run in this order: btn_download_game, btn_purchase, include_header, tv_price.
        // For example, if only tv_price is absent, the three earlier lookups succeed, id ends as
        // R.id.tv_price, and the thrown message carries its resource name.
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

            id = R.id.include_header;
            View includeHeader = ViewBindings.findChildViewById(rootView, id);
            if (includeHeader == null) {
                break missingId;
            }
            LayoutGameSellTitleBinding binding_includeHeader = LayoutGameSellTitleBinding.bind(includeHeader);

            id = R.id.tv_price;
            TextView tvPrice = ViewBindings.findChildViewById(rootView, id);
            if (tvPrice == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the given root is not a LinearLayout.
            return new ActivityTransactionBuyAccountDetailBinding((LinearLayout) rootView,
                    btnDownloadGame, btnPurchase, binding_includeHeader, tvPrice);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

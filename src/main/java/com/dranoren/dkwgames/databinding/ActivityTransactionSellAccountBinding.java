/*
 * Binds the views of the sell-account transaction screen, whose root is a LinearLayout, to typed
 * final fields. Callers get an instance only through inflate or bind, because the constructor is
 * private. inflate builds the view tree and passes its root to bind. bind resolves every child by
 * id and either returns a complete binding or throws, so no field is ever left unset.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityTransactionSellAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView btnSell;

    @NonNull
    public final CheckBox cbRead;

    @NonNull
    public final ConstraintLayout clRead;

    /**
     * Wraps the child with id include, built by passing that child to
     * LayoutReturnTitleBinding.bind rather than holding it directly.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final LayoutGameSellSelectedBinding includeSelected;

    @NonNull
    public final TextView tvRead01;

    @NonNull
    public final TextView tvRead02;

    private ActivityTransactionSellAccountBinding(@NonNull LinearLayout rootView,
                                                  @NonNull TextView btnSell, @NonNull CheckBox cbRead, @NonNull ConstraintLayout clRead,
                                                  @NonNull LayoutReturnTitleBinding include,
                                                  @NonNull LayoutGameSellSelectedBinding includeSelected, @NonNull TextView tvRead01,
                                                  @NonNull TextView tvRead02) {
        this.rootView = rootView;
        this.btnSell = btnSell;
        this.cbRead = cbRead;
        this.clRead = clRead;
        this.include = include;
        this.includeSelected = includeSelected;
        this.tvRead01 = tvRead01;
        this.tvRead02 = tvRead02;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransactionSellAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransactionSellAccountBinding inflate(@NonNull LayoutInflater inflater,
                                                                @Nullable ViewGroup parent, boolean attachToParent) {
        // The layout is always inflated detached, with parent supplying only layout parameters, so
        // bind always receives the layout's own root and attaching happens in one place below.
        View root = inflater.inflate(R.layout.activity_transaction_sell_account, parent, false);
        // When attachToParent is true, parent must be non-null, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransactionSellAccountBinding bind(@NonNull View rootView) {
        int id;
        // Each step stores its id before searching, so a break leaves id naming the first required
        // view that was not found, and the lookups after it never run.
        missingId: {
            id = R.id.btn_sell;
            TextView btnSell = ViewBindings.findChildViewById(rootView, id);
            if (btnSell == null) {
                break missingId;
            }

            id = R.id.cb_read;
            CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
            if (cbRead == null) {
                break missingId;
            }

            id = R.id.cl_read;
            ConstraintLayout clRead = ViewBindings.findChildViewById(rootView, id);
            if (clRead == null) {
                break missingId;
            }

            id = R.id.include;
            // The include is found as a plain View and wrapped afterwards, so a missing include is
            // reported under its own id before the nested bind is attempted.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.include_selected;
            View includeSelected = ViewBindings.findChildViewById(rootView, id);
            if (includeSelected == null) {
                break missingId;
            }
            LayoutGameSellSelectedBinding binding_includeSelected = LayoutGameSellSelectedBinding.bind(includeSelected);

            id = R.id.tv_read_01;
            TextView tvRead01 = ViewBindings.findChildViewById(rootView, id);
            if (tvRead01 == null) {
                break missingId;
            }

            id = R.id.tv_read_02;
            TextView tvRead02 = ViewBindings.findChildViewById(rootView, id);
            if (tvRead02 == null) {
                break missingId;
            }

            // The cast requires the root to be a LinearLayout; any other root type fails here even
            // when every child was found.
            return new ActivityTransactionSellAccountBinding((LinearLayout) rootView, btnSell, cbRead,
                    clRead, binding_include, binding_includeSelected, tvRead01, tvRead02);
        }
        // Example: if cb_read is absent, the block breaks right after the btn_sell check, id still
        // holds R.id.cb_read, and the message ends with its full resource name in
        // package:id/cb_read form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

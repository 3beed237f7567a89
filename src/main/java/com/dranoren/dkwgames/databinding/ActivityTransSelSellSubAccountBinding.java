/*
 * Gives typed access to the activity_trans_sel_sell_sub_account layout: a LinearLayout root
 * containing a RecyclerView and a SwipeRefreshLayout. The two inflate overloads funnel into bind,
 * which resolves both children by id under the root and builds the holder only when each is found.
 * A holder therefore never carries a null view, and getRoot hands back the same LinearLayout that
 * bind received.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * 选择 卖号 的子账号
 *
 */
public final class ActivityTransSelSellSubAccountBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvCommon;

    @NonNull
    public final SwipeRefreshLayout srl;

    private ActivityTransSelSellSubAccountBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvCommon, @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.rvCommon = rvCommon;
        this.srl = srl;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityTransSelSellSubAccountBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityTransSelSellSubAccountBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The root is inflated unattached and is added to parent only when attachToParent is true,
        // so the returned binding wraps the layout's own root. parent may be null only when
        // attachToParent is false.
        View root = inflater.inflate(R.layout.activity_trans_sel_sell_sub_account, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityTransSelSellSubAccountBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        int id;
        // rv_common is checked before srl, so if both are absent the message names rv_common. id
        // is set before each lookup so that a break leaves it on the missing view.
        missingId: {
            id = R.id.rv_common;
            RecyclerView rvCommon = ViewBindings.findChildViewById(rootView, id);
            if (rvCommon == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            // The cast assumes the root is a LinearLayout; any other root type raises
            // ClassCastException.
            return new ActivityTransSelSellSubAccountBinding((LinearLayout) rootView, rvCommon,
                    srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Wraps the item_transactions_record layout into a holder of twenty public view references for one
 * record row. The LinearLayout root is also exposed as llItem. The other nineteen references come
 * from lookups that bind runs in a fixed order, stopping at the first absent id with a
 * NullPointerException that names it. The inflate methods build the tree from
 * R.layout.item_transactions_record, attach it only when asked, and finish with bind. getRoot
 * returns the same LinearLayout held in llItem, so a caller can use either one for the row's top
 * view.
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
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * All references are final and set once, so the holder stays tied to the view tree it was bound
 * to.
 */
public final class ItemTransactionsRecordBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout clContent;

    @NonNull
    public final CardView cvGameIcon;

    @NonNull
    public final ImageView imgGameIcon;

    @NonNull
    public final ImageView imgNodataPic;

    @NonNull
    public final ImageView imgStatus;

    @NonNull
    public final ImageView ivKb;

    @NonNull
    public final LinearLayout llEnd;

    /**
     * Same instance as rootView; bind takes it from the root rather than from a lookup, so it can
     * never be reported missing.
     */
    @NonNull
    public final LinearLayout llItem;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvNewServer;

    @NonNull
    public final TextView tvNodataHint;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvSellMoney;

    @NonNull
    public final TextView tvStatus;

    @NonNull
    public final TextView tvText;

    @NonNull
    public final TextView tvTransactionDate;

    /**
     * Typed as a plain View, so any kind of view carrying the v_line id satisfies this lookup.
     */
    @NonNull
    public final View vLine;

    private ItemTransactionsRecordBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clContent, @NonNull CardView cvGameIcon,
            @NonNull ImageView imgGameIcon, @NonNull ImageView imgNodataPic,
            @NonNull ImageView imgStatus, @NonNull ImageView ivKb, @NonNull LinearLayout llEnd,
            @NonNull LinearLayout llItem, @NonNull LinearLayout llNull, @NonNull TextView tv01,
            @NonNull TextView tv02, @NonNull TextView tvGameName, @NonNull TextView tvNewServer,
            @NonNull TextView tvNodataHint, @NonNull TextView tvRoleName,
            @NonNull TextView tvSellMoney, @NonNull TextView tvStatus, @NonNull TextView tvText,
            @NonNull TextView tvTransactionDate, @NonNull View vLine) {
        this.rootView = rootView;
        this.clContent = clContent;
        this.cvGameIcon = cvGameIcon;
        this.imgGameIcon = imgGameIcon;
        this.imgNodataPic = imgNodataPic;
        this.imgStatus = imgStatus;
        this.ivKb = ivKb;
        this.llEnd = llEnd;
        this.llItem = llItem;
        this.llNull = llNull;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tvGameName = tvGameName;
        this.tvNewServer = tvNewServer;
        this.tvNodataHint = tvNodataHint;
        this.tvRoleName = tvRoleName;
        this.tvSellMoney = tvSellMoney;
        this.tvStatus = tvStatus;
        this.tvText = tvText;
        this.tvTransactionDate = tvTransactionDate;
        this.vLine = vLine;
    }

    /**
     * Runs nineteen lookups under rootView. Each result is cast to the type of its variable, so a
     * view found under an expected id but of another type fails with ClassCastException rather
     * than the missing-id message.
     */
    @NonNull
    public static ItemTransactionsRecordBinding bind(@NonNull View rootView) {
        // Each lookup records its id so a missing view can be reported by name.
        int id;
        // id is updated before every lookup, and the first null breaks out of the block with id
        // still naming that view. For example, if the first six lookups succeed and ll_end is
        // absent, the break leaves id equal to R.id.ll_end, and ll_null through v_line are never
        // searched for.
        missingId: {
            id = R.id.cl_content;
            ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
            if (clContent == null) {
                break missingId;
            }

            id = R.id.cv_game_icon;
            CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvGameIcon == null) {
                break missingId;
            }

            id = R.id.img_game_icon;
            ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGameIcon == null) {
                break missingId;
            }

            id = R.id.img_nodata_pic;
            ImageView imgNodataPic = ViewBindings.findChildViewById(rootView, id);
            if (imgNodataPic == null) {
                break missingId;
            }

            id = R.id.img_status;
            ImageView imgStatus = ViewBindings.findChildViewById(rootView, id);
            if (imgStatus == null) {
                break missingId;
            }

            id = R.id.iv_kb;
            ImageView ivKb = ViewBindings.findChildViewById(rootView, id);
            if (ivKb == null) {
                break missingId;
            }

            id = R.id.ll_end;
            LinearLayout llEnd = ViewBindings.findChildViewById(rootView, id);
            if (llEnd == null) {
                break missingId;
            }

            // This cast runs only after the first seven lookups succeed. It assigns no id and
            // cannot break, so a root that is not a LinearLayout ends in ClassCastException rather
            // than the missing-id error.
            LinearLayout llItem = (LinearLayout) rootView;

            id = R.id.ll_null;
            LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) {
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

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_new_server;
            TextView tvNewServer = ViewBindings.findChildViewById(rootView, id);
            if (tvNewServer == null) {
                break missingId;
            }

            id = R.id.tv_nodata_hint;
            TextView tvNodataHint = ViewBindings.findChildViewById(rootView, id);
            if (tvNodataHint == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tv_sell_money;
            TextView tvSellMoney = ViewBindings.findChildViewById(rootView, id);
            if (tvSellMoney == null) {
                break missingId;
            }

            id = R.id.tv_status;
            TextView tvStatus = ViewBindings.findChildViewById(rootView, id);
            if (tvStatus == null) {
                break missingId;
            }

            id = R.id.tv_text;
            TextView tvText = ViewBindings.findChildViewById(rootView, id);
            if (tvText == null) {
                break missingId;
            }

            id = R.id.tv_transaction_date;
            TextView tvTransactionDate = ViewBindings.findChildViewById(rootView, id);
            if (tvTransactionDate == null) {
                break missingId;
            }

            id = R.id.v_line;
            View vLine = ViewBindings.findChildViewById(rootView, id);
            if (vLine == null) {
                break missingId;
            }

            // The root is cast again for the rootView argument, making it the same object passed
            // as llItem.
            return new ItemTransactionsRecordBinding((LinearLayout) rootView, clContent, cvGameIcon,
                    imgGameIcon, imgNodataPic, imgStatus, ivKb, llEnd, llItem, llNull, tv01, tv02,
                    tvGameName, tvNewServer, tvNodataHint, tvRoleName, tvSellMoney, tvStatus,
                    tvText, tvTransactionDate, vLine);
        }
        // Reached only through a break; getResourceName gives the package:type/entry name of the
        // stored id.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static ItemTransactionsRecordBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemTransactionsRecordBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent only supplies layout params at this point; whether the root is attached
        // depends on the check below.
        View root = inflater.inflate(R.layout.item_transactions_record, parent, false);
        // parent must be non-null whenever attachToParent is true; the one-argument overload
        // passes null with false.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
}

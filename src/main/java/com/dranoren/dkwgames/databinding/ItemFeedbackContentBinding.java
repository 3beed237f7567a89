/*
 * Gives typed access to the item_feedback_content layout. inflate builds the view tree from that
 * layout and hands it to bind. bind finds seven required descendants by id and passes them, with
 * the root cast to LinearLayout, to the private constructor. Callers then read each view as a
 * final field instead of calling findViewById, and bind can also wrap a tree inflated elsewhere if
 * its root is a LinearLayout and every id is present.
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

/**
 * A view binding class for the item layout "item_feedback_content"
 */
public final class ItemFeedbackContentBinding implements ViewBinding {
    /**
     * Exposed only through getRoot, which returns the same LinearLayout that bind received.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final TextView tvDeleteRecord;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvReply;

    @NonNull
    public final TextView tvRoleId;

    @NonNull
    public final TextView tvRoleName;

    @NonNull
    public final TextView tvSystemInfo;

    private ItemFeedbackContentBinding(@NonNull LinearLayout rootView,
            @NonNull LinearLayout llComment, @NonNull TextView tvDeleteRecord,
            @NonNull TextView tvGameName, @NonNull TextView tvReply, @NonNull TextView tvRoleId,
            @NonNull TextView tvRoleName, @NonNull TextView tvSystemInfo) {
        this.rootView = rootView;
        this.llComment = llComment;
        this.tvDeleteRecord = tvDeleteRecord;
        this.tvGameName = tvGameName;
        this.tvReply = tvReply;
        this.tvRoleId = tvRoleId;
        this.tvRoleName = tvRoleName;
        this.tvSystemInfo = tvSystemInfo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemFeedbackContentBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, so the root gets no layout params from a container and is left
        // detached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemFeedbackContentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is passed with attachToRoot false so the inflater can build layout params
        // from it while the insertion is left to the step below; attachToParent true therefore
        // needs a non-null parent.
        View root = inflater.inflate(R.layout.item_feedback_content, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemFeedbackContentBinding bind(@NonNull View rootView) {
        // Looks up each required child in turn; the first missing id is reported.
        int id;
        // Each failed lookup breaks out of this labelled block with id still set to the missing
        // view, skipping the return. For example, if tv_reply is absent, ll_comment through
        // tv_game_name pass, id holds R.id.tv_reply, and the code after the block reports it.
        missingId: {
            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.tv_delete_record;
            TextView tvDeleteRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvDeleteRecord == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_reply;
            TextView tvReply = ViewBindings.findChildViewById(rootView, id);
            if (tvReply == null) {
                break missingId;
            }

            id = R.id.tv_role_id;
            TextView tvRoleId = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleId == null) {
                break missingId;
            }

            id = R.id.tv_role_name;
            TextView tvRoleName = ViewBindings.findChildViewById(rootView, id);
            if (tvRoleName == null) {
                break missingId;
            }

            id = R.id.tv_system_info;
            TextView tvSystemInfo = ViewBindings.findChildViewById(rootView, id);
            if (tvSystemInfo == null) {
                break missingId;
            }

            // Throws ClassCastException if the given root is not a LinearLayout, even when all
            // children were found.
            return new ItemFeedbackContentBinding((LinearLayout) rootView, llComment,
                    tvDeleteRecord, tvGameName, tvReply, tvRoleId, tvRoleName, tvSystemInfo);
        }
        // getResourceName turns the integer id into its package:type/entry name, giving a message
        // such as "Missing required view with ID: <package>:id/tv_reply".
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

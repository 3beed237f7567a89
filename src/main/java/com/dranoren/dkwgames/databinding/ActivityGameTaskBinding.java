/*
 * Gives typed access to the activity_game_task layout under a LinearLayout root: an ImageView, a
 * RecyclerView, a SwipeRefreshLayout, a TextView, and an included sub-layout wrapped in its own
 * LayoutReturnTitleBinding. Inflation goes through bind, which finds each child by id in order and
 * binds the included view when it is reached. bind throws a NullPointerException naming the first
 * missing id.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityGameTaskBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ImageView imgGameTaskTop;

    /**
     * Holds a nested binding object for the include rather than a View.
     */
    @NonNull
    public final LayoutReturnTitleBinding includeReturn;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final TextView tvToRecord;

    private ActivityGameTaskBinding(@NonNull LinearLayout rootView,
            @NonNull ImageView imgGameTaskTop, @NonNull LayoutReturnTitleBinding includeReturn,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl,
            @NonNull TextView tvToRecord) {
        this.rootView = rootView;
        this.imgGameTaskTop = imgGameTaskTop;
        this.includeReturn = includeReturn;
        this.rv = rv;
        this.srl = srl;
        this.tvToRecord = tvToRecord;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameTaskBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameTaskBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_task, parent, false);
        // parent must be non-null whenever attachToParent is true.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameTaskBinding bind(@NonNull View rootView) {
        // Each id is recorded before its lookup so a missing view can be named in the exception.
        int id;
        missingId: {
            id = R.id.img_game_task_top;
            ImageView imgGameTaskTop = ViewBindings.findChildViewById(rootView, id);
            if (imgGameTaskTop == null) {
                break missingId;
            }

            // The include is looked up as a plain View because only its presence is checked here;
            // its contents go to the nested bind below.
            id = R.id.include_return;
            View includeReturn = ViewBindings.findChildViewById(rootView, id);
            if (includeReturn == null) {
                break missingId;
            }
            // This nested bind runs before rv, srl and tv_to_record are checked. If it throws,
            // those later ids are never looked up and its exception surfaces instead of this
            // method's.
            LayoutReturnTitleBinding binding_includeReturn = LayoutReturnTitleBinding.bind(includeReturn);

            id = R.id.rv;
            RecyclerView rv = ViewBindings.findChildViewById(rootView, id);
            if (rv == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.tv_to_record;
            TextView tvToRecord = ViewBindings.findChildViewById(rootView, id);
            if (tvToRecord == null) {
                break missingId;
            }

            // The cast to LinearLayout throws ClassCastException for a root of another type.
            return new ActivityGameTaskBinding((LinearLayout) rootView, imgGameTaskTop,
                    binding_includeReturn, rv, srl, tvToRecord);
        }
        // Turns the failed id into its package:type/entry name for the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

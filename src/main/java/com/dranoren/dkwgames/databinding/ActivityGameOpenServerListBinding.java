/*
 * Gives typed access to the one required child of the activity_game_open_server_list layout, a
 * RecyclerView under a LinearLayout root. The inflate overloads build the tree and pass its root
 * to bind, which finds the list or throws.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityGameOpenServerListBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final RecyclerView rvGameOpenServer;

    private ActivityGameOpenServerListBinding(@NonNull LinearLayout rootView,
            @NonNull RecyclerView rvGameOpenServer) {
        this.rootView = rootView;
        this.rvGameOpenServer = rvGameOpenServer;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityGameOpenServerListBinding inflate(@NonNull LayoutInflater inflater) {
        // Null parent, no attach: the caller places the root itself.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityGameOpenServerListBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.activity_game_open_server_list, parent, false);
        // attachToParent true requires a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityGameOpenServerListBinding bind(@NonNull View rootView) {
        // With a single lookup there is no labeled block; a miss throws in place, naming
        // rv_game_open_server by its resource name.
        int id = R.id.rv_game_open_server;
        RecyclerView rvGameOpenServer = ViewBindings.findChildViewById(rootView, id);
        if (rvGameOpenServer == null) {
            String missingId = rootView.getResources().getResourceName(id);
            throw new NullPointerException("Missing required view with ID: ".concat(missingId));
        }

        // The cast throws ClassCastException if the root is not a LinearLayout.
        return new ActivityGameOpenServerListBinding((LinearLayout) rootView, rvGameOpenServer);
    }
}

/*
 * Binds the fragment_main_home_page layout, whose root is a SwipeRefreshLayout, to that root and
 * one RecyclerView found beneath it. Both inflate overloads end in bind, and bind throws only if
 * rc_recom_game is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class FragmentMainHomePageBinding implements ViewBinding {
    @NonNull
    private final SwipeRefreshLayout rootView;

    @NonNull
    public final RecyclerView rcRecomGame;

    /**
     * Refers to the same object as rootView, so this field and getRoot() return one view.
     */
    @NonNull
    public final SwipeRefreshLayout srcRecom;

    private FragmentMainHomePageBinding(@NonNull SwipeRefreshLayout rootView,
            @NonNull RecyclerView rcRecomGame, @NonNull SwipeRefreshLayout srcRecom) {
        this.rootView = rootView;
        this.rcRecomGame = rcRecomGame;
        this.srcRecom = srcRecom;
    }

    @Override
    @NonNull
    public SwipeRefreshLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentMainHomePageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentMainHomePageBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.fragment_main_home_page, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentMainHomePageBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // rc_recom_game is the only lookup, so it is the only id the error can ever name.
        missingId: {
            id = R.id.rc_recom_game;
            RecyclerView rcRecomGame = ViewBindings.findChildViewById(rootView, id);
            if (rcRecomGame == null) {
                break missingId;
            }

            // The root is used directly because findChildViewById searches only the views beneath
            // the root, so it would not match the root's own id.
            SwipeRefreshLayout srcRecom = (SwipeRefreshLayout) rootView;

            // Both arguments are the same object; a root that is not a SwipeRefreshLayout fails
            // the casts with a ClassCastException.
            return new FragmentMainHomePageBinding((SwipeRefreshLayout) rootView, rcRecomGame,
                    srcRecom);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

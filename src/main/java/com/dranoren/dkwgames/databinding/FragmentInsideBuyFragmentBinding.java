/*
 * Binds the fragment_inside_buy_fragment layout, whose root is a RadiusCardView, to three typed
 * references: a nested LayoutSearchSelectionBinding, a RecyclerView and a SwipeRefreshLayout. Both
 * inflate overloads end in bind, which looks the three up under the root in a fixed order and
 * throws as soon as one is absent.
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
import com.dranoren.dkwgames.view.RadiusCardView;

public final class FragmentInsideBuyFragmentBinding implements ViewBinding {
    @NonNull
    private final RadiusCardView rootView;

    /**
     * A nested binding built from the view with id ll_selection_bg, not that view itself; its
     * inner views are reached through it.
     */
    @NonNull
    public final LayoutSearchSelectionBinding llSelectionBg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srl;

    private FragmentInsideBuyFragmentBinding(@NonNull RadiusCardView rootView,
            @NonNull LayoutSearchSelectionBinding llSelectionBg, @NonNull RecyclerView rv,
            @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.llSelectionBg = llSelectionBg;
        this.rv = rv;
        this.srl = srl;
    }

    @Override
    @NonNull
    public RadiusCardView getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentInsideBuyFragmentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentInsideBuyFragmentBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is handled by addView rather than by inflate, so the value passed to bind
        // is always the inflated root and never the parent.
        View root = inflater.inflate(R.layout.fragment_inside_buy_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentInsideBuyFragmentBinding bind(@NonNull View rootView) {
        // A missing view breaks out of the block with its id kept for the error message.
        int id;
        // Lookups run in the order ll_selection_bg, rv, srl. For example, if rv is absent, id
        // still holds R.id.rv when the break happens, so the message names rv and srl is never
        // looked up.
        missingId: {
            id = R.id.ll_selection_bg;
            View llSelectionBg = ViewBindings.findChildViewById(rootView, id);
            if (llSelectionBg == null) {
                break missingId;
            }
            // Runs only after ll_selection_bg was found, so the nested bind never receives null.
            LayoutSearchSelectionBinding binding_llSelectionBg = LayoutSearchSelectionBinding.bind(llSelectionBg);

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

            // A layout whose root is not a RadiusCardView fails this cast with a
            // ClassCastException.
            return new FragmentInsideBuyFragmentBinding((RadiusCardView) rootView,
                    binding_llSelectionBg, rv, srl);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

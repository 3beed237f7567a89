/*
 * Binds the item_menu_dialog layout: under a FrameLayout root it finds a text view and a separator
 * view by ID. inflate builds the tree and delegates to bind, which either returns a binding
 * holding all three views or throws a NullPointerException naming the absent child.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemMenuDialogBinding implements ViewBinding {
    @NonNull
    private final FrameLayout rootView;

    @NonNull
    public final AppCompatTextView tvMenuText;

    /**
     * Typed as plain View, so any view class carrying v_menu_line satisfies the lookup without a
     * cast failure.
     */
    @NonNull
    public final View vMenuLine;

    private ItemMenuDialogBinding(@NonNull FrameLayout rootView,
            @NonNull AppCompatTextView tvMenuText, @NonNull View vMenuLine) {
        this.rootView = rootView;
        this.tvMenuText = tvMenuText;
        this.vMenuLine = vMenuLine;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMenuDialogBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMenuDialogBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent gives layout params only. Adding to it is done below, and a true attachToParent
        // with a null parent throws.
        View root = inflater.inflate(R.layout.item_menu_dialog, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMenuDialogBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.tv_menu_text;
            AppCompatTextView tvMenuText = ViewBindings.findChildViewById(rootView, id);
            if (tvMenuText == null) {
                break missingId;
            }

            id = R.id.v_menu_line;
            // Reached only if tv_menu_text was found, so a break here leaves id holding
            // v_menu_line for the message.
            View vMenuLine = ViewBindings.findChildViewById(rootView, id);
            if (vMenuLine == null) {
                break missingId;
            }

            return new ItemMenuDialogBinding((FrameLayout) rootView, tvMenuText, vMenuLine);
        }
        // Builds the readable resource name of whichever ID failed and reports it through a
        // NullPointerException.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

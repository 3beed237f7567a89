/*
 * Wraps the inflated dialog_mission_recheck layout in an object that holds its RelativeLayout root
 * and two text views, so callers reach them as fields instead of by repeated id lookup. Both
 * inflate overloads end in bind, which finds each required child and throws if one is absent.
 * Otherwise bind builds the instance through the private constructor, so every instance holds all
 * three views.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.SmartTextView;

public final class DialogMissionRecheckBinding implements ViewBinding {
    /**
     * Set once from the view handed to bind and returned unchanged by getRoot.
     */
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Must be a SmartTextView, because bind assigns the lookup result to this type; a view of
     * another class under tv_ui_cancel throws ClassCastException there.
     */
    @NonNull
    public final SmartTextView tvUiCancel;

    @NonNull
    public final AppCompatTextView tvUiConfirm;

    private DialogMissionRecheckBinding(@NonNull RelativeLayout rootView,
            @NonNull SmartTextView tvUiCancel, @NonNull AppCompatTextView tvUiConfirm) {
        this.rootView = rootView;
        this.tvUiCancel = tvUiCancel;
        this.tvUiConfirm = tvUiConfirm;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogMissionRecheckBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the inflated root has no container to build layout params from, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogMissionRecheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating with attach set to false makes the parent supply only layout params, and
        // LayoutInflater then returns the layout root rather than the parent. That root is what
        // bind needs.
        View root = inflater.inflate(R.layout.dialog_mission_recheck, parent, false);
        // Passing true with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogMissionRecheckBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // A failed lookup leaves this block with id still holding the id it searched for. Only a
        // complete set of views reaches the return.
        missingId: {
            id = R.id.tv_ui_cancel;
            SmartTextView tvUiCancel = ViewBindings.findChildViewById(rootView, id);
            if (tvUiCancel == null) {
                break missingId;
            }

            id = R.id.tv_ui_confirm;
            AppCompatTextView tvUiConfirm = ViewBindings.findChildViewById(rootView, id);
            if (tvUiConfirm == null) {
                break missingId;
            }

            // The cast throws ClassCastException if the layout root is not a RelativeLayout.
            return new DialogMissionRecheckBinding((RelativeLayout) rootView, tvUiCancel,
                    tvUiConfirm);
        }
        // Example: if tv_ui_cancel is absent, the first check breaks out and tv_ui_confirm is
        // never searched. The message then ends with the resource name of tv_ui_cancel.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

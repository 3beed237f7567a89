/*
 * Wraps the custom_spinner_content layout, a RelativeLayout root holding a ListView that is found
 * by ID. Both inflate overloads end in bind, and a view that is already inflated can also be
 * passed to bind directly. bind checks for the one required child and throws if it is absent, so
 * any binding it returns holds a found ListView.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class CustomSpinnerContentBinding implements ViewBinding {
    @NonNull
    private final RelativeLayout rootView;

    /**
     * Holds the same object as rootView, because bind assigns the root here instead of looking up
     * a child.
     */
    @NonNull
    public final RelativeLayout rlSpinnerContent;

    @NonNull
    public final ListView spinnerContent;

    private CustomSpinnerContentBinding(@NonNull RelativeLayout rootView,
                                        @NonNull RelativeLayout rlSpinnerContent, @NonNull ListView spinnerContent) {
        this.rootView = rootView;
        this.rlSpinnerContent = rlSpinnerContent;
        this.spinnerContent = spinnerContent;
    }

    @NonNull
    @Override
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CustomSpinnerContentBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static CustomSpinnerContentBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing attachToRoot false makes inflate return the layout's own root instead of parent.
        // A non-null parent still supplies the root's layout params, and attaching is done
        // separately below.
        View root = inflater.inflate(R.layout.custom_spinner_content, parent, false);
        // If this flag is true, parent must be non-null, or addView fails with a
        // NullPointerException.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static CustomSpinnerContentBinding bind(@NonNull View rootView) {
        // Looks up each required child; a missing one ends in an exception naming its ID.
        int id;
        missingId:
        {
            // findChildViewById does not search rootView itself, so this field is simply the root
            // cast. A root that is not a RelativeLayout throws ClassCastException.
            RelativeLayout rlSpinnerContent = (RelativeLayout) rootView;

            id = R.id.spinner_content;
            ListView spinnerContent = ViewBindings.findChildViewById(rootView, id);
            if (spinnerContent == null) {
                break missingId;
            }

            return new CustomSpinnerContentBinding((RelativeLayout) rootView, rlSpinnerContent,
                    spinnerContent);
        }
        // This line is reached only through a break. At that point id still holds the ID that
        // failed, here spinner_content, and that ID's full resource name goes into the message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

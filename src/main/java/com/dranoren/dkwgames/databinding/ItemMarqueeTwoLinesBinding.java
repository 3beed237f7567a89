/*
 * Binds the item_marquee_two_lines layout by finding its two text views, secondTitle and title,
 * under a LinearLayout root. Inflating and then binding gives the caller direct fields instead of
 * repeated ID lookups. A missing view ends binding with a NullPointerException that names it.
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

public final class ItemMarqueeTwoLinesBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final TextView secondTitle;

    @NonNull
    public final TextView title;

    private ItemMarqueeTwoLinesBinding(@NonNull LinearLayout rootView,
            @NonNull TextView secondTitle, @NonNull TextView title) {
        this.rootView = rootView;
        this.secondTitle = secondTitle;
        this.title = title;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemMarqueeTwoLinesBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemMarqueeTwoLinesBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent is used only for layout params. When attachToParent is true the view is added
        // manually and parent must not be null.
        View root = inflater.inflate(R.layout.item_marquee_two_lines, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemMarqueeTwoLinesBinding bind(@NonNull View rootView) {
        int id;
        // Lookups run secondTitle first, then title. Each sets id beforehand, so if both are
        // absent the error names secondTitle.
        missingId: {
            id = R.id.secondTitle;
            TextView secondTitle = ViewBindings.findChildViewById(rootView, id);
            if (secondTitle == null) {
                break missingId;
            }

            id = R.id.title;
            TextView title = ViewBindings.findChildViewById(rootView, id);
            if (title == null) {
                break missingId;
            }

            return new ItemMarqueeTwoLinesBinding((LinearLayout) rootView, secondTitle, title);
        }
        // Reached only after a failed lookup. The numeric ID is converted to its resource name so
        // the message identifies the layout child that is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

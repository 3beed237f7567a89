/*
 * Connects the activity_new_user_welfare layout: a button, an included title layout and a
 * container, under a LinearLayout root. inflate creates the tree and always passes the root to
 * bind. bind checks btn_read_more, include and ll_web in that order and throws on the first one
 * missing. Success hands all three to the private constructor, so callers never see a partly
 * filled binding.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityNewUserWelfareBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnReadMore;

    /**
     * Held as a LayoutReturnTitleBinding, so the title's inner views are reached through this
     * nested object.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final LinearLayout llWeb;

    private ActivityNewUserWelfareBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnReadMore, @NonNull LayoutReturnTitleBinding include,
            @NonNull LinearLayout llWeb) {
        this.rootView = rootView;
        this.btnReadMore = btnReadMore;
        this.include = include;
        this.llWeb = llWeb;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityNewUserWelfareBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The parent supplies layout params only. Attaching is done below and needs a non-null
        // parent when attachToParent is true.
        View root = inflater.inflate(R.layout.activity_new_user_welfare, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityNewUserWelfareBinding bind(@NonNull View rootView) {
        int id;
        // A null lookup breaks out of this block with id set to that view's ID. Control then skips
        // the return and falls through to the throw.
        missingId: {
            id = R.id.btn_read_more;
            Button btnReadMore = ViewBindings.findChildViewById(rootView, id);
            if (btnReadMore == null) {
                break missingId;
            }

            // The include is located as a plain View before it is wrapped. Its absence is
            // therefore reported under this layout's include ID.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built here, before ll_web is searched.
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.ll_web;
            LinearLayout llWeb = ViewBindings.findChildViewById(rootView, id);
            if (llWeb == null) {
                break missingId;
            }

            // The cast expects a LinearLayout root. Any other root type fails here with
            // ClassCastException.
            return new ActivityNewUserWelfareBinding((LinearLayout) rootView, btnReadMore,
                    binding_include, llWeb);
        }
        // For a missing ll_web, the message reads "Missing required view with ID: " followed by
        // the full name ending in id/ll_web.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

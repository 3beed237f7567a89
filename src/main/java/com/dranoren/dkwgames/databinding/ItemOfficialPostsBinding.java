/*
 * Inflates the item_official_posts layout and holds typed references to the four text views
 * beneath its root. Both inflate overloads pass the new root to bind. bind looks up each view by
 * ID under that root and only then calls the private constructor, so no binding is built any other
 * way. If any of the four views is absent, bind throws instead of returning, so a returned binding
 * always has every field set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemOfficialPostsBinding implements ViewBinding {
    /**
     * The layout's top view, returned by getRoot. bind casts the view it is given to
     * ConstraintLayout, so a layout with another root type fails there with a ClassCastException.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView tvContent;

    @NonNull
    public final TextView tvGame;

    @NonNull
    public final TextView tvTime;

    @NonNull
    public final TextView tvTitle;

    private ItemOfficialPostsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView tvContent,
            @NonNull TextView tvGame, @NonNull TextView tvTime, @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.tvContent = tvContent;
        this.tvGame = tvGame;
        this.tvTime = tvTime;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemOfficialPostsBinding inflate(@NonNull LayoutInflater inflater) {
        // Passes no parent and no attach. The root gets no layout params from a parent and stays
        // detached until the caller adds it.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemOfficialPostsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToParent is fixed to false here so that inflate returns the layout's own root
        // rather than the parent, while the parent still supplies layout params. Attaching happens
        // below and needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.item_official_posts, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemOfficialPostsBinding bind(@NonNull View rootView) {
        // The body of this method is generated in a way you would not otherwise write.
        // This is done to optimize the compiled bytecode for size and performance.
        int id;
        missingId: {
            // Each lookup stores its ID in id before searching, so a break leaves id naming the
            // first missing view. For example, with tv_content found and tv_game absent, the
            // exception names tv_game and tv_time and tv_title are never checked.
            id = R.id.tv_content;
            TextView tvContent = ViewBindings.findChildViewById(rootView, id);
            if (tvContent == null) {
                break missingId;
            }

            id = R.id.tv_game;
            TextView tvGame = ViewBindings.findChildViewById(rootView, id);
            if (tvGame == null) {
                break missingId;
            }

            id = R.id.tv_time;
            TextView tvTime = ViewBindings.findChildViewById(rootView, id);
            if (tvTime == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            return new ItemOfficialPostsBinding((ConstraintLayout) rootView, tvContent, tvGame,
                    tvTime, tvTitle);
        }
        // getResourceName turns the int ID into its package:type/entry name so the message is
        // readable.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the dialog_publish layout, a LinearLayout root holding a Button, an ImageView, two
 * LinearLayouts and a TextView, into an object with a final field per view. inflate creates the
 * tree, optionally adds it to a parent, and passes the root to bind. bind checks five ids in order
 * and throws on the first absent one. Otherwise it builds the instance through the private
 * constructor, so every field of a returned instance is set.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class DialogPublishBinding implements ViewBinding {
    /**
     * Holds the view given to bind, cast to LinearLayout; getRoot returns it.
     */
    @NonNull
    private final LinearLayout rootView;

    /**
     * Must be a Button, since bind assigns the lookup to that type; another class under
     * btn_publish_cancel throws ClassCastException.
     */
    @NonNull
    public final Button btnPublishCancel;

    /**
     * Found under icon_title and typed as ImageView.
     */
    @NonNull
    public final ImageView iconTitle;

    @NonNull
    public final LinearLayout llComment;

    @NonNull
    public final LinearLayout llCommunity;

    @NonNull
    public final TextView tvTitle;

    private DialogPublishBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnPublishCancel, @NonNull ImageView iconTitle,
            @NonNull LinearLayout llComment, @NonNull LinearLayout llCommunity,
            @NonNull TextView tvTitle) {
        this.rootView = rootView;
        this.btnPublishCancel = btnPublishCancel;
        this.iconTitle = iconTitle;
        this.llComment = llComment;
        this.llCommunity = llCommunity;
        this.tvTitle = tvTitle;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent the root's layout params are not built against a container, and
        // nothing is attached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static DialogPublishBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Attach is forced to false so inflate returns the layout root, not the parent; the
        // addView below performs any requested attach.
        View root = inflater.inflate(R.layout.dialog_publish, parent, false);
        // A true flag with a null parent throws NullPointerException at addView.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static DialogPublishBinding bind(@NonNull View rootView) {
        // Each lookup records its id so the error can name the missing view.
        int id;
        // Lookups run btn_publish_cancel, icon_title, ll_comment, ll_community, tv_title. Each
        // failure breaks out with id set to the view that was sought.
        missingId: {
            id = R.id.btn_publish_cancel;
            Button btnPublishCancel = ViewBindings.findChildViewById(rootView, id);
            if (btnPublishCancel == null) {
                break missingId;
            }

            id = R.id.icon_title;
            ImageView iconTitle = ViewBindings.findChildViewById(rootView, id);
            if (iconTitle == null) {
                break missingId;
            }

            id = R.id.ll_comment;
            LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
            if (llComment == null) {
                break missingId;
            }

            id = R.id.ll_community;
            LinearLayout llCommunity = ViewBindings.findChildViewById(rootView, id);
            if (llCommunity == null) {
                break missingId;
            }

            id = R.id.tv_title;
            TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
            if (tvTitle == null) {
                break missingId;
            }

            // Throws ClassCastException if the layout root is not a LinearLayout.
            return new DialogPublishBinding((LinearLayout) rootView, btnPublishCancel, iconTitle,
                    llComment, llCommunity, tvTitle);
        }
        // Example: if ll_comment is absent, the first two lookups succeed and the third breaks
        // out. The message names ll_comment, and ll_community and tv_title are never searched.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

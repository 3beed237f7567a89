/*
 * Binds the item_setting layout to typed fields. inflate builds the view tree from the layout and
 * hands its root to bind. bind looks up each required child by id and passes them to the private
 * constructor. A binding therefore exists only when all seven children are found and the root is a
 * LinearLayout; otherwise bind throws and nothing is returned.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ItemSettingBinding implements ViewBinding {
    /**
     * Outermost view of the layout, kept private and exposed only through getRoot.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clRoot;

    @NonNull
    public final CardView cvImg;

    @NonNull
    public final ImageView imgArrow;

    @NonNull
    public final ImageView imgResource;

    @NonNull
    public final TextView tvBottom;

    @NonNull
    public final TextView tvLeft;

    @NonNull
    public final TextView tvRight;

    /**
     * Private so that bind is the only way to build an instance, which means every field has
     * passed a null check.
     */
    private ItemSettingBinding(@NonNull LinearLayout rootView, @NonNull ConstraintLayout clRoot,
            @NonNull CardView cvImg, @NonNull ImageView imgArrow, @NonNull ImageView imgResource,
            @NonNull TextView tvBottom, @NonNull TextView tvLeft, @NonNull TextView tvRight) {
        this.rootView = rootView;
        this.clRoot = clRoot;
        this.cvImg = cvImg;
        this.imgArrow = imgArrow;
        this.imgResource = imgResource;
        this.tvBottom = tvBottom;
        this.tvLeft = tvLeft;
        this.tvRight = tvRight;
    }

    /**
     * Returns the same object bind received, for use with setContentView or as an adapter item
     * view.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the inflater cannot build layout params for the root, so the root's
        // layout_ attributes from the layout are ignored.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ItemSettingBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // False is passed even when attaching, because inflating with attach true would return the
        // parent rather than the layout root, and bind must receive the root. The parent still
        // supplies the root's layout params.
        View root = inflater.inflate(R.layout.item_setting, parent, false);
        // If attachToParent is true, parent must be non-null or addView throws.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ItemSettingBinding bind(@NonNull View rootView) {
        // Each lookup records its id first so a missing view can be reported by name.
        int id;
        // Every failed check breaks out of this block to the throw below, so the return is reached
        // only when all seven lookups succeed. For example, if cl_root and cv_img exist but
        // img_arrow does not, id still holds R.id.img_arrow at the break, and that name is
        // reported.
        missingId: {
            id = R.id.cl_root;
            ConstraintLayout clRoot = ViewBindings.findChildViewById(rootView, id);
            if (clRoot == null) {
                break missingId;
            }

            id = R.id.cv_img;
            CardView cvImg = ViewBindings.findChildViewById(rootView, id);
            if (cvImg == null) {
                break missingId;
            }

            id = R.id.img_arrow;
            ImageView imgArrow = ViewBindings.findChildViewById(rootView, id);
            if (imgArrow == null) {
                break missingId;
            }

            id = R.id.img_resource;
            ImageView imgResource = ViewBindings.findChildViewById(rootView, id);
            if (imgResource == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_left;
            TextView tvLeft = ViewBindings.findChildViewById(rootView, id);
            if (tvLeft == null) {
                break missingId;
            }

            id = R.id.tv_right;
            TextView tvRight = ViewBindings.findChildViewById(rootView, id);
            if (tvRight == null) {
                break missingId;
            }

            // A root that is not a LinearLayout fails here with ClassCastException.
            return new ItemSettingBinding((LinearLayout) rootView, clRoot, cvImg, imgArrow,
                    imgResource, tvBottom, tvLeft, tvRight);
        }
        // getResourceName gives the package:type/entry name of the id from the lookup that failed.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

/*
 * Binds the fragment_resell_center layout: a LinearLayout root with twelve required children (a
 * ConstraintLayout, a CustomSpinner, two CardViews, an EditText, three ImageViews, two
 * LinearLayouts, a RecyclerView and a SwipeRefreshLayout). inflate builds the tree and passes its
 * root to bind, which looks up each child by id in field order. bind then hands the children and
 * the root to the private constructor. Every field is final and set once, so a binding either
 * holds all twelve views or is never created. Callers read the public fields directly and put
 * getRoot() on screen.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;
import com.dranoren.dkwgames.view.CustomSpinner;

public final class FragmentResellCenterBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final ConstraintLayout clSelectionBg;

    @NonNull
    public final CustomSpinner csType;

    @NonNull
    public final CardView cvSearchBg;

    @NonNull
    public final CardView cvSpinnerBg;

    @NonNull
    public final EditText etSearchOrder;

    @NonNull
    public final ImageView imgSearchOrder;

    @NonNull
    public final ImageView imgTypeDown;

    @NonNull
    public final ImageView imgTypeUp;

    @NonNull
    public final LinearLayout llSearchBg;

    @NonNull
    public final LinearLayout llSpinnerBg;

    @NonNull
    public final RecyclerView rv;

    @NonNull
    public final SwipeRefreshLayout srl;

    /**
     * Private, so instances come only from bind; the argument order in bind's call must match this
     * parameter list.
     */
    private FragmentResellCenterBinding(@NonNull LinearLayout rootView,
            @NonNull ConstraintLayout clSelectionBg, @NonNull CustomSpinner csType,
            @NonNull CardView cvSearchBg, @NonNull CardView cvSpinnerBg,
            @NonNull EditText etSearchOrder, @NonNull ImageView imgSearchOrder,
            @NonNull ImageView imgTypeDown, @NonNull ImageView imgTypeUp,
            @NonNull LinearLayout llSearchBg, @NonNull LinearLayout llSpinnerBg,
            @NonNull RecyclerView rv, @NonNull SwipeRefreshLayout srl) {
        this.rootView = rootView;
        this.clSelectionBg = clSelectionBg;
        this.csType = csType;
        this.cvSearchBg = cvSearchBg;
        this.cvSpinnerBg = cvSpinnerBg;
        this.etSearchOrder = etSearchOrder;
        this.imgSearchOrder = imgSearchOrder;
        this.imgTypeDown = imgTypeDown;
        this.imgTypeUp = imgTypeUp;
        this.llSearchBg = llSearchBg;
        this.llSpinnerBg = llSpinnerBg;
        this.rv = rv;
        this.srl = srl;
    }

    /**
     * The return type is narrowed to LinearLayout, so callers get the root's real type without a
     * cast.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FragmentResellCenterBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is given, so the root gets no parent-derived layout params and stays
        // unattached.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FragmentResellCenterBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // The inflater is always told not to attach, so the returned view is the layout root that
        // bind expects. The parent only supplies layout params, and it must be non-null when
        // attachToParent is true.
        View root = inflater.inflate(R.layout.fragment_resell_center, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FragmentResellCenterBinding bind(@NonNull View rootView) {
        // A missing view breaks out with its id for the error message.
        int id;
        // Lookups run in field order, and the first missing id ends the block, so later views are
        // not searched and only that id is reported. Example: if cl_selection_bg and cs_type are
        // found but cv_search_bg is not, id holds R.id.cv_search_bg on exit.
        missingId: {
            id = R.id.cl_selection_bg;
            ConstraintLayout clSelectionBg = ViewBindings.findChildViewById(rootView, id);
            if (clSelectionBg == null) {
                break missingId;
            }

            id = R.id.cs_type;
            // findChildViewById is generic, so the CustomSpinner cast happens on this assignment.
            // A view with this id of another class throws ClassCastException instead of breaking
            // out.
            CustomSpinner csType = ViewBindings.findChildViewById(rootView, id);
            if (csType == null) {
                break missingId;
            }

            id = R.id.cv_search_bg;
            CardView cvSearchBg = ViewBindings.findChildViewById(rootView, id);
            if (cvSearchBg == null) {
                break missingId;
            }

            id = R.id.cv_spinner_bg;
            CardView cvSpinnerBg = ViewBindings.findChildViewById(rootView, id);
            if (cvSpinnerBg == null) {
                break missingId;
            }

            id = R.id.et_search_order;
            EditText etSearchOrder = ViewBindings.findChildViewById(rootView, id);
            if (etSearchOrder == null) {
                break missingId;
            }

            id = R.id.img_search_order;
            ImageView imgSearchOrder = ViewBindings.findChildViewById(rootView, id);
            if (imgSearchOrder == null) {
                break missingId;
            }

            id = R.id.img_type_down;
            ImageView imgTypeDown = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeDown == null) {
                break missingId;
            }

            id = R.id.img_type_up;
            ImageView imgTypeUp = ViewBindings.findChildViewById(rootView, id);
            if (imgTypeUp == null) {
                break missingId;
            }

            id = R.id.ll_search_bg;
            LinearLayout llSearchBg = ViewBindings.findChildViewById(rootView, id);
            if (llSearchBg == null) {
                break missingId;
            }

            id = R.id.ll_spinner_bg;
            LinearLayout llSpinnerBg = ViewBindings.findChildViewById(rootView, id);
            if (llSpinnerBg == null) {
                break missingId;
            }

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

            // The root cast needs a LinearLayout root; with any other root type, all twelve
            // lookups can succeed and this line still throws ClassCastException.
            return new FragmentResellCenterBinding((LinearLayout) rootView, clSelectionBg, csType,
                    cvSearchBg, cvSpinnerBg, etSearchOrder, imgSearchOrder, imgTypeDown, imgTypeUp,
                    llSearchBg, llSpinnerBg, rv, srl);
        }
        // getResourceName returns the full name, such as "com.dranoren.dkwgames:id/srl", so the message
        // shows the id's name rather than its number.
        String missingId = rootView.getResources().getResourceName(id);
        // Throwing here keeps bind's @NonNull promise: it never returns a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

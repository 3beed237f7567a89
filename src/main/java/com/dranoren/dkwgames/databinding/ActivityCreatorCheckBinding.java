/*
 * Binds activity_creator_check, whose root must be a LinearLayout, exposing the submit Button, a
 * CheckBox, two EditTexts, a nested title binding, a scroll view, five TextViews and two
 * LinearLayouts as fields. inflate creates the tree and passes it to bind, which may also be
 * called on an existing tree. bind looks up every child id in turn, nests the included title
 * layout through LayoutReturnTitleBinding.bind, and reuses the root itself for llRoot, so that
 * field and getRoot return the same object. The first id that is absent aborts binding with an
 * exception.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

/**
 * Binding layer: binds views only (activity_creator_check.xml)
 */
public final class ActivityCreatorCheckBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;
    @NonNull
    public final Button btnSubmit;
    @NonNull
    public final CheckBox cbRead;
    @NonNull
    public final EditText etPhone;
    @NonNull
    public final EditText etTencentNumber;
    /**
     * A nested binding for the included title layout rather than a View, so its own child views
     * are reached through it.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;
    @NonNull
    public final LinearLayout llCheckFail;
    /**
     * Set to the root view itself, the same object getRoot returns; bind never searches for it by
     * id.
     */
    @NonNull
    public final LinearLayout llRoot;
    @NonNull
    public final NestedScrollView nsScroll;
    @NonNull
    public final TextView tv01;
    @NonNull
    public final TextView tvBottom;
    @NonNull
    public final TextView tvDescPhone;
    @NonNull
    public final TextView tvDescQq;
    @NonNull
    public final TextView tvRealName;

    /**
     * Receives the root twice, once as rootView and once as llRoot.
     */
    private ActivityCreatorCheckBinding(@NonNull LinearLayout rootView,
                                        @NonNull Button btnSubmit, @NonNull CheckBox cbRead,
                                        @NonNull EditText etPhone, @NonNull EditText etTencentNumber,
                                        @NonNull LayoutReturnTitleBinding include, @NonNull LinearLayout llCheckFail,
                                        @NonNull LinearLayout llRoot, @NonNull NestedScrollView nsScroll,
                                        @NonNull TextView tv01, @NonNull TextView tvBottom,
                                        @NonNull TextView tvDescPhone, @NonNull TextView tvDescQq,
                                        @NonNull TextView tvRealName) {
        this.rootView = rootView;
        this.btnSubmit = btnSubmit;
        this.cbRead = cbRead;
        this.etPhone = etPhone;
        this.etTencentNumber = etTencentNumber;
        this.include = include;
        this.llCheckFail = llCheckFail;
        this.llRoot = llRoot;
        this.nsScroll = nsScroll;
        this.tv01 = tv01;
        this.tvBottom = tvBottom;
        this.tvDescPhone = tvDescPhone;
        this.tvDescQq = tvDescQq;
        this.tvRealName = tvRealName;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreatorCheckBinding inflate(@NonNull LayoutInflater inflater) {
        // Detached form: no parent, so nothing is attached, and the root gets no layout params
        // from a parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreatorCheckBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // false makes inflate return the layout's root, which bind needs, instead of the parent.
        // Attaching, when asked, is done by addView below and needs a non-null parent.
        View root = inflater.inflate(R.layout.activity_creator_check, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreatorCheckBinding bind(@NonNull View rootView) {
        int id;
        // A failed check breaks out of this labeled block past the return, so the code after the
        // block runs only when a view is missing, with id set to the one that failed.
        missingId:
        {
            id = R.id.btn_submit;
            Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmit == null) {
                break missingId;
            }

            id = R.id.cb_read;
            CheckBox cbRead = ViewBindings.findChildViewById(rootView, id);
            if (cbRead == null) {
                break missingId;
            }

            id = R.id.et_phone;
            EditText etPhone = ViewBindings.findChildViewById(rootView, id);
            if (etPhone == null) {
                break missingId;
            }

            id = R.id.et_tencent_number;
            EditText etTencentNumber = ViewBindings.findChildViewById(rootView, id);
            if (etTencentNumber == null) {
                break missingId;
            }

            id = R.id.include;
            // Found as a plain View and then wrapped by LayoutReturnTitleBinding.bind, so the
            // include field ends up as a binding object rather than a View.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.ll_check_fail;
            LinearLayout llCheckFail = ViewBindings.findChildViewById(rootView, id);
            if (llCheckFail == null) {
                break missingId;
            }

            // The cast runs here, between lookups, not at construction. A non-LinearLayout root
            // therefore throws ClassCastException only after the earlier lookups succeed, and a
            // view missing before this point is reported first.
            LinearLayout root = (LinearLayout) rootView;

            id = R.id.ns_scroll;
            NestedScrollView nsScroll = ViewBindings.findChildViewById(rootView, id);
            if (nsScroll == null) {
                break missingId;
            }

            // Lookups stay in field order, so with both tv_01 and tv_real_name absent the
            // exception names tv_01.
            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_bottom;
            TextView tvBottom = ViewBindings.findChildViewById(rootView, id);
            if (tvBottom == null) {
                break missingId;
            }

            id = R.id.tv_desc_phone;
            TextView tvDescPhone = ViewBindings.findChildViewById(rootView, id);
            if (tvDescPhone == null) {
                break missingId;
            }

            id = R.id.tv_desc_qq;
            TextView tvDescQq = ViewBindings.findChildViewById(rootView, id);
            if (tvDescQq == null) {
                break missingId;
            }

            id = R.id.tv_real_name;
            TextView tvRealName = ViewBindings.findChildViewById(rootView, id);
            if (tvRealName == null) {
                break missingId;
            }

            // root fills both the rootView and llRoot parameters, so the two fields refer to one
            // view.
            return new ActivityCreatorCheckBinding(root, btnSubmit, cbRead, etPhone,
                    etTencentNumber, binding_include, llCheckFail, root, nsScroll, tv01, tvBottom, tvDescPhone,
                    tvDescQq, tvRealName);
        }
        // The name has the form package:type/entry, e.g. "com.dranoren.dkwgames:id/et_phone" when that
        // field is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

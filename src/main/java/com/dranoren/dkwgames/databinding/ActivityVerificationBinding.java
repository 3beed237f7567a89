/*
 * Binds the verification screen's views to typed fields on a ConstraintLayout root: a confirm text
 * view, a get-code button, the code input, a nested title binding and a phone-number text view.
 * inflate creates the tree without attaching it and then calls bind. bind resolves the children in
 * field order and either returns a fully filled binding or throws a NullPointerException naming
 * the first id it could not find.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityVerificationBinding implements ViewBinding {
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final TextView btnDefine;

    @NonNull
    public final Button btnGetVerificationCode;

    @NonNull
    public final EditText etVerificationCode;

    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final TextView tvUserCallnum;

    /**
     * Private, so an instance exists only after bind has confirmed every view is present.
     */
    private ActivityVerificationBinding(@NonNull ConstraintLayout rootView,
                                        @NonNull TextView btnDefine, @NonNull Button btnGetVerificationCode,
                                        @NonNull EditText etVerificationCode, @NonNull LayoutReturnTitleBinding include,
                                        @NonNull TextView tvUserCallnum) {
        this.rootView = rootView;
        this.btnDefine = btnDefine;
        this.btnGetVerificationCode = btnGetVerificationCode;
        this.etVerificationCode = etVerificationCode;
        this.include = include;
        this.tvUserCallnum = tvUserCallnum;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityVerificationBinding inflate(@NonNull LayoutInflater inflater,
                                                      @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing false keeps the inflater from attaching the tree, so the returned root is the
        // layout's own ConstraintLayout that bind expects.
        View root = inflater.inflate(R.layout.activity_verification, parent, false);
        // A true attachToParent needs a non-null parent, since addView is invoked on it.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityVerificationBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this labeled block skips the return and falls through to the error. The
        // last value written to id identifies the failed lookup.
        missingId: {
            id = R.id.btn_define;
            TextView btnDefine = ViewBindings.findChildViewById(rootView, id);
            if (btnDefine == null) {
                break missingId;
            }

            id = R.id.btn_get_verification_code;
            Button btnGetVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (btnGetVerificationCode == null) {
                break missingId;
            }

            id = R.id.et_verification_code;
            EditText etVerificationCode = ViewBindings.findChildViewById(rootView, id);
            if (etVerificationCode == null) {
                break missingId;
            }

            // The include is checked as a plain View first, so its absence is reported under
            // R.id.include before LayoutReturnTitleBinding.bind is called.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.tv_user_callnum;
            TextView tvUserCallnum = ViewBindings.findChildViewById(rootView, id);
            if (tvUserCallnum == null) {
                break missingId;
            }

            // Succeeds only when the root is a ConstraintLayout; a root of another type fails this
            // cast.
            return new ActivityVerificationBinding((ConstraintLayout) rootView, btnDefine,
                    btnGetVerificationCode, etVerificationCode, binding_include, tvUserCallnum);
        }
        // Example: a layout missing et_verification_code passes the first two checks, breaks on
        // the third, and reports that id's full package:id/name form.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

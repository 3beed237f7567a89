/*
 * Connects the activity_my_feedback layout to eighteen typed view references under a LinearLayout
 * root. The nested title layout is held as its own LayoutReturnTitleBinding. inflate creates the
 * tree and always ends in bind, which resolves every ID in alphabetical order of the IDs. bind
 * then passes the results to the private constructor, so a returned instance never holds a null
 * reference. If any ID is absent, bind throws with the resource name of the first one it failed
 * on, and no partial binding is ever returned.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityMyFeedbackBinding implements ViewBinding {
    /**
     * Kept private and exposed only through getRoot, so callers can reach the root but cannot swap
     * it.
     */
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnSubmitFeedback;

    @NonNull
    public final EditText etGameName;

    @NonNull
    public final EditText etQuestions;

    @NonNull
    public final EditText etRoleId;

    @NonNull
    public final EditText etRoleName;

    @NonNull
    public final EditText etRoleSystem;

    /**
     * Holds a nested binding rather than a raw View, so the title layout's own views are reached
     * through this object.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final LinearLayout llInfo;

    @NonNull
    public final LinearLayout llMyFeedback;

    @NonNull
    public final LinearLayout llNull;

    @NonNull
    public final RadioButton rbAccountQuestions;

    @NonNull
    public final RadioButton rbGameQuestions;

    @NonNull
    public final RadioButton rbOtherQuestions;

    @NonNull
    public final RadioButton rbRechargeQuestions;

    @NonNull
    public final RecyclerView rvFeedbackPictures;

    @NonNull
    public final RecyclerView rvMyFeedbacks;

    @NonNull
    public final SwipeRefreshLayout srl;

    @NonNull
    public final NestedScrollView svSubmitQuestion;

    /**
     * Private, so instances come only from bind after every lookup has succeeded. Several
     * parameters share a type: five EditText, four RadioButton, three LinearLayout and two
     * RecyclerView. Swapping two of the same type in either this list or the call in bind still
     * compiles but silently binds the wrong view.
     */
    private ActivityMyFeedbackBinding(@NonNull LinearLayout rootView,
            @NonNull Button btnSubmitFeedback, @NonNull EditText etGameName,
            @NonNull EditText etQuestions, @NonNull EditText etRoleId,
            @NonNull EditText etRoleName, @NonNull EditText etRoleSystem,
            @NonNull LayoutReturnTitleBinding include, @NonNull LinearLayout llInfo,
            @NonNull LinearLayout llMyFeedback, @NonNull LinearLayout llNull,
            @NonNull RadioButton rbAccountQuestions, @NonNull RadioButton rbGameQuestions,
            @NonNull RadioButton rbOtherQuestions, @NonNull RadioButton rbRechargeQuestions,
            @NonNull RecyclerView rvFeedbackPictures, @NonNull RecyclerView rvMyFeedbacks,
            @NonNull SwipeRefreshLayout srl, @NonNull NestedScrollView svSubmitQuestion) {
        this.rootView = rootView;
        this.btnSubmitFeedback = btnSubmitFeedback;
        this.etGameName = etGameName;
        this.etQuestions = etQuestions;
        this.etRoleId = etRoleId;
        this.etRoleName = etRoleName;
        this.etRoleSystem = etRoleSystem;
        this.include = include;
        this.llInfo = llInfo;
        this.llMyFeedback = llMyFeedback;
        this.llNull = llNull;
        this.rbAccountQuestions = rbAccountQuestions;
        this.rbGameQuestions = rbGameQuestions;
        this.rbOtherQuestions = rbOtherQuestions;
        this.rbRechargeQuestions = rbRechargeQuestions;
        this.rvFeedbackPictures = rvFeedbackPictures;
        this.rvMyFeedbacks = rvMyFeedbacks;
        this.srl = srl;
        this.svSubmitQuestion = svSubmitQuestion;
    }

    /**
     * Overrides with the narrower LinearLayout return type that the ViewBinding interface allows,
     * so callers need no cast to use LinearLayout methods on the root.
     */
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    /**
     * Inflates with no parent. The root therefore gets no parent-derived layout params and stays
     * detached until the caller attaches it, for example through setContentView.
     */
    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityMyFeedbackBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Passing parent with attachToRoot false lets the inflater build layout params that match
        // the parent without adding the view yet.
        View root = inflater.inflate(R.layout.activity_my_feedback, parent, false);
        // Attaching after inflation means bind sees the same tree either way. This branch calls
        // addView on parent, so it needs a non-null parent.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityMyFeedbackBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup stores its ID in id before searching. A null result breaks out of this
        // block, leaving id set to the absent view's ID for the error message below.
        missingId: {
            // Lookups run in a fixed order. If both rv_my_feedbacks and srl are missing, the
            // thrown message names rv_my_feedbacks because it is checked first.
            id = R.id.btn_submit_feedback;
            Button btnSubmitFeedback = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitFeedback == null) {
                break missingId;
            }

            id = R.id.et_game_name;
            EditText etGameName = ViewBindings.findChildViewById(rootView, id);
            if (etGameName == null) {
                break missingId;
            }

            id = R.id.et_questions;
            EditText etQuestions = ViewBindings.findChildViewById(rootView, id);
            if (etQuestions == null) {
                break missingId;
            }

            id = R.id.et_role_id;
            EditText etRoleId = ViewBindings.findChildViewById(rootView, id);
            if (etRoleId == null) {
                break missingId;
            }

            id = R.id.et_role_name;
            EditText etRoleName = ViewBindings.findChildViewById(rootView, id);
            if (etRoleName == null) {
                break missingId;
            }

            id = R.id.et_role_system;
            EditText etRoleSystem = ViewBindings.findChildViewById(rootView, id);
            if (etRoleSystem == null) {
                break missingId;
            }

            id = R.id.include;
            // The include is found as a plain View first and only then converted to its binding. A
            // missing include is therefore reported by this layout's ID, not by anything inside
            // the title layout.
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // The nested binding is built before ll_info and the remaining IDs are searched.
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.ll_info;
            LinearLayout llInfo = ViewBindings.findChildViewById(rootView, id);
            if (llInfo == null) {
                break missingId;
            }

            id = R.id.ll_my_feedback;
            LinearLayout llMyFeedback = ViewBindings.findChildViewById(rootView, id);
            if (llMyFeedback == null) {
                break missingId;
            }

            id = R.id.ll_null;
            LinearLayout llNull = ViewBindings.findChildViewById(rootView, id);
            if (llNull == null) {
                break missingId;
            }

            id = R.id.rb_account_questions;
            RadioButton rbAccountQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rbAccountQuestions == null) {
                break missingId;
            }

            id = R.id.rb_game_questions;
            RadioButton rbGameQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rbGameQuestions == null) {
                break missingId;
            }

            id = R.id.rb_other_questions;
            RadioButton rbOtherQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rbOtherQuestions == null) {
                break missingId;
            }

            id = R.id.rb_recharge_questions;
            RadioButton rbRechargeQuestions = ViewBindings.findChildViewById(rootView, id);
            if (rbRechargeQuestions == null) {
                break missingId;
            }

            id = R.id.rv_feedback_pictures;
            RecyclerView rvFeedbackPictures = ViewBindings.findChildViewById(rootView, id);
            if (rvFeedbackPictures == null) {
                break missingId;
            }

            id = R.id.rv_my_feedbacks;
            RecyclerView rvMyFeedbacks = ViewBindings.findChildViewById(rootView, id);
            if (rvMyFeedbacks == null) {
                break missingId;
            }

            id = R.id.srl;
            SwipeRefreshLayout srl = ViewBindings.findChildViewById(rootView, id);
            if (srl == null) {
                break missingId;
            }

            id = R.id.sv_submit_question;
            NestedScrollView svSubmitQuestion = ViewBindings.findChildViewById(rootView, id);
            if (svSubmitQuestion == null) {
                break missingId;
            }

            // The cast expects the layout root to be a LinearLayout. A different root type fails
            // here with ClassCastException even after every lookup has succeeded.
            return new ActivityMyFeedbackBinding((LinearLayout) rootView, btnSubmitFeedback,
                    etGameName, etQuestions, etRoleId, etRoleName, etRoleSystem, binding_include,
                    llInfo, llMyFeedback, llNull, rbAccountQuestions, rbGameQuestions,
                    rbOtherQuestions, rbRechargeQuestions, rvFeedbackPictures, rvMyFeedbacks, srl,
                    svSubmitQuestion);
        }
        // getResourceName returns the full package:type/entry form, so a missing srl produces a
        // message ending in id/srl. For an ID with no resource entry it throws
        // Resources.NotFoundException instead.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

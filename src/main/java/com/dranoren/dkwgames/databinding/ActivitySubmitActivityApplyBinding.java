/*
 * Wraps an inflated activity_submit_activity_apply layout and keeps a typed, final reference to
 * each required child view, so callers read fields instead of searching the view tree. Both
 * inflate overloads end in bind, which looks up every view by id in a fixed order and either
 * returns a fully populated instance or throws on the first id it cannot find. The view with id
 * include is handed on to LayoutReturnTitleBinding.bind, so its children are reached through that
 * nested binding. No field changes after the private constructor sets it.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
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

/**
 * Implements ViewBinding, so code that only knows that interface can still reach the root through
 * getRoot.
 */
public final class ActivitySubmitActivityApplyBinding implements ViewBinding {
    /**
     * The exact view bind received, kept private and exposed only through getRoot.
     */
    @NonNull
    private final ConstraintLayout rootView;

    @NonNull
    public final Button btnSubmitActivityApply;

    @NonNull
    public final CardView cvGameIcon;

    @NonNull
    public final EditText etRoleId;

    @NonNull
    public final EditText etRoleName;

    @NonNull
    public final EditText etRoleSystemInfo;

    @NonNull
    public final EditText etText;

    @NonNull
    public final ImageView imgGameIcon;

    @NonNull
    public final ImageView imgSeleteDate;

    /**
     * A nested binding rather than a plain view: bind finds the view with id include and passes it
     * to LayoutReturnTitleBinding.bind, so that part of the layout is reached through this
     * object's own fields.
     */
    @NonNull
    public final LayoutReturnTitleBinding include;

    @NonNull
    public final LinearLayout ll01;

    @NonNull
    public final LinearLayout ll02;

    @NonNull
    public final LinearLayout ll03;

    @NonNull
    public final LinearLayout ll04;

    @NonNull
    public final LinearLayout ll05;

    @NonNull
    public final LinearLayout ll06;

    @NonNull
    public final TextView tv01;

    @NonNull
    public final TextView tv02;

    @NonNull
    public final TextView tv03;

    @NonNull
    public final TextView tv04;

    @NonNull
    public final TextView tv05;

    @NonNull
    public final TextView tv06;

    @NonNull
    public final TextView tvActivityName;

    @NonNull
    public final TextView tvGameName;

    @NonNull
    public final TextView tvRechargeTime;

    @NonNull
    public final TextView tvSeleteSubId;

    @NonNull
    public final TextView tvSubName;

    /**
     * Private, so bind is the only way to get an instance. The constructor only stores each
     * reference and checks nothing; the arguments are non-null because bind returns before calling
     * it if any lookup comes back null.
     */
    private ActivitySubmitActivityApplyBinding(@NonNull ConstraintLayout rootView,
            @NonNull Button btnSubmitActivityApply, @NonNull CardView cvGameIcon, @NonNull EditText etRoleId,
            @NonNull EditText etRoleName, @NonNull EditText etRoleSystemInfo, @NonNull EditText etText,
            @NonNull ImageView imgGameIcon, @NonNull ImageView imgSeleteDate,
            @NonNull LayoutReturnTitleBinding include, @NonNull LinearLayout ll01, @NonNull LinearLayout ll02,
            @NonNull LinearLayout ll03, @NonNull LinearLayout ll04, @NonNull LinearLayout ll05,
            @NonNull LinearLayout ll06, @NonNull TextView tv01, @NonNull TextView tv02, @NonNull TextView tv03,
            @NonNull TextView tv04, @NonNull TextView tv05, @NonNull TextView tv06,
            @NonNull TextView tvActivityName, @NonNull TextView tvGameName, @NonNull TextView tvRechargeTime,
            @NonNull TextView tvSeleteSubId, @NonNull TextView tvSubName) {
        this.rootView = rootView;
        this.btnSubmitActivityApply = btnSubmitActivityApply;
        this.cvGameIcon = cvGameIcon;
        this.etRoleId = etRoleId;
        this.etRoleName = etRoleName;
        this.etRoleSystemInfo = etRoleSystemInfo;
        this.etText = etText;
        this.imgGameIcon = imgGameIcon;
        this.imgSeleteDate = imgSeleteDate;
        this.include = include;
        this.ll01 = ll01;
        this.ll02 = ll02;
        this.ll03 = ll03;
        this.ll04 = ll04;
        this.ll05 = ll05;
        this.ll06 = ll06;
        this.tv01 = tv01;
        this.tv02 = tv02;
        this.tv03 = tv03;
        this.tv04 = tv04;
        this.tv05 = tv05;
        this.tv06 = tv06;
        this.tvActivityName = tvActivityName;
        this.tvGameName = tvGameName;
        this.tvRechargeTime = tvRechargeTime;
        this.tvSeleteSubId = tvSeleteSubId;
        this.tvSubName = tvSubName;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the object bind received, already typed as ConstraintLayout because bind cast it
        // before construction.
        return rootView;
    }

    @NonNull
    public static ActivitySubmitActivityApplyBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent the root gets no layout params from a container and is attached nowhere,
        // so the caller must place getRoot into the view hierarchy.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivitySubmitActivityApplyBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // Parent is passed so the inflater can build layout params for it, but attach is always
        // false here, so the view is added at most once, by the explicit addView below.
        View root = inflater.inflate(R.layout.activity_submit_activity_apply, parent, false);
        // A true attachToParent needs a non-null parent; with null, addView throws a
        // NullPointerException before bind is reached.
        if (attachToParent) {
            parent.addView(root);
        }
        // bind runs after the optional attach, so if a view is missing the exception is thrown
        // while the root is already a child of parent.
        return bind(root);
    }

    @NonNull
    public static ActivitySubmitActivityApplyBinding bind(@NonNull View rootView) {
        // Each failed lookup breaks out with the id of the missing view still in "id".
        int id;
        // Lookups share one failure path: success leaves through the return at the end of the
        // block, and any break skips it and reaches the code after the block.
        missingId: {
            // Lookups stop at the first miss, so when several ids are absent only the earliest in
            // this order is reported. findChildViewById searches only beneath rootView, and its
            // generic result is cast to the declared type, so a view with the right id but the
            // wrong class fails with a ClassCastException, not the message below.
            id = R.id.btn_submit_activity_apply;
            Button btnSubmitActivityApply = ViewBindings.findChildViewById(rootView, id);
            if (btnSubmitActivityApply == null) {
                break missingId;
            }

            id = R.id.cv_game_icon;
            CardView cvGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (cvGameIcon == null) {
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

            id = R.id.et_role_system_info;
            EditText etRoleSystemInfo = ViewBindings.findChildViewById(rootView, id);
            if (etRoleSystemInfo == null) {
                break missingId;
            }

            id = R.id.et_text;
            EditText etText = ViewBindings.findChildViewById(rootView, id);
            if (etText == null) {
                break missingId;
            }

            id = R.id.img_game_icon;
            ImageView imgGameIcon = ViewBindings.findChildViewById(rootView, id);
            if (imgGameIcon == null) {
                break missingId;
            }

            id = R.id.img_selete_date;
            ImageView imgSeleteDate = ViewBindings.findChildViewById(rootView, id);
            if (imgSeleteDate == null) {
                break missingId;
            }

            // Fetched as a plain View, since only its presence is checked here; its contents are
            // resolved by the nested bind next.
            id = R.id.include;
            View include = ViewBindings.findChildViewById(rootView, id);
            if (include == null) {
                break missingId;
            }
            // Nothing here catches what this nested bind throws, so any such exception leaves bind
            // directly and skips the message built after the block.
            LayoutReturnTitleBinding binding_include = LayoutReturnTitleBinding.bind(include);

            id = R.id.ll_01;
            LinearLayout ll01 = ViewBindings.findChildViewById(rootView, id);
            if (ll01 == null) {
                break missingId;
            }

            id = R.id.ll_02;
            LinearLayout ll02 = ViewBindings.findChildViewById(rootView, id);
            if (ll02 == null) {
                break missingId;
            }

            id = R.id.ll_03;
            LinearLayout ll03 = ViewBindings.findChildViewById(rootView, id);
            if (ll03 == null) {
                break missingId;
            }

            id = R.id.ll_04;
            LinearLayout ll04 = ViewBindings.findChildViewById(rootView, id);
            if (ll04 == null) {
                break missingId;
            }

            id = R.id.ll_05;
            LinearLayout ll05 = ViewBindings.findChildViewById(rootView, id);
            if (ll05 == null) {
                break missingId;
            }

            id = R.id.ll_06;
            LinearLayout ll06 = ViewBindings.findChildViewById(rootView, id);
            if (ll06 == null) {
                break missingId;
            }

            id = R.id.tv_01;
            TextView tv01 = ViewBindings.findChildViewById(rootView, id);
            if (tv01 == null) {
                break missingId;
            }

            id = R.id.tv_02;
            TextView tv02 = ViewBindings.findChildViewById(rootView, id);
            if (tv02 == null) {
                break missingId;
            }

            id = R.id.tv_03;
            TextView tv03 = ViewBindings.findChildViewById(rootView, id);
            if (tv03 == null) {
                break missingId;
            }

            id = R.id.tv_04;
            TextView tv04 = ViewBindings.findChildViewById(rootView, id);
            if (tv04 == null) {
                break missingId;
            }

            id = R.id.tv_05;
            TextView tv05 = ViewBindings.findChildViewById(rootView, id);
            if (tv05 == null) {
                break missingId;
            }

            id = R.id.tv_06;
            TextView tv06 = ViewBindings.findChildViewById(rootView, id);
            if (tv06 == null) {
                break missingId;
            }

            id = R.id.tv_activity_name;
            TextView tvActivityName = ViewBindings.findChildViewById(rootView, id);
            if (tvActivityName == null) {
                break missingId;
            }

            id = R.id.tv_game_name;
            TextView tvGameName = ViewBindings.findChildViewById(rootView, id);
            if (tvGameName == null) {
                break missingId;
            }

            id = R.id.tv_recharge_time;
            TextView tvRechargeTime = ViewBindings.findChildViewById(rootView, id);
            if (tvRechargeTime == null) {
                break missingId;
            }

            id = R.id.tv_selete_sub_id;
            TextView tvSeleteSubId = ViewBindings.findChildViewById(rootView, id);
            if (tvSeleteSubId == null) {
                break missingId;
            }

            // This is the last of the 26 lookups, so reaching the return means every one of them
            // found its view.
            id = R.id.tv_sub_name;
            TextView tvSubName = ViewBindings.findChildViewById(rootView, id);
            if (tvSubName == null) {
                break missingId;
            }

            // The root is cast, not looked up; if it is not a ConstraintLayout, this throws a
            // ClassCastException even after all lookups succeeded.
            return new ActivitySubmitActivityApplyBinding((ConstraintLayout) rootView, btnSubmitActivityApply,
                    cvGameIcon, etRoleId, etRoleName, etRoleSystemInfo, etText, imgGameIcon, imgSeleteDate,
                    binding_include, ll01, ll02, ll03, ll04, ll05, ll06, tv01, tv02, tv03, tv04, tv05, tv06,
                    tvActivityName, tvGameName, tvRechargeTime, tvSeleteSubId, tvSubName);
        }
        // getResourceName gives the full "package:type/entry" form, so a missing tv_sub_name is
        // reported as "Missing required view with ID: com.dranoren.dkwgames:id/tv_sub_name".
        String missingId = rootView.getResources().getResourceName(id);
        // A failed lookup is signalled by an exception rather than a null return, so no caller
        // ever holds a partly filled binding.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

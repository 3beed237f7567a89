/*
 * Binds the user-info management screen's logout button and RecyclerView to typed fields on a
 * LinearLayout root. inflate creates the tree and delegates to bind, which looks up both children
 * by id and throws if either is absent.
 */
package com.dranoren.dkwgames.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranoren.dkwgames.R;

public final class ActivityUserInfoManageBinding implements ViewBinding {
    @NonNull
    private final LinearLayout rootView;

    @NonNull
    public final Button btnLogoutUser;

    @NonNull
    public final RecyclerView rvUserManage;

    private ActivityUserInfoManageBinding(@NonNull LinearLayout rootView,
                                          @NonNull Button btnLogoutUser, @NonNull RecyclerView rvUserManage) {
        this.rootView = rootView;
        this.btnLogoutUser = btnLogoutUser;
        this.rvUserManage = rvUserManage;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityUserInfoManageBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityUserInfoManageBinding inflate(@NonNull LayoutInflater inflater,
                                                        @Nullable ViewGroup parent, boolean attachToParent) {
        // Inflating without attaching lets bind see the layout's root rather than the parent,
        // which it then casts to LinearLayout.
        View root = inflater.inflate(R.layout.activity_user_info_manage, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityUserInfoManageBinding bind(@NonNull View rootView) {
        int id;
        // id holds the id currently being searched for, so after a break it names the missing
        // view. For example, if btn_logout_user is found but rv_user_manage is not, the exception
        // cites rv_user_manage.
        missingId: {
            id = R.id.btn_logout_user;
            Button btnLogoutUser = ViewBindings.findChildViewById(rootView, id);
            if (btnLogoutUser == null) {
                break missingId;
            }

            id = R.id.rv_user_manage;
            RecyclerView rvUserManage = ViewBindings.findChildViewById(rootView, id);
            if (rvUserManage == null) {
                break missingId;
            }

            // The root must be a LinearLayout, or this cast throws.
            return new ActivityUserInfoManageBinding((LinearLayout) rootView, btnLogoutUser,
                    rvUserManage);
        }
        // getResourceName turns the numeric id into a readable package:id/name string for the
        // error message.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}

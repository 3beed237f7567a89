/*
 * BaseDialog relays its single platform cancel and dismiss callbacks to any number of listeners.
 * Its Builder stores the content view, gravity, animation, cancel flags and listeners until
 * create() builds the dialog and applies them. Setters called after create() also push the value
 * to the live dialog. show() creates the dialog on first use. The content view must be set before
 * create(), findViewById(), setOnClickListener(id, …) or post(). Subclass builders pass themselves
 * as B, so chained calls keep the subclass type.
 */
package com.dranoren.dkwgames.view.dialog;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.FrameLayout;

import androidx.annotation.IdRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.AppCompatDialog;

import com.dranoren.dkwgames.action.AnimAction;
import com.dranoren.dkwgames.action.KeyboardAction;
import com.dranoren.dkwgames.action.ResourcesAction;

import java.util.ArrayList;
import java.util.List;

/**
 *    desc   : Dialog 基类，由 Builder 配置布局、位置和动画后创建
 */
public class BaseDialog extends AppCompatDialog implements DialogInterface.OnCancelListener,
        DialogInterface.OnDismissListener {

    private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
    private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

    public BaseDialog(Context context) {
        super(context);
        // The dialog is its own platform cancel and dismiss listener, and onCancel and onDismiss
        // relay to the lists. A later setOnCancelListener or setOnDismissListener call would
        // replace this hook and the lists would no longer hear the events.
        super.setOnCancelListener(this);
        super.setOnDismissListener(this);
    }

    public void addOnCancelListener(OnCancelListener listener) {
        mCancelListeners.add(listener);
    }

    public void addOnDismissListener(OnDismissListener listener) {
        mDismissListeners.add(listener);
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        // Loops over a copy, so a listener may add listeners during the call without a
        // ConcurrentModificationException.
        for (OnCancelListener listener : new ArrayList<>(mCancelListeners)) {
            listener.onCancel(this);
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        for (OnDismissListener listener : new ArrayList<>(mDismissListeners)) {
            listener.onDismiss(this);
        }
    }

    /**
     * Builder: the content view, gravity and animation are kept here and applied in create().
     * B is the concrete builder, so chained setters return the subclass.
     */
    @SuppressWarnings("unchecked")
    public static class Builder<B extends Builder<?>> implements View.OnClickListener,
            ResourcesAction, KeyboardAction, AnimAction {

        private final Context mContext;
        /**
         * Null until create(); every setter checks it to decide whether to also update the live
         * dialog.
         */
        private BaseDialog mDialog;
        private View mContentView;

        private int mGravity = Gravity.NO_GRAVITY;
        /**
         * ANIM_DEFAULT is resolved from the gravity in create().
         */
        private int mAnimStyle = ANIM_DEFAULT;
        private boolean mCancelable = true;
        private boolean mCanceledOnTouchOutside = true;

        private final List<OnCancelListener> mCancelListeners = new ArrayList<>();
        private final List<OnDismissListener> mDismissListeners = new ArrayList<>();

        public Builder(Context context) {
            mContext = context;
        }

        public B setContentView(@LayoutRes int id) {
            // Inflated against a FrameLayout so the root keeps its layout_width/height/gravity.
            return setContentView(LayoutInflater.from(mContext).inflate(id, new FrameLayout(mContext), false));
        }

        public B setContentView(View view) {
            // Kept even when a dialog exists, because findViewById and post read mContentView.
            mContentView = view;
            if (mDialog != null) {
                mDialog.setContentView(view);
            }
            return (B) this;
        }

        public B setGravity(int gravity) {
            mGravity = gravity;
            if (mDialog != null) {
                mDialog.getWindow().setGravity(gravity);
            }
            return (B) this;
        }

        /**
         * ANIM_DEFAULT picks the animation from the gravity, ANIM_EMPTY shows none.
         */
        public B setAnimStyle(@StyleRes int id) {
            mAnimStyle = id;
            if (mDialog != null) {
                mDialog.getWindow().setWindowAnimations(id);
            }
            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            mCancelable = cancelable;
            if (mDialog != null) {
                mDialog.setCancelable(cancelable);
            }
            return (B) this;
        }

        public B setCanceledOnTouchOutside(boolean cancel) {
            mCanceledOnTouchOutside = cancel;
            if (mDialog != null) {
                mDialog.setCanceledOnTouchOutside(cancel);
            }
            return (B) this;
        }

        public B addOnCancelListener(OnCancelListener listener) {
            if (mDialog != null) {
                mDialog.addOnCancelListener(listener);
            } else {
                // Queued until create() copies it to the dialog; once the dialog exists it goes
                // straight there, so the same call is never added twice.
                mCancelListeners.add(listener);
            }
            return (B) this;
        }

        public B addOnDismissListener(OnDismissListener listener) {
            if (mDialog != null) {
                mDialog.addOnDismissListener(listener);
            } else {
                mDismissListeners.add(listener);
            }
            return (B) this;
        }

        /**
         * The view with this id in the content view calls listener with the dialog and itself.
         */
        public <V extends View> B setOnClickListener(@IdRes int id, OnClickListener<V> listener) {
            // mDialog is read at click time, so a listener set in a builder constructor, before
            // create(), still receives the created dialog.
            findViewById(id).setOnClickListener(view -> listener.onClick(mDialog, (V) view));
            return (B) this;
        }

        /**
         * The given views report their clicks to this builder's onClick.
         */
        public void setOnClickListener(View... views) {
            for (View view : views) {
                // Routes clicks to onClick, which does nothing here and is meant to be overridden
                // by builders that use this.
                view.setOnClickListener(this);
            }
        }

        @Override
        public void onClick(View view) {
        }

        public BaseDialog create() {
            if (mContentView == null) {
                throw new IllegalArgumentException("Dialog content view not set");
            }
            // Gravity precedence: an explicit setGravity value, then the content root's
            // layout_gravity when it was inflated with FrameLayout params, then a value picked
            // from the animation style.
            int gravity = mGravity;
            ViewGroup.LayoutParams params = mContentView.getLayoutParams();
            if (gravity == Gravity.NO_GRAVITY && params instanceof FrameLayout.LayoutParams) {
                gravity = ((FrameLayout.LayoutParams) params).gravity;
            }
            // -1 is FrameLayout's value for an unset layout_gravity. For example ANIM_BOTTOM with
            // no gravity gives BOTTOM, and ANIM_DEFAULT gives CENTER.
            if (gravity == Gravity.NO_GRAVITY || gravity == -1) {
                gravity = mAnimStyle == ANIM_BOTTOM ? Gravity.BOTTOM
                        : mAnimStyle == ANIM_TOP ? Gravity.TOP : Gravity.CENTER;
            }
            int animStyle = mAnimStyle;
            if (animStyle == ANIM_DEFAULT) {
                // The switch matches whole values only, so combined gravities such as TOP | START
                // fall to ANIM_SCALE.
                switch (gravity) {
                    case Gravity.TOP:
                        animStyle = ANIM_TOP;
                        break;
                    case Gravity.BOTTOM:
                        animStyle = ANIM_BOTTOM;
                        break;
                    case Gravity.LEFT:
                        animStyle = ANIM_LEFT;
                        break;
                    case Gravity.RIGHT:
                        animStyle = ANIM_RIGHT;
                        break;
                    default:
                        animStyle = ANIM_SCALE;
                        break;
                }
            }

            // Each call builds a fresh dialog and replaces mDialog; show() calls create() only
            // while none exists.
            mDialog = new BaseDialog(mContext);
            // Window features must be requested before content is set, so this comes before
            // setContentView.
            mDialog.supportRequestWindowFeature(Window.FEATURE_NO_TITLE);
            mDialog.setContentView(mContentView);
            mDialog.setCancelable(mCancelable);
            mDialog.setCanceledOnTouchOutside(mCanceledOnTouchOutside);
            for (OnCancelListener listener : mCancelListeners) {
                mDialog.addOnCancelListener(listener);
            }
            for (OnDismissListener listener : mDismissListeners) {
                mDialog.addOnDismissListener(listener);
            }

            Window window = mDialog.getWindow();
            // A transparent window background leaves only the content's own shape and corners
            // visible.
            window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
            window.setGravity(gravity);
            window.setWindowAnimations(animStyle);
            // The window takes the content root's own width and height from its layout.
            int width = params != null ? params.width : ViewGroup.LayoutParams.WRAP_CONTENT;
            int height = params != null ? params.height : ViewGroup.LayoutParams.WRAP_CONTENT;
            window.setLayout(width, height);
            return mDialog;
        }

        public boolean isCreated() {
            return mDialog != null;
        }

        public boolean isShowing() {
            return mDialog != null && mDialog.isShowing();
        }

        /**
         * Creates the dialog on first use. Nothing is shown for a finishing or destroyed activity.
         */
        public void show() {
            Activity activity = getActivity();
            // No dialog is shown over a finishing or destroyed activity, whose window can no
            // longer host it. When no Activity is found, the dialog is shown anyway.
            if (activity != null && (activity.isFinishing() || activity.isDestroyed())) {
                return;
            }
            if (!isCreated()) {
                create();
            }
            mDialog.show();
        }

        public void dismiss() {
            if (mDialog != null) {
                mDialog.dismiss();
            }
        }

        public BaseDialog getDialog() {
            return mDialog;
        }

        @Override
        public Context getContext() {
            return mContext;
        }

        public Activity getActivity() {
            Context context = mContext;
            // Unwraps ContextWrapper layers until an Activity turns up, and returns null when the
            // chain ends without one, as with an Application context.
            while (context instanceof ContextWrapper) {
                if (context instanceof Activity) {
                    return (Activity) context;
                }
                context = ((ContextWrapper) context).getBaseContext();
            }
            return null;
        }

        public void startActivity(Intent intent) {
            // Starting an activity from a non-Activity context requires FLAG_ACTIVITY_NEW_TASK.
            if (!(mContext instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            mContext.startActivity(intent);
        }

        public <V extends View> V findViewById(@IdRes int id) {
            return mContentView.findViewById(id);
        }

        public boolean post(Runnable runnable) {
            return mContentView.post(runnable);
        }
    }

    public interface OnClickListener<V extends View> {
        void onClick(BaseDialog dialog, V view);
    }

    public interface OnCancelListener {
        void onCancel(BaseDialog dialog);
    }

    public interface OnDismissListener {
        void onDismiss(BaseDialog dialog);
    }

    /**
     * Confirm callback of DkwDialog.
     */
    public interface OnClickCallback {
        void ok(BaseDialog dialog);
    }
}

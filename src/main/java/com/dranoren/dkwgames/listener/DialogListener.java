/*
 * Callback for dialog buttons: onConfirm must be implemented, while onCancel does nothing by
 * default.
 */
package com.dranoren.dkwgames.listener;

import com.dranoren.dkwgames.view.dialog.BaseDialog;

public interface DialogListener {
    void onConfirm(BaseDialog baseDialog);
    default void onCancel(BaseDialog baseDialog){};
}

// Stand-in for the unserved Tencent ad user-action (GDT action) SDK: the standard actions.
package com.qq.gdt.action;

import org.json.JSONException;
import org.json.JSONObject;

public final class ActionUtils {

    private ActionUtils() {
    }

    public static void onRegister(String method, boolean isSuccess) {
        try {
            GDTAction.logAction("REGISTER", new JSONObject().put("method", method).put("is_success", isSuccess));
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

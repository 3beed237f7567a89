// Stand-in for the unserved XXPermissions library: the result of a permission request.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** Called with the permissions that were granted; all is true when every one asked for was. */
    void onGranted(List<String> permissions, boolean all);

    /** Called with the permissions that were refused; never is true when one was refused for good. */
    void onDenied(List<String> permissions, boolean never);
}

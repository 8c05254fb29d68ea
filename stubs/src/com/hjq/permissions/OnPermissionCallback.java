// Stand-in for XXPermissions' OnPermissionCallback (com.hjq.permissions), which Maven Central does not serve.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** permissions：已授予的权限；all：是否全部授予 */
    void onGranted(List<String> permissions, boolean all);

    /** permissions：被拒绝的权限；never：是否有被选了“不再询问”的 */
    void onDenied(List<String> permissions, boolean never);
}

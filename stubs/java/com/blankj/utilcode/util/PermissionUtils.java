// Stand-in for blankj utilcode's PermissionUtils (com.blankj.utilcode.util.PermissionUtils): only the
// listener types that unnamed.PermissionRationaleRequest implements.
package com.blankj.utilcode.util;

public final class PermissionUtils {

    public interface OnRationaleListener {

        interface ShouldRequest {
        }
    }
}

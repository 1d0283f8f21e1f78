/* Part of the XXPermissions stand-in (see XXPermissions). */
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {

    /** granted: the permissions the user allowed; all: whether that was every one asked for. */
    void onGranted(List<String> granted, boolean all);
}

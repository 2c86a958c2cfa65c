// Stand-in for hjq XXPermissions (com.github.getActivity:XXPermissions) OnPermissionCallback.
package com.hjq.permissions;

import java.util.List;

public interface OnPermissionCallback {
    /** all: every permission asked for is granted. */
    void onGranted(List<String> permissions, boolean all);

    /** never: at least one was denied with "don't ask again", so Android will not ask any more. */
    void onDenied(List<String> permissions, boolean never);
}

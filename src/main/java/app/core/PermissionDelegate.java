package app.core;

import android.content.Context;
import androidx.fragment.app.Fragment;

/**
 * Delegate for checking and requesting permissions.
 */
public interface PermissionDelegate {

    /**
     * Checks for permission to the given name, returning an int indicating whether the
     * permission is granted or not.
     *
     * @param context The context used for lookup.
     * @param name    The name of the permission to check access for.
     * @return the permission state
     */
    int checkPermission(Context context, String name);

    /**
     * Requests permissions to be granted to this application.
     *
     * @param fragment    The calling fragment.
     * @param permissions The list of permissions to request access for.
     */
    void requestPermissions(Fragment fragment, String[] permissions);

    /**
     * Gets whether you should show UI with rationale for a permission.
     *
     * @param fragment   The calling fragment.
     * @param permission A permission your app wants to request.
     * @return Whether you can show permission rationale UI.
     */
    boolean hasPermissionRationale(Fragment fragment, String permission);
}

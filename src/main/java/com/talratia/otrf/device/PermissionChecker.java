/*
 * Reports whether the app's own manifest requests a permission, by exact string match against
 * requestedPermissions. A missing list or a failed package lookup returns false. It does not check
 * whether the permission was granted.
 */
package com.talratia.otrf.device;

import android.content.Context;
import android.content.pm.PackageManager;

public final class PermissionChecker extends BaseHelper {

  public static boolean hasPermission(Context context, String permission) {
    try {
      String[] requested =
          context
              .getPackageManager()
              .getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS)
              .requestedPermissions;
      if (requested == null) {
        return false;
      }
      for (String perm : requested) {
        if (perm.equals(permission)) {
          return true;
        }
      }
      return false;
    } catch (PackageManager.NameNotFoundException e) {
      return false;
    }
  }
}

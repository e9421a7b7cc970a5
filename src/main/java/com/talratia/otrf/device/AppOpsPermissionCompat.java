/*
 * Decides whether the app holds a permission by choosing a check from the platform level and the
 * app's target SDK level. checkPermission uses Context.checkPermission below level 23 on either
 * side, and checkSelfPermission otherwise. When the platform is 23 or newer but the target is
 * older, it also requires checkAppOpsPermission to pass. Both reflective helpers look up member
 * names from ErrorMessages at run time. They count a reflection failure as allowed.
 */
package com.talratia.otrf.device;

import android.app.AppOpsManager;
import android.content.Context;
import android.os.Build;
import android.os.Process;

import java.lang.reflect.InvocationTargetException;

import com.talratia.otrf.crypto.ErrorMessages;

public final class AppOpsPermissionCompat extends BaseHelper {

  /**
   * Runs four reflective steps in order. A static AppOpsManager method turns the permission into
   * an op string, and a static Context field supplies a service name. A Context method then
   * fetches the AppOpsManager service. Finally, a two-string AppOpsManager method is called with
   * the op and this package name, and only a returned mode of 0 counts as allowed.
   */
  private static boolean checkAppOpsPermission(Context context, String permission) {
    // Starts at 0 so that any caught reflection failure below still leaves the result as allowed.
    Integer mode = 0;
    try {
      String op =
          (String)
              AppOpsManager.class
                  .getMethod(
                      ErrorMessages.permission_to_op.getMessage(), new Class[] {String.class})
                  .invoke(null, new Object[] {permission});
      String serviceName =
          (String)
              Context.class
                  .getField(ErrorMessages.app_ops_service.getMessage())
                  .get(null);
      AppOpsManager appOpsService =
          (AppOpsManager)
              Context.class
                  .getMethod(ErrorMessages.get_system_service.getMessage(), new Class[] {String.class})
                  .invoke(context, new Object[] {serviceName});
      mode =
          (Integer)
              AppOpsManager.class
                  .getMethod(
                      ErrorMessages.note_proxy_opnothrow.getMessage(),
                      new Class[] {String.class, String.class})
                  .invoke(
                      appOpsService,
                      new Object[] {op, context.getPackageName()});
    } catch (NoSuchMethodException e) {
    } catch (IllegalAccessException e) {
    } catch (InvocationTargetException e) {
    } catch (NoSuchFieldException e) {
    }
    return mode == 0;
  }

  /**
   * Example: on platform 30 with target 22, the first branch asks Context.checkPermission with
   * this process's pid and uid, and the return then also needs the app op. On platform 30 with
   * target 30, checkSelfPermission's answer is returned as is.
   */
  static boolean checkPermission(Context context, String permission) {
    boolean granted;
    if (Build.VERSION.SDK_INT < 23
        || PackageHelper.getTargetSdkVersion(context) < 23) {
      granted =
          context.checkPermission(permission, Process.myPid(), Process.myUid())
              == 0;
    } else {
      granted = checkSelfPermission(context, permission);
    }
    // Apps targeting pre-23 on newer platforms also need the app op allowed
    return (Build.VERSION.SDK_INT < 23
            || PackageHelper.getTargetSdkVersion(context) >= 23)
        ? granted
        : granted && checkAppOpsPermission(context, permission);
  }

  /**
   * Below level 23 this returns true without asking. Otherwise it calls the Context method named
   * by ErrorMessages.check_self_permission and treats a result of 0 as granted.
   */
  static boolean checkSelfPermission(Context context, String permission) {
    if (Build.VERSION.SDK_INT < 23) {
      return true;
    }
    try {
      return ((Integer)
              Context.class
                  .getMethod(
                      ErrorMessages.check_self_permission.getMessage(),
                      new Class[] {String.class})
                  .invoke(context, new Object[] {permission}))
              .intValue()
          == 0;
    } catch (NoSuchMethodException e) {
      // Each reflection failure in this method yields true, the same as the pre-23 path.
      return true;
    } catch (IllegalArgumentException e) {
      return true;
    } catch (IllegalAccessException e) {
      return true;
    } catch (InvocationTargetException e) {
      return true;
    }
  }
}

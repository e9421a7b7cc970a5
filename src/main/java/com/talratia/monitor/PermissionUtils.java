package com.talratia.monitor;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Process;

import com.talratia.taz.strings.StringKeys;

import java.lang.reflect.InvocationTargetException;

/**
 * Utility class which helps to calculate permissions.
 */
public final class PermissionUtils extends StatusHolder {

	/**
	 * Queries AppOpsManager (through reflection) whether the operation of the permission is allowed for the package.
	 * @param context The context
	 * @param permission The permission string 
	 * @return True if the operation is allowed or the reflection failed
	 */
    private static boolean isOpAllowed(Context context, String permission) {
        // Starts at 0, the value of AppOpsManager.MODE_ALLOWED, so if one of the caught reflection
        // exceptions occurs the operation counts as allowed. Any other exception propagates.
        Integer res = 0;
        StringKeys method_permission_to_op = StringKeys.method_permission_to_op;
        StringKeys app_ops_service = StringKeys.app_ops_service;
        StringKeys str_noteOpNoThrow = StringKeys.note_proxy_opnothrow;
        StringKeys str_get_system_service = StringKeys.get_system_service;
        String permissionToOpStr = method_permission_to_op.value();
        try {
            // The permission is mapped to an operation name by a static AppOpsManager method. The
            // service name is read from a static Context field, and the service is fetched
            // reflectively.
            String op = (String) AppOpsManager.class.getMethod(permissionToOpStr, String.class).invoke(null, permission);
            String operation = (String) Context.class.getField(app_ops_service.value()).get(null);
            String str_getSystemService = str_get_system_service.value();
            AppOpsManager appOps = (AppOpsManager)Context.class.getMethod(str_getSystemService, String.class).invoke(context, operation);
            String str_noteProxyOpNoThrow = str_noteOpNoThrow.value();
            res = (Integer) AppOpsManager.class.getMethod(str_noteProxyOpNoThrow, String.class, String.class).invoke(appOps, op, context.getPackageName());
        } catch (NoSuchMethodException e) {
        } catch (IllegalAccessException e) {
        } catch (InvocationTargetException e) {
        } catch (NoSuchFieldException e) {
        }

        // Any mode other than MODE_ALLOWED, such as MODE_IGNORED, means the operation is not
        // allowed.
        boolean written = (res == AppOpsManager.MODE_ALLOWED);
        return written;
    }

	/**
	 * Checks the permission with checkSelfPermission (through reflection) on Android 6 and up.
	 * Below Android 6, or if the reflection fails, the permission is considered granted.
	 * @param context The context
	 * @param permission The permission string
	 * @return True if the package holds the permission
	 */
    private static boolean checkSelfPermission(Context context, String permission) {
        // Runtime permission checks do not exist below Android 6, so the permission is treated as
        // granted.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) {
            return true;
        }
        Integer permissionCheck;
        StringKeys str_checkSelfPermission = StringKeys.check_self_permission;
        String checkSelfPermission = str_checkSelfPermission.value();
        try {
            // Each caught reflection failure below also counts as granted.
            permissionCheck = ((Integer) Context.class.getMethod(checkSelfPermission, String.class).invoke(context, permission)).intValue();
        } catch (IllegalArgumentException e) {
            return true;
        } catch (IllegalAccessException e) {
            return true;
        } catch (NoSuchMethodException e) {
            return true;
        } catch (InvocationTargetException e) {
            return true;
        }

        boolean written = (permissionCheck == PackageManager.PERMISSION_GRANTED);
        return written;
    }

	/**
	 * Returns the application target SDK version
	 * @param context The context
	 * @return the package target SDK, or 0 if the package is not found
	 */
    private static int targetSdkVersion(Context context){
        // Stays 0 on NameNotFoundException. Since 0 is below M, hasPermission then takes the
        // checkPermission path.
        int targetSdkVersion = 0;
        try {
            final PackageInfo info = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            targetSdkVersion = info.applicationInfo.targetSdkVersion;
        }
        catch (PackageManager.NameNotFoundException e) {
        }
        return targetSdkVersion;
    }

	/**
	 * Check if the given package uses a specific permission.
	 * If both the device and the package target SDK are 23 (marshmallow) or higher,
	 * the runtime permission check is used.
	 * Otherwise checkPermission() is used, and if the device is 23 or higher while the package
	 * targets a lower SDK, a granted permission must also be allowed by AppOps.
	 * @param context The context
	 * @param permission The permission string
	 * @return True if the application uses the given permission string.
	 */
    public static boolean hasPermission(Context context, String permission)
    {
    	boolean hasPermission;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion(context) >= Build.VERSION_CODES.M) {
        	hasPermission = checkSelfPermission(context, permission);
        }
        else {
        	// this perform the permission check for lower than 6.0 version, 
        	// in newer versions the actual value is also combined with AppOps
    		hasPermission = (context.checkPermission(permission, Process.myPid(), Process.myUid()) == PackageManager.PERMISSION_GRANTED);
            // For an app targeting below 23 on a device at 23 or higher, a permission granted at
            // install time can still be turned off through AppOps, so the operation is checked as
            // well.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && targetSdkVersion(context) < Build.VERSION_CODES.M) {
            	if ( !hasPermission ) {
            		return false;
            	}
            	else {
            		return isOpAllowed(context, permission);
            	}
            }    		
        }        
        return hasPermission;
    }
}

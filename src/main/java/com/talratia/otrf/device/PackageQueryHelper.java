package com.talratia.otrf.device;

import android.content.Context;
import android.content.pm.ActivityInfo;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ServiceInfo;
import android.os.Build;

import com.talratia.otrf.crypto.ErrorMessages;
import com.talratia.otrf.util.SystemUtils;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Enumeration;
import java.util.List;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

/**
 * Static queries about this app and other installed packages, built on PackageManager and on the
 * APK files themselves.
 */
public final class PackageQueryHelper extends BaseHelper{

private static String tasServiceName = "com.talratia.taz.service.TasService";
private static String tasReceiverName = "com.talratia.taz.service.TasIntentReceiver";

PackageQueryHelper() {}

/**
 * Determines whether the service (bit 1) and the receiver (bit 2) are defined in the android manifest
 *
 */
private static int checkTasDeclared(android.content.Context context)
{
    // Bit 1 is set when the service is declared and bit 2 when the receiver is, so 3 means both
    // and 0 means neither.
    int result = 0;
    PackageInfo packageInfo;
    try
    {
    	// Only this app's own package is looked up, and a lookup failure leaves the result at 0.
    	packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_SERVICES | PackageManager.GET_RECEIVERS);
        
        // Check if the service is defined in the manifest
        if (packageInfo.services != null)
        {
            for (ServiceInfo serviceInfo : packageInfo.services)
            {
                if (serviceInfo.name.equals("com.talratia.taz.service.TasService"))
                {
                    result |= 1;
                    DiagnosticLog.log("Acme service is defined in the android manifest");
                    break;
                }
            }
        }
                
        // Check if the receiver is defined in the manifest
        if (packageInfo.receivers != null)
        {
            for (ActivityInfo receiverInfo : packageInfo.receivers)
            {
                if (receiverInfo.name.equals("com.talratia.taz.service.TasIntentReceiver"))
                {
                    result |= 2;
                    DiagnosticLog.log("Acme receiver is defined in the android manifest");
                    break;
                }
            }
        }
    }
    catch (PackageManager.NameNotFoundException e)
    {
        DiagnosticLog.log("An exception occurred while trying to read android receiver or service data");
    }
    
    return result;
}

/**
 * reads the min (from API 24 on) and target sdk versions of the application
 * @return the sdk versions as text, or an empty string in case of an error
 */
private static String getSdkVersionInfo(android.content.Context context) {
	String result = "";
	PackageInfo packageInfo;
	try {
		packageInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_META_DATA);
		StringBuilder builder = new StringBuilder();
		// ApplicationInfo.minSdkVersion exists only from API 24, so older devices get just the
		// target, e.g. "targetSdkVersion 33" instead of "minSdkVersion 21 targetSdkVersion 33".
		if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
			builder.append("minSdkVersion ").append(packageInfo.applicationInfo.minSdkVersion).append(' ');
		}
		builder.append("targetSdkVersion ").append(packageInfo.applicationInfo.targetSdkVersion);
		result = builder.toString();
	} catch (Exception e) {
		DiagnosticLog.log("An exception occurred while trying to read android meta data");
	}
	return result;
}

/**
 * reads the application label (e.g. name, the value which appears below the application icon in the applications view)
 * @param context the application context
 * @param packageName the package name of the application
 * @return the value of the application label, or an empty string if the package is not found
 */
private static String getAppLabel(android.content.Context context, String packageName) {
	PackageManager manager = context.getPackageManager();

	String appLabel = "";
	try {
		ApplicationInfo appInfo = manager.getApplicationInfo(packageName, 0);
		appLabel = (String) manager.getApplicationLabel(appInfo);
	} catch (PackageManager.NameNotFoundException e) {
	}

	return appLabel;
}

/**
 * This method looks for an entry in the APK zip file of a package and digests its content.
 * @param context A valid application context used to get the APK source directory
 * @param packageName The package whose APK is read
 * @param resName The name of the entry inside the APK
 * @param algorithm Passed on to the digest
 * @return the digest of the entry requested or an empty string in case of any error.
 */
private static String extractZipEntryValue(Context context, String packageName, String resName, String algorithm) {
	// Stays empty when the APK can't be opened, the entry is absent or reading fails.
	String result = "";
	ZipFile zipFile = null;
	InputStream is = null;
	try {
		String sourceDir = PackageHelper.getSourceDir(context, packageName);
		zipFile = new ZipFile(sourceDir);
		boolean found = false;
		Enumeration allZipEntries = zipFile.entries();
		// Stops at the first entry whose name equals resName exactly.
		while(!found && allZipEntries.hasMoreElements()){
			ZipEntry currentEntry = (ZipEntry) allZipEntries.nextElement();
			if (currentEntry.getName().equals(resName)) {
				is = zipFile.getInputStream(currentEntry);
				result = SystemUtils.digest(is, algorithm);
				found = true;
			}
		}
	}
	catch (IOException e) {
	}

	try {
		if (is != null)
			is.close();

		if (zipFile != null)
			zipFile.close();
	}
	catch (IOException e) {
	}

	return result;
}

/** Returns the permissions requested by this app.
 * 
 * @return A String[] of all the permissions that this package wants to use.
 */
private static String[] getRequestedPermissions(android.content.Context context){
	// The empty array is returned only when the lookup throws; otherwise the framework's array is
	// passed on as it is.
	String [] permissions = {};
	try {
		PackageInfo packageInfo =  context.getPackageManager().getPackageInfo(context.getPackageName(), PackageManager.GET_PERMISSIONS);
		permissions = packageInfo.requestedPermissions;
	} catch (PackageManager.NameNotFoundException e) {
		DiagnosticLog.log("An exception occurred while trying to read android permissions");
	}
	return permissions;
}


/** Return the package name of the running app.
 * @return A String containing the package name.
 */
private static String getPackageName(Context context) {
	return context.getPackageName();
}

/**
 * Retrieve the package name of the application that installed a package.
 * @param packageName The name of the package whose installer package to retrieve.
 * @return The package name of the installer package for this package, or an empty string if unknown.
 */
private static String getInstallerPackageName2(android.content.Context context, String packageName){
	String installerPackage = "";
	// getInstallSourceInfo exists from API 30; older releases use getInstallerPackageName, which
	// throws IllegalArgumentException for an unknown package.
	if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
		try {
			installerPackage = context.getPackageManager().getInstallSourceInfo(packageName).getInstallingPackageName();
        } catch (PackageManager.NameNotFoundException e) {
        	DiagnosticLog.log(ErrorMessages.err_package_installer_name.text() + e.getMessage());
        } catch (Exception e) {
        	DiagnosticLog.log(ErrorMessages.err_package_installer_name_general.text() + e.getMessage());
        }
	} else {
		try {
			installerPackage = context.getPackageManager().getInstallerPackageName(packageName);
		} catch (IllegalArgumentException e) {
			DiagnosticLog.log(ErrorMessages.err_package_installer_name.text() + e.getMessage());
		} catch (Exception e) {
			DiagnosticLog.log(ErrorMessages.err_package_installer_name_general.text() + e.getMessage());
		}
	}
	// The framework may report no installer as null, which is turned into an empty string here.
	return installerPackage != null ? installerPackage : "";
}

/**
 * Checks if the given package has all (or, with any set, at least one) of the given permissions
 */
private static boolean hasPermissions(PackageInfo packageInfo, String[] permissions, boolean any)
{
    // Get the actual permissions of the package
    String[] actualPermissions = packageInfo.requestedPermissions;

    // A package that requests nothing gives false in both modes. With an empty permissions array,
    // all-mode gives true and any-mode gives false.
    boolean result = false;

    if (actualPermissions != null)
    {
        if (!any)
        {
            // Create lists from the actual permission array and the policy
            // permission array
            List<String> actualPermissionsIterable = Arrays
                    .asList(actualPermissions);
            List<String> policyPermissionIterable = Arrays
                    .asList(permissions);

            // If the main package has all of the permissions required by this policy
            if (actualPermissionsIterable
                    .containsAll(policyPermissionIterable))
            {
                result = true;
            }
        }
        else
        {
            // Create lists from the actual permission array and the policy
            // permission array
            List<String> actualPermissionsIterable = Arrays
                    .asList(actualPermissions);
            List<String> policyPermissionIterable = Arrays
                    .asList(permissions);

            // If the main package has any of the permissions required by this policy
            if (!Collections.disjoint(actualPermissionsIterable,
                    policyPermissionIterable))
            {
                result = true;
            }
        }
    }

    return result;
}

/**
 * Checks whether an input string matches a wildcard string.
 *
 * @param string the string to check if it matches the wildcard
 * @param wildcard the wildcard string
 * @returns true if the string matches the given wildcard string
 */
private static boolean matchesWildcard(String string, String wildcard)
{
    // Matching ignores case, and a null or empty string or wildcard never matches.
    boolean result = false;

    if (string != null && !string.isEmpty()
            && wildcard != null && !wildcard.isEmpty())
    {
        string = string.toLowerCase();
        wildcard = wildcard.toLowerCase();

        // Characters before the first '*' must match one by one, with '?' matching any single
        // character; a mismatch here fails at once.
        int i = 0, j = 0;

        while (i < string.length() && j < wildcard.length()
                && wildcard.charAt(j) != 0x2a)
        {
            if (string.charAt(i) == wildcard.charAt(j)
                    || wildcard.charAt(j) == 0x3f)
            {
                i++;
                j++;
            }
            else
            {
                return false;
            }
        }

        if (j == wildcard.length())
        {
            return i == string.length();
        }

        // position in the string to retry from and position in the wildcard after the last '*'
        int i_star = i;
        int j_star = j;

        // Example: "abcd" against "a*d". The prefix step consumes 'a', the star then absorbs 'b'
        // and 'c' through retries, and 'd' matches, so the result is true.
        while (i < string.length())
        {
            if (j < wildcard.length() && wildcard.charAt(j) == 0x2a)
            {
                j_star = j + 1;
                // A '*' at the end of the wildcard matches whatever remains.
                if (j_star == wildcard.length())
                {
                    return true;
                }
                i_star = i + 1;
                j = j_star;
            }
            else if (j < wildcard.length()
                    && (wildcard.charAt(j) == 0x3f || string.charAt(i) == wildcard
                            .charAt(j)))
            {
                i++;
                j++;
            }
            else
            {
                // On a mismatch, go back to just after the last '*' and let that star absorb one
                // more character of the string.
                j = j_star;
                i = i_star;
                i_star++;
            }
        }

        // Trailing stars may match nothing, so "ab" matches "ab**".
        while (j < wildcard.length() && wildcard.charAt(j) == 0x2a)
        {
            j++;
        }

        if (i == string.length() && j >= wildcard.length())
        {
            result = true;
        }
    }

    return result;
}

/* Returns list of package names of packages that match the package name search criteria
 * and require specific permissions
 * an empty permissionNamesCriteria means any permissions match
 * rule "and" means all permissions should be requested, "or" means any of them;
 * any other rule gives an empty result
 */
private static String[] findPackagesByPermissions(Context context, String packageNameSearchCriteria, String permissionNamesCriteria, String rule )
{

    List<PackageInfo> packageList;
    List<String> resultConstructor = null;

    // GET_UNINSTALLED_PACKAGES also lists packages that were removed but kept their data.
    packageList = context.getPackageManager().getInstalledPackages(PackageManager.GET_PERMISSIONS|PackageManager.GET_UNINSTALLED_PACKAGES);

    resultConstructor = new ArrayList<String>(packageList.size());
	boolean filterOutAnd = false;

	// The rule is compared case-sensitively, so "AND" or "Or" gives an empty result.
	if (rule.equals("and") ){
		filterOutAnd = true;
	}else if (!rule.equals("or") ){
		return resultConstructor.toArray(new String[resultConstructor.size()]);
	}


    List<String> permissionIterable = null;
	// Permission names are separated by ';', e.g.
	// "android.permission.CAMERA;android.permission.INTERNET".
	if (permissionNamesCriteria.length()!=0 ){
		permissionIterable = Arrays.asList(permissionNamesCriteria.split(";"));
	}

    //go through all packages, check if package matches name criteria, check if it has required permissions, add to collection
    for(PackageInfo j: packageList)
    {
		// Name matching uses matchesWildcard, so an empty name criterion matches no package at
		// all.
		boolean packageNameMatch = matchesWildcard(j.packageName, packageNameSearchCriteria);
		boolean permissionsMatch = false;
		// Without permission criteria, packages that request no permissions also match.
		if (permissionIterable == null){
			permissionsMatch = true;
		}else{
			// A package that requests nothing never matches a non-empty permission list.
			if (j.requestedPermissions != null){
				List<String> actualPermissionsIterable = Arrays.asList(j.requestedPermissions);

				if(filterOutAnd) {
					if (actualPermissionsIterable.containsAll(permissionIterable))  permissionsMatch = true;
				}else{
					if (!Collections.disjoint(actualPermissionsIterable, permissionIterable)) permissionsMatch = true;
				}
			}
		}

        if(packageNameMatch && permissionsMatch){
            resultConstructor.add(j.packageName);
        }
    }

    return resultConstructor.toArray(new String[resultConstructor.size()]);
}

}

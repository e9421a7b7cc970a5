package com.talratia.monitor;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.os.Build;
import android.provider.Settings;

import com.talratia.taz.core.ReceiverQuery;
import com.talratia.taz.core.ResolveEntry;
import com.talratia.taz.strings.StringKeys;

import java.io.File;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.List;

public final class PackageUtils extends StatusHolder {

    PackageUtils() {
    }

    /**
     * Includes system packages. Unlike getPackageNames, exceptions from the package manager are
     * not caught here.
     */
    private static String[] getInstalledPackageNames(Context context) {
        List<PackageInfo> packages = context.getPackageManager().getInstalledPackages(0);
        List<String> packageNames = new ArrayList<String>(packages.size());

        for (PackageInfo pInfo : packages){
            packageNames.add(pInfo.packageName);
        }

        return packageNames.toArray(new String[packageNames.size()]);
    }

    /**
     * Returns null, not an empty array, when no receiver answers the boot-completed query.
     */
    private static ResolveEntry[] getBootReceivers(Context context) {
        ResolveEntry[] bootReceivers = null;
        AbstractCollection<ResolveEntry> bootResolveEntries =
                ReceiverQuery.queryReceivers(context, StringKeys.intent_boot_completed.value());

        if (bootResolveEntries.size() > 0) {
            bootReceivers = new ResolveEntry[bootResolveEntries.size()];
            bootResolveEntries.toArray(bootReceivers);
        }

        return bootReceivers;
    }

    /**
     * Returns 0 for a null argument or a failed lookup. File.lastModified also gives 0 for a
     * missing file, so the two cases look the same.
     */
    private static long getApkModifiedTime(Context context, String packageName) {
        long fileModifiedDate = 0;

        if ((context == null) || (packageName == null)) {
            return fileModifiedDate;
        }

        try
        {
            ApplicationInfo appInfo = context.getPackageManager().getApplicationInfo(packageName, 0);
            File apkFile = new File(appInfo.sourceDir);
            fileModifiedDate = apkFile.lastModified();
        }
        catch (Exception e)
        {
            Logger2.logDebug(StringKeys.error.value() + e.getMessage());
        }

        return fileModifiedDate;
    }

    @SuppressWarnings("deprecation")
    private static boolean isUnknownSourcesEnabled(Context context){
        // always false on Android 8.0 and up
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O)
            return false;
        else
        {
            // A missing setting reads as 0, which counts as disabled.
            return (Settings.Secure.getInt(context.getContentResolver(), StringKeys.settings_install_non_market_apps.value(), 0) > 0);
        }
    }

    /**
     * Never returns null: a null context or any exception yields an empty array. With
     * skipSystemApks, packages whose FLAG_SYSTEM bit is set are left out.
     */
    private static String[] getPackageNames(Context context, boolean skipSystemApks) {
        if (context == null){
            return new String[0];
        }

        try {
            final List<PackageInfo> list = context.getPackageManager().getInstalledPackages(0);
            final List<String> packageNames = new ArrayList<String>(list.size());
            for (final PackageInfo packageInfo : list) {
                if (skipSystemApks) {
                    if ((packageInfo.applicationInfo.flags & ApplicationInfo.FLAG_SYSTEM) != ApplicationInfo.FLAG_SYSTEM) {
                        packageNames.add(packageInfo.packageName);
                    }
                }
                else {
                    packageNames.add(packageInfo.packageName);
                }
            }
            return packageNames.toArray(new String[packageNames.size()]);
        } catch (Exception exception) {
            Logger2.logDebug(StringKeys.error.value() + exception.getMessage());
        }
        return new String[0];
    }
}

/*
 * Fetches PackageInfo for a package with activities, services, providers, receivers,
 * instrumentation, permissions, GIDs, configurations and signatures filled in, caching the last
 * result per thread by package name. lookup first asks for everything in one call; if that throws
 * anything other than NameNotFoundException, loadPackageInfoFallback requests the same data in two
 * smaller calls and merges them.
 */
package com.talratia.otrf.deviceinfo;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.talratia.otrf.crypto.ErrorMessages;
import com.talratia.otrf.device.DiagnosticLog;

final class PackageInfoProvider extends InfoProvider {
	/**
	 * These are static and thread-local, so all instances share them; an empty key marks a failed
	 * load so the next lookup queries again.
	 */
	private static ThreadLocal<String> lastPackageName = new ThreadLocal<String>();
	private static ThreadLocal<Object> cachedPackageInfo = new ThreadLocal<Object>();

	public PackageInfoProvider(Context context) {
		super(context);
	}

	private Object loadPackageInfoFallback(String packageName) {
		PackageInfo result = null;
		try {
			PackageManager packageManager = context.getPackageManager();
			result = packageManager.getPackageInfo(packageName,
					PackageManager.GET_CONFIGURATIONS
							| PackageManager.GET_PERMISSIONS
							| PackageManager.GET_GIDS
							| PackageManager.GET_ACTIVITIES);
			// The second call supplies the component lists and signatures, which are copied onto
			// the first result so the caller sees one combined object; activities, permissions,
			// GIDs and configurations come from the first.
			PackageInfo tempInfo = packageManager.getPackageInfo(packageName,
					PackageManager.GET_SIGNATURES
							| PackageManager.GET_INSTRUMENTATION
							| PackageManager.GET_PROVIDERS
							| PackageManager.GET_SERVICES
							| PackageManager.GET_RECEIVERS);
			result.instrumentation = tempInfo.instrumentation;
			result.providers = tempInfo.providers;
			result.receivers = tempInfo.receivers;
			result.services = tempInfo.services;
			result.signatures = tempInfo.signatures;

			lastPackageName.set(packageName);
			cachedPackageInfo.set(result);
		} catch (Exception exception) {
			String logMessage = String.format(
					ErrorMessages.getPackageInfoFailed_SS.getText(), packageName,
					exception.getMessage());
			DiagnosticLog.log(logMessage);
			// A failure in either call is logged, resets the key and returns null.
			lastPackageName.set("");
			result = null;
		}
		return result;
	}

	@Override
	public final Object lookup(String packageName) {
		Object result = null;
		synchronized (this) {
			if (!packageName.equals(lastPackageName.get())) {
				PackageManager packageManager = context.getPackageManager();
				try {
					PackageInfo packageInfo = packageManager.getPackageInfo(
							packageName, PackageManager.GET_PERMISSIONS
									| PackageManager.GET_CONFIGURATIONS
									| PackageManager.GET_ACTIVITIES
									| PackageManager.GET_GIDS
									| PackageManager.GET_SERVICES
									| PackageManager.GET_INSTRUMENTATION
									| PackageManager.GET_PROVIDERS
									| PackageManager.GET_RECEIVERS
									| PackageManager.GET_SIGNATURES);
					lastPackageName.set(packageName);
					cachedPackageInfo.set(packageInfo);
					result = packageInfo;
				} catch (PackageManager.NameNotFoundException exception) {
					String logMessage = String.format(
							ErrorMessages.getPackageInfoFailed_SS.getText(),
							packageName, exception.getMessage());

					DiagnosticLog.log(logMessage);
					// A missing package is logged and returns null without trying the split
					// request.
					lastPackageName.set("");
					result = null;
				} catch (Exception exception) {
					String logMessage = String.format(
							ErrorMessages.getPackageInfoFailed_SS.getText(),
							packageName, exception.getMessage());
					DiagnosticLog.log(logMessage);
					DiagnosticLog
							.log(ErrorMessages.getPackageInfoCallSplit.getText());
					// On success the split request writes its own cache entry, so this path caches
					// the same way as the single call.
					result = loadPackageInfoFallback(packageName);
				}
			} else {
				result = cachedPackageInfo.get();
			}
			return result;
		}
	}

}

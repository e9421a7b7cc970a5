/*
 * Looks up one enabled accessibility service by its position in the system's list of enabled
 * services, given as a decimal string. The last hit is kept in per-thread storage, so repeating
 * the same index skips the system query.
 */
package com.talratia.otrf.deviceinfo;

import android.accessibilityservice.AccessibilityServiceInfo;
import android.content.Context;
import android.os.Build;
import android.view.accessibility.AccessibilityManager;

import com.talratia.otrf.crypto.ErrorMessages;
import com.talratia.otrf.device.DiagnosticLog;

final class AccessibilityProvider extends InfoProvider {
	/**
	 * These are static and thread-local, so all instances share this one-entry cache but each
	 * thread has its own copy; both values are set together on success.
	 */
	private static ThreadLocal<String> lastIndex = new ThreadLocal<String>();
	private static ThreadLocal<Object> cachedService = new ThreadLocal<Object>();

	public AccessibilityProvider(Context context) {
		super(context);
	}

	@Override
	public final Object lookup(String index) {
		synchronized (this) {
			if (!index.equals(lastIndex.get())) {
				Object result = null;
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.ICE_CREAM_SANDWICH) {
					AccessibilityManager manager = null;
					manager = (AccessibilityManager) context
							.getSystemService(Context.ACCESSIBILITY_SERVICE);
					if (manager != null) {
						try {
							AccessibilityServiceInfo service = manager
									.getEnabledAccessibilityServiceList(
											AccessibilityServiceInfo.FEEDBACK_ALL_MASK)
									.get(Integer.parseInt(index));
							result = service;

							lastIndex.set(index);
							cachedService.set(service);
						} catch (IndexOutOfBoundsException e1) {
							DiagnosticLog.log(String.format(
									ErrorMessages.failedFindAccessibilityServ_SS
											.getText(), index, e1.getMessage()));
							// An index past the end of the list is logged and resets the key, so a
							// later call with any numeric index queries the system again.
							lastIndex.set("");
						}
					}
				}
				// Null also comes back below API level 14 or when no manager is available; those
				// paths leave the cache as it was.
				return result;
			} else {
				return cachedService.get();
			}
		}
	}

}

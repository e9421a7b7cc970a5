/*
 * Keeps one process-wide registry that maps a strategy key to an InfoProvider, built lazily on
 * first request with the package, telephony, certificate, build and accessibility providers. A
 * lookup finds the provider by key and asks it to read a property through the shared
 * PathEvaluator, which defaults to reflective field reading.
 */
package com.talratia.otrf.deviceinfo;

import android.content.Context;

import com.talratia.otrf.crypto.ErrorMessages;

import java.util.HashMap;

public final class InfoRegistry {
	private static InfoRegistry instance;
	private static Object lock = new Object();

	private static InfoRegistry getInstance(Context context) {
		synchronized (lock) {
			if (instance == null) {
				instance = new InfoRegistry();
				// The nested call re-enters the same monitor, sees the instance just assigned and
				// returns it, so registration runs only once.
				InfoRegistry newInstance = getInstance(context);
				newInstance.register(ErrorMessages.refl_package_info.getText(),
						new PackageInfoProvider(context));
				newInstance.register(ErrorMessages.refl_telephony_manager.getText(),
						new TelephonyProvider(context));
				newInstance.register(ErrorMessages.refl_x509certificate.getText(),
						new CertificateProvider(context));
				newInstance.register(ErrorMessages.refl_build_info.getText(),
						new BuildInfoProvider(context));
				newInstance.register(ErrorMessages.refl_service_info.getText(),
						new AccessibilityProvider(context));
			}
		}
		return instance;
	}

	private HashMap<String, InfoProvider> providers;
	private PathEvaluator evaluator;

	private InfoRegistry() {
		providers = new HashMap<String, InfoProvider>();
		evaluator = new ReflectiveFieldReader();
	}

	private String resolve(String lookupStrategy, String reflectionKey,
			String computerKey) {
		// An unregistered strategy key yields the empty string rather than null.
		String value = "";
		InfoProvider data = providers.get(lookupStrategy);
		if (data != null) {
			value = data.readProperty(evaluator, reflectionKey, computerKey);
		}
		return value;
	}

	private void setEvaluator(PathEvaluator evaluator) {
		this.evaluator = evaluator;
	}

	private void register(String type, InfoProvider registry) {
		providers.put(type, registry);
	}
}

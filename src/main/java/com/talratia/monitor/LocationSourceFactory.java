package com.talratia.monitor;

import android.content.Context;

import com.talratia.taz.strings.StringKeys;

import java.lang.reflect.Method;

/**
 * Factory class that returns the currently used location provider.
 */
public final class LocationSourceFactory {

	/**
	 * Returns an instance of a location provider class.
	 * First, we check if Google play is available, and if it does we create an instance of PlayServicesLocation.
	 * If not we create a LocationFinder object. 
	 * @param context The context
	 * @return A LocationProvider object. 
	 */
	private static LocationProvider getLocationSource(final Context context) {
		boolean googlePlayServicesAvailable = false;
		LocationProvider provider = null;
		
		try {
			// The class is looked up by name through reflection so the code still runs when that
			// library is absent. Any failure, including ClassNotFoundException, leaves the flag
			// false.
			Class<?> siGooglePlayServiceUtil = Class.forName(StringKeys.class_gl_play_service_utils.value());
			String str_isGooglePlayServiceAvailable = StringKeys.method_isgoogleplay_available.value();
			Method isGooglePlayServiceAvailableMethod = siGooglePlayServiceUtil.getMethod(str_isGooglePlayServiceAvailable, 
					Context.class);
			int intRes = (Integer) isGooglePlayServiceAvailableMethod.invoke(null, context );
			// 0 means success
			if (intRes == 0){
				googlePlayServicesAvailable = true;
			}
		} catch (Exception e){
			Logger2.logDebug(e.toString());
		}
		
		// only try to use Google Play Services if there is a chance that we have it,
		if (googlePlayServicesAvailable){
			try {
				// If this constructor throws, provider stays null and the fallback below applies.
				provider = new PlayServicesLocation(context);
                StringKeys str_using_googleplay_srv = StringKeys.using_googleplay_srv;
                Logger2.logDebug(str_using_googleplay_srv.value());
			} catch (Exception e){
				Logger2.logDebug(e.toString());
			}			
		}
		
		// The result is never null: LocationFinder is used whenever Google Play services was
		// unavailable or its provider failed to construct.
		if (provider == null){
			StringKeys str_using_location_provider = StringKeys.using_location_manager;
			Logger2.logDebug(str_using_location_provider.value());
			provider = new LocationFinder(context);
		}
		
		return provider;
	}
}

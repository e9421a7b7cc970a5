/*
 * Finds the app-wide ApplicationComponent2 from an Activity, Application or Fragment by walking up
 * to the Application, which must implement ApplicationComponentProvider2. The Fragment overload
 * goes through the Activity overload, and that one goes through the Application overload. Each
 * level fails fast with an IllegalArgumentException naming the class that is detached or lacks the
 * interface.
 */
package app.core;

import android.app.Activity;
import android.app.Application;

import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.Fragment;

public final class ComponentResolver {

	public static ApplicationComponent2 getComponent(Activity activity) {
		Application application = activity.getApplication();
		// An Activity whose getApplication() returns null is treated as not attached and rejected.
		if (application != null) {
			return getComponent(application);
		} else {
			throw new IllegalArgumentException(activity.getClass().getName() + " needs to be attached to the Application");
		}
	}

	public static ApplicationComponent2 getComponent(Application application) {
		if (application instanceof ApplicationComponentProvider2) {
			return ((ApplicationComponentProvider2) application).getApplicationComponent();
		} else {
			throw new IllegalArgumentException(application.getClass().getName() + " needs to implement HasApplicationComponent");
		}
	}

	public static ApplicationComponent2 getComponent(Fragment fragment) {
		// getActivity() is null for a fragment that is not attached, so such fragments end in the
		// exception below.
		FragmentActivity activity = fragment.getActivity();
		if (activity != null) {
			return getComponent(activity);
		} else {
			throw new IllegalArgumentException(fragment.getClass().getName() + " needs to be attached to an Activity");
		}
	}
}

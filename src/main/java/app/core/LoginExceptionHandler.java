/*
 * Converts login exceptions with AuthErrorMapper and routes the result by looking up the wrapper
 * fragment under its class name in the activity's fragment manager. The activity must implement
 * ActivityHost, and the fallback also casts it to the app's main activity class.
 */
package app.core;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.app.activities.INGMobileActivity;

/**
 * Passes login exceptions to the attached TpaLoginWrapperFragment, or to the hosting activity when none is attached.
 */
public final class LoginExceptionHandler implements LoginConfiguration.ExceptionHandler {
	@Override
	public final void handleException(final FragmentActivity activity, final Exception exception) {
		exception.getMessage();
		// Any activity that is not an ActivityHost is rejected with IllegalArgumentException
		// before any mapping happens.
		if (!(activity instanceof ActivityHost)) {
			throw new IllegalArgumentException("Failed requirement.");
		} else {
			CodedException authException = AuthErrorMapper.map(exception);
			ActivityHost host = (ActivityHost) activity;
			// The lookup finds the wrapper only if it was added with its class name as tag; a
			// fragment of another type under that tag is treated as absent.
			Fragment fragment = ((FragmentActivity) host).getSupportFragmentManager().findFragmentByTag(TpaLoginWrapperFragment.class.getName());
			TpaLoginWrapperFragment tpaFragment = fragment instanceof TpaLoginWrapperFragment ? (TpaLoginWrapperFragment) fragment : null;
			if (tpaFragment != null) {
				tpaFragment.handleLoginError(authException);
			} else {
				((INGMobileActivity) host).handleException(authException);
			}
		}
	}
}

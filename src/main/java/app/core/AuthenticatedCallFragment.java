package app.core;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * The authenticated call dialog (tag "fragment:authenticated_call"). Its call to the bank as the
 * logged-in customer (Twilio Voice, not in the build) is not written, so it keeps neither its
 * dependencies nor its result callback: nothing would read them. The fragment factory creates it with
 * no arguments (AuthenticatedCallHelper.displayAuthenticatedCallDialog); a screen that handles the
 * result builds it with both (buildAuthenticatedCallDialog).
 */
public class AuthenticatedCallFragment extends DialogFragment {
    public AuthenticatedCallFragment() {
    }

    public AuthenticatedCallFragment(AuthenticatedCallDependencies dependencies, Function1<AuthenticatedCallResult, ?> onResult) {
    }
}

package app.core;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.functions.Function1;

/**
 * The authenticated call dialog (tag "fragment:authenticated_call"): places a call to the bank as
 * the logged-in customer and reports how it ended (AuthenticatedCallResult) to onResult. The
 * fragment factory creates it with no arguments (AuthenticatedCallHelper.displayAuthenticatedCallDialog);
 * a screen that handles the result builds it with its dependencies (buildAuthenticatedCallDialog).
 */
public class AuthenticatedCallFragment extends DialogFragment {
    final AuthenticatedCallDependencies dependencies;

    final Function1<AuthenticatedCallResult, ?> onResult;

    public AuthenticatedCallFragment() {
        this(null, null);
    }

    public AuthenticatedCallFragment(AuthenticatedCallDependencies dependencies, Function1<AuthenticatedCallResult, ?> onResult) {
        this.dependencies = dependencies;
        this.onResult = onResult;
    }
}

package app.core;

import androidx.fragment.app.FragmentActivity;

import com.brarerix.mobile.R;
import com.jallelor.sdk.JalleLor;

/**
 * Opens the real face capture of the JalleLor SDK (JalleLorLauncher.start outside test mode) for
 * the capture token the onboarding backend handed out, against the face capture server.
 */
public final class FallbackLauncher {

    private FallbackLauncher() {
    }

    public static void launch(FragmentActivity activity, String token) {
        String endpoint = activity.getString(R.string.jallelor_endpoint);
        JalleLor.launch(activity, endpoint, token, null);
    }
}

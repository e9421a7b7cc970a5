package app.core;

import androidx.fragment.app.FragmentActivity;

import java.net.URL;

/**
 * How the app opens an SSO redirect URL the user agreed to go to (given to the SSO redirect screen
 * in SsoRedirectDependencies; RedirectEventObserver calls it).
 */
public interface RedirectHandler {

    void redirect(FragmentActivity activity, URL url);
}

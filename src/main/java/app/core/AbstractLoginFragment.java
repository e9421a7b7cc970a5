package app.core;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.LiveData;

import com.brarerix.mobile.R;

/**
 * Base of the login wrapper fragments (orig. com.brarerix.mobile.module.loginnl.view.AbstractLoginFragment):
 * the wrapper shows the login screen's frame and decorates the fragment that does the login
 * (LoginFragment), which it holds as a child under {@link #getDecoratedFragmentTag()} in the view
 * R.id.container of its layout. The login's outcome is published as {@link #getLoginEvent()}.
 *
 * @param <F> the type of the decorated login fragment
 */
public abstract class AbstractLoginFragment<F extends Fragment> extends Fragment {

    public abstract void clearViewCache();

    /** Tag of the decorated fragment in the child fragment manager. */
    public abstract String getDecoratedFragmentTag();

    /** Login events (requested, resumed, cancelled, failed, ...) for the host activity. */
    public abstract LiveData<Consumable<LoginEvent>> getLoginEvent();

    /** Creates the decorated login fragment the first time the wrapper is shown. */
    public abstract F createLoginFragment();

    /**
     * The decorated login fragment: the child already added under its tag (it survives a
     * configuration change), otherwise a new one from {@link #createLoginFragment()}, added now.
     */
    @SuppressWarnings("unchecked")
    public F getDecoratedFragment() {
        FragmentManager fragmentManager = getChildFragmentManager();
        String tag = getDecoratedFragmentTag();
        Fragment fragment = fragmentManager.findFragmentByTag(tag);
        if (fragment == null) {
            fragment = createLoginFragment();
            fragmentManager.beginTransaction().replace(R.id.container, fragment, tag).commitNow();
        }
        return (F) fragment;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        getDecoratedFragment();
    }
}

package app.core;

import androidx.fragment.app.Fragment;

/**
 * The former login wrapper (orig. com.brarerix.mobile.module.loginnl.view.LegacyLoginWrapperFragment).
 * Only its class name is still in use: LoginFragmentFactory restores a fragment saved under this
 * name as a LoginWrapperFragment.
 */
public final class LegacyLoginWrapperFragment extends Fragment {
}

package app.core;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.DialogFragment;

/**
 * The balance before login dialog (orig. com.brarerix.mobile.module.bbl.BalanceBeforeLoginFragment):
 * shown from the login screen, it fetches the balance of the stored profile with the long-term
 * session key, without a login. LoginFragmentFactory creates it with its backend and keys.
 */
public final class BalanceBeforeLoginFragment extends DialogFragment {
    private final BackendCommunication backendCommunication;
    private final String profileId;
    private final String sessionKey;
    private final boolean isBBLBusinessEnabled;
    private final boolean isAppVersionSupported;
    private BalanceBeforeLoginViewModel viewModel;

    public BalanceBeforeLoginFragment(BackendCommunication backendCommunication, String profileId,
            String sessionKey, boolean isBBLBusinessEnabled, boolean isAppVersionSupported) {
        this.backendCommunication = backendCommunication;
        this.profileId = profileId;
        this.sessionKey = sessionKey;
        this.isBBLBusinessEnabled = isBBLBusinessEnabled;
        this.isAppVersionSupported = isAppVersionSupported;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        viewModel = BalanceBeforeLoginViewModelFactory.createAbortBBLViewModel(
                backendCommunication, profileId, sessionKey, isBBLBusinessEnabled, isAppVersionSupported);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        BalanceBeforeLoginBinding binding = BalanceBeforeLoginBinding.inflate(inflater, container);
        binding.setLifecycleOwner(getViewLifecycleOwner());
        return binding.getRoot();
    }
}

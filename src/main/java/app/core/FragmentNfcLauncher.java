/*
 * Implements NfcLauncher by starting activities from a Fragment. One call opens the system NFC
 * settings screen; the other hands a session to ReadIdActivity and starts it for a result. Both
 * calls do nothing unless the fragment is attached and has an activity.
 */
package app.core;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

final class FragmentNfcLauncher implements NfcLauncher {
    private final Fragment fragment;

    FragmentNfcLauncher(Fragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openNfcSettings() {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            ((Context) this.fragment.getActivity()).startActivity(new Intent("android.settings.NFC_SETTINGS"));
        }
    }

    @Override
    public void startReadActivity(DocumentType3 documentType, ReadIdSession session) {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            Intent intent = ReadIdActivity.createIntent(this.fragment.getActivity(), documentType);
            // The session travels through a static setter instead of the intent, so it is set
            // before the launch. The fragment later receives 45345 as the request code.
            ReadIdActivity.setSession(session);
            this.fragment.startActivityForResult(intent, 45345);
        }
    }
}

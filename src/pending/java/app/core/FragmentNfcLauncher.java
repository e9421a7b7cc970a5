package app.core;

import android.content.Context;
import android.content.Intent;

import app.core.go;

final class FragmentNfcLauncher implements NfcLauncher {
    private final go fragment;

    FragmentNfcLauncher(go fragment) {
        this.fragment = fragment;
    }

    @Override
    public void openNfcSettings() {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            ((Context) this.fragment.getActivity()).startActivity(new Intent("android.settings.NFC_SETTINGS"));
        }
    }

    @Override
    public void startReadActivity(DocumentType2 documentType, ReadIdSession session) {
        if (this.fragment.isAdded() && this.fragment.getActivity() != null) {
            Intent intent = ReadIdActivity.createIntent(this.fragment.getActivity(), documentType);
            ReadIdActivity.setSession(session);
            this.fragment.startActivityForResult(intent, 45345);
        }
    }
}

package app.core;

import android.content.Intent;
import androidx.fragment.app.FragmentActivity;

/** After login from the scanner app shortcut: the scanner. */
final class StartIntentHandler extends IntentHandler {
    StartIntentHandler(Intent intent) {
        super(intent);
    }

    @Override
    public final String getName() {
        return "shortcut-scanner";
    }

    @Override
    public final boolean matches() {
        return getIntent().getIntExtra(ActivityHost.EXTRA_SHORTCUT, -1) == ShortcutType.SCANNER.getId();
    }

    @Override
    public final void handle(FragmentActivity activity, IntentHandler.Listener listener) {
        listener.onIntent(new Intent(activity, ScannerActivity.class));
    }
}

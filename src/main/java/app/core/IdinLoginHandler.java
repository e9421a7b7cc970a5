/*
 * Matches incoming intents that carry two string extras and hands the listener an IdinActivity
 * intent built from them and the detect-mode ordinal, as a blocking handler. needsKey reports
 * whether the session is logged in. When it is not, it replaces the session state with a new
 * LoginSession after passing the old one to copyKeepAfterLogout.
 */
package app.core;

import android.content.Intent;

import androidx.fragment.app.FragmentActivity;

public final class IdinLoginHandler extends IntentHandler {

    public IdinLoginHandler(final Intent intent) {
        super(intent);
    }

    @Override
    public String getName() {
        return "idin";
    }

    @Override
    public CharSequence getTitle() {
        return "";
    }

    @Override
    public boolean isBlocking() {
        return true;
    }

    @Override
    public void handle(final FragmentActivity activity, final Listener listener) {
        listener.onIntent(IdinActivity.createIntent(
            activity,
            getIntent().getStringExtra(""),
            getIntent().getStringExtra(""),
            DetectMode.values()[getIntent().getIntExtra("\u04e2\u04e2", 0)]
        ));
    }

    @Override
    public boolean matches() {
        // Both extras must be present. One null extra means the handler does not apply.
        return getIntent().getStringExtra("") != null &&
            getIntent().getStringExtra("") != null;
    }

    @Override
    public boolean needsKey() {
        // The singleton is created lazily, so needsKey works even before anything else has set it
        // up.
        if (SessionStateHolder.instance == null) {
            SessionStateHolder.instance = new SessionStateHolder();
        }
        // The logged-in flag is read before any reset, so the return value describes the state on
        // entry.
        final boolean present = SessionStateHolder.instance.state.isLoggedIn();
        if (!present) {
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            final SessionStateHolder cache = SessionStateHolder.instance;
            final LoginSession freshEntry = new LoginSession();
            final LoginSession oldEntry = cache.state;
            // Carry the previous entry over before it is replaced
            if (oldEntry != null) {
                SessionStateHolder.copyKeepAfterLogout(oldEntry, freshEntry);
            }
            cache.state = freshEntry;
        }
        return present;
    }
}

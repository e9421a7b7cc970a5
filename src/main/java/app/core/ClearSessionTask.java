/*
 * Background task that asks the backend communication facade to clear the session, then nulls the
 * held session token.
 */
package app.core;

import android.os.AsyncTask;

public final class ClearSessionTask extends AsyncTask<Void, Void, Void> {
    private final LoginSession session;

    public ClearSessionTask(LoginSession session) {
        this.session = session;
    }

    @Override
    protected final Void doInBackground(Void... voids) {
        try {
            new SecureRequestHandler(ComponentResolver.getComponent(AppContext.getInstance().application).getBackendCommunicationFacade()).clearSession();
            // The token is nulled only after clearSession returns. A CodedException skips this
            // step and leaves the token set.
            this.session.sessionToken = null;
            return null;
        } catch (CodedException ignored) {
            return null;
        }
    }
}

/*
 * Used in place of PassportScanFragment when mock mode is on. It builds no scan view, and as soon
 * as a result listener is set it hands that listener a session task whose session id is a fixed
 * string.
 */
package app.core;

import android.os.Bundle;
import android.view.View;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

import nl.galtatia.mrtd.model.ReadIDSession;

public class FakeNfcFragment extends PassportScanFragment {

    @Override
    public void onViewCreated(@Nonnull View view, @Nullable Bundle savedInstanceState) {
    }

    @Override
    public final void setResultListener(ResultListener2 listener) {
        // The listener is answered at once, inside the setter call.
        listener.onSessionReady(new FakeSessionTask());
    }

    static final class FakeSessionTask extends ReadIdSession {

        FakeSessionTask() {
            super(null);
        }

        @Override
        public final ReadIDSession getSession() {
            // Each call builds a new session object, so two calls return distinct instances that
            // carry the same id.
            ReadIDSession session = new ReadIDSession();
            session.setSessionId("aFakeSessionID");
            return session;
        }

        @Override
        public final String getSessionId() {
            ReadIDSession session = new ReadIDSession();
            session.setSessionId("aFakeSessionID");
            return session.getSessionId();
        }
    }
}

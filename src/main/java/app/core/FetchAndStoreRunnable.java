/*
 * Runs one fetch: it loads an AuthResponse for the key from the source, creates the shared
 * SessionStateHolder if it does not exist yet, and passes that holder's state and the data to
 * FeatureAccess.update. A security or service failure ends the run without updating anything.
 */
package app.core;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

final class FetchAndStoreRunnable implements Runnable {
    @Nullable
    private final String key;
    @Nonnull
    private final DataSource source;

    FetchAndStoreRunnable(@Nonnull DataSource source, @Nullable String key) {
        this.source = source;
        this.key = key;
    }

    @Override
    public final void run() {
        try {
            AuthResponse data = this.source.load(this.key);
            if (SessionStateHolder.instance == null) {
                SessionStateHolder.instance = new SessionStateHolder();
            }
            FeatureAccess.update(SessionStateHolder.instance.state, data);
        } catch (SecurityException e) {
            e.getMessage();
        } catch (ServiceException e) {
            e.getMessage();
        }
    }
}

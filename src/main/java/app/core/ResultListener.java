/*
 * Callback that receives credentials and may fail with a coded exception.
 */
package app.core;

import javax.annotation.Nonnull;

public interface ResultListener {
    void onEvent(@Nonnull Credentials credentials) throws CodedException;
}

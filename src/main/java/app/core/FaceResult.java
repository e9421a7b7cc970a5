/*
 * Serializable holder for one non-null FailureReason fixed at construction.
 */
package app.core;

import java.io.Serializable;

import javax.annotation.Nonnull;

public final class FaceResult implements Serializable {

    @Nonnull
    public final FailureReason result;

    public FaceResult(@Nonnull final FailureReason result) {
        this.result = result;
    }
}

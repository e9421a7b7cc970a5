/*
 * Unchecked exception for approval failures, carrying a message and optionally the cause it wraps,
 * so callers need not declare it.
 */
package app.core;

import javax.annotation.Nonnull;

public final class ApprovalException extends RuntimeException {

    public ApprovalException(@Nonnull final String detailMessage) {
        super(detailMessage);
    }

    public ApprovalException(@Nonnull final String detailMessage,
            @Nonnull final Throwable throwable) {

        super(detailMessage, throwable);
    }
}

package app.core;

import java.util.List;

/**
 * The error body of the payment-initiation (PIS) backend (oneapp.pis.internal.backend.model.error.
 * ErrorResponse), read by gson in ErrorResponseParser; ErrorMappingKt.toException turns its first
 * message into an exception.
 */
public final class ErrorResponse {
    public final List<TppMessage> messages;

    public ErrorResponse(List<TppMessage> messages) {
        this.messages = messages;
    }
}

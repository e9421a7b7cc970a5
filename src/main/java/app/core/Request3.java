package app.core;

/**
 * oneapp.tpa.consent.internal.backend.model.Request: one consent requested in an ExternalConsentRequest
 * (sent as JSON with Gson). Nothing in the app builds or reads one yet, so it carries no fields.
 */
public final class Request3 {
}

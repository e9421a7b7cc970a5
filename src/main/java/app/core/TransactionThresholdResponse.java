package app.core;

/**
 * oneapp.push.service.transaction.model.TransactionThresholdResponse: an agreement's push limits
 * as the backend returns them, read by gson in TransactionThresholdParserImpl.
 */
public final class TransactionThresholdResponse {
}

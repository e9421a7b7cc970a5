package app.core;

/**
 * The "requestMoney" part of an insight, read from the insights JSON by Gson. No caller reads its
 * contents yet.
 */
public final class InsightRequestMoney {
}

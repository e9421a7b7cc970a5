package app.core;

/**
 * The "moveMoney" part of an insight, read from the insights JSON by Gson. No caller reads its
 * contents yet.
 */
public final class InsightMoveMoney {
}

package app.core;

/**
 * Body of the payment-initiation service's balance response
 * (oneapp.pis.internal.backend.model.balance.BalanceResponse), read by BalanceResponseParser with
 * Gson. No field of it is read in the first commit, so none is declared.
 */
public final class BalanceResponse {
}

/*
 * Exposes a session state and the accounts as a transaction list.
 */
package app.core;

import app.core.PaymentResponse.Payment;

import java.util.List;

public interface LoginData {

    Payment getSessionState();

    List<Transaction> getAccounts();
}

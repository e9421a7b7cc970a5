/*
 * Wraps a MoneyTransferService so it can be passed around as one shared dependency.
 */
package app.core;

public final class MoneyTransferServiceHolder {
    public final MoneyTransferService service;

    public MoneyTransferServiceHolder(MoneyTransferService moneyTransferService) {
        service = moneyTransferService;
    }
}

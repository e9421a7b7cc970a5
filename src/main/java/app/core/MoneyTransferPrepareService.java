package app.core;

/** Sends the filled-in transfer to the backend's prepare endpoint before it is confirmed. */
public interface MoneyTransferPrepareService {
    MoneyTransferPrepareResponse prepare(String endpoint, MoneyTransferData moneyTransferData) throws ApiException;
}

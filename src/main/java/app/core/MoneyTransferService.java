/*
 * Backend calls for the two transfer steps: create returns the HAL definition, and execute needs a
 * consent id.
 */
package app.core;

public interface MoneyTransferService {
    HalResource createTransfer(String str, MoneyTransferData moneyTransferData) throws ApiException;

    ExecuteResponse executeTransfer(String str, MoneyTransferData moneyTransferData, String str2) throws ApiException;
}

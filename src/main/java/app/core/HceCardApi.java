/*
 * Declares the card-side operations of a card emulation wallet. These cover lifecycle changes
 * (activate, suspend, delete, update), state queries about pending transactions and required
 * verification, access to card data and transaction history, and raw command exchange. Lifecycle
 * and network-style calls return nothing and take a MatrixHCENetworkOperationCallback, so their
 * outcome comes back through that callback. getLastError and validateResponse return a
 * MatrixHCEError directly.
 */
package app.core;

import com.insidesecure.hce.MatrixHCEBiometricsChallenge;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.MatrixHCETransactionDetails;

import java.util.List;

public interface HceCardApi {
  String getVersion();
  int computeChecksum(byte[] data);
  CardLifecycleState getCardState();

  void initialize(MatrixHCENetworkOperationCallback callback);

  boolean hasPendingTransaction();

  TransactionState getTransactionState();

  boolean isPinRequired();

  boolean isCdCvmRequired();

  boolean isScreenLocked();

  boolean isTransactionModeAllowed(TransactionMode transactionMode);

  void activate(MatrixHCENetworkOperationCallback callback);

  void suspend(MatrixHCENetworkOperationCallback callback);

  void deleteCard(MatrixHCENetworkOperationCallback callback);

  long getTimestamp();

  void update(MatrixHCENetworkOperationCallback callback);

  /**
   * Same callback style as update, with a card number and security code added; matchesCredentials
   * and isKnownCard take the same card number string.
   */
  void updateWithCredentials(MatrixHCENetworkOperationCallback callback, String cardPan, String securityCode);

  MatrixHCEError getLastError();

  MatrixHCEBiometricsChallenge getBiometricsChallenge();

  void verifyBiometrics(MatrixHCENetworkOperationCallback callback);

  String getTokenReference();

  String getCardToken();

  String getCardNumber();

  boolean isDeviceSupported();

  MatrixHCEError validateResponse(byte[] responseData, byte[] command);

  String lookupValue(String key);

  int parseTlvLength(byte[] tlvData);

  boolean matchesCredentials(String cardPan, String securityCode);

  void reset();

  boolean isKnownCard(String cardPan);

  List<MatrixHCETransactionDetails> getTransactionHistory();

  int getTransactionCount();

  int getApduCount();

  /**
   * Unlike validateResponse, which returns its error, sendCommand reports only through the
   * callback.
   */
  void sendCommand(byte[] command, byte[] data, MatrixHCENetworkOperationCallback callback);

  Object getProperty(String key);

  boolean isTransactionInProgress();
  public void close() ;
}

/*
 * Represents accounts of a type for which no operation is implemented. The two network operations
 * hand the callback, a fixed operation value and the account type to UnsupportedOperationNotifier
 * on a new thread, so they return at once. The PIN level methods and refreshTokens instead throw
 * MatrixHceException with UNSUPPORTED on the caller's thread.
 */
package app.core;

import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;

/**
 * Unsupported account for which we won't be able to perform any operation.
 */
public final class UnsupportedAccount extends BaseAccount
{
    public UnsupportedAccount(final String name, final String registrationId, final String appInstanceId, final String status,
                              final String tdsRegistered, final long tdsRegistrationTimestamp)
    {
        super(name, registrationId, appInstanceId, status, tdsRegistered, tdsRegistrationTimestamp);
    }

    /** {@inheritDoc} */
    @Override
    public void sendEncryptedPayload(final String idsKey, final byte[] idsData,
                                     final MatrixHCENetworkOperationCallback callback)
    {
        new Thread(new UnsupportedOperationNotifier(callback,
                NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REGISTER_TO_SERVER, accountType)).start();
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPinLevelSupported(final PinLevel pinLevel)
    {
        // The message includes accountType, so the error shows which account type was refused.
        throw new MatrixHceException("Not supported for account of type \"" + accountType + "\"", MatrixHCEError.UNSUPPORTED);
    }

    /** {@inheritDoc} */
    @Override
    public void unregisterDevice(final MatrixHCENetworkOperationCallback callback)
    {
        new Thread(new UnsupportedOperationNotifier(callback,
                NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_PUBLIC_KEY_CERTIFICATE, accountType)).start();
    }

    /** {@inheritDoc} */
    @Override
    public PinLevel getPinLevel()
    {
        throw new MatrixHceException("Not supported for account of type \"" + accountType + "\"", MatrixHCEError.UNSUPPORTED);
    }

    /** {@inheritDoc} */
    @Override
    public void refreshTokens(final MatrixHCENetworkOperationCallback callback)
    {
        // Unlike the network operations above, this method throws synchronously instead of
        // reporting through the callback, so callers must catch the exception.
        throw new MatrixHceException("Not supported for account of type \"" + accountType + "\"", MatrixHCEError.UNSUPPORTED);
    }
}

/*
 * Implements the account operations for MDES accounts by calling the native bridge with the
 * account name and passing each result to the callback through HceSupport.dispatchResponse. The
 * network calls each run on a new thread and return at once. ensureSession instead blocks its
 * caller while a session is requested and awaited on the per-account response holder kept by
 * HceManager. refreshTokens can chain into requestTdsRegistrationCode, which queues an intent
 * through the manager's context.
 */
package app.core;

import android.content.Intent;

import com.insidesecure.hce.FailureInfo;
import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.MatrixHCENetworkOperationCallback;
import com.insidesecure.hce.NetworkOperationPreparationInfo;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;
import com.insidesecure.hce.internal.MatrixHCENetworkOperationResponse;

import java.util.Arrays;
import java.util.concurrent.TimeUnit;

/**
 * MDES account.
 */
public final class MdesAccount extends BaseAccount
{
    public MdesAccount(final String name, final String registrationId, final String appInstanceId, final String status,
                       final String tdsRegistered, final long tdsRegistrationTimestamp)
    {
        super(name, registrationId, appInstanceId, status, tdsRegistered, tdsRegistrationTimestamp);
    }

    /** {@inheritDoc} */
    @Override
    public void sendEncryptedPayload(final String idsKey, final byte[] idsData,
                                     final MatrixHCENetworkOperationCallback callback)
    {
        // Each call starts its own thread; the native registration call blocks there, and the
        // callback is reached only through dispatchResponse on that thread.
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                final MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.registerAccountToServer(
                        accountName, idsKey, idsData, callback);

                // The caller's array is overwritten with the byte value of the character '0' after
                // the native call returns and before the response is dispatched, so callers must
                // not reuse idsData afterwards.
                if (idsData != null)
                {
                    Arrays.fill(idsData, (byte) '0');
                }

                HceSupport.dispatchResponse(callback, response, null);
            }
        }).start();
    }

    /**
     * Makes sure a network session is available, requesting a new one when the current one is no longer valid.
     *
     * @param callback callback of the network operation
     * @return true if a session is available
     */
    public boolean ensureSession(final MatrixHCENetworkOperationCallback callback)
    {
        HceSupport.logDebug();
        // A value of zero or less means there is no usable session; a positive value skips the
        // whole request and returns true at once.
        final long sessionValidity = MatrixHCENativeBridge.remainingSessionValidity(accountName);

        HceSupport.logDebug();
        if (sessionValidity <= 0)
        {
            HceSupport.logDebug();
            boolean mdesSessionAvailable = false;

            MatrixHCE hce = MatrixHCE.e.b();
            // When the instance from MatrixHCE.e.b() is not an HceManager there is no holder to
            // wait on, so mdesSessionAvailable stays false and the failure path below reports
            // NO_NETWORK_SESSION_AVAILABLE.
            if (hce instanceof HceManager)
            {
                HceManager hceManager = (HceManager)hce;
                final ResponseHolder mdesMonitor = hceManager.getOrCreateCache(accountName);

                HceSupport.logDebug();
                // The flag is raised before the request and cleared once tryAcquire returns; if
                // the wait is interrupted it stays raised.
                mdesMonitor.completed = true;

                MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.requestNetworkSession(accountName,
                        callback);

                HceSupport.dispatchResponse(callback, response, null);

                // A failed request was already passed to the callback by dispatchResponse, so the
                // method returns without the second failure report below.
                if (response.error != MatrixHCEError.SUCCESS)
                {
                    // the failure was already reported through the callback
                    HceSupport.logInfo();
                    return false;
                }

                // We should not wait more than 30s for the MDES session's creation
                try
                {
                    HceSupport.logDebug();
                    // Blocks the calling thread for up to 30000 ms; a timeout, an interrupt, or an
                    // acquired lock with no response stored in the holder all leave
                    // mdesSessionAvailable false.
                    final boolean didAcquire = mdesMonitor.lock.tryAcquire(30000, TimeUnit.MILLISECONDS);

                    HceSupport.logDebug();
                    mdesMonitor.completed = false;

                    if (!didAcquire)
                    {
                        // we timed out and did not get an MDES session available
                        HceSupport.logWarning();
                    }
                    else
                    {
                        try
                        {
                            if (mdesMonitor.response == null)
                            {
                                HceSupport.logDebug();
                                // The exception is caught just below, so a missing response only
                                // logs a warning and falls through to the failure report.
                                throw new NoSuchFieldException("MDES Session Info not available");
                            }
                            // MDES session info available
                            mdesSessionAvailable = true;
                        }
                        catch (final NoSuchFieldException nsfex)
                        {
                            HceSupport.logWarning();
                        }
                    }
                }
                catch (final InterruptedException e)
                {
                    HceSupport.logWarning();
                }
            }

            // Failures that reach here are reported on a separate thread with
            // MASTERCARD_REQUEST_SESSION and NO_NETWORK_SESSION_AVAILABLE, so the caller gets
            // false at once while the callback runs later.
            if (!mdesSessionAvailable)
            {
                // Failure - no valid session information available
                new Thread(new Runnable()
                {
                    @Override
                    public void run()
                    {
                        callback.onFailure(new FailureInfo(
                                NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_REQUEST_SESSION,
                                MatrixHCEError.NO_NETWORK_SESSION_AVAILABLE,
                                "Failed to open MDES session",
                                null));
                    }
                }).start();
                return false;
            }

            // the session is available
            HceSupport.logInfo();
        }

        HceSupport.logInfo();
        return true;
    }

    /** {@inheritDoc} */
    @Override
    public boolean isPinLevelSupported(final PinLevel pinLevel)
    {
        // MDES PIN Level Support
        return MatrixHCENativeBridge.setWalletLevelPinEnabled(accountName, (pinLevel == PinLevel.MOBILE_PIN_LEVEL_WALLET));
    }

    /** {@inheritDoc} */
    @Override
    public void unregisterDevice(final MatrixHCENetworkOperationCallback callback)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                // Requests the public key certificate through the bridge on its own thread and
                // hands the response to the callback unchanged.
                final MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.getPublicKeyCertificate(
                        accountName, callback);

                HceSupport.dispatchResponse(callback, response, null);
            }
        }).start();
    }

    /** {@inheritDoc} */
    @Override
    public PinLevel getPinLevel()
    {
        // MDES PIN Level Support
        return MatrixHCENativeBridge.getWalletLevelPinEnabled(accountName) ?
                PinLevel.MOBILE_PIN_LEVEL_WALLET : PinLevel.MOBILE_PIN_LEVEL_TOKEN;
    }

    /** {@inheritDoc} */
    @Override
    public void refreshTokens(final MatrixHCENetworkOperationCallback callback)
    {
        new Thread(new Runnable()
        {
            @Override
            public void run()
            {
                MatrixHCENetworkOperationResponse response = MatrixHCENativeBridge.getTransactionHistory(null, accountName, callback);

                // report the transaction history operation when the response does not name one
                if (response.operation == NetworkOperationPreparationInfo.NetworkOperation.UNKNOWN)
                {
                    // Rewriting the operation before dispatch makes the callback see
                    // MASTERCARD_GET_TRANSACTION_HISTORY whenever the bridge left it as UNKNOWN;
                    // any other operation value is passed through.
                    response.operation =
                            NetworkOperationPreparationInfo.NetworkOperation.MASTERCARD_GET_TRANSACTION_HISTORY;
                }

                HceSupport.dispatchResponse(callback, response, null);

                // Runs after the callback has received the response; an expired authentication
                // code also triggers the TDS registration code broadcast for the whole account,
                // with no card name.
                if (response.error == MatrixHCEError.AUTHENTICATION_CODE_EXPIRED)
                {
                    requestTdsRegistrationCode(null);
                }
            }
        }).start();
    }

    /**
     * Broadcasts that a TDS registration code is needed for this account and, if given, for the card.
     * @param cardName Card name, may be null
     */
    public void requestTdsRegistrationCode(final String cardName)
    {
        MatrixHCE hce = MatrixHCE.e.b();
        // Without an HceManager there is no context to queue the intent with, so the request is
        // dropped after a warning.
        if (!(hce instanceof HceManager))
        {
            HceSupport.logWarning();
            return;
        }

        HceSupport.logDebug();
        Intent readyForAuthCodeIntent = new Intent("com.insidesecure.hce.intent.HCE_READY_FOR_GET_TDS_REGISTRATION_CODE");
        readyForAuthCodeIntent.putExtra("hce_account_name", accountName);
        // The card name extra is added only when a name is given, so account-wide requests arrive
        // as intents without hce_card_name.
        if (cardName != null)
        {
            readyForAuthCodeIntent.putExtra("hce_card_name", cardName);
        }

        HceSupport.queueIntent(((HceManager)hce).context, readyForAuthCodeIntent);
    }
}

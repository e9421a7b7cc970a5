/*
 * Runs on each connectivity broadcast and asks payment cards for a refill when they are low on
 * remaining transactions or past their expiration time. It walks every account from the MatrixHCE
 * instance and each card listed for that account. It skips cards that are not PaymentCard or not
 * INITIALIZED or ACTIVE, then reads the remaining count, refill threshold and expiration
 * timestamp. The two checks fail independently, so either one alone can mark a card for refill.
 */
package app.core;

import com.insidesecure.hce.MatrixHCE;
import com.insidesecure.hce.MatrixHCEError;
import com.insidesecure.hce.internal.MatrixHCENativeBridge;

import java.util.Iterator;

/**
 * Connectivity monitor used to detect when refill is necessary.
 */
public final class RefillChecker extends ConnectivityReceiver
{
    @Override
    public void onConnectivityAvailable()
    {
        HceSupport.logDebug();
        final MatrixHCE hce;

        try
        {
            // If the instance cannot be obtained, nothing is checked and the receiver simply
            // returns.
            hce = MatrixHCE.e.b();
        }
        catch (final MatrixHceException e)
        {
            HceSupport.logWarning();
            return;
        }

        final Iterator<?> accounts = hce.b().iterator();
        while (accounts.hasNext())
        {
            final HceNetworkApi account = (HceNetworkApi) accounts.next();

            // Check each card
            for (final HceCardApi card : hce.a(account.getCardIdentifier()))
            {
                card.getVersion();
                HceSupport.logInfo();
                if (!(card instanceof PaymentCard))
                {
                    // We only handle PaymentCards for refill
                    HceSupport.logWarning();
                    continue;
                }

                if (card.getCardState() != CardLifecycleState.INITIALIZED
                        && card.getCardState() != CardLifecycleState.ACTIVE)
                {
                    // only check cards that are active or initialized
                    card.getCardState();
                    HceSupport.logDebug();
                    continue;
                }

                PaymentCard paymentCard = (PaymentCard)card;

                // Check if we are near out of suks or if the card has expired
                boolean needsRefill = false;
                long remaining = 0;

                try
                {
                    remaining = paymentCard.getRemainingTransactions().intValue();

                    // Negative thresholds are clamped to 0; for example a threshold of -5 becomes
                    // 0, so only a card with 0 remaining transactions is flagged.
                    final int refillThreshold = Math.max(0, MatrixHCENativeBridge.getRefillThreshold(paymentCard.cardName).intValue());
                    HceSupport.logDebug();

                    // With a threshold of 10, a remaining count of 10 flags a refill and a count
                    // of 11 does not.
                    if (remaining <= refillThreshold)
                    {
                        HceSupport.logDebug();
                        needsRefill = true;
                    }
                }
                catch (final MatrixHceException e)
                {
                    // ignore - part of the information could not be read
                    HceSupport.logDebug();
                }

                try
                {
                    final long expirationTimestamp = MatrixHCENativeBridge.getExpirationTimestamp(paymentCard.cardName);

                    // A negative timestamp is treated as unreadable and routed into the catch
                    // below, so the expiry check is skipped rather than the card being counted as
                    // expired.
                    if (expirationTimestamp < 0)
                    {
                        throw new MatrixHceException("Could not retrieve expiration timestamp",
                                MatrixHCEError.GENERAL_ERROR);
                    }

                    final long currentTimestamp = System.currentTimeMillis();

                    // Check if the card is expired
                    HceSupport.logDebug();
                    HceSupport.logDebug();
                    // A card counts as expired from the moment the current time reaches the
                    // timestamp, equality included.
                    if (currentTimestamp < expirationTimestamp)
                    {
                        // Not expired
                        HceSupport.logDebug();
                    }
                    else
                    {
                        HceSupport.logDebug();
                        needsRefill = true;
                    }
                }
                catch (final MatrixHceException e)
                {
                    // ignore - part of the information could not be read
                    HceSupport.logDebug();
                }

                if (needsRefill)
                {
                    HceSupport.logInfo();

                    // The reason string depends on the scheme; schemes other than VISA and the two
                    // Mastercard values only log a warning and get no refill request.
                    switch (paymentCard.getScheme())
                    {
                        case VISA:
                            paymentCard.requestRefill("hce_lifecycle_refill_required_reason_luk_threshold_near");
                            break;
                        case MASTERCARD:
                        case MASTERCARD_2_X:
                            // remaining is still 0 when reading it failed, so a Mastercard card
                            // flagged only for expiry is then reported with the out-of-SUKs
                            // reason.
                            if (remaining == 0)
                            {
                                paymentCard.requestRefill("hce_lifecycle_refill_required_reason_out_of_suks");
                            }
                            else
                            {
                                paymentCard.requestRefill("hce_lifecycle_refill_required_reason_suk_threshold_near");
                            }
                            break;
                        default:
                            HceSupport.logWarning();
                            break;
                    }
                }
            }
        }
    }
}

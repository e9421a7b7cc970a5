/*
 * Creates a card through the MatrixHCE API under a fresh random UUID and writes the product fields
 * and initial flags to it. It then sets the card's mode and applies the repository's
 * lost-and-stolen limits, returning the UUID string when every step succeeds. The steps run in a
 * fixed order, and each one must succeed before the next is tried. Once the card exists, any
 * failing step calls t() on it before a CardCreationException is thrown, while full success calls
 * s() instead.
 */
package app.core;

import com.insidesecure.hce.MatrixHCE;

import java.util.UUID;
import java.util.concurrent.Callable;

import app.core.aND;
import app.core.aNM;
import app.core.aNO;
import oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProduct;

public final class CreateCardCallable<V> implements Callable {
    final DigitizableProduct product;
    final RxMatrixCardRepository repository;

    public CreateCardCallable(RxMatrixCardRepository repository, DigitizableProduct product) {
        this.repository = repository;
        this.product = product;
    }

    @Override
    public final Object call() {
        MatrixCardRepository matrixCardRepository = repository.matrixCardRepository;
        DigitizableProduct product = this.product;
        // The same random UUID names the card at creation and is returned on success, so callers
        // identify the new card by this string.
        String cardId = UUID.randomUUID().toString();
        MatrixHCE hce = MatrixHCE.e.b();
        // A null result means no card exists yet, so control skips every t() call and reaches the
        // final throw directly.
        aND hceCard = hce.b("MasterCard", cardId, aNM.MASTERCARD_2_X);
        if (hceCard != null) {
            // Becomes 1 only if all twelve writes below return true; the && chain stops at the
            // first false one, so later keys are never written.
            int matches;
            // Store the product data and the default card flags as extras on the new card
            if (hceCard.a("ProductId", product.productId) && hceCard.a("ProductHolderName", product.productHolderName)
                    && hceCard.a("ProductNumber", product.productNumber)
                    && hceCard.a("MaskedProductNumber", product.maskedProductNumber) && hceCard.a("AlwaysPayWithPin", "false")
                    && hceCard.a("IsInitialPinSet", "false") && hceCard.a("IsPinReset", "false")
                    && hceCard.a("IsDeleteRequested", "false") && hceCard.a("IsDeleteConfirmed", "false")
                    && hceCard.a("IsRegisteredToTds", "false") && hceCard.a("IsRedigitizationNeeded", "false")
                    && hceCard.a("CreationTimestamp", String.valueOf(System.currentTimeMillis()))) {
                matches = 1;
            } else {
                matches = 0;
            }
            if (matches != 0) {
                if (hceCard.a(aNO.AUTOMATIC)) {
                    // The limits come from the repository's limits.lostAndStolenLimits, and s()
                    // runs only after they are applied.
                    if (matrixCardRepository.setLimits(hceCard, matrixCardRepository.limits.lostAndStolenLimits)) {
                        hceCard.s();
                        return cardId;
                    }
                    hceCard.t();
                    throw new CardCreationException("Could not set lost and stolen limits for created MatrixHceCard");
                }
                hceCard.t();
                throw new CardCreationException("Could not set payment mode for created MatrixHceCard");
            }
            hceCard.t();
            throw new CardCreationException("Could not set extras for created MatrixHceCard");
        }
        // Reached only when the creation call returned null.
        throw new CardCreationException("Could not create an empty card");
    }
}

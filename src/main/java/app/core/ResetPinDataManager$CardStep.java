package app.core;

import io.reactivex.Completable;
import io.reactivex.CompletableSource;
import io.reactivex.functions.Function;
import oneapp.mobilepayments.data.model.digitizedcards.DigitizedCard;

/**
 * First step of the PIN reset: asks the backend to reset the PIN of the digitized card, through the
 * card's reset-PIN link (RxRemoteRepository's resetPin(path), run by ResetPinAction).
 */
public final class ResetPinDataManager$CardStep implements Function<DigitizedCard, CompletableSource> {
    /** Rel of the digitized card's link that resets its PIN. */
    static final String RESET_PIN_REL = "resetPin";

    final ResetPinDataManager manager;
    final String cardName;

    public ResetPinDataManager$CardStep(ResetPinDataManager manager, String cardName) {
        this.manager = manager;
        this.cardName = cardName;
    }

    @Override
    public CompletableSource apply(DigitizedCard digitizedCard) {
        if (digitizedCard.links != null) {
            for (ApiLink link : digitizedCard.links) {
                if (link != null && RESET_PIN_REL.equalsIgnoreCase(link.rel) && link.href != null) {
                    return Completable.fromAction(new ResetPinAction(manager.rxRemoteApiService, link.href));
                }
            }
        }
        return Completable.error(new IllegalStateException("No reset PIN link for card " + cardName));
    }
}

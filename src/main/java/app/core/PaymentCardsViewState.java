package app.core;

import androidx.lifecycle.MutableLiveData;

/**
 * What the payment cards screen (PaymentCardsActivity, host of the card management module) observes
 * from its presenter: errors the card screens could not handle themselves, each shown once.
 */
public final class PaymentCardsViewState {
    public final MutableLiveData<Consumable<Exception>> unknownError = new MutableLiveData<>();
}

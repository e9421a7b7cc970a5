/*
 * Holds a fixed set of form collaborators passed to the constructor and returns them through the
 * FormDependencies getters, without creating or changing any of them. Each getter returns the
 * object stored at construction, so repeated calls give the same instance. The constructor takes
 * its arguments in a different order from the field declarations, so callers must follow the
 * parameter order.
 */
package app.core;

public final class DefaultFormComponents implements FormDependencies {

    private final MoneyTransferServiceHolder serviceHolder;
    private final ChallengeItemsProvider itemsProvider;
    private final ConsentService consentService;
    private final ResponseParser7 dataPreparer;
    private final LegacyMarker legacyMarker;
    private MoneyTransferDataAdapter formCreator;

    public DefaultFormComponents(ConsentService consentService,
                                 ResponseParser7 dataPreparer,
                                 MoneyTransferServiceHolder serviceHolder,
                                 ChallengeItemsProvider itemsProvider,
                                 MoneyTransferDataAdapter formCreator,
                                 LegacyMarker legacyMarker) {

        this.consentService = consentService;
        this.dataPreparer = dataPreparer;
        this.serviceHolder = serviceHolder;
        this.itemsProvider = itemsProvider;
        this.formCreator = formCreator;
        this.legacyMarker = legacyMarker;
    }

    @Override
    public final MoneyTransferDataAdapter getFormCreator() {
        return formCreator;
    }

    @Override
    public final LegacyMarker getLegacyMarker() {
        return legacyMarker;
    }

    @Override
    public final ResponseParser7 getDataPreparer() {
        return dataPreparer;
    }

    /**
     * Returns the ChallengeItemsProvider passed to the constructor as itemsProvider.
     */
    @Override
    public final ChallengeItemsProvider getFormBehavior() {
        return itemsProvider;
    }

    /**
     * Returns the MoneyTransferServiceHolder passed to the constructor as serviceHolder.
     */
    @Override
    public final MoneyTransferServiceHolder getFormValidator() {
        return serviceHolder;
    }
}

package app.core;

/** Creates a mobile card (DataModule.provideCreateCardDataManager): registers the payment app, registers with MDES and digitizes the product, and waits for the card's lifecycle events. */
public final class CreateCardDataManager {
    public final CardsDataManager cardsDataManager;
    public final RegisterPaymentAppDataManager registerPaymentAppDataManager;
    public final PaymentRepository registerToMdesDataManager;
    public final DigitizableProductsCache digitizeProductDataManager;
    public final MatrixLifeCycleEventBus eventBus;
    public final ErrorReporting2 errorReporting;

    public CreateCardDataManager(CardsDataManager cardsDataManager, RegisterPaymentAppDataManager registerPaymentAppDataManager, PaymentRepository registerToMdesDataManager, DigitizableProductsCache digitizeProductDataManager, MatrixLifeCycleEventBus eventBus, ErrorReporting2 errorReporting) {
        this.cardsDataManager = cardsDataManager;
        this.registerPaymentAppDataManager = registerPaymentAppDataManager;
        this.registerToMdesDataManager = registerToMdesDataManager;
        this.digitizeProductDataManager = digitizeProductDataManager;
        this.eventBus = eventBus;
        this.errorReporting = errorReporting;
    }
}

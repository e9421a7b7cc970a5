package app.core;

/**
 * Money transfer component for CARD products: default data preparer, card validator.
 */
public final class CardMoneyTransferComponent extends MoneyTransferUIConfigurationImpl {
    public final ExceptionMessageFormatter exceptionController;
    public final AppComponentConfigFactory configFactory;

    public CardMoneyTransferComponent(ExceptionMessageFormatter exceptionController, AppComponentConfigFactory configFactory) {
        super(new AppFormCreator(), new FormFieldManager(true), new BaseDataPreparer(), new CardFormValidator());
        this.exceptionController = exceptionController;
        this.configFactory = configFactory;
    }
}

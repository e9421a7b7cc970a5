package app.core;

/**
 * Money transfer component for SAVINGS products: savings data preparer and validator.
 */
public final class SavingsMoneyTransferComponent extends MoneyTransferUIConfigurationImpl {
    public final ExceptionMessageFormatter exceptionController;
    public final AppComponentConfigFactory configFactory;

    public SavingsMoneyTransferComponent(ExceptionMessageFormatter exceptionController, AppComponentConfigFactory configFactory) {
        super(new AppFormCreator(), new FormFieldManager(true), new SavingDataPreparer(), new SavingFormValidator());
        this.exceptionController = exceptionController;
        this.configFactory = configFactory;
    }
}

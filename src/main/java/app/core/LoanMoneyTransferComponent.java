package app.core;

/**
 * Money transfer component for LOAN products: loan data preparer and validator.
 */
public final class LoanMoneyTransferComponent extends MoneyTransferUIConfigurationImpl {
    public final ExceptionMessageFormatter exceptionController;
    public final AppComponentConfigFactory configFactory;

    public LoanMoneyTransferComponent(ExceptionMessageFormatter exceptionController, AppComponentConfigFactory configFactory) {
        super(new AppFormCreator(), new FormFieldManager(true), new LoanDataPreparer(), new LoanFormValidator());
        this.exceptionController = exceptionController;
        this.configFactory = configFactory;
    }
}

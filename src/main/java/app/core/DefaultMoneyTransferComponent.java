package app.core;

/**
 * Money transfer component for every other product (payments): default preparer, payment validator.
 */
public final class DefaultMoneyTransferComponent extends MoneyTransferUIConfigurationImpl {
    public final ExceptionMessageFormatter exceptionController;
    public final AppComponentConfigFactory configFactory;

    public DefaultMoneyTransferComponent(ExceptionMessageFormatter exceptionController, AppComponentConfigFactory configFactory) {
        super(new AppFormCreator(), new FormFieldManager(true), new BaseDataPreparer(), new PaymentFormValidator2());
        this.exceptionController = exceptionController;
        this.configFactory = configFactory;
    }
}

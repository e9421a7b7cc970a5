package app.core;

@beZ(c = {1, 4, 2}, d = {"Loneapp/mobilepayments/exceptions/CannotInitializeModuleException;", "Loneapp/mobilepayments/exceptions/BaseMobilePaymentsModuleException;", "<init>", "()V", "payments_release"}, e = "")
public final class CannotInitializeModuleException extends BaseMobilePaymentsModuleException {
    public CannotInitializeModuleException() {
        super(null, null, 3);
    }
}

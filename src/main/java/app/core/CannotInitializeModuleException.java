/*
 * An exception with only a no-argument constructor, which passes two nulls and the value 3 to its
 * base exception's constructor.
 */
package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/exceptions/CannotInitializeModuleException;", "Loneapp/mobilepayments/exceptions/BaseMobilePaymentsModuleException;", "<init>", "()V", "payments_release"}, d1 = "")
public final class CannotInitializeModuleException extends BaseMobilePaymentsModuleException {
    public CannotInitializeModuleException() {
        super(null, null, 3);
    }
}

package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/moneytransfer/form/validator/defaults/PaymentFormValidator;",
        "Loneapp/moneytransfer/form/validator/BaseFormValidator;",
        "Loneapp/moneytransfer/form/components/type/MoneyTransferComponentMap;", "components", "",
        "areRequiredFieldsSet", "(Loneapp/moneytransfer/form/components/type/MoneyTransferComponentMap;)Z", "<init>",
        "()V", "moneytransfer_release"}, d1 = "\0\u0016\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000b\n\u0002\b\u0005\b\u0016\u0018\u00002\u00020\u0001B\u0007\u00a2\u0006\u0004\b\u0007\u0010\bJ\u0017\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0003\u001a\u00020\u0002H\u0016\u00a2\u0006\u0004\b\u0005\u0010\u0006\u00a8\u0006\t")
public class PaymentFormValidator2 extends BaseFormValidator {
    @Override // app.core.BaseFormValidator, app.core.FormValidator
    public boolean areRequiredFieldsSet(FieldRegistry2 components) {
        Intrinsics.checkParameterIsNotNull(components, "components");
        if (!super.areRequiredFieldsSet(components)) {
            return false;
        }
        Object accountNumberComponent = components.get(AccountNumberField.KEY);
        if (!(accountNumberComponent instanceof AccountNumberField)) {
            accountNumberComponent = null;
        }
        AccountNumberField accountNumberField = (AccountNumberField) accountNumberComponent;
        Object destinationNameComponent = components.get(DestinationNameField.KEY);
        if (!(destinationNameComponent instanceof DestinationNameField)) {
            destinationNameComponent = null;
        }
        MoneyTransferComponent2 destinationNameField = (DestinationNameField) destinationNameComponent;
        if (accountNumberField == null) {
            return false;
        }
        String currentText = accountNumberField.currentText();
        if (currentText == null || currentText.isEmpty()) {
            return false;
        }
        return destinationNameField != null && !destinationNameField.valueEditText.getText().toString().isEmpty();
    }
}

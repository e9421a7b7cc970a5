/*
 * Decides whether a ProfileRecord is complete enough to use. validate short-circuits through the
 * fields in order, returns false at the first missing or blank one, and returns true only when all
 * of them pass. The class keeps no state of its own.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import kotlin.text.StringsKt;

/**
 * Checks that the passed customer data has a house number and a non-blank
 * first name, last name, street, city and postal code.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/onboarding/infrastructure/status/CustomerDataValidator;", "",
        "Lcom/brarerix/mobile/module/onboarding/infrastructure/status/CustomerData;", "customerData", "", "validate", "(Lcom/brarerix/mobile/module/onboarding/infrastructure/status/CustomerData;)Z", "", "value", "notNullOrBlank", "(Ljava/lang/String;)Z", "<init>", "()V", "Sample-Onboarding_release"}, d1 = "")
public final class CustomerDataValidator {
    public static final CustomerDataValidator INSTANCE = new CustomerDataValidator();

    private CustomerDataValidator() {  }

    public static final boolean validate(ProfileRecord customerData) {
        Intrinsics.checkParameterIsNotNull(customerData, "customerData");
        // Each String field is tested for null before isBlank, so isBlank never receives null.
        // houseNumber is only null-checked. Example: a street of "  " is blank, so the result is
        // false even when every other field is filled.
        if (customerData.houseNumber == null || customerData.firstName == null || StringsKt.isBlank((CharSequence) customerData.firstName) || customerData.lastName == null || StringsKt.isBlank((CharSequence) customerData.lastName) || customerData.street == null || StringsKt.isBlank((CharSequence) customerData.street) || customerData.city == null || StringsKt.isBlank((CharSequence) customerData.city) || customerData.postalCode == null || StringsKt.isBlank((CharSequence) customerData.postalCode)) {
            return false;
        }
        return true;
    }
}

package app.core;

/**
 * Checks that the passed customer data has a house number and a non-blank
 * first name, last name, street, city and postal code.
 */
@Metadata(c = {1, 4, 0}, d = {"Lcom/brarerix/mobile/module/onboarding/infrastructure/status/CustomerDataValidator;", "",
        "Lcom/brarerix/mobile/module/onboarding/infrastructure/status/CustomerData;", "customerData", "", "validate", "(Lcom/brarerix/mobile/module/onboarding/infrastructure/status/CustomerData;)Z", "", "value", "notNullOrBlank", "(Ljava/lang/String;)Z", "<init>", "()V", "Sample-Onboarding_release"}, e = "")
public final class CustomerDataValidator {
    public static final CustomerDataValidator INSTANCE = new CustomerDataValidator();

    private CustomerDataValidator() {  }

    public static final boolean validate(ProfileRecord customerData) {
        Intrinsics.c(customerData, "customerData");
        if (customerData.houseNumber == null || customerData.firstName == null || StringsKt.g((CharSequence) customerData.firstName) || customerData.lastName == null || StringsKt.g((CharSequence) customerData.lastName) || customerData.street == null || StringsKt.g((CharSequence) customerData.street) || customerData.city == null || StringsKt.g((CharSequence) customerData.city) || customerData.postalCode == null || StringsKt.g((CharSequence) customerData.postalCode)) {
            return false;
        }
        return true;
    }
}

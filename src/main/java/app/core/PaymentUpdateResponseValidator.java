/*
 * Checks a parsed payment update response through a single shared instance, which the private
 * constructor enforces. It walks options, then ingApprovalRequest, then externalId, and throws
 * ValidationException2 at the first link that is null. It then requires the reference and the
 * source strings to be non-blank.
 */
package app.core;

public final class PaymentUpdateResponseValidator implements ResponseValidator {
    public static final PaymentUpdateResponseValidator INSTANCE = new PaymentUpdateResponseValidator();

    private PaymentUpdateResponseValidator() {
    }

    @Override
    public final void validate(Object obj) throws ValidationException2 {
        // The cast throws ClassCastException if obj is not a PaymentUpdateResponse, before any
        // validation runs.
        PaymentUpdateResponse paymentUpdateResponse = (PaymentUpdateResponse) obj;
        // options -> ingApprovalRequest -> externalId are required, its reference and source must not be blank
        ApprovalOptions approvalOptions = paymentUpdateResponse.options;
        new RequiredValueValidator();
        // Each level is checked before the next one is read, so the exception stops at the first
        // missing link and no deeper field is touched.
        if (approvalOptions == null) {
            throw new ValidationException2("Required value was null");
        }
        ApprovalOptions approvalOptions2 = paymentUpdateResponse.options;
        if (approvalOptions2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        IngApprovalRequest ingApprovalRequest = approvalOptions2.ingApprovalRequest;
        new RequiredValueValidator();
        if (ingApprovalRequest == null) {
            throw new ValidationException2("Required value was null");
        }
        IngApprovalRequest ingApprovalRequest2 = approvalOptions2.ingApprovalRequest;
        if (ingApprovalRequest2 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        ExternalId2 externalId2 = ingApprovalRequest2.externalId;
        new RequiredValueValidator();
        if (externalId2 == null) {
            throw new ValidationException2("Required value was null");
        }
        ExternalId2 externalId22 = ingApprovalRequest2.externalId;
        if (externalId22 == null) {
            throw new IllegalArgumentException("Required value was null.".toString());
        }
        String externalReference = externalId22.externalReference;
        new NonBlankStringValidator<>();
        // The reference is checked before the source, so a blank reference fails first even when
        // both are blank.
        NonBlankStringValidator.validate(externalReference);
        String externalSource = externalId22.externalSource;
        new NonBlankStringValidator<>();
        NonBlankStringValidator.validate(externalSource);
    }
}

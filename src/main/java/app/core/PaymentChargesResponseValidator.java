/*
 * Validates a PaymentChargesResponse by requiring its links list to be present and every field of
 * every link to be non-null. It is a stateless singleton used through INSTANCE, and the private
 * constructor blocks other instances. The checks stop at the first null: links are walked in list
 * order, and within a link the order is description, href, lang, rel, type. An empty list passes.
 */
package app.core;

import java.util.List;

public final class PaymentChargesResponseValidator implements ResponseValidator {
    public static final PaymentChargesResponseValidator INSTANCE = new PaymentChargesResponseValidator();

    private PaymentChargesResponseValidator() {
    }

    @Override
    public final void validate(Object obj) throws ValidationException2 {
        // An argument that is not a PaymentChargesResponse fails here with ClassCastException.
        PaymentChargesResponse paymentChargesResponse = (PaymentChargesResponse) obj;
        List<PaymentChargesLink> list = paymentChargesResponse.links;
        if (list != null) {
            // every field of every link is required
            for (PaymentChargesLink paymentChargesLink : list) {
                new RequiredValueValidator();
                if (paymentChargesLink.description != null) {
                    new RequiredValueValidator();
                    if (paymentChargesLink.href != null) {
                        new RequiredValueValidator();
                        if (paymentChargesLink.lang != null) {
                            new RequiredValueValidator();
                            if (paymentChargesLink.rel != null) {
                                new RequiredValueValidator();
                                // Only the last field is tested against null directly; a null in
                                // any earlier field throws from its else branch.
                                if (paymentChargesLink.type == null) {
                                    throw new ValidationException2("Required value was null");
                                }
                            } else {
                                throw new ValidationException2("Required value was null");
                            }
                        } else {
                            throw new ValidationException2("Required value was null");
                        }
                    } else {
                        throw new ValidationException2("Required value was null");
                    }
                } else {
                    throw new ValidationException2("Required value was null");
                }
            }
            return;
        }
        // A missing links list raises IllegalArgumentException, not ValidationException2, so a
        // handler catching only ValidationException2 will not see it.
        throw new IllegalArgumentException("Required value was null.".toString());
    }
}

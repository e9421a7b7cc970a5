/*
 * Serializable entity wrapping the details of one Payment.
 */
package app.core;

import app.core.PaymentResponse.Payment;

import java.io.Serializable;

public final class PaymentDetailsData extends BaseEntity implements Serializable {
    public Payment details;
}

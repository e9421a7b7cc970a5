package app.core;

import java.io.Serializable;

public final class PaymentDetailsData extends BaseEntity implements Serializable {
    public Payment details;
}

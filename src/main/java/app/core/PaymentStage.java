package app.core;

import android.os.Parcelable;

/** A stage of a contactless payment with a card; each stage is its own subclass. */
public abstract class PaymentStage implements Parcelable {
    public final String cardName;

    private PaymentStage(String cardName) {
        this.cardName = cardName;
    }

    public PaymentStage(String cardName, byte marker) {
        this(cardName);
    }
}

package app.core;

/** Fee of a group payment (required for group payment order types, BasketMappersKt). */
public final class Fee {
    public String amount;
    public String currency;
}

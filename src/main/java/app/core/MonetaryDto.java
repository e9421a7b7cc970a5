package app.core;

/** An amount as sent: c = decimal text, d = ISO 4217 currency code (BasketMappersKt.toMonetary). */
public final class MonetaryDto {
    public String c;
    public String d;
}

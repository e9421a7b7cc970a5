package app.core;

/** An account of a basket (BasketMappersKt.toAccount): a = name, c = number, b = owner. */
public final class AccountsDto {
    public String a;
    public String b;
    public String c;
}

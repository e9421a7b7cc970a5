package app.core;

/**
 * One total (BasketMappersKt.toGroupTotal): a = number of orders, b = currency code, c = amount
 * (decimal text, required), e = optional second amount (decimal text), d = its currency code.
 */
public final class GroupTotalDto {
    public int a;
    public String b;
    public String c;
    public String d;
    public String e;
}

package app.core;

import java.util.List;

/**
 * Totals of a financial basket (BasketMappersKt.toTotals): e = the overall totals, one per
 * currency; c = the totals per sub group. Field names are those the mapper reads; the JSON names
 * are not known.
 */
public final class BasketTotalsDto {
    public List<GroupTotalDto> e;
    public List<GroupTotalsDto> c;
}

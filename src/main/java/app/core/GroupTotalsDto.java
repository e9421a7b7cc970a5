package app.core;

import java.util.List;

/** Totals of one sub group of a basket: c = the group's name, a = its totals (BasketMappersKt). */
public final class GroupTotalsDto {
    public List<GroupTotalDto> a;
    public String c;
}

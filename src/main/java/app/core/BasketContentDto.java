package app.core;

import java.util.List;

/**
 * What a basket shows: title, summary text, the description items (text, financial or unknown
 * items, see BasketDescriptionItemDto) and, for financial baskets, the totals.
 */
public final class BasketContentDto {
    public String title;
    public String summary;
    public List<BasketDescriptionItemDto> descriptionItems;
    public BasketTotalsDto totals;
}

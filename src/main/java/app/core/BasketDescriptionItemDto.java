package app.core;

import java.util.List;

/**
 * One description item of a basket's content. GsonInitializer registers a
 * DescriptionItemDeserializer that picks the subclass from the item's type
 * (DescriptionItemType): a text, a financial item, or an item this app does not know.
 */
public abstract class BasketDescriptionItemDto {

    /** A plain text to authorize (non-financial basket). */
    public static final class TextDescriptionItem extends BasketDescriptionItemDto {
        public String text;
    }

    /** An item of a type this app version does not know; the basket summary is shown instead. */
    public static final class UnknownDescriptionItem extends BasketDescriptionItemDto {
    }

    /**
     * A financial item: the orders of one account. {@code items} are the order groups
     * GetBasketResponseHandler validates; b = the account, d = its total, e = its orders by execution
     * date, as BasketMappersKt reads them.
     */
    public static final class BasketDescriptionFinancialItemDto extends BasketDescriptionItemDto {
        public List<FinancialItemDto> items;
        public AccountsDto b;
        public GroupTotalDto d;
        public List<TransactionGroupDto> e;
    }
}

package app.core;

import java.util.List;

/** A group of orders inside a financial description item (GetBasketResponseHandler). */
public final class FinancialItemDto {
    public List<TransactionDto> items;
}

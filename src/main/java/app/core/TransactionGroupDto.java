package app.core;

import java.util.List;

/** Orders of a basket sharing one execution date: d = the date text, b = the orders. */
public final class TransactionGroupDto {
    public List<TransactionDto> b;
    public String d;
}

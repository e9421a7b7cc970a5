package app.core;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Currency;
import java.util.Date;
import java.util.List;

/**
 * The lenient mapping ApprovalBasketFactory falls back to when FinancialBasketMapper's strict one
 * fails: each order of a basket becomes its model item with whatever the backend sent (a missing
 * total amount becomes the amount, a missing date or count becomes 0, a missing beneficiary an
 * empty account); sections carry no debtor or beneficiary account (the fallback list has no
 * account rows). Amounts are euro amounts, taken in euro cents when the backend gives them.
 */
public final class BasketMapper {
    private static final Currency EURO = Currency.getInstance("EUR");

    private BasketMapper() {
    }

    public static MonetaryAmount mapAmount(AmountDto amount) {
        BigInteger cents = amount.getValueInEuroCents();
        if (cents == null) {
            cents = amount.getValueInCents();
        }
        if (cents == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return MonetaryAmount.Companion.of(EURO, cents);
    }

    public static BasketItem mapBasketItem(BasketItemDto item) {
        MonetaryAmount amount = mapAmount(requireNonNull(item.getAmount()));
        MonetaryAmount totalAmount = item.getTotalAmount() != null ? mapAmount(item.getTotalAmount()) : amount;
        Account2 beneficiary = new Account2(orEmpty(item.getBeneficiaryAccount()), orEmpty(item.getBeneficiaryAccountName()));
        return new Transaction3(requireNonNull(item.getItemId()),
                TransactionType3.Companion.fromCode(requireNonNull(item.getOrderType())),
                amount, totalAmount, beneficiary, time(item.getExecutionDate()));
    }

    public static PaymentBatchSection mapPaymentBatch(PaymentBatchSectionDto section) {
        List<BasketItemDto> dtos = requireNonNull(section.basketItems);
        List<PaymentBatch> items = new ArrayList<>(dtos.size());
        for (BasketItemDto item : dtos) {
            MonetaryAmount amount = mapAmount(requireNonNull(item.getAmount()));
            MonetaryAmount totalAmount = item.getTotalAmount() != null ? mapAmount(item.getTotalAmount()) : amount;
            items.add(new PaymentBatch(requireNonNull(item.getItemId()),
                    PaymentBatchType.Companion.fromCode(requireNonNull(item.getOrderType())),
                    amount, totalAmount, orEmpty(item.getBatchName()), time(item.getExecutionDate()),
                    count(item.getTotalTransactionCount()), count(item.getInvalidTransactionCount())));
        }
        return new PaymentBatchSection(items, null);
    }

    public static DirectDebitBatchSection mapDirectDebitBatch(DirectDebitBatchSectionDto section) {
        List<BasketItemDto> dtos = requireNonNull(section.basketItems);
        List<DirectDebitBatch> items = new ArrayList<>(dtos.size());
        for (BasketItemDto item : dtos) {
            items.add(new DirectDebitBatch(requireNonNull(item.getItemId()),
                    DirectDebitBatchType.Companion.fromOrderType(requireNonNull(item.getOrderType())),
                    mapAmount(requireNonNull(item.getAmount())), orEmpty(item.getBatchName()),
                    time(item.getExecutionDate()), count(item.getTotalTransactionCount()),
                    count(item.getInvalidTransactionCount())));
        }
        return new DirectDebitBatchSection(items, null);
    }

    private static <T> T requireNonNull(T value) {
        if (value == null) {
            throw new IllegalStateException("Required value was null.");
        }
        return value;
    }

    private static String orEmpty(String value) {
        return value != null ? value : "";
    }

    private static long time(Date date) {
        return date != null ? date.getTime() : 0L;
    }

    private static int count(Integer value) {
        return value != null ? value : 0;
    }
}

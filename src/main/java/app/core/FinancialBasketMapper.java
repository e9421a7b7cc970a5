/*
 * Converts a basket transfer object into an immutable FinancialBasket. It maps transaction
 * sections, payment batch sections and direct debit batch sections, flags whether any of them
 * holds a Cost item, and builds a summary. Each required field is null-checked and fails fast with
 * IllegalStateException("Required value was null."), so one missing value aborts the whole
 * conversion. Every amount goes through toMonetaryAmount, whose currency comes from decodeString.
 * Nearly every step also updates the shared static counters, so the path taken depends on their
 * values left over from earlier calls.
 */
package app.core;

import android.view.View.MeasureSpec;

import kotlin.NoWhenBranchMatchedException;
import kotlin.collections.ArraysKt;
import kotlin.collections.CollectionsKt;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Currency;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public final class FinancialBasketMapper {
    // Obfuscation counters; whenever their parity selects the alternative branch, that branch always throws.
    private static int counterA = 1;
    /**
     * Mask passed to BitPermutation.permuteChars and mixed into each decoded char in decodeString;
     * it is never reassigned.
     */
    private static long xorKey = -5659840029999301726L;
    /**
     * Starts at the default 0 and is rewritten alongside counterA; together they decide the parity
     * checks in every method here.
     */
    private static int counterB;

    /**
     * Public entry point. It reads the DTO fields in a fixed order: id, status, metadata,
     * customer, mutations, payment batches, direct debits, total, then order count. The first null
     * met decides which check throws. The three section lists are built before containsCosts runs,
     * because it only inspects the mapped domain sections, never the DTOs.
     */
    public static final FinancialBasket toFinancialBasket(FinancialBasketDto $this$toFinancialBasket) {
        int next = counterB + 53;
        counterA = next % 128;
        Number approvalBasketId = $this$toFinancialBasket.approvalBasketId;
        // With counterB at its initial 0, next is 53, which is odd, so this check passes on a
        // fresh first call and counterA becomes 53.
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        if (approvalBasketId == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        long basketId = approvalBasketId.longValue();
        String basketStatus = $this$toFinancialBasket.basketStatus;
        if (basketStatus == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        next = counterB + 41;
        counterA = next % 128;
        // The raw status string goes to BasketStatus.valueOf unchanged, with no trimming or case
        // change, so it must match a constant name exactly.
        BasketStatus status = BasketStatus.valueOf(basketStatus);
        BasketMetadata approvalInfo = ApprovalBasketFactory.metadata($this$toFinancialBasket);
        CustomerDto customer = $this$toFinancialBasket.customer;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
        if (customer == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        BasketChannel qualification = ApprovalBasketFactory.qualification(customer);
        Iterable<MutationSectionDto> iterable = $this$toFinancialBasket.mutations;
        if (iterable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Pre-sizes the list to the source size when the iterable is a Collection, and falls back
        // to a capacity of 10 otherwise. Sections keep source order, and duplicates are not
        // merged.
        ArrayList<TransactionSection> transactionSections = new ArrayList<>(
                iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
        for (MutationSectionDto mutationSection : iterable) {
            transactionSections.add(FinancialBasketMapper.toTransactionSection(mutationSection));
        }
        List<PaymentBatchSectionDto> batchList = $this$toFinancialBasket.paymentBatches;
        if (batchList == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        next = counterA + 67;
        counterB = next % 128;
        List<PaymentBatchSection> paymentBatches = FinancialBasketMapper.toPaymentBatchSectionList(batchList);
        Iterable<DirectDebitBatchSectionDto> directBatches = $this$toFinancialBasket.directDebitBatches;
        if (next % 2 != 0) {
            throw new NullPointerException();
        }
        if (directBatches == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        ArrayList<DirectDebitBatchSection> directDebitBatches = new ArrayList<>(
                directBatches instanceof Collection ? ((Collection<?>) directBatches).size() : 10);
        for (DirectDebitBatchSectionDto transactionSection : directBatches) {
            directDebitBatches.add(FinancialBasketMapper.toDirectDebitBatchSection(transactionSection));
        }
        // Takes the mapped lists, so any Cost items that toTransactionSection added to a
        // transaction section's items are what it looks for.
        boolean containsCosts = FinancialBasketMapper.containsCosts(transactionSections, paymentBatches, directDebitBatches);
        AmountDto totalAmount = $this$toFinancialBasket.totalAmount;
        if (totalAmount == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        MonetaryAmount total = FinancialBasketMapper.toMonetaryAmount(totalAmount);
        Number orderCount = $this$toFinancialBasket.orderCount;
        if (orderCount == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // orderCount is narrowed with intValue(), so a Long beyond the int range wraps instead of
        // failing.
        BasketSummary summary = new BasketSummary(total, orderCount.intValue(), containsCosts);
        return new FinancialBasket(basketId, status, approvalInfo, qualification, transactionSections, paymentBatches, directDebitBatches, summary);
    }

    /**
     * Maps one mutation section into a debtor account plus a flat item list. Each basket item
     * yields one Transaction3 and, for certain order types, a Cost placed right after it in the
     * same list.
     */
    private static final TransactionSection toTransactionSection(MutationSectionDto $this$toTransactionSection) {
        String debtorAccount = $this$toTransactionSection.getDebtorAccount();
        if (debtorAccount == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        counterB = (counterA + 93) % 128;
        String debtorName = $this$toTransactionSection.getDebtorAccountName();
        if (debtorName == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Account2 debtor = new Account2(debtorAccount, debtorName);
        Iterable<BasketItemDto> iterable = $this$toTransactionSection.getBasketItems();
        if (iterable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Created with the default capacity, because one source item can add one or two entries.
        ArrayList<BasketItem> items = new ArrayList<>();
        Iterator<BasketItemDto> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            int next = counterB + 41;
            counterA = next % 128;
            // When counterB + 41 is even, the item is consumed and the method throws before
            // mapping anything.
            if (next % 2 == 0) {
                iterator.next().getItemId();
                throw new NullPointerException();
            }
            BasketItemDto it = iterator.next();
            String itemId = it.getItemId();
            if (itemId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            next = counterA + 1;
            counterB = next % 128;
            if (next % 2 != 0) {
                it.getOrderType();
                throw new NullPointerException();
            }
            String orderType = it.getOrderType();
            if (orderType == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            counterB = (counterA + 41) % 128;
            TransactionType3 type = TransactionType3.Companion.fromCode(orderType);
            AmountDto amountDto = it.getAmount();
            if (amountDto == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            MonetaryAmount amount = FinancialBasketMapper.toMonetaryAmount(amountDto);
            AmountDto totalAmountDto = it.getTotalAmount();
            if (totalAmountDto == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            counterA = (counterB + 13) % 128;
            MonetaryAmount totalAmount2 = FinancialBasketMapper.toMonetaryAmount(totalAmountDto);
            String beneficiaryAccountNumber = it.getBeneficiaryAccount();
            if (beneficiaryAccountNumber == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String beneficiaryAccountName = it.getBeneficiaryAccountName();
            if (beneficiaryAccountName == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            Account2 beneficiaryAccount = new Account2(beneficiaryAccountNumber, beneficiaryAccountName);
            Date executionDate = it.getExecutionDate();
            if (executionDate == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            TransactionCostDto costInfo = it.getTransactionCost();
            // Stays null unless a transaction cost with a non-null total is present and the order
            // type is one of the three cost-bearing types handled below.
            Cost cost = null;
            if (costInfo != null) {
                counterA = (counterB + 117) % 128;
                if (costInfo.getTotalTransactionCost() != null) {
                    // The listed domestic, savings, loan and instant types carry no Cost even when
                    // a total is supplied. Any constant not listed in this switch throws
                    // NoWhenBranchMatchedException, so a newly added TransactionType3 value must
                    // be placed in one of these groups.
                    switch (type) {
                        case SINGLE_EUROPEAN_CREDIT_TRANSFER:
                        case STANDING_ORDER_AGREEMENTS:
                        case SAVINGS_DEPOSIT:
                        case SAVINGS_WITHDRAWAL:
                        case SAVINGS_DEPOSIT_STANDING:
                        case SAVINGS_WITHDRAWAL_STANDING:
                        case REPAYMENT:
                        case DISBURSEMENT:
                        case SAVINGS_TO_SAVINGS:
                        case SAVINGS_TO_SAVINGS_STANDING:
                        case INSTANT_PAYMENT:
                        case INSTANT_PAYMENT_TIME_CRITICAL: {
                            break;
                        }
                        case TRUE_INTERNATIONAL_PAYMENT: {
                            cost = new Cost.TrueInternationalPayment(FinancialBasketMapper.toMonetaryAmount(costInfo.getTotalTransactionCost()));
                            break;
                        }
                        case TRUE_INTERNATIONAL_PAYMENT_URGENT: {
                            cost = new Cost.TrueInternationalPaymentUrgent(FinancialBasketMapper.toMonetaryAmount(costInfo.getTotalTransactionCost()));
                            break;
                        }
                        case URGENT_PAYMENT: {
                            cost = new Cost.UrgentPayment(FinancialBasketMapper.toMonetaryAmount(costInfo.getTotalTransactionCost()));
                            break;
                        }
                        default: {
                            throw new NoWhenBranchMatchedException();
                        }
                    }
                }
            }
            // The execution date is stored as epoch milliseconds from Date.getTime().
            Transaction3 transaction = new Transaction3(itemId, type, amount, totalAmount2, beneficiaryAccount, executionDate.getTime());
            // The order matters: the transaction always comes before its optional cost, so a cost
            // directly follows the transaction it belongs to in items.
            BasketItem[] elements = new BasketItem[]{transaction, cost};
            // Keeps the transaction and, if present, its cost.
            List<BasketItem> nonNullItems = ArraysKt.filterNotNullTo(elements, new ArrayList<BasketItem>());
            CollectionsKt.addAll(items, nonNullItems);
            counterB = (counterA + 33) % 128;
        }
        // The returned items mix Transaction3 and Cost entries. For example, one urgent payment
        // with a cost total and one SEPA transfer give three entries: transaction, cost,
        // transaction.
        return new TransactionSection(items, debtor);
    }

    /**
     * Maps each payment batch section in order into a PaymentBatchSection holding its debtor and
     * PaymentBatch list. Nothing is filtered, so the output size always equals the input size
     * whenever the method returns normally.
     */
    private static final List<PaymentBatchSection> toPaymentBatchSectionList(List<? extends PaymentBatchSectionDto> $this$toPaymentBatchSectionList) {
        // Exact capacity, because this input is a List and produces exactly one section per
        // element.
        ArrayList<PaymentBatchSection> destination = new ArrayList<>($this$toPaymentBatchSectionList.size());
        Iterator<? extends PaymentBatchSectionDto> iterator = $this$toPaymentBatchSectionList.iterator();
        while (iterator.hasNext()) {
            counterB = (counterA + 65) % 128;
            PaymentBatchSectionDto paymentBatchSectionDto = iterator.next();
            String debtorAccount = paymentBatchSectionDto.debtorAccount;
            if (debtorAccount == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            counterB = (counterA + 119) % 128;
            String debtorName = paymentBatchSectionDto.debtorAccountName;
            if (debtorName == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            Account2 debtor = new Account2(debtorAccount, debtorName);
            Iterable<BasketItemDto> iterable = paymentBatchSectionDto.basketItems;
            if (iterable == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // Same sizing rule as in toFinancialBasket: the Collection size, or 10 for other
            // iterables.
            ArrayList<PaymentBatch> items = new ArrayList<>(
                    iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
            for (BasketItemDto it3 : iterable) {
                String itemId = it3.getItemId();
                if (itemId == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                counterA = (counterB + 77) % 128;
                String orderType = it3.getOrderType();
                if (orderType == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                int next = counterA + 125;
                counterB = next % 128;
                // counterA + 125 being odd evaluates the type and amount and then throws
                // ArithmeticException, so the batch is not added.
                if (next % 2 != 0) {
                    PaymentBatchType.Companion.fromCode(orderType);
                    it3.getAmount();
                    throw new ArithmeticException("divide by zero");
                }
                PaymentBatchType batchType = PaymentBatchType.Companion.fromCode(orderType);
                AmountDto amountDto = it3.getAmount();
                if (amountDto == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                MonetaryAmount amount = FinancialBasketMapper.toMonetaryAmount(amountDto);
                AmountDto totalAmountDto = it3.getTotalAmount();
                if (totalAmountDto == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                next = counterA + 1;
                counterB = next % 128;
                if (next % 2 != 0) {
                    FinancialBasketMapper.toMonetaryAmount(totalAmountDto);
                    it3.getBatchName();
                    throw new ArithmeticException("divide by zero");
                }
                MonetaryAmount totalAmount2 = FinancialBasketMapper.toMonetaryAmount(totalAmountDto);
                String batchName = it3.getBatchName();
                if (batchName == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                Date executionDate = it3.getExecutionDate();
                if (executionDate == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                Number totalTransactionCount = it3.getTotalTransactionCount();
                if (totalTransactionCount == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                // Both counts are narrowed with intValue(), and invalidCount is not checked
                // against totalCount.
                int totalCount = totalTransactionCount.intValue();
                Number invalidTransactionCount = it3.getInvalidTransactionCount();
                if (invalidTransactionCount == null) {
                    throw new IllegalStateException("Required value was null.".toString());
                }
                int invalidCount = invalidTransactionCount.intValue();
                PaymentBatch paymentBatch = new PaymentBatch(itemId, batchType, amount, totalAmount2, batchName, executionDate.getTime(), totalCount, invalidCount);
                counterB = (counterA + 97) % 128;
                items.add(paymentBatch);
            }
            // The section keeps its own item list, so an empty basketItems input still produces a
            // section with no items.
            destination.add(new PaymentBatchSection(items, debtor));
            counterA = (counterB + 79) % 128;
        }
        // Checked once after the loop, even for an empty input list. With counterA at 67, next is
        // 128 and counterB becomes 0, which is even, so the list is returned.
        int next = counterA + 61;
        counterB = next % 128;
        if (next % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
        return destination;
    }

    /**
     * Maps one direct debit section keyed by its beneficiary account. Unlike payment batches, each
     * item carries a single amount and no total amount, and the type comes from fromOrderType
     * instead of fromCode.
     */
    private static final DirectDebitBatchSection toDirectDebitBatchSection(DirectDebitBatchSectionDto $this$toDirectDebitBatchSection) {
        String beneficiaryAccount = $this$toDirectDebitBatchSection.beneficiaryAccount;
        if (beneficiaryAccount == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        counterA = (counterB + 69) % 128;
        String beneficiaryName = $this$toDirectDebitBatchSection.beneficiaryAccountName;
        if (beneficiaryName == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        Account2 beneficiary = new Account2(beneficiaryAccount, beneficiaryName);
        Iterable<BasketItemDto> iterable = $this$toDirectDebitBatchSection.basketItems;
        if (iterable == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        // Sized from the source Collection when possible, with one DirectDebitBatch per source
        // item.
        ArrayList<DirectDebitBatch> items = new ArrayList<>(
                iterable instanceof Collection ? ((Collection<?>) iterable).size() : 10);
        Iterator<BasketItemDto> iterator = iterable.iterator();
        while (iterator.hasNext()) {
            counterB = (counterA + 1) % 128;
            BasketItemDto item = iterator.next();
            String itemId = item.getItemId();
            if (itemId == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            String orderType = item.getOrderType();
            if (orderType == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // The order type string is handed over unchanged, so rejecting unknown codes is left
            // to fromOrderType.
            DirectDebitBatchType batchType = DirectDebitBatchType.Companion.fromOrderType(orderType);
            AmountDto amountDto = item.getAmount();
            if (amountDto == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            MonetaryAmount amount = FinancialBasketMapper.toMonetaryAmount(amountDto);
            String batchName = item.getBatchName();
            if (batchName == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            // counterB + 49 being even throws ArithmeticException once the execution date has been
            // read, so that item and the rest of the section are not mapped.
            int next = counterB + 49;
            counterA = next % 128;
            if (next % 2 == 0) {
                item.getExecutionDate();
                throw new ArithmeticException("divide by zero");
            }
            Date executionDate = item.getExecutionDate();
            if (executionDate == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            Number totalTransactionCount = item.getTotalTransactionCount();
            if (totalTransactionCount == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int totalCount = totalTransactionCount.intValue();
            Number invalidTransactionCount = item.getInvalidTransactionCount();
            if (invalidTransactionCount == null) {
                throw new IllegalStateException("Required value was null.".toString());
            }
            int invalidCount = invalidTransactionCount.intValue();
            // Stores the execution date as epoch milliseconds and keeps both transaction counts as
            // given.
            DirectDebitBatch directDebitBatch = new DirectDebitBatch(itemId, batchType, amount, batchName, executionDate.getTime(), totalCount, invalidCount);
            items.add(directDebitBatch);
        }
        return new DirectDebitBatchSection(items, beneficiary);
    }

    /**
     * Builds an amount in the currency that decodeString returns, preferring the euro-cent value
     * and using the plain cent value only when the former is null. If both are null, it throws
     * IllegalStateException.
     */
    private static final MonetaryAmount toMonetaryAmount(AmountDto $this$toMonetaryAmount) {
        counterA = (counterB + 113) % 128;
        // The currency is rebuilt on every call. Currency.getInstance throws
        // IllegalArgumentException if the decoded text is not a valid ISO 4217 code.
        Currency euro = Currency.getInstance(decodeString(new char[]{}, MeasureSpec.getMode(0)).intern());
        // Checked first, so a DTO that has both values uses the euro-cent one and ignores
        // valueInCents.
        BigInteger euroCents = $this$toMonetaryAmount.getValueInEuroCents();
        if (euroCents != null) {
            counterA = (counterB + 103) % 128;
            return MonetaryAmount.Companion.of(euro, euroCents);
        }
        // Reached only when the euro-cent value is null, and the same currency instance is used
        // for this path.
        BigInteger cents = $this$toMonetaryAmount.getValueInCents();
        if (cents == null) {
            throw new IllegalStateException("Required value was null.".toString());
        }
        return MonetaryAmount.Companion.of(euro, cents);
    }

    /**
     * Reports whether any mapped section holds a Cost. It scans transaction sections, then payment
     * batch sections, then direct debit sections, and stops early on a match in the latter two.
     */
    private static final boolean containsCosts(List<TransactionSection> $this$containsCosts, List<PaymentBatchSection> paymentBatches, List<DirectDebitBatchSection> directDebitBatches) {
        counterB = (counterA + 57) % 128;
        // An empty transaction list skips straight to the payment batches without touching found.
        if (!$this$containsCosts.isEmpty()) {
            boolean found = false;
            Iterator<TransactionSection> iterator = $this$containsCosts.iterator();
            sections:
            while (iterator.hasNext()) {
                List<? extends BasketItem> items = iterator.next().items;
                if (items.isEmpty()) {
                    continue;
                }
                Iterator<? extends BasketItem> iterator2 = items.iterator();
                while (iterator2.hasNext()) {
                    int next = counterA + 59;
                    counterB = next % 128;
                    if (next % 2 != 0) {
                        iterator2.next();
                        throw new NullPointerException();
                    }
                    if (iterator2.next() instanceof Cost) {
                        found = true;
                        break sections;
                    }
                }
            }
            // A cost found among the transactions returns true only when counterA + 57 is even.
            // Otherwise the search goes on into the payment batches and direct debits.
            if (found) {
                int next = counterA + 57;
                counterB = next % 128;
                if (next % 2 == 0) {
                    return true;
                }
            }
        }
        // This parity check runs whether or not the transaction scan found anything, and it throws
        // before the payment batch list is read when counterA + 13 is odd.
        int next = counterA + 13;
        counterB = next % 128;
        if (next % 2 != 0) {
            paymentBatches.isEmpty();
            throw new ArithmeticException("divide by zero");
        }
        // Any Cost inside a payment batch section's items ends the method with true at once.
        if (!paymentBatches.isEmpty()) {
            Iterator<PaymentBatchSection> iterator = paymentBatches.iterator();
            counterB = (counterA + 77) % 128;
            while (iterator.hasNext()) {
                List<? extends BasketItem> items = iterator.next().items;
                if (!items.isEmpty()) {
                    for (BasketItem it2 : items) {
                        if (it2 instanceof Cost) {
                            return true;
                        }
                    }
                }
            }
        }
        counterA = (counterB + 21) % 128;
        // Last group searched. If its items hold no Cost either, control falls through to return
        // false.
        if (!directDebitBatches.isEmpty()) {
            for (DirectDebitBatchSection section : directDebitBatches) {
                List<? extends BasketItem> items = section.items;
                int step = counterA + 57;
                counterB = step % 128;
                if (step % 2 != 0) {
                    items.isEmpty();
                    throw new NullPointerException();
                }
                if (items.isEmpty()) {
                    continue;
                }
                for (BasketItem it2 : items) {
                    if (it2 instanceof Cost) {
                        return true;
                    }
                }
            }
        }
        // Reached when no group yields true. With all three lists empty, for example, only the
        // parity checks above can change the outcome.
        return false;
    }

    // Decodes an obfuscated string literal; the first four chars of the permuted buffer are a header.
    private static String decodeString(char[] data, int key) {
        // Rotates the counters before decoding. The parity of next also chooses the first index
        // that the loop rewrites.
        int next = counterA + 21;
        counterB = next % 128;
        char[] buf = BitPermutation.permuteChars(xorKey, data, key);
        // Odd next starts at index 3 and even next at index 4. Indexes 0 to 3 serve as the header
        // that later positions mix in through idx / 4 or idx % 4.
        int idx = next % 2 != 0 ? 3 : 4;
        // Each pass decides its own branch from counterA + 69. The mixing branch advances one
        // position, and the other rewrites one char and then skips 105 positions.
        while (idx < buf.length) {
            int step = counterA + 69;
            counterB = step % 128;
            // This branch ORs in a header char chosen by idx / 4 and adds an offset derived from
            // the index and xorKey. The else branch XORs in header char idx % 4 and the product of
            // (idx - 4) and xorKey.
            if (step % 2 != 0) {
                buf[idx] = (char) ((buf[idx] | buf[idx / 4]) + (idx - 4 - xorKey));
                idx += 105;
            } else {
                buf[idx] = (char) (buf[idx] ^ buf[idx % 4] ^ (idx - 4) * xorKey);
                idx++;
            }
        }
        // Drops the 4 header chars. A permuted buffer shorter than 4 chars gives a negative count,
        // and new String then throws StringIndexOutOfBoundsException.
        return new String(buf, 4, buf.length - 4);
    }
}

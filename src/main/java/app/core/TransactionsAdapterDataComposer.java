/*
 * Turns a successful transactions response into one flat, ordered list of list-adapter items.
 * createAdapterData concatenates five sections in a fixed order: optional top items, pending
 * orders, pending transactions, booked transactions and a single footer. Booked transactions are
 * sorted by execution date and grouped by date. Each date group is then assigned to a statement
 * period, and each date gets spacers, date and day headers. Each transaction is wrapped by
 * convertTransaction in an item type chosen by agreement type.
 */
package app.core;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

public class TransactionsAdapterDataComposer {
    private static int state = 0;
    private static int phase = 1;

    /**
     * Returns period headers, year headers, day headers and converted transactions interleaved
     * with spacers. Periods are ordered by PeriodComparator and dates keep their sorted order
     * within each period.
     */
    private final List<Object> processTransactions(List<? extends Transaction4> transactions, Map<Period, StatementTotals> periods, AgreementType agreementType, String agreementCurrency, boolean isSelectionMode, List<SelectableTransaction> selectedTransactions) {
        ArrayList<Object> items = new ArrayList<>();
        IsoDateFormat dateFormat = IsoDateFormat.getInstance();
        int currentYear = IsoDateFormat.getYear(IsoDateFormat.getCalendar(IsoDateFormat.defaultZone, dateFormat.locale).getTime());
        // Sorting before grouping makes the insertion-ordered map below keep date groups in
        // ExecutionDateComparator order.
        Iterable sortedTransactions = kotlin.collections.CollectionsKt.sortedWith(transactions, new ExecutionDateComparator());
        Map<Date, List<Transaction4>> groupedByDate = new LinkedHashMap<>();
        for (Object element : sortedTransactions) {
            Date executionDate = ((Transaction4) element).executionDate;
            // Groups are keyed by Date equality, so two transactions with the same executionDate
            // instant share one list.
            List<Transaction4> group = groupedByDate.get(executionDate);
            if (group == null) {
                group = new ArrayList<>();
                groupedByDate.put(executionDate, group);
            }
            group.add((Transaction4) element);
        }
        // The copy shrinks as periods claim dates. A date inside several overlapping periods goes
        // only to the first one in the key order of periods, and later periods skip it.
        Map<Date, List<Transaction4>> remainingDates = new LinkedHashMap<>(groupedByDate);
        Map<Period, Map<Date, List<Transaction4>>> datesByPeriod = new LinkedHashMap<>();
        // Dates that fall into none of the known periods are collected under this period.
        Period otherPeriod = new Period(new Date(), new Date());
        if (periods != null) {
            state = (phase + 117) % 128;
            phase = (state + 99) % 128;
            for (Period period : periods.keySet()) {
                // The range is closed, so a transaction dated exactly on startDate or endDate
                // belongs to the period.
                kotlin.ranges.ClosedRange<Date> range = kotlin.ranges.RangesKt.rangeTo(period.startDate, period.endDate);
                Map<Date, List<Transaction4>> datesInPeriod = new LinkedHashMap<>();
                Iterator<Map.Entry<Date, List<Transaction4>>> entries = remainingDates.entrySet().iterator();
                while (entries.hasNext()) {
                    phase = (state + 113) % 128;
                    Map.Entry<Date, List<Transaction4>> entry = entries.next();
                    if (range.contains(entry.getKey())) {
                        datesInPeriod.put(entry.getKey(), entry.getValue());
                    }
                }
                datesByPeriod.put(period, datesInPeriod);
                // Claimed dates are removed in a separate loop, because removing them from
                // remainingDates while iterating its entry set would break that iterator.
                Iterator<Date> assignedDates = datesInPeriod.keySet().iterator();
                while (assignedDates.hasNext()) {
                    state = (phase + 51) % 128;
                    remainingDates.remove(assignedDates.next());
                }
            }
        }
        // Whatever no period claimed goes under the catch-all period, even when nothing is left.
        // When periods is null, every date lands here.
        datesByPeriod.put(otherPeriod, remainingDates);
        PeriodComparator comparator = new PeriodComparator<>();
        TreeMap sortedByPeriod = new TreeMap(comparator);
        sortedByPeriod.putAll(datesByPeriod);
        Iterator iterator = sortedByPeriod.entrySet().iterator();
        // This stays false until the first day header is emitted, so only that first HeaderDay is
        // created with true.
        boolean hasDayHeader = false;
        while (iterator.hasNext()) {
            state = (phase + 111) % 128;
            Map.Entry entry = (Map.Entry) iterator.next();
            Period period = (Period) entry.getKey();
            Map<Date, List<Transaction4>> datesInPeriod = (Map) entry.getValue();
            StatementTotals statementTotals;
            // A period gets a spacer and header only if the periods map gives it totals. The
            // catch-all period therefore shows its days with no period header unless periods maps
            // it.
            if (periods != null) {
                state = (phase + 15) % 128;
                statementTotals = periods.get(period);
            } else {
                statementTotals = null;
            }
            if (statementTotals != null) {
                items.add(Spacer.INSTANCE);
                // The last argument tells the header whether the period has any dates under it.
                items.add(new PeriodHeader(period, statementTotals, !datesInPeriod.isEmpty()));
            }
            state = (phase + 79) % 128;
            for (Map.Entry<Date, List<Transaction4>> dateEntry : datesInPeriod.entrySet()) {
                Date date = dateEntry.getKey();
                List<Transaction4> dayTransactions = dateEntry.getValue();
                // currentYear starts as the present year. If that year is Y, days in Y get no
                // DateHeader at first. An earlier year adds one, and a later return to Y adds
                // another.
                int year = IsoDateFormat.getYear(date);
                // A date header is added whenever the year changes.
                if (currentYear != year) {
                    items.add(new DateHeader(date));
                    currentYear = year;
                }
                // A spacer separates each day from the previous content, except directly after a
                // DateHeader or when the list is still empty.
                if (!items.isEmpty()) {
                    if (!(kotlin.collections.CollectionsKt.last(items) instanceof DateHeader)) {
                        phase = (state + 59) % 128;
                        items.add(Spacer.INSTANCE);
                    }
                }
                items.add(new HeaderDay(date, !hasDayHeader, agreementCurrency));
                Collection<Object> convertedTransactions = new ArrayList<>(dayTransactions.size());
                for (Transaction4 transaction : dayTransactions) {
                    // Here period is never null, but statementTotals may be, which decides whether
                    // credit transactions become statement items.
                    convertedTransactions.add(convertTransaction(agreementType, period, statementTotals, transaction, isSelectionMode, selectedTransactions));
                }
                items.addAll(convertedTransactions);
                hasDayHeader = true;
            }
        }
        return items;
    }

    /**
     * For null or empty input this returns an empty list. Otherwise it returns a count header, the
     * orders themselves and a trailing spacer, so three orders give five items.
     */
    private static List<Object> processPendingOrders(List<PendingOrder> pendingOrders, String agreementCurrency) {
        if (pendingOrders != null) {
            phase = (state + 113) % 128;
            if (!pendingOrders.isEmpty()) {
                phase = (state + 59) % 128;
                List items = kotlin.collections.CollectionsKt.mutableListOf(new Object[]{new PendingOrdersHeader(pendingOrders.size(), agreementCurrency)});
                items.addAll(pendingOrders);
                items.add(Spacer.INSTANCE);
                return items;
            }
        }
        List<Object> emptyList = kotlin.collections.CollectionsKt.emptyList();
        phase = (state + 11) % 128;
        return emptyList;
    }

    /**
     * Same layout as pending orders: empty for null or empty input, otherwise a count header, the
     * pending transactions and a spacer.
     */
    private static List<Object> processPendingTransactions(List<PendingTransaction> pendingTransactions, String agreementCurrency) {
        if (pendingTransactions != null && !pendingTransactions.isEmpty()) {
            phase = (state + 83) % 128;
            PendingTransactionsHeader header = new PendingTransactionsHeader(pendingTransactions.size(), agreementCurrency);
            List items = kotlin.collections.CollectionsKt.mutableListOf(new Object[]{header});
            items.addAll(pendingTransactions);
            items.add(Spacer.INSTANCE);
            return items;
        }
        List<Object> emptyList = kotlin.collections.CollectionsKt.emptyList();
        phase = (state + 55) % 128;
        return emptyList;
    }

    /**
     * Default-argument entry point: it runs with selection mode off and a new empty selection. A
     * non-null marker is rejected with an exception.
     */
    public static List createAdapterData$default(TransactionsAdapterDataComposer composer, TransactionsResponse.Success transactions, AgreementType agreementType, boolean isLoadingMore, boolean hasError, String agreementCurrency, Object marker) {
        phase = (state + 121) % 128;
        if (marker == null) {
            List adapterData = composer.createAdapterData(transactions, agreementType, isLoadingMore, hasError, agreementCurrency, false, new ArrayList());
            state = (phase + 93) % 128;
            return adapterData;
        }
        throw new UnsupportedOperationException("Super calls with default arguments not supported in this target, function: createAdapterData");
    }

    /**
     * selectedTransactions must be non-null, since isEmpty is called on it. The top-items hook
     * receives whether any selection exists, not the isSelectionMode flag.
     */
    public final List<Object> createAdapterData(TransactionsResponse.Success transactions, AgreementType agreementType, boolean isLoadingMore, boolean hasError, String agreementCurrency, boolean isSelectionMode, List<SelectableTransaction> selectedTransactions) {
        state = (phase + 15) % 128;
        List adapterData = kotlin.collections.CollectionsKt.flatten((Iterable) kotlin.collections.CollectionsKt.listOf(new List[]{processExtraTopItems(!selectedTransactions.isEmpty()), processPendingOrders(transactions.pendingOrders, agreementCurrency), processPendingTransactions(transactions.pendingTransactions, agreementCurrency),
                processTransactions(transactions.transactions, transactions.periods, agreementType, agreementCurrency, isSelectionMode, selectedTransactions), processFooter(transactions, agreementType, isLoadingMore, hasError)}));
        state = (phase + 27) % 128;
        return adapterData;
    }

    /**
     * A credit transaction inside a period with totals becomes a StatementTransaction. Every other
     * case is chosen by the switch-map value for the agreement type: 1 goes to TransactionFactory,
     * 2 to LoanTransaction and anything else to SelectableTransaction.
     */
    public Transaction4 convertTransaction(AgreementType agreementType, Period period, StatementTotals statementTotals, Transaction4 transaction, boolean isSelectionMode, List<SelectableTransaction> selectedTransactions) {
        if (agreementType == AgreementType.AGREEMENT_TYPE_CREDIT && period != null) {
            phase = (state + 17) % 128;
            if (statementTotals != null) {
                return new StatementTransaction(transaction);
            }
        }
        int mapping = AgreementTypeSwitchMap.$SwitchMap$app$core$AgreementType[agreementType.ordinal()];
        Transaction4 converted;
        if (mapping != 1) {
            state = (phase + 125) % 128;
            if (mapping != 2) {
                // The selected flag depends on SelectableTransaction equality, because a new
                // two-argument instance is looked up in the selection list.
                converted = new SelectableTransaction(transaction, isSelectionMode, selectedTransactions.contains(new SelectableTransaction(transaction, isSelectionMode)));
                phase = (state + 33) % 128;
            } else {
                LoanTransaction.Companion companion = LoanTransaction.Companion;
                converted = LoanTransaction.Companion.from(transaction);
            }
        } else {
            TransactionFactory.Companion companion = TransactionFactory.Companion;
            converted = TransactionFactory.Companion.create(transaction);
        }
        return converted;
    }

    /**
     * Always returns exactly one footer item. An error takes precedence over a next link, a next
     * link over an empty list, and the end-of-list marker comes last.
     */
    protected List<Object> processFooter(TransactionsResponse.Success transactionResponse, AgreementType agreementType, boolean loadingMore, boolean hasError) {
        Iterator iterator = transactionResponse.links.iterator();
        phase = (state + 33) % 128;
        // The next-page link is only used when exactly one is present.
        ApiLink nextLink = null;
        boolean found = false;
        while (iterator.hasNext()) {
            phase = (state + 11) % 128;
            ApiLink link = (ApiLink) iterator.next();
            // Comparing from the literal means a link with a null rel is skipped rather than
            // failing.
            if (!"next".equals(link.rel)) {
                continue;
            }
            // A second next link clears the first and stops the scan. Two next links therefore
            // fall through to the empty-list or end-of-list footer.
            if (found) {
                nextLink = null;
                break;
            }
            found = true;
            nextLink = link;
        }
        Object footer;
        if (!hasError) {
            if (nextLink != null) {
                String href = nextLink.href;
                // Credit agreements get their own next-page footer type carrying the same href.
                if (AgreementType.AGREEMENT_TYPE_CREDIT == agreementType) {
                    footer = new CreditNextPageFooter(href);
                } else {
                    footer = new NextPageFooter(href);
                }
                state = (phase + 91) % 128;
            } else if (transactionResponse.transactions.isEmpty()) {
                footer = new EmptyTransactionsFooter(agreementType);
                phase = (state + 19) % 128;
            } else {
                footer = EndOfListFooter.INSTANCE;
            }
        } else {
            footer = ErrorFooter.INSTANCE;
        }
        List<Object> list = Collections.singletonList(footer);
        return list;
    }

    /**
     * Returns nothing by default. Subclasses can override it to place items above the pending
     * sections, based on whether any transaction is selected.
     */
    protected List<Object> processExtraTopItems(boolean isSelectionMode) {
        phase = (state + 115) % 128;
        List<Object> emptyList = kotlin.collections.CollectionsKt.emptyList();
        phase = (state + 121) % 128;
        return emptyList;
    }
}

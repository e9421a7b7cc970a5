/*
 * Turns an approval basket into the flat list of rows an adapter displays, then reports those rows
 * to a callback. A financial basket is expanded, item by item, into an account header, a hairline,
 * transaction group headers with their transactions, optional summary rows and closing shadow
 * rows. A non-financial basket becomes a single row holding the basket itself. Rows are built once
 * in the constructor, and getItemCount, getItem and setCallback all read that same list.
 */
package app.core;

import android.graphics.Color;
import android.text.format.DateUtils;
import android.util.TypedValue;
import android.view.ViewConfiguration;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Currency;
import java.util.Date;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import androidx.recyclerview.widget.DiffUtil;

public final class ApprovalBasketData implements CompositeAdapterData {
    /**
     * Rows in display order, fixed after construction. They mix marker singletons, header and
     * summary items, and the transactions themselves.
     */
    final List<Object> items;

    /**
     * Chooses rows by basket subtype; any type other than the two handled ones throws
     * NoWhenBranchMatchedException.
     */
    public ApprovalBasketData(ApprovalBasket approvalBasket) {
        List list;
        if (approvalBasket instanceof FinancialApprovalBasket) {
            list = convertFinancialBasketToItems((FinancialApprovalBasket) approvalBasket);
        } else {
            if (!(approvalBasket instanceof NonFinancialBasket)) {
                throw new NoWhenBranchMatchedException();
            }

            list = new ArrayList();
            list.add((NonFinancialBasket) approvalBasket);
        }

        this.items = list;
    }

    /**
     * True when every transaction group in every item has either no execution date or one on the
     * current day, so an empty basket also yields true.
     */
    private static boolean isAllToday(FinancialApprovalBasket approvalBasket) {
        for (FinancialBasketItem financialBasketItem : approvalBasket.items) {
            for (TransactionGroup2 transactionGroup2 : financialBasketItem.transactionGroups) {
                Date executionDate = transactionGroup2.getExecutionDate();
                if (executionDate != null && !DateUtils.isToday(executionDate.getTime())) {
                    return false;
                }
            }
        }
        return true;
    }

    private static void addHeader(List<Object> list, FinancialApprovalBasket approvalBasket, Object element) {
        // Counts the non-empty item lists; the header is added only when more than one exists
        int nonEmptyCount = 0;
        for (List<FinancialBasketItem> group : Collections.singletonList(approvalBasket.items)) {
            // The pre-increment with a sign check reports int wraparound instead of letting the
            // count go negative.
            if (!group.isEmpty() && ++nonEmptyCount < 0) {
                throw new ArithmeticException("Count overflow has happened.");
            }
        }
        if (nonEmptyCount > 1) list.add(element);
    }

    private final List<Object> convertFinancialBasketToItems(final FinancialApprovalBasket approvalBasket) {
        ListPlusFunction listPlusFunction = ListPlusFunction.INSTANCE;
        ArrayList rows = new ArrayList();
        // The data object itself is passed as the header element.
        addHeader((List) rows, approvalBasket, this);
        boolean multipleEntries = approvalBasket.overview.entries.size() > 1;
        boolean multipleItems = approvalBasket.items.size() > 1;
        // allToday is computed once for the whole basket, so the date-visibility rule in
        // getTransactionItems is the same for every item.
        boolean allToday = isAllToday(approvalBasket);
        int index = 0;
        for (Object element : approvalBasket.items) {
            // index can only go negative through overflow, which is thrown instead of misplacing
            // the last-item rows.
            if (index >= 0) {
                FinancialBasketItem financialBasketItem = (FinancialBasketItem) element;
                List<Object> headerRows = new ArrayList();
                headerRows.add(new BasketRows.AccountHeaderItem(new Account3(financialBasketItem.account.name,
                        financialBasketItem.account.number, financialBasketItem.account.owner)));
                headerRows.add(FullWidthHairline.INSTANCE);
                rows.addAll((ArrayList) headerRows);
                rows.addAll(getTransactionItems(financialBasketItem, allToday));
                // Summary rows appear only when the basket has several items and this item's
                // summary count is above one.
                if (multipleItems) {
                    List<Object> summaryRows = new ArrayList<>();
                    if (financialBasketItem.summary.count > 1) {
                        summaryRows.add(FullWidthHairline.INSTANCE);
                        summaryRows.add(new AccountSummaryItem(multipleEntries, financialBasketItem.summary));
                    }
                    rows.addAll(summaryRows);
                }

                // Every item but the last is closed with a shadow followed by a thick hairline,
                // while the last gets only the shadow. With three items, items 0 and 1 get both
                // rows and item 2 gets one.
                if (index < approvalBasket.items.size() - 1) {
                    ListPlusFunction listPlusFunction2 = ListPlusFunction.INSTANCE;
                    rows.addAll((List) ListPlusFunction.plus(Shadow2.INSTANCE, ThickHairline.INSTANCE));
                } else {
                    rows.add(Shadow2.INSTANCE);
                }

                index++;
            } else {
                throw new ArithmeticException("Index overflow has happened.");
            }
        }
        return rows;
    }

    /**
     * For each transaction group, emits a header row and then its transactions, with a left-padded
     * hairline between transactions. position runs across all groups of the item, so the hairline
     * is skipped only after the transaction at position summary.count - 1.
     */
    private static List<Object> getTransactionItems(FinancialBasketItem financialBasketItem, boolean allToday) {
        try {
            List<Object> rows = new ArrayList<>();
            int count = financialBasketItem.summary.count;
            int position = 0;
            // Only the first group header is created with first set to true.
            boolean first = true;
            for (TransactionGroup2 transactionGroup2 : financialBasketItem.transactionGroups) {
                // Stays null when the group has no execution date, when all dates are today and
                // the group has no direct debit or TIP order, or when the stored date text is
                // null.
                String dateText = null;
                if (transactionGroup2.getExecutionDate() != null) {
                    boolean hasSpecialOrder = false;
                    // Stops at the first transaction that is a direct debit or a TIP or TIP_URGENT
                    // order. The switch is skipped for a null order type.
                    for (BasketItem2 basketItem : transactionGroup2.transactions) {
                        if (OrderTypeChecksKt.isDirectDebit(basketItem.getOrderType())) {
                            hasSpecialOrder = true;
                            break;
                        }
                        OrderType2 orderType = basketItem.getOrderType();

                        boolean tip = false;
                        if (orderType != null) {
                            switch (orderType) {
                                case TIP:
                                case TIP_URGENT:
                                    tip = true;
                                    break;
                                default:
                                    break;
                            }
                        }
                        if (tip) {
                            hasSpecialOrder = true;
                            break;
                        }
                    }

                    // When everything is due today, the date is only shown for groups with a special order type
                    if (!allToday || hasSpecialOrder) {
                        String executionDateText = transactionGroup2.executionDateInternal;
                        if (executionDateText != null) {
                            int offset = Color.green(0) + 8;
                            float complexValue = TypedValue.complexToFloat(0);
                            // The stored date text is parsed with the format built from the
                            // decoded pattern, then rendered by IsoDateFormat using a second
                            // format's pattern with the shared locale and default zone.
                            DateFormat inputFormat = DateFormatsKt.getDateFormatFor(TransactionGroup2.decodeText(offset,
                                    108 - (complexValue > 0.0F ? 1 : complexValue == 0.0F ? 0 : -1),
                                    10 - (ViewConfiguration.getWindowTouchSlop() >> 8), true,
                                    new char[]{})
                                    .intern());
                            SimpleDateFormat outputFormat = DateFormatsKt.getDateFormatFor("");
                            IsoDateFormat isoDateFormat = IsoDateFormat.getInstance();
                            dateText = IsoDateFormat.formatDate(inputFormat.parse(executionDateText), outputFormat.toPattern(), isoDateFormat.locale, IsoDateFormat.defaultZone);
                        }
                    }
                }

                GroupTotal account = financialBasketItem.summary;
                // Every group header of an item carries the item's summary amount, formatted in
                // its currency. Currency.getInstance throws IllegalArgumentException for an
                // unknown code.
                Currency instance = Currency.getInstance(account.currency);
                TransactionHeaderItem transactionHeaderItem = new TransactionHeaderItem(first, new Amount2(instance, account.amount).formatted, dateText);
                rows.add(transactionHeaderItem);

                for (BasketItem2 nestedElement : transactionGroup2.transactions) {
                    rows.add(nestedElement);

                    // Example: summary.count 3 with groups holding 2 and 1 transactions gives
                    // positions 0, 1 and 2, with hairlines after positions 0 and 1 only.
                    if (position != count - 1) {
                        rows.add(LeftPaddedHairline.INSTANCE);
                    }
                    position++;
                }

                first = false;
            }

            return rows;
        } catch (Throwable thrown) {
            // Any failure, including a date parse error, aborts building rows for this item and
            // propagates to the caller.
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public final void setCallback(final AdapterDataCallback callback) {
        // Describes a change from an empty old list to the current rows. With an old size of zero,
        // the diff is one insertion of every row, so the comparison methods do not affect the
        // result that listUpdateCallback receives.
        DiffUtil.Callback diffCallback = new DiffUtil.Callback() {
            @Override
            public final boolean areItemsTheSame(int oldPosition, int newPosition) {
                return false;
            }

            @Override
            public final int getNewListSize() {
                return items.size();
            }

            @Override
            public final boolean areContentsTheSame(int oldPosition, int newPosition) {
                return true;
            }

            @Override
            public final int getOldListSize() {
                return 0;
            }
        };
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(diffCallback);
        result.dispatchUpdatesTo(callback.listUpdateCallback);
    }

    @Override
    public final int getItemCount() {
        return this.items.size();
    }

    @Override
    public final Object getItem(int n) {
        // The index goes straight to the list, so a value outside 0 to getItemCount() - 1 throws
        // IndexOutOfBoundsException.
        return items.get(n);
    }

    // Rethrows checked exceptions (such as from date parsing) without declaring them
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

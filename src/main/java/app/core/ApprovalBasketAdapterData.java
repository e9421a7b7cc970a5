/*
 * Turns an approval basket into the flat list of row objects that a composite adapter shows, one
 * entry per row. The constructor picks a layout by basket type. Financial and fallback baskets
 * walk their transaction, payment batch and direct debit sections in that fixed order, wrapping
 * each section in start, divider and closing-holder markers. The last closing holder is then
 * swapped for a section end, and header and spacing rows are appended. The list is built once, and
 * setCallback reports it to the adapter as a single insertion from an empty list.
 */
package app.core;

import androidx.recyclerview.widget.DiffUtil;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Iterator;
import java.util.List;
import java.util.ListIterator;

import kotlin.collections.CollectionsKt;

public final class ApprovalBasketAdapterData implements CompositeAdapterData {
    /**
     * Rows in display order, fixed at construction. For a basket of an unhandled type this is
     * Kotlin's empty list.
     */
    final List<Object> items;

    /**
     * The basket is expected to have at least one non-empty section list. Otherwise no closing
     * holder is found, the index stays -1 and items.set throws IndexOutOfBoundsException.
     */
    private final List<Object> convertBasketToItems(FinancialBasket financialBasket) {
        // Used only as an equality probe. Each section's divider is Divider(true) until an element
        // equal to this one is in the list, and Divider(false) after that.
        Divider unconfirmedDivider = new Divider(true);

        List<Object> items = new ArrayList<>();
        if (!financialBasket.transactions.isEmpty()) {
            // The section list itself is the object appended here, and only when two or more
            // section kinds are present.
            addHeader(items, financialBasket, financialBasket.transactions);

            Iterator transactionIterator = financialBasket.transactions.iterator();

            while (transactionIterator.hasNext()) {
                TransactionSection transactionSection = (TransactionSection) transactionIterator.next();
                items.add(SectionStart.INSTANCE);

                Account2 account = transactionSection.account;

                if (account != null) {
                    items.add(new AccountRow.Header(account));
                }

                // The account header row sits before the divider, unlike direct debit sections,
                // where an account footer row follows the divider.
                items.add(new Divider(!items.contains(unconfirmedDivider)));

                items.addAll(transactionSection.items);
                items.add(DefaultHolder.INSTANCE);
            }
        }

        if (!financialBasket.paymentBatches.isEmpty()) {
            addHeader(items, financialBasket, ListUtils.toList(financialBasket.paymentBatches));

            Iterator paymentBatchIterator = financialBasket.paymentBatches.iterator();

            while (paymentBatchIterator.hasNext()) {
                PaymentBatchSection paymentBatchSection = (PaymentBatchSection) paymentBatchIterator.next();
                items.add(SectionStart.INSTANCE);

                Account2 account = paymentBatchSection.account;

                if (account != null) {
                    items.add(new AccountRow.Header(account));
                }

                items.add(new Divider(!items.contains(unconfirmedDivider)));

                items.addAll(paymentBatchSection.items);
                items.add(DefaultHolder.INSTANCE);
            }
        }

        if (!financialBasket.directDebits.isEmpty()) {
            addHeader(items, financialBasket, ListUtils.toList(financialBasket.directDebits));

            // Direct debit sections use a different order: divider, optional account footer,
            // section start, rows, then closing holder.
            for (DirectDebitBatchSection directDebitBatchSection : financialBasket.directDebits) {
                items.add(new Divider(!items.contains(unconfirmedDivider)));

                Account2 account = directDebitBatchSection.account;

                if (account != null) {
                    items.add(new AccountRow.Footer(account));
                }

                items.add(SectionStart.INSTANCE);
                items.addAll(directDebitBatchSection.items);
                items.add(DefaultHolder.INSTANCE);
            }
        }

        // The last section's closing holder becomes the section end
        ListIterator<Object> holderIterator = items.listIterator(items.size());
        // The scan runs backwards so the last holder is found first. previous() moves the cursor
        // before the element it returns, so nextIndex() is that element's index. For example, with
        // five items ending in a holder, previous() returns index 4 and nextIndex() is 4.
        int nonClickableElement = -1;
        while (holderIterator.hasPrevious()) {
            if (holderIterator.previous() == DefaultHolder.INSTANCE) {
                nonClickableElement = holderIterator.nextIndex();
                break;
            }
        }

        items.set(nonClickableElement, SectionEnd.INSTANCE);
        // The basket header, spacer and bottom space are appended after the sections, not placed
        // before them.
        items.add(financialBasket.header);
        items.add(Space.INSTANCE);
        items.add(new BottomSpace());

        return items;
    }

    /**
     * This is the fallback layout. Sections carry no account rows, and transaction and payment
     * batch sections get no start marker. The rest matches convertBasketToItems, plus a simple
     * header built from the header's title.
     */
    private final List<Object> convertFinancialBasketToItems(FallbackBasket fallbackBasket) {
        Divider unconfirmedDivider = new Divider(true);

        List<Object> items = new ArrayList<>();
        if (!fallbackBasket.transactions.isEmpty()) {
            addHeader(items, fallbackBasket, fallbackBasket.transactions);

            Iterator transactionIterator = fallbackBasket.transactions.iterator();

            while (transactionIterator.hasNext()) {
                TransactionSection transactionSection = (TransactionSection) transactionIterator.next();

                // The divider flag follows the same rule as in convertBasketToItems.
                items.add(new Divider(!items.contains(unconfirmedDivider)));
                items.addAll(transactionSection.items);

                items.add(DefaultHolder.INSTANCE);
            }
        }

        if (!fallbackBasket.paymentBatches.isEmpty()) {
            addHeader(items, fallbackBasket, ListUtils.toList(fallbackBasket.paymentBatches));

            Iterator paymentBatchIterator = fallbackBasket.paymentBatches.iterator();

            while (paymentBatchIterator.hasNext()) {
                PaymentBatchSection paymentBatchSection = (PaymentBatchSection) paymentBatchIterator.next();

                items.add(new Divider(!items.contains(unconfirmedDivider)));
                items.addAll(paymentBatchSection.items);

                items.add(DefaultHolder.INSTANCE);
            }
        }

        if (!fallbackBasket.directDebits.isEmpty()) {
            addHeader(items, fallbackBasket, ListUtils.toList(fallbackBasket.directDebits));

            Iterator<DirectDebitBatchSection> directDebitIterator = fallbackBasket.directDebits.iterator();

            while (directDebitIterator.hasNext()) {
                DirectDebitBatchSection directDebitBatchSection = directDebitIterator.next();

                // Only direct debit sections open with a start marker here, and they get no
                // divider.
                items.add(SectionStart.INSTANCE);
                items.addAll(directDebitBatchSection.items);

                items.add(DefaultHolder.INSTANCE);
            }
        }

        // The last section's closing holder becomes the section end
        ListIterator<Object> holderIterator = items.listIterator(items.size());
        // This finds the index of the last closing holder, as in convertBasketToItems, with the
        // same -1 failure when every section list is empty.
        int nonClickableElement = -1;
        while (holderIterator.hasPrevious()) {
            if (holderIterator.previous() == DefaultHolder.INSTANCE) {
                nonClickableElement = holderIterator.nextIndex();
                break;
            }
        }

        items.set(nonClickableElement, SectionEnd.INSTANCE);
        items.add(fallbackBasket.header);

        String basketName = fallbackBasket.header.title;
        // The title is shown a second time as a plain header, directly after the basket header
        // row.
        items.add(new SimpleHeader(basketName));
        items.add(Space.INSTANCE);
        items.add(new BottomSpace());

        return items;
    }

    /**
     * The header is appended only when at least two of the three section lists are non-empty. For
     * example, transactions and payment batches present with no direct debits gives a count of 2,
     * so the header is added. Transactions alone gives 1, so it is skipped.
     */
    private static void addHeader(List<Object> items, SimpleFinancialBasket basket, Object header) {
        List<?>[] sections = new List<?>[]{
                basket.getTransactions(),
                basket.getPaymentBatches(),
                basket.getDirectDebits()
        };

        // The header is only added when at least two kinds of sections are present
        int nonEmptySections = 0;
        for (List<?> section : Arrays.asList(sections)) {
            if (!section.isEmpty())
                nonEmptySections++;
        }

        if (nonEmptySections >= 2)
            items.add(header);
    }

    @Override
    public void setCallback(AdapterDataCallback callback) {
        // With an old size of 0, DiffUtil has nothing to compare. The item and content callbacks
        // are not consulted, and the result is one insertion of every item at position 0.
        DiffUtil.DiffResult result = DiffUtil.calculateDiff(new DiffUtil.Callback() {
            @Override
            public final boolean areItemsTheSame(int oldItemPosition, int newItemPosition) {
                return false;
            }

            @Override
            public final int getNewListSize() {
                return items.size();
            }

            @Override
            public final int getOldListSize() {
                return 0;
            }

            @Override
            public final boolean areContentsTheSame(int oldItemPosition, int newItemPosition) {
                return true;
            }
        });

        result.dispatchUpdatesTo(callback.listUpdateCallback);
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    @Override
    public Object getItem(int index) {
        return items.get(index);
    }

    /**
     * A NonFinancialBasket becomes its own single row followed by the two spacing rows. Any other
     * type gets no rows at all.
     */
    public ApprovalBasketAdapterData(ApprovalBasket approvalBasket) {
        List<Object> items;
        if (approvalBasket instanceof FinancialBasket) {
            FinancialBasket financial = (FinancialBasket) approvalBasket;
            items = convertBasketToItems(financial);
        } else if (approvalBasket instanceof FallbackBasket) {
            FallbackBasket generic = (FallbackBasket) approvalBasket;
            items = convertFinancialBasketToItems(generic);
        } else if (approvalBasket instanceof NonFinancialBasket) {
            NonFinancialBasket nonFinancial = (NonFinancialBasket) approvalBasket;
            items = new ArrayList<>();
            items.add(nonFinancial);
            items.add(Space.INSTANCE);
            items.add(new BottomSpace());
        } else {
            items = CollectionsKt.emptyList();
        }

        this.items = items;
    }
}

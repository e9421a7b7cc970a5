/*
 * Builds the flat, ordered row list that a composite adapter shows for a payment request. The
 * constructor puts the view data first. When there are transactions it adds a paid-by header
 * marker and the transactions grouped by creation date, each group led by a TransactionDateHeader.
 * A paid amount row follows only when there is more than one transaction, and a terms footer
 * marker is added on request. Every method shifts the static counters lastState and stateCounter,
 * and their parity picks which branch runs, so call order changes later branching.
 */
package app.core;

import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.brarerix.mobile.module.paymentrequest.PaymentRequestTransaction;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class PaymentRequestTransactionsAdapterData implements CompositeAdapterData {
    // Counters driving the obfuscator's opaque branch checks
    private static int lastState;
    private static int stateCounter = 1;
    /**
     * Mixed row types in display order: the view data, String section markers,
     * TransactionDateHeader rows, PaymentRequestTransaction rows and a BigDecimal total.
     */
    private final List<Object> items;
    /**
     * Turns each transaction's created value into the Date used as its grouping key.
     */
    private final IsoDateFormat dateManager;

    /**
     * shiftKey, xorBase and xorSeed are the fixed offsets decodeString adds to its arguments and
     * table indexes.
     */
    private static int shiftKey = 33;

    private static int xorBase = -1805383085;

    private static int xorSeed = 1249507180;

    private static short[] shortTable;

    /**
     * decodeString reads this table backwards and uses shortTable only when this is null.
     */
    private static byte[] byteTable = {(byte) -29, (byte) 99, (byte) -75, (byte) 83};

    public PaymentRequestTransactionsAdapterData(PaymentRequestViewData data, boolean showBusinessAgreement) {

        super();
        float complexToFloat = TypedValue.complexToFloat(0);
        // The parameter name in the null-check message is built at run time by decodeString and
        // not written as a literal.
        Intrinsics.checkParameterIsNotNull(data, decodeString((byte) (58 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)), View.combineMeasuredStates(0, 0) - 34, (short) ((byte) KeyEvent.getModifierMetaStateMask() + 117), TextUtils.indexOf("", "", 0, 0) + 1805383185, -1249507180 - (ViewConfiguration.getScrollDefaultDelay() >> 16)).intern());
        List<Object> arrayList = new ArrayList();
        this.items = arrayList;
        IsoDateFormat dateManager = IsoDateFormat.getInstance();
        Intrinsics.checkExpressionValueIsNotNull(dateManager, "DateManager.getInstance()");
        this.dateManager = dateManager;
        // Added to an empty list at position 0, so getItem(0) returns the view data.
        this.items.add(0, data);
        List<PaymentRequestTransaction> transactions = data.transactions;
        // With no transactions, neither the header, the date groups nor the paid amount row is
        // added.
        if (transactions == null || transactions.isEmpty()) {
        } else {
            this.items.add("TransactionsPaidByHeader");
            addTransactions(transactions);
            // i ends as 0 only when there are two or more transactions: with 3, i is 0 and the
            // total row is added; with 1, i stays 1 and no total appears.
            int i = 1;
            if (transactions.size() > 1) {
                i = 0;
            }
            if (i == 0) {
                // Only the parity of the new lastState chooses the branch, and both branches add
                // the same paidAmount. With stateCounter 1, lastState is 58, which is even, so the
                // first branch runs.
                lastState = (stateCounter + 57) % 128;
                if ((lastState % 2 != 0 ? '/' : 'a') != '/') {
                    BigDecimal bigDecimal = data.paidAmount;
                    this.items.add(bigDecimal);
                } else {
                    BigDecimal bigDecimal2 = data.paidAmount;
                    this.items.add(bigDecimal2);
                    // Deliberately throws a NullPointerException
                    int length = ((Object[]) null).length;
                }
            }
        }
        // The footer marker goes last and does not depend on whether there are transactions.
        if (showBusinessAgreement) {
            stateCounter = (lastState + 41) % 128;
            this.items.add("TermsAndConditionsFooter");
        }
    }

    // Decodes an obfuscated string from the key tables
    private static String decodeString(byte key, int offset, short subtractValue, int lengthOffset, int salt) {
        StringBuilder result = new StringBuilder();
        // A sum of -1 means the output length has to be read from a table at xorSeed + salt.
        int index = offset + shiftKey;
        boolean isByteTable = (index == -1);

        if (isByteTable) {
            lastState = (stateCounter + 93) % 128;
            lastState = (stateCounter + 125) % 128;
        }

        if (isByteTable) {
            stateCounter = (lastState + 65) % 128;
            if (byteTable != null) {
                index = (byte) (byteTable[xorSeed + salt] + shiftKey);
            } else {
                index = (short) (shortTable[xorSeed + salt] + shiftKey);
            }
        }

        // A length of zero or less leaves total at 71, and the method returns an empty string.
        int total = (index > 0) ? 84 : 71;

        if (total != 71) {
            int endIndex = xorSeed + salt + index - 2 + (isByteTable ? 1 : 0);
            // The first character comes only from lengthOffset plus xorBase. Each later character
            // adds (table value + subtractValue) XOR key to the one before it, so each character
            // depends on all the earlier ones.
            char lastChar = (char) (lengthOffset + xorBase);

            result.append(lastChar);

            int n = 1;

            // Appends index - 1 more characters after the first, walking the table from endIndex
            // down toward lower indexes.
            for (n = 1; n < index; n++) {
                short value;

                if (byteTable == null) {
                    value = (short) (shortTable[endIndex] + subtractValue);
                    endIndex--;
                } else {
                    value = (byte) (byteTable[endIndex] + subtractValue);
                    endIndex--;
                }

                char c = (char) (lastChar + (value ^ key));

                result.append(c);
                lastChar = c;
            }
        }
        return result.toString();
    }

    private final void addTransactions(List<PaymentRequestTransaction> transactions) {
        // LinkedHashMap keeps date groups in the order each date first appears among the
        // transactions, not sorted by date.
        Map<Date, List<PaymentRequestTransaction>> groupedTransactions = new LinkedHashMap();
        Iterator<PaymentRequestTransaction> iterator = transactions.iterator();
        lastState = (stateCounter + 7) % 128;
        while (iterator.hasNext()) {
            int state = lastState + 23;
            stateCounter = state % 128;
            // Odd state runs the grouping branch, which creates a group list the first time a date
            // is seen and appends to it after that.
            if (state % 2 != 0) {
                PaymentRequestTransaction element = iterator.next();
                Date date = dateManager.toDate(element.getCreated());
                List<PaymentRequestTransaction> group = groupedTransactions.get(date);
                if (group == null) {
                    group = new ArrayList<>();
                    groupedTransactions.put(date, group);
                }
                group.add(element);
                stateCounter = (lastState + 25) % 128;
                continue;
            }
            PaymentRequestTransaction element = iterator.next();
            groupedTransactions.get(dateManager.toDate(element.getCreated()));
            throw new NullPointerException();
        }

        for (Map.Entry<Date, List<PaymentRequestTransaction>> mapEntry : groupedTransactions.entrySet()) {
            Date date = mapEntry.getKey();
            List<PaymentRequestTransaction> transactionList = mapEntry.getValue();
            List<Object> targetList = items;
            Intrinsics.checkExpressionValueIsNotNull(date, "date");
            // The keySet of a LinkedHashMap is not a List, so control goes to the iterator path
            // below. That path yields the first-inserted date.
            Iterable<Date> keysIterable = groupedTransactions.keySet();
            Intrinsics.checkNotNullParameter(keysIterable, "$this$elementAt");
            boolean isListType = keysIterable instanceof List;
            Object firstKey;
            if (isListType) {
                firstKey = ((List<Date>) keysIterable).get(0);
            } else {
                Function1 defaultValueProvider = index -> {
                    throw new IndexOutOfBoundsException("Collection doesn't contain element at index " + index + ".");
                };
                Intrinsics.checkNotNullParameter(keysIterable, "$this$elementAtOrElse");
                Intrinsics.checkNotNullParameter(defaultValueProvider, "defaultValue");
                if (!isListType) {
                    Iterator<Date> dateIterator = keysIterable.iterator();
                    // The map is non-empty while its entries are being iterated, so this check
                    // succeeds and the fallback provider is not called here.
                    if (dateIterator.hasNext()) {
                        lastState = (stateCounter + 103) % 128;
                        firstKey = dateIterator.next();
                    } else {
                        firstKey = defaultValueProvider.invoke(0);
                    }
                } else {
                    lastState = (stateCounter + 15) % 128;
                    List<Date> keyList = (List<Date>) keysIterable;
                    Intrinsics.checkNotNullParameter(keyList, "$this$lastIndex");
                    if (keyList.size() - 1 >= 0) {
                        stateCounter = (lastState + 113) % 128;
                        firstKey = keyList.get(0);
                    } else {
                        firstKey = defaultValueProvider.invoke(0);
                        stateCounter = (lastState + 57) % 128;
                    }
                }
            }
            // The flag is set only for the first date group
            targetList.add(new TransactionDateHeader(date, Intrinsics.areEqual(date, (Date) firstKey)));
            // Each group's transactions follow directly after their date header, in their original
            // relative order.
            this.items.addAll(transactionList);
        }
    }

    @Override
    public final void setCallback(AdapterDataCallback callback) {
        // Only the counters and a null check are touched here. The parity of stateCounter + 19
        // decides whether the call returns normally.
        stateCounter = (lastState + 25) % 128;
        Intrinsics.checkParameterIsNotNull(callback, "callback");
        int state = stateCounter + 19;
        lastState = state % 128;
        if (state % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    @Override
    public final int getItemCount() {
        // Both branches take items.size(), so the count covers header, marker, total and
        // transaction rows alike.
        int state = lastState + 15;
        stateCounter = state % 128;

        int itemCount;
        if (state % 2 == 0) {
            itemCount = items.size();
            // Deliberately throws a NullPointerException
            int length = ((Object[]) null).length;
        } else {
            itemCount = items.size();
        }
        return itemCount;
    }

    @Override
    public final Object getItem(int index) {
        stateCounter = (lastState + 117) % 128;
        List<Object> list = this.items;
        // An index outside 0 to size - 1 makes the ArrayList throw IndexOutOfBoundsException. The
        // returned object's type tells the caller which kind of row it is.
        Object object = list.get(index);
        stateCounter = (lastState + 41) % 128;
        return object;
    }

}

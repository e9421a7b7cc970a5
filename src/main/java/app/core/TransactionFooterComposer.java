/*
 * Builds the rows above and below a searched transaction list. processExtraTopItems returns a
 * one-item list holding the search header, and processFooter returns a one-item list holding one
 * footer chosen from the error flag, the loading flag, the response's single "next" link and
 * whether any transactions came back. The searchDate field is read by processFooter and copied
 * into both load-more footers, so it is null there unless assigned first. All returned lists are
 * immutable single-element lists.
 */
package app.core;

import android.graphics.Color;
import android.util.TypedValue;
import android.view.View.MeasureSpec;

import java.util.Collections;
import java.util.Date;
import java.util.List;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Loneapp/search/internal/list/SearchTransactionAdapterDataComposer;",
        "Loneapp/transactions/list/TransactionsAdapterDataComposer;", "", "hasItems", "Ljava/util/Date;", "searchDate",
        "Loneapp/backend/model/Link;", "nextLink", "", "loadMoreItemsFooter",
        "(ZLjava/util/Date;Loneapp/backend/model/Link;)Ljava/lang/Object;", "noMoreItemsFooter",
        "(Z)Ljava/lang/Object;", "Loneapp/transactions/service/TransactionsResponse$Success;", "transactions",
        "Loneapp/transactions/config/AgreementType;", "agreementType", "isLoadingMore", "hasError", "lastSearchedDate",
        "", "agreementCurrency", "", "createAdapterData",
        "(Loneapp/transactions/service/TransactionsResponse$Success;Loneapp/transactions/config/AgreementType;ZZLjava/util/Date;Ljava/lang/String;)Ljava/util/List;",
        "isSelectionMode", "processExtraTopItems", "(Z)Ljava/util/List;", "transactionResponse", "loadingMore",
        "processFooter",
        "(Loneapp/transactions/service/TransactionsResponse$Success;Loneapp/transactions/config/AgreementType;ZZ)Ljava/util/List;",
        "Ljava/util/Date;", "<init>", "()V", "transactions_release"}, d1 = "")
public final class TransactionFooterComposer extends TransactionsAdapterDataComposer {
    // Static counters shared by all instances; each update sets one from the other plus a constant
    // modulo 128, so both stay within 0..127.
    private static int guardState = 1;
    private static int guardSeed = 0;
    // Subtracted from every char in decodeString after delta is added.
    private static int charShift = 140;
    // Public and mutable; whatever value it holds when processFooter runs is what the load-more
    // footer receives.
    public Date searchDate;

    // Decodes an encoded string: shifts every char, rotates by the given count and optionally reverses the result.
    public static String decodeString(int rotation, int delta, int length, boolean reverse, char[] encoded) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        // Only the first length chars of encoded are read, so encoded needs at least length chars
        // or the loop throws ArrayIndexOutOfBoundsException.
        char[] shifted = new char[length];
        for (int i = 0; i < length; i++) {
            // Char arithmetic wraps modulo 65536, so a net shift below zero wraps around instead
            // of failing.
            shifted[i] = (char) (encoded[i] + delta);
            shifted[i] = (char) (shifted[i] - charShift);
        }
        // Left-rotates by rotation: with length 5 and rotation 2, abcde becomes cdeab, the first 2
        // chars moving to the tail and the other 3 to the front; rotation above length makes tail
        // negative and arraycopy throws.
        if (rotation > 0) {
            guardState = (guardSeed + 73) % 128;
            char[] copy = new char[length];
            System.arraycopy(shifted, 0, copy, 0, length);
            int tail = length - rotation;
            System.arraycopy(copy, 0, shifted, tail, rotation);
            System.arraycopy(copy, rotation, shifted, 0, tail);
        }
        char[] result = shifted;
        // Reverses into a new array, position i taking the char at length-i-1, so abc becomes cba.
        if (reverse) {
            guardState = (guardSeed + 89) % 128;
            result = new char[length];
            guardState = (guardSeed + 99) % 128;
            for (int i = 0; i < length; i++) {
                result[i] = shifted[length - i - 1];
            }
        }
        return new String(result);
    }

    @Override // app.core.TransactionsAdapterDataComposer
    public final List<Object> processExtraTopItems(boolean isSelectionMode) {
        // The header is returned whatever isSelectionMode is.
        guardSeed = (guardState + 97) % 128;
        List<Object> singletonList = Collections.singletonList(SearchHeaderDelegate.instance);
        Intrinsics.checkNotNullExpressionValue(singletonList, "java.util.Collections.singletonList(element)");
        guardSeed = (guardState + 67) % 128;
        return singletonList;
    }

    @Override // app.core.TransactionsAdapterDataComposer
    public final List<Object> processFooter(TransactionsResponse.Success response, AgreementType agreementType, boolean isLoadingMore, boolean hasError) {
        guardSeed = (guardState + 61) % 128;
        Intrinsics.checkParameterIsNotNull(response, "transactionResponse");
        // MeasureSpec.getMode(0), Color.alpha(0) and TypedValue.complexToFloat(0) each give 0, so
        // rotation is 6, delta is 245 and the sign term adds 0 to make length 13.
        int rotation = MeasureSpec.getMode(0) + 6;
        int delta = Color.alpha(0) + 245;
        float complexToFloat = TypedValue.complexToFloat(0);
        // agreementType must be non-null, but it plays no further part in choosing the footer.
        Intrinsics.checkParameterIsNotNull(agreementType,
                decodeString(rotation, delta, (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 13, false,
                new char[]{})
                .intern());
        guardState = (guardSeed + 115) % 128;
        Object match = null;
        boolean foundNext = false;
        // Each entry is cast to ApiLink; with links [self, next] match ends as the next link,
        // while [next, next] clears it, so zero or duplicate next links both leave link null.
        for (Object item : response.links) {
            if (Intrinsics.areEqual(((ApiLink) item).rel, "next")) {
                // more than one "next" link means there is no single link to follow
                if (foundNext) {
                    guardSeed = (guardState + 81) % 128;
                    match = null;
                    break;
                }
                match = item;
                foundNext = true;
            }
        }
        ApiLink link = (ApiLink) match;
        // Chooses between the search and plain load-more footer, and between the two end footers.
        boolean hasPending = !response.transactions.isEmpty();
        Date date = this.searchDate;
        // The order of checks sets priority: error beats loading, loading beats a next link, and
        // hasPending only splits the no-link case; for example, no error, not loading, one next
        // link and no transactions gives a TransactionsLoadMoreFooter.
        if (hasError) {
            guardState = (guardSeed + 115) % 128;
            List<Object> footer = Collections.singletonList(SearchErrorDelegate.instance);
            Intrinsics.checkNotNullExpressionValue(footer, "java.util.Collections.singletonList(element)");
            return footer;
        } else if (isLoadingMore) {
            List<Object> footer = Collections.singletonList(LoadingFooter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(footer, "java.util.Collections.singletonList(element)");
            return footer;
        } else if (link != null) {
            if (hasPending) {
                // href must be non-null or the check throws; it is paired with the current
                // searchDate.
                String href = link.href;
                Intrinsics.checkExpressionValueIsNotNull(href, "nextLink.href");
                List<Object> footer = Collections.singletonList(new SearchLoadMoreFooter(date, href));
                Intrinsics.checkNotNullExpressionValue(footer, "java.util.Collections.singletonList(element)");
                return footer;
            }
            String href = link.href;
            Intrinsics.checkExpressionValueIsNotNull(href, "nextLink.href");
            List<Object> footer = Collections.singletonList(new TransactionsLoadMoreFooter(date, href));
            Intrinsics.checkNotNullExpressionValue(footer, "java.util.Collections.singletonList(element)");
            return footer;
        } else if (hasPending) {
            // Transactions came back but there is no single next link, so the list has reached its
            // end.
            List<Object> footer = Collections.singletonList(NoMoreResultsFooter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(footer, "java.util.Collections.singletonList(element)");
            return footer;
        } else {
            // Reached only when there is no error, no loading, no single next link and no
            // transactions.
            List<Object> footer = Collections.singletonList(NoResultsFooter.INSTANCE);
            Intrinsics.checkNotNullExpressionValue(footer, "java.util.Collections.singletonList(element)");
            return footer;
        }
    }
}

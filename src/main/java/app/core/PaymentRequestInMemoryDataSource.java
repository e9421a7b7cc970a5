/*
 * Keeps payment request lists in memory. Two BehaviorSubjects hold the latest active list model
 * and the latest expired list model, and getListHolder reads them synchronously. A HashMap caches
 * detailed requests by string key. Static helpers sort list items by expiration date, newest
 * first, and unpack int arrays into strings through CharBlockCipher, using a key set once during
 * class initialization.
 */
package app.core;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import javax.inject.Inject;

import io.reactivex.subjects.BehaviorSubject;
import kotlin.collections.CollectionsKt;
import kotlin.comparisons.ComparisonsKt;

public final class PaymentRequestInMemoryDataSource {
    public static final Companion Companion;
    /**
     * The static initializer sets this before any static method can run; decrypt clones it on each
     * call, so the cipher never receives this shared array.
     */
    private static int[] cipherKey;
    public final BehaviorSubject<PaymentRequestListModel> listObservable;
    public final BehaviorSubject<PaymentRequestListModel> expiredListObservable;
    public final HashMap<String, PaymentRequest> paymentRequestDetailedCache;

    static {
        // Runs before Companion is created, so the key is set before the class can be used.
        initCipherKey();
        Companion = new Companion();
    }

    @Inject
    public PaymentRequestInMemoryDataSource() {
        super();
        // Created without a seed value, so hasValue stays false and getListHolder returns null
        // until the subject emits.
        BehaviorSubject listSubject = BehaviorSubject.create();
        this.listObservable = listSubject;
        BehaviorSubject expiredListSubject = BehaviorSubject.create();
        this.expiredListObservable = expiredListSubject;
        this.paymentRequestDetailedCache = new HashMap();
    }

    static void initCipherKey() {
        cipherKey = new int[]{};
    }

    /**
     * Decodes packed character data: every int carries two chars, and each
     * group of four chars runs through the block cipher with a copy of the key.
     */
    public static String decrypt(int[] data, int length) {
        char[] block = new char[4];
        // Each int yields two chars. Data must have an even length, because each step reads index
        // + 1. The length argument must not exceed data.length * 2, or the String constructor
        // throws. Example: four ints give eight chars, and the block read at index 2 is written at
        // offset 4.
        char[] chars = new char[data.length << 1];
        int[] key = (int[]) cipherKey.clone();
        for (int index = 0; index < data.length; index += 2) {
            // The high 16 bits become the first char; the narrowing cast keeps the low 16 bits for
            // the second.
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];
            CharBlockCipher.transform(block, key, false);
            int offset = index << 1;
            chars[offset] = block[0];
            chars[offset + 1] = block[1];
            chars[offset + 2] = block[2];
            chars[offset + 3] = block[3];
        }
        return new String(chars, 0, length);
    }

    public final PaymentRequestListModel getListHolder(boolean isExpired) {
        if (isExpired) {
            // Returns the last emitted model, or null if the subject has not emitted yet.
            return this.expiredListObservable.hasValue() ? this.expiredListObservable.getValue() : null;
        } else {
            return this.listObservable.hasValue() ? this.listObservable.getValue() : null;
        }
    }

    /**
     * Sorts the items by expiration date, latest first.
     */
    public static List<PaymentRequestListItem> sortByExpirationDate(List<PaymentRequestListItem> list) {
        List lis = CollectionsKt.sortedWith(list, new Comparator() {
            @Override
            public final int compare(Object first, Object second) {
                try {
                    // Builds a new formatter on every comparison and parses both dates again; any
                    // unparsable date aborts the whole sort.
                    SimpleDateFormat parser = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault());
                    String expirationDate = ((PaymentRequestListItem) first).getExpirationDate();
                    Date firstDate = parser.parse(expirationDate);
                    long time1 = firstDate.getTime();

                    Date secondDate = new SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault()).parse(((PaymentRequestListItem) second).getExpirationDate());
                    // Compares epoch millis in ascending order. If A expires before B, the result
                    // is negative and the sort gives A, B; asReversed below turns this into B, A.
                    return ComparisonsKt.compareValues(time1, secondDate.getTime());
                } catch (ParseException e) {
                    throw sneakyThrow(e);
                }
            }
        });
        // sortedWith returns a new list, so the input list is unchanged; asReversed returns a
        // reversed view of that new list, not a copy.
        return CollectionsKt.asReversed(lis);
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Erasure removes the cast, so the checked exception propagates as is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(e).
        throw (T) thrown;
    }

    public static final class Companion {
        /**
         * The constructor is private, so the static Companion field holds the only instance.
         */
        private Companion() {
            super();
        }
    }
}

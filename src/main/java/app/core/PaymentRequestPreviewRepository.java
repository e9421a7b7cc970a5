/*
 * Loads the shared payment request for a transaction id from the backend data source given at
 * construction, wrapped in a Single. The static decode method rebuilds a string from a range of
 * the static encodedChars table. It applies, in this order, an optional mask pass, a rotation, an
 * optional reversal and an offset pass. It shares the counter and remainder fields that choose its
 * branches.
 */
package app.core;

import io.reactivex.Single;
import javax.inject.Inject;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/paymentrequest/preview/model/PaymentRequestPreviewRepository;", "", "", "transactionId", "Lio/reactivex/Single;", "Lcom/brarerix/mobile/module/paymentrequest/PaymentRequestShared;", "loadSharedPaymentRequest", "(Ljava/lang/String;)Lio/reactivex/Single;", "Lcom/brarerix/mobile/module/paymentrequest/preview/model/PaymentRequestPreviewBackendDataSource;", "remote", "Lcom/brarerix/mobile/module/paymentrequest/preview/model/PaymentRequestPreviewBackendDataSource;", "<init>", "(Lcom/brarerix/mobile/module/paymentrequest/preview/model/PaymentRequestPreviewBackendDataSource;)V", "Example-PaymentRequest_release"}, d1 = "")
public final class PaymentRequestPreviewRepository {
    private static char[] encodedChars = new char[]{};
    private static int counter = 1;
    private static int remainder;

    public final PaymentRequestPreviewBackendDataSource remote;

    @Inject
    public PaymentRequestPreviewRepository(PaymentRequestPreviewBackendDataSource remote) {
        try {
            Intrinsics.checkParameterIsNotNull(remote, "remote");
            this.remote = remote;
        } catch (Exception e) {
            throw e;
        }
    }

    /** Loads the payment request shared under transactionId (on subscription). */
    public final Single<PaymentRequestShared> loadSharedPaymentRequest(String transactionId) {
        Intrinsics.checkParameterIsNotNull(transactionId, "transactionId");
        // Every subscription repeats the remote call, and an exception it throws reaches the
        // subscriber as an error instead of escaping from this method.
        return Single.fromCallable(() -> remote.loadSharedPaymentRequest(transactionId));
    }

    // Decodes a string from the encoded character table: keys hold start, length, offset and rotation.
    public static String decode(int[] keys, byte[] mask, boolean reverse) {
        // keys needs at least four entries. start plus length must fit within encodedChars, or
        // arraycopy throws IndexOutOfBoundsException.
        int start = keys[0];
        int length = keys[1];
        int offset = keys[2];
        int rotation = keys[3];
        char[] source = new char[length];
        System.arraycopy(encodedChars, start, source, 0, length);
        char[] result = source;
        if (mask != null) {
            result = new char[length];
            int index = 0;
            int previous = index;
            // Each output char is the source char doubled, minus the previous output char, plus
            // one for a masked slot when counter + 119 is even. With counter 1, source {5, 9} and
            // mask {1, 0} give 11, then 18 - 11 = 7.
            while (index < length) {
                if (mask[index] == 1) {
                    int step = counter + 119;
                    remainder = step % 128;
                    result[index] = step % 2 != 0 ? (char) (((source[index] << 1) / 1) - previous) : (char) (((source[index] << 1) + 1) - previous);
                } else {
                    result[index] = (char) ((source[index] << 1) - previous);
                    remainder = (counter + 67) % 128;
                }
                previous = result[index];
                index++;
            }
        }
        // Moves the first rotation chars to the end, so "abcde" with rotation 2 becomes "cdeab".
        // rotation must not exceed length.
        if (rotation > 0) {
            char[] copy = new char[length];
            System.arraycopy(result, 0, copy, 0, length);
            int split = length - rotation;
            System.arraycopy(copy, 0, result, split, rotation);
            System.arraycopy(copy, rotation, result, 0, split);
        }
        if (reverse) {
            counter = (remainder + 47) % 128;
            char[] reversed = new char[length];
            int index = 0;
            while (index < length) {
                reversed[index] = result[(length - index) - 1];
                index++;
            }
            result = reversed;
        }
        // When counter + 85 is even, keys[2] is subtracted from each char. The other branch
        // divides by keys[5], so keys then needs six entries, and it jumps 74 places ahead.
        if (offset > 0) {
            int index = 0;
            while (index < length) {
                int step = counter + 85;
                remainder = step % 128;
                if (step % 2 != 0) {
                    result[index] = (char) (result[index] / keys[5]);
                    index += 74;
                } else {
                    result[index] = (char) (result[index] - keys[2]);
                    index++;
                }
            }
        }
        return new String(result);
    }
}

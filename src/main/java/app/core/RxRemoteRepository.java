/*
 * Wraps a RemoteApiService in RxJava types. Each public method builds a Single or Completable
 * around one of the call or action classes, so the request runs only on subscription and its
 * exceptions become stream errors. Those classes reach the service through the static
 * getRemoteApi. Three static fields are shared by every instance: opIndex and opCounter, which
 * getRemoteApi, decodeString and deleteCard update and which stay within 0..127 through % 128, and
 * decodeKey, which decodeString reads.
 */
package app.core;

import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import kotlin.Metadata;
import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/mobilepayments/data/source/remote/RxRemoteApiService;", "", "", "senderId", "Lio/reactivex/Single;", "getFcmToken", "(Ljava/lang/String;)Lio/reactivex/Single;", "Lio/reactivex/Completable;", "deleteFcmToken", "(Ljava/lang/String;)Lio/reactivex/Completable;", "Loneapp/mobilepayments/data/model/digitizableproducts/DigitizableProductsResponse;", "getDigitizableProducts", "()Lio/reactivex/Single;", "Loneapp/mobilepayments/data/model/digitizedcards/DigitizedCardsResponse;", "getDigitizedCards", "Loneapp/mobilepayments/data/model/customdata/CustomDataRequest;", "customDataRequest", "path", "Loneapp/mobilepayments/data/model/customdata/CustomDataResponse;", "retrieveCustomData", "(Loneapp/mobilepayments/data/model/customdata/CustomDataRequest;Ljava/lang/String;)Lio/reactivex/Single;", "Loneapp/mobilepayments/data/model/paymentapp/RegisterPaymentAppResponse;", "registerPaymentApp", "deleteCard", "resetPin", "Loneapp/mobilepayments/data/source/remote/RemoteApiService;", "remoteApiService", "Loneapp/mobilepayments/data/source/remote/RemoteApiService;", "<init>", "(Loneapp/mobilepayments/data/source/remote/RemoteApiService;)V", "payments_release"}, d1 = "")
public final class RxRemoteRepository {
    private static int opIndex = 1;
    private static int opCounter = 0;
    private static long decodeKey = 3864393332841426398L;
    private final RemoteApiService remoteApi;

    public RxRemoteRepository(RemoteApiService remoteApiService) {
        Intrinsics.checkParameterIsNotNull(remoteApiService, "remoteApiService");
        this.remoteApi = remoteApiService;
    }

    // Accessor for the wrapped service, used by the call and action classes.
    public static final RemoteApiService getRemoteApi(RxRemoteRepository repository) {
        // Starting from opCounter 0, opIndex becomes 47, next becomes 86 and opCounter is set to
        // 86. Because 86 is even, the branch value is 30 and the service is returned. An odd sum
        // takes the other branch, which throws NullPointerException.
        opIndex = (opCounter + 47) % 128;
        RemoteApiService service = repository.remoteApi;
        int next;
        try {
            next = opIndex + 39;
            opCounter = next % 128;
        } catch (Exception ex) {
            throw ex;
        }
        int branch;
        if (next % 2 != 0) {
            branch = 23;
        } else {
            branch = 30;
        }
        if (branch != 30) {
            try {
                throw new NullPointerException();
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return service;
    }

    // Decodes an encoded char array; the first four chars act as a key prefix and are dropped.
    public static String decodeString(char[] chars, int offset) {
        opIndex = (opCounter + 37) % 128;
        char[] decoded;
        try {
            // The input first passes through BitPermutation.permuteChars with decodeKey and
            // offset, and the XOR pass below works on that result.
            decoded = BitPermutation.permuteChars(decodeKey, chars, offset);
        } catch (Exception ex) {
            throw ex;
        }
        opIndex = (opCounter + 5) % 128;
        // The input needs at least four chars. The loop starts at 4, and index % 4 always points
        // into the first four, so those four stay unchanged and serve as the mask. With fewer than
        // four, the String constructor receives a negative count and throws.
        int index = 4;
        while (true) {
            int bound;
            if (index < decoded.length) {
                bound = 30;
            } else {
                bound = 40;
            }
            if (bound == 40) {
                return new String(decoded, 4, decoded.length - 4);
            }
            long mixed = decoded[index] ^ decoded[index % 4];
            long shift = index - 4;
            long key;
            try {
                key = decodeKey;
            } catch (Exception ex) {
                throw ex;
            }
            // Each char is XORed with its masking char and with (index - 4) * decodeKey, and the
            // cast keeps only the low 16 bits of the resulting long.
            decoded[index] = (char) (char) (int) (mixed ^ shift * key);
            index++;
        }
    }

    /**
     * The products (debit cards) the customer may add as mobile payment cards, each with its digitized
     * cards (DigitizableProductsCall: GET <context root>/digitizableproducts).
     */
    public final Single<oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse> getDigitizableProducts() {
        // fromCallable defers the GET until subscription. The map only casts the Object returned
        // by the raw Callable, and a result of any other type fails the stream with
        // ClassCastException.
        return Single.fromCallable(new DigitizableProductsCall<oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse>(this))
                .map(response -> (oneapp.mobilepayments.data.model.digitizableproducts.DigitizableProductsResponse) response);
    }

    public final Completable deleteCard(final String path) {
        int groupType = ExpandableListView.getPackedPositionType(0L);
        // The path is checked at call time, so a null path throws before any Completable exists;
        // the action checks it again when it runs.
        Intrinsics.checkParameterIsNotNull(path, decodeString(new char[]{}, groupType).intern());
        // The DELETE is issued only when the Completable is subscribed, once for each
        // subscription.
        Completable completable = Completable.fromAction(new Action() {
            @Override
            public final void run() {
                RemoteApiService remoteApi = RxRemoteRepository.getRemoteApi(RxRemoteRepository.this);
                String cardPath = path;
                int delay = ViewConfiguration.getKeyRepeatDelay();
                Intrinsics.checkParameterIsNotNull(cardPath, RemoteApiService.decryptString(new char[]{}, delay >> 16).intern());
                remoteApi.restApi.delete(cardPath);
            }
        });
        Intrinsics.checkExpressionValueIsNotNull(completable, "Completable.fromAction {\u2026ervice.deleteCard(path) }");
        // The shared counters are updated after the Completable is built. An odd nextOp throws
        // ArithmeticException instead of returning the Completable.
        int nextOp = opIndex + 75;
        opCounter = nextOp % 128;
        int branch;
        if (nextOp % 2 != 0) {
            branch = 0;
        } else {
            branch = 1;
        }
        if (branch != 1) {
            try {
                throw new ArithmeticException("divide by zero");
            } catch (Throwable ex) {
                throw ex;
            }
        }
        return completable;
    }
}

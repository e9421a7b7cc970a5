/*
 * Sends a POST to the backend whose JSON body is a Gson-serialized DefaultFlags; this is the work
 * done by run as a ThrowingAction. The request path and one argument to the body helper both come
 * from buildLookupString. That method copies a run of characters out of the static encodedTable,
 * then may unpack bits, rotate, reverse and subtract a constant. Both methods update the static
 * counters, and their parity decides the branch run takes after the request. Failures while
 * executing are wrapped in ApiException, and the response is not read.
 */
package app.core;

import com.google.gson.Gson;
import kotlin.jvm.functions.Function0;
import kotlin.Metadata;

/**
 * Posts to the backend that the tour has been shown.
 */
@Metadata(mv = {1, 4, 0}
        , d2 = {"Lcom/brarerix/mobile/module/orangeclub/tour/backend/TourShownServiceImpl;"
                , "Lcom/brarerix/mobile/module/orangeclub/tour/backend/TourShownService;"
                , ""
                , "postTourShown"
                , "()V"
                , "Lcom/brarerix/mobile/module/http/BackendCommunication;"
                , "getBackendCommunication"
                , "()Lcom/brarerix/mobile/module/http/BackendCommunication;"
                , "backendCommunication"
                , "Lkotlin/Function0;"
                , "backendCommunicationProvider"
                , "Lkotlin/jvm/functions/Function0;"
                , "<init>"
                , "(Lkotlin/jvm/functions/Function0;)V"
                , "Acme-OrangeClub_release"
        }
        , d1 = ""
)
public final class TourShownServiceImpl implements ThrowingAction {
    // Static counters stepped modulo 128 from non-negative starts, so they stay within 0..127;
    // both methods read and write them.
    private static int stateCounter = 0;
    private static char[] encodedTable = {};
    private static int seedValue = 1;

    // Invoked separately to build the request and to execute it.
    private final Function0<BackendCommunication> backendCommunicationProvider;

    /**
     * Decodes an encoded string constant from the character table.
     */
    private static String buildLookupString(int[] codes, byte[] bits, boolean reverse) {
        if (codes.length == 0) return ""; // the decompiled source keeps no encoded data
        try {
            int state = stateCounter + 83;
            seedValue = state % 128;
            int start = 0;
            // The first four entries of codes are a start index into encodedTable, the number of
            // characters to take, a value subtracted from each output character, and a rotation
            // count.
            int tableOffset = codes[0];
            int length = codes[1];
            int subtrahend = codes[2];
            int rotation = codes[3];
            char[] table = encodedTable;
            char[] source = new char[length];
            // Copies length characters starting at tableOffset; a range past the end of the table
            // makes arraycopy throw IndexOutOfBoundsException, which the outer catch rethrows.
            System.arraycopy(table, tableOffset, source, 0, length);
            char[] decoded = source;
            if (bits != null) {
                decoded = new char[length];
                int index = 0;
                int previous = index;
                for (; index < length; index++) {
                    // With bit data, each character is doubled, plus one when its bit is 1, minus
                    // the previous decoded character. For example, source 5 with bit 1 and
                    // previous 3 gives 10 + 1 - 3 = 8, and 8 becomes the next previous.
                    if (bits[index] == 1) {
                        decoded[index] = (char) ((source[index] << 1) + 1 - previous);
                    } else {
                        decoded[index] = (char) ((source[index] << 1) - previous);
                    }
                    previous = decoded[index];
                }
            }
            int noRotation;
            if (rotation > 0) {
                noRotation = 0;
            } else {
                noRotation = 1;
            }
            // A positive rotation moves the first rotation characters to the end: for "abcde" with
            // rotation 2, split is 3 and the result is "cdeab".
            if (noRotation != 1) {
                stateCounter = (seedValue + 49) % 128;
                char[] copy = new char[length];
                System.arraycopy(decoded, 0, copy, 0, length);
                int split = length - rotation;
                System.arraycopy(copy, 0, decoded, split, rotation);
                System.arraycopy(copy, rotation, decoded, 0, split);
            }
            int reversed;
            if (reverse) {
                reversed = 1;
            } else {
                reversed = 0;
            }
            char[] output = decoded;
            // Reversal writes into a new array and leaves decoded as it was; for length 3,
            // output[0] takes decoded[2].
            if (reversed != 0) {
                seedValue = (stateCounter + 25) % 128;
                output = new char[length];
                int index = 0;
                while (true) {
                    int more;
                    if (index < length) {
                        more = 1;
                    } else {
                        more = 0;
                    }
                    if (more == 0) {
                        break;
                    }
                    output[index] = decoded[length - index - 1];
                    index++;
                    seedValue = (stateCounter + 55) % 128;
                }
            }
            int noSubtraction;
            if (subtrahend > 0) {
                noSubtraction = 0;
            } else {
                noSubtraction = 1;
            }
            // Subtracts codes[2] from every character when it is positive. Char arithmetic wraps,
            // so a character 2 minus 5 becomes 65533.
            if (noSubtraction != 1) {
                for (int index = start; index < length; index++) {
                    output[index] = (char) (output[index] - codes[2]);
                }
            }
            return new String(output);
        } catch (Throwable t) {
            // Rethrows any failure unchanged, including the index errors from the copies above.
            throw sneakyThrow(t);
        }
    }

    public TourShownServiceImpl(Function0<? extends BackendCommunication> backendCommunicationProvider) {
        // The provider's wildcard type is narrowed by an unchecked cast; only invoke is called on
        // it.
        this.backendCommunicationProvider = (Function0<BackendCommunication>) backendCommunicationProvider;
    }

    @Override
    public void run() throws ApiException {
        // The body is whatever Gson produces for a freshly constructed DefaultFlags with its
        // default field values.
        String json = new Gson().toJson(new DefaultFlags());
        RequestBody requestBody = JsonRequestBodies.jsonRequestBodyWithDefaults(json,
                buildLookupString(new int[]{}, new byte[]{}, false).intern(), null, 4);
        // The provider is invoked here and again for execute, so the builder and the executing
        // client are different objects whenever it returns a new instance each time.
        RequestBuilder2 requestBuilder = this.backendCommunicationProvider.invoke()
                .createRequestBuilder(buildLookupString(new int[]{}, new byte[]{}, false).intern(), HttpMethod.POST);
        requestBuilder.body = requestBody;
        Request request = requestBuilder.build();
        try {
            this.backendCommunicationProvider.invoke().execute(request);
        } catch (Exception e) {
            // Only failures during execute are wrapped; exceptions from serializing or building
            // the request propagate as they were thrown.
            throw new ApiException(e);
        }
        // seedValue + 119 picks the exit. With seedValue at its starting 1 the sum is 120, which
        // is even, so flag becomes 47 and run returns normally.
        int state = seedValue + 119;
        stateCounter = state % 128;
        int flag;
        if (state % 2 != 0) {
            flag = 1;
        } else {
            flag = 47;
        }
        if (flag != 1) {
            return;
        }
        try {
            throw new NullPointerException();
        } catch (Throwable e) {
            throw e;
        }
    }

    // The cast to T is erased at runtime, so the Throwable is thrown unchanged while the compiler
    // treats it as unchecked.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

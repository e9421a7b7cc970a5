/*
 * Fetches an e-mail response from the backend with a GET request and parses the body into an
 * ApiResponse2. The request path comes from buildLookupString, which builds a string from the
 * static character table, the static flags and the offset it is given. getEmail also steps the
 * static counters, so both methods share mutable static state. A BackendCommunication is taken
 * from the provider once to build the request and again to execute it. Failures while executing or
 * parsing are wrapped in ApiException, while an unsuccessful response yields null.
 */
package app.core;

import android.text.AndroidCharacter;
import kotlin.jvm.functions.Function0;
import kotlin.Metadata;

/**
 * Implementation of the {@link SettingsService} interface.
 */
@Metadata(mv = {1, 4, 0}
        , d2 = {"Lcom/brarerix/mobile/module/orangeclub/settings/SettingsServiceImpl;"
                , "Lcom/brarerix/mobile/module/orangeclub/settings/SettingsService;"
                , "Lcom/brarerix/mobile/module/orangeclub/email/backend/EmailResponse;"
                , "getEmail"
                , "()Lcom/brarerix/mobile/module/orangeclub/email/backend/EmailResponse;"
                , "Lcom/brarerix/mobile/module/orangeclub/email/backend/EmailParser;"
                , "parser"
                , "Lcom/brarerix/mobile/module/orangeclub/email/backend/EmailParser;"
                , "Lcom/brarerix/mobile/module/http/BackendCommunication;"
                , "getBackendCommunication"
                , "()Lcom/brarerix/mobile/module/http/BackendCommunication;"
                , "backendCommunication"
                , "Lkotlin/Function0;"
                , "backendCommunicationProvider"
                , "Lkotlin/jvm/functions/Function0;"
                , "<init>"
                , "(Lkotlin/jvm/functions/Function0;Lcom/brarerix/mobile/module/orangeclub/email/backend/EmailParser;)V"
                , "Acme-OrangeClub_release"
        }
        , d1 = ""
)
public final class SettingsServiceImpl implements SettingsService {
    // Counters that start at 0 and 1 and only ever get a positive step added followed by % 128, so
    // they stay within 0..127. buildLookupString picks its paths by the parity of these sums.
    private static int stateCounterB = 0;
    private static int stateCounter = 1;
    private static boolean useAltCharset = true;
    private static char[] charTable = {};
    private static boolean useSecondBranch = true;
    private static int seedValue = 201;

    // Invoked on each use rather than once, so the provider is asked again for every request built
    // or executed.
    private final Function0<BackendCommunication> backendCommunicationProvider;
    private final ResponseParser4 parser;

    /**
     * Decodes an encoded string constant from the character table.
     */
    private static String buildLookupString(int[] codes, char[] chars, byte[] bytes, int offset) {
        if (charTable.length == 0) return ""; // the decompiled source keeps no encoded data
        int state;
        try {
            // With the starting values, stateCounterB is 0, so the sum is 69; being odd, it skips
            // the block below and goes on to the table lookups.
            state = stateCounterB + 69;
            stateCounter = state % 128;
        } catch (Exception e) {
            throw e;
        }
        int start = 0;
        if (state % 2 == 0) {
            char[] table = charTable;
            int seed = seedValue;
            boolean secondBranch = useSecondBranch;
            try {
                throw new NullPointerException();
            } catch (Throwable e) {
                throw e;
            }
        }
        char[] table = charTable;
        int seed = seedValue;
        // Which of the three loops runs depends on the static flags: useSecondBranch reads bytes,
        // otherwise useAltCharset reads chars, otherwise codes is read. Since both flags start
        // true, the byte loop is the one taken.
        if (useSecondBranch) {
            int length = bytes.length;
            char[] result = new char[length];
            int index = start;
            while (true) {
                int marker;
                if (index < length) {
                    marker = 33;
                } else {
                    marker = 71;
                }
                if (marker == 71) {
                    return new String(result);
                }
                int next = stateCounter + 67;
                stateCounterB = next % 128;
                if (next % 2 != 0) {
                    result[index] = (char) (table[bytes[length % 1 - index] >>> offset] >>> seed);
                    index += 8;
                } else {
                    // Walks the input from its end. For length 3, result[0] comes from bytes[2]
                    // and result[2] from bytes[0]; each value is adjusted by offset, looked up in
                    // the table, and seed is subtracted.
                    result[index] = (char) (table[bytes[length - 1 - index] + offset] - seed);
                    index++;
                }
                stateCounterB = (stateCounter + 121) % 128;
            }
        }
        if (useAltCharset) {
            int length = chars.length;
            char[] result = new char[length];
            int index = 0;
            while (true) {
                int finished;
                if (index < length) {
                    finished = 0;
                } else {
                    finished = 1;
                }
                if (finished == 1) {
                    return new String(result);
                }
                result[index] = (char) (table[chars[length - 1 - index] - offset] - seed);
                index++;
            }
        }
        int length = codes.length;
        char[] result = new char[length];
        int index = 0;
        while (true) {
            int pending;
            if (index < length) {
                pending = 1;
            } else {
                pending = 0;
            }
            if (pending != 1) {
                String decoded = new String(result);
                stateCounter = (stateCounterB + 115) % 128;
                return decoded;
            }
            stateCounter = (stateCounterB + 39) % 128;
            // Same backward walk over codes, with offset subtracted before the lookup; the counter
            // is stepped on each pass and once more before returning.
            result[index] = (char) (table[codes[length - 1 - index] - offset] - seed);
            index++;
        }
    }

    // The provider's wildcard type is narrowed by an unchecked cast; only invoke is called on it.
    public SettingsServiceImpl(Function0<? extends BackendCommunication> backendCommunicationProvider, ResponseParser4 parser) {
        this.backendCommunicationProvider = (Function0<BackendCommunication>) backendCommunicationProvider;
        this.parser = parser;
    }

    /**
     * Loads the e-mail; returns null when the request did not succeed.
     */
    @Override
    public ApiResponse2 getEmail() {
        try {
            BackendCommunication backendCommunication = this.backendCommunicationProvider.invoke();
            // getMirror returns characters that have no mirrored form unchanged, so this is '0'
            // and the offset becomes 175 - 48 = 127.
            char mirror = AndroidCharacter.getMirror('0');
            // The path string is interned, so repeated calls share one String instance.
            Request request = backendCommunication.createRequestBuilder(buildLookupString(null, null,
                    new byte[]{}, 175 - mirror).intern(), HttpMethod.GET).build();
            ApiResponse2 emailResponse;
            try {
                Response response = this.backendCommunicationProvider.invoke().execute(request);
                // An unsuccessful status returns null instead of throwing, and the presenter's
                // load callback treats null as a failed load.
                if (!response.successful) {
                    return null;
                }
                // A successful response with no body raises NullPointerException, which the catch
                // below wraps in ApiException.
                if (response.body == null) {
                    stateCounter = (stateCounterB + 11) % 128;
                    throw new NullPointerException();
                }
                String json = ResponseBodies.stringOf(response.body);
                emailResponse = this.parser.parse(json);
            } catch (Exception e) {
                // Any Exception from executing, reading or parsing is wrapped the same way, so
                // callers see one exception type for all of them.
                throw new ApiException(e);
            }
            stateCounterB = (stateCounter + 9) % 128;
            return emailResponse;
        } catch (Throwable t) {
            // Rethrows the ApiException, or any other Throwable, unchanged. This lets the checked
            // ApiException leave getEmail even though this override declares no throws clause.
            throw sneakyThrow(t);
        }
    }

    // The cast to T is erased at runtime, so the original Throwable is thrown as it is. The
    // RuntimeException return type only lets callers write throw in front of the call.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

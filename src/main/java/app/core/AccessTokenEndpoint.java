/*
 * Fetches the user's access-token profiles from the token service and turns the raw response into
 * a map through a parser. The constructor stores a backend executor and a response handler.
 * getAccessTokens builds a GET request through the executor's backend, runs it on that same
 * backend, and returns whatever map the handler produces. decryptString is a static helper that
 * turns a char array into a String using two key tables, mixed step by step by CharShuffle, plus
 * the class's static fields.
 */
package app.core;

import java.util.Map;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/ochapi/internal/AccessTokenEndpoint;", "", "", "", "Lcom/brarerix/mobile/module/ochapi/SubscriptionId;", "Lcom/brarerix/mobile/module/ochapi/internal/AccessTokenProfile;", "getAccessTokens", "()Ljava/util/Map;", "Lcom/brarerix/mobile/module/ochapi/internal/common/ResponseHandler;", "accessTokenProfileParser", "Lcom/brarerix/mobile/module/ochapi/internal/common/ResponseHandler;", "Lcom/brarerix/mobile/module/ochapi/internal/common/BackendCommunicationAdapter;", "tokenServiceBackendCommunication", "Lcom/brarerix/mobile/module/ochapi/internal/common/BackendCommunicationAdapter;", "<init>", "(Lcom/brarerix/mobile/module/ochapi/internal/common/BackendCommunicationAdapter;Lcom/brarerix/mobile/module/ochapi/internal/common/ResponseHandler;)V", "Example-Ochapi-Client_productionRelease"}, d1 = "")
public final class AccessTokenEndpoint {
    private static int seed = 421484342;
    private static char mask = 0;
    private static long salt = 0;
    private static int stateOffset = 0;
    private static int counter = 1;
    // Both steps of getAccessTokens go through this object's backend field: it builds the request,
    // then executes it.
    final BackendExecutor backendCommunication;
    // Turns the raw backend response into the map that getAccessTokens returns.
    final ResponseHandler<Map<String, AccessTokenProfile>> accessTokenProfileParser;

    public AccessTokenEndpoint(BackendExecutor tokenServiceBackendCommunication, ResponseHandler<? extends Map<String, AccessTokenProfile>> accessTokenProfileParser) {
        // Both dependencies are null-checked before they are stored, so a missing one fails at
        // construction rather than on the first request.
        Intrinsics.checkParameterIsNotNull(tokenServiceBackendCommunication, "tokenServiceBackendCommunication");
        Intrinsics.checkParameterIsNotNull(accessTokenProfileParser, "accessTokenProfileParser");
        this.backendCommunication = tokenServiceBackendCommunication;
        // The double cast turns the wildcard type into the exact field type; it is unchecked and
        // relies on the handler producing maps of profiles.
        this.accessTokenProfileParser = (ResponseHandler<Map<String, AccessTokenProfile>>) (ResponseHandler) accessTokenProfileParser;
    }

    /**
     * The access tokens of the user's profiles, from the token service, keyed by subscription id.
     */
    public final Map<String, AccessTokenProfile> getAccessTokens() {
        // Only the path and the HTTP method are set before the request is built.
        Request request = backendCommunication.backend.createRequestBuilder("/token-service/access-tokens", HttpMethod.GET).build();
        // The response goes straight to the parser, and any exception from execute or onResponse
        // reaches the caller unchanged.
        return accessTokenProfileParser.onResponse(backendCommunication.backend.execute(request));
    }

    // Decodes an obfuscated string by xoring it with a shuffled key stream.
    static String decryptString(int offset, char[] table1, char table1Init, char[] table2, char[] data) {
        char[] seedA;
        char[] seedB;
        try {
            // counter is recomputed from stateOffset rather than incremented from its previous
            // value.
            counter = (stateOffset + 33) % 128;
            try {
                // Both tables are cloned, so the tweaks and shuffle steps below change the copies
                // and leave the caller's arrays as they were.
                seedA = table1.clone();
                seedB = table2.clone();
            } catch (Exception e) {
                throw e;
            }
            try {
                // These two tweaks make the key stream depend on table1Init and offset before the
                // first shuffle step runs.
                seedA[0] = (char) (seedA[0] ^ table1Init);
                seedB[2] = (char) (seedB[2] + ((char) offset));
                // The output has one char per input char; an empty data array skips the loop and
                // yields an empty string.
                char[] output = new char[data.length];
                int index = 0;
                while (index < output.length) {
                    counter = (stateOffset + 57) % 128;
                    // The shuffle runs before each char is produced, so the key words advance once
                    // per index and char i depends on every earlier step.
                    CharShuffle.shuffleStep(seedA, seedB, index);
                    // seedA word (index + 3) % 4 cycles through words 3, 0, 1, 2 for indices 0 to
                    // 3; the cast to char keeps only the low 16 bits of the long xor.
                    output[index] = (char) (data[index] ^ seedA[(index + 3) % 4] ^ salt ^ ((long) seed) ^ ((long) mask));
                    index++;
                }
                return new String(output);
            } catch (Exception e2) {
                throw e2;
            }
        } catch (Throwable th) {
            throw th;
        }
    }
}

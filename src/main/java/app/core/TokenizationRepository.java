/*
 * Repository that turns tokenization calls into HTTP requests through the backend service: it
 * builds a request, executes it, parses the body into a model class and returns the model or a
 * field of it. decodeString reads a static character table and rewrites two static counters that
 * the fetch method also updates, so this state is shared by every instance and every call.
 */
package app.core;

import android.graphics.Color;
import android.os.SystemClock;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import oneapp.tokenization.data.model.MerchantImageDataResponse;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/tokenization/data/repository/TokenizationRepository;", "", "", "Loneapp/tokenization/data/model/ConnectedToken;", "fetchConnectedTokens", "()Ljava/util/List;", "", "path", "fetchMerchantImageData", "(Ljava/lang/String;)Ljava/lang/String;", "Lcom/brarerix/mobile/module/http/Response;", "deleteToken", "(Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Response;", "Loneapp/tokenization/data/model/Merchant;", "fetchMerchants", "tokenRequestorId", "fetchMerchantWithTokenRequestorId", "(Ljava/lang/String;)Loneapp/tokenization/data/model/Merchant;", "tokenReferenceId", "fetchMerchantWithTokenReferenceId", "Loneapp/tokenization/data/model/Account;", "fetchAccounts", "(Ljava/lang/String;)Ljava/util/List;", "tokenRequestUrl", "Loneapp/tokenization/data/model/PushReceipt;", "postTokenRequest", "(Ljava/lang/String;Ljava/lang/String;)Loneapp/tokenization/data/model/PushReceipt;", "Loneapp/tokenization/data/source/remote/TokenizationBackendService;", "tokenizationBackendService", "Loneapp/tokenization/data/source/remote/TokenizationBackendService;", "<init>", "(Loneapp/tokenization/data/source/remote/TokenizationBackendService;)V", "tokenization_release"}, d1 = "")
public final class TokenizationRepository {
    // decodeString copies a slice of this table, whose start and length come from the first two
    // entries of its int array.
    private static char[] encodedTable = {};
    // Only decodeString writes stateSeed, from stateIndex. The parity of stateSeed plus a constant
    // selects the branches in decodeString.
    private static int stateSeed = 0;
    private static int stateIndex = 1;
    public final TokenizationBackendService backendService;

    public TokenizationRepository(TokenizationBackendService tokenizationBackendService) {
        Intrinsics.checkNotNullParameter(tokenizationBackendService, "tokenizationBackendService");
        this.backendService = tokenizationBackendService;
    }

    // Decodes an obfuscated string from the encoded character table.
    public static String decodeString(int[] arithmeticMatrix, byte[] checksums, boolean multiplicationState) {
        char[] substringBuffer = null;
        // Entries 0 and 1 give the slice start and length, entry 2 is added to or subtracted from
        // characters, and entry 3 is a left-rotation count.
        int baseOffset = arithmeticMatrix[0];
        int segmentLength = arithmeticMatrix[1];
        int rotationMultiplier = arithmeticMatrix[2];
        int encryptValue = 0;
        int parsedMultiplier = arithmeticMatrix[3];

        try {
            char[] extractedSubarray = new char[segmentLength];
            // arraycopy throws IndexOutOfBoundsException when the slice runs past the table; the
            // catch rethrows it unchanged.
            System.arraycopy(encodedTable, baseOffset, extractedSubarray, 0, segmentLength);
            substringBuffer = extractedSubarray;
        } catch (Exception encError) {
            throw encError;
        }


        char[] targetMultiplications = substringBuffer;
        // Each output character is twice the input character, plus 1 when its flag byte is 1,
        // minus the previous output character. Example: inputs 5 and 7 with flags 1 and 0 give 11,
        // then 14 - 11 = 3. The byte array must be at least as long as the slice.
        if (checksums != null) {
            targetMultiplications = new char[segmentLength];
            int offsetByte = 0;
            int characterIndex = 0;

            while (characterIndex < segmentLength) {

                if (checksums[characterIndex] == 1) {
                    targetMultiplications[characterIndex] = (char) (((substringBuffer[characterIndex] << 1) + 1) - offsetByte);
                } else {
                    targetMultiplications[characterIndex] = (char) ((substringBuffer[characterIndex] << 1) - offsetByte);
                }

                offsetByte = targetMultiplications[characterIndex];
                characterIndex++;
            }
        }

        // Rotates left by entry 3: with length 5 and rotation 2, "abcde" becomes "cdeab". The
        // rotation must not exceed the length.
        if (parsedMultiplier > 0) {
            char[] rotatedChunk = new char[segmentLength];
            System.arraycopy(targetMultiplications, 0, rotatedChunk, 0, segmentLength);
            System.arraycopy(rotatedChunk, 0, targetMultiplications, segmentLength - parsedMultiplier, parsedMultiplier);
            System.arraycopy(rotatedChunk, parsedMultiplier, targetMultiplications, 0, segmentLength - parsedMultiplier);
        }

        char[] maskedMatrixBuffer = targetMultiplications;
        if (multiplicationState) {
            stateIndex = (stateSeed + 29) % 128;
            if ((stateSeed + 29) % 2 != 0) {
                maskedMatrixBuffer = new char[segmentLength];
            } else {
                maskedMatrixBuffer = new char[segmentLength];
                encryptValue = 1;
            }

            for (int multiplicationIndex = encryptValue; multiplicationIndex < segmentLength; multiplicationIndex++) {
                // Copies the characters into a new buffer in reverse order.
                maskedMatrixBuffer[multiplicationIndex] = (char) (targetMultiplications[(segmentLength - multiplicationIndex) - 1]);
            }
        }

        // stateSeed does not change inside the loop, so one branch applies throughout. For odd
        // stateSeed + 25, every character is lowered by entry 2; for even, characters are raised
        // by it, stepping 73 positions at a time.
        if (rotationMultiplier > 0) {
            int multiIndex = 0;
            while (multiIndex < segmentLength) {
                stateIndex = (stateSeed + 25) % 128;
                if ((stateSeed + 25) % 2 != 0) {
                    maskedMatrixBuffer[multiIndex] = (char) (maskedMatrixBuffer[multiIndex] - (arithmeticMatrix[2]));
                    multiIndex++;
                } else {
                    maskedMatrixBuffer[multiIndex] = (char) (maskedMatrixBuffer[multiIndex] + (arithmeticMatrix[2]));
                    multiIndex += 73;
                }
            }
        }

        String decodedString = new String(maskedMatrixBuffer);
        // The next call's branch choices depend on this update.
        stateSeed = (stateIndex + 59) % 128;
        return decodedString;
    }

    public final String fetchMerchantImageData(String path) {
        stateIndex = (stateSeed + 45) % 128;
        Intrinsics.checkNotNullParameter(path, decodeString(new int[]{}, new byte[]{}, true).intern());
        long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
        byte keyByte = (byte) ((packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 53);
        int keyInt = -111 - Color.blue(0);
        short keyShort = (short) ((ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 39);
        int keySeed = -1291601383 - (ViewConfiguration.getMinimumFlingVelocity() >> 16);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Intrinsics.checkNotNullParameter(path, decodeString(new int[]{keyByte, keyInt, keyShort, keySeed,
                (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 1120873358}, null, false).intern());
        // Builds a GET request for the path, executes it, parses the body as
        // MerchantImageDataResponse and returns the string at imageData.data.
        String data = this.backendService.parseResponse(this.backendService.execute(this.backendService.httpClient.newRequest(path, HttpMethod.GET).build()), MerchantImageDataResponse.class).imageData.data;
        stateIndex = (stateSeed + 17) % 128;
        return data;
    }

    /**
     * Pushes a token request for the account (iban) to the merchant's token request URL and returns
     * the merchant's receipt (where the user continues). The PushReceipt model is new in src/pending
     * (oneapp/tokenization/data/model): move it together with this.
     */
    public final oneapp.tokenization.data.model.PushReceipt postTokenRequest(String tokenRequestUrl, String iban) {
        Intrinsics.checkNotNullParameter(tokenRequestUrl, "tokenRequestUrl");
        Intrinsics.checkNotNullParameter(iban, "iban");
        // This request comes from requestFactory, while the image fetch uses httpClient; both
        // belong to the backend service.
        RequestBuilder2 builder = this.backendService.requestFactory.newRequest(tokenRequestUrl, HttpMethod.POST);
        // The body is a JSON object whose single key is "iban", for example {"iban":"DE12 3456"}.
        builder.body = JsonRequestBodies.jsonRequestBody(new org.json.JSONObject(java.util.Collections.singletonMap("iban", iban)).toString());
        // The response body is parsed directly into PushReceipt and returned unchanged.
        return this.backendService.parseResponse(this.backendService.execute(builder.build()), oneapp.tokenization.data.model.PushReceipt.class);
    }
}

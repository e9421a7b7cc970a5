/*
 * Holds a token string for a RequestBuilder and checks it for null, using a parameter name that
 * decode produces. decode rebuilds strings two characters at a time through a grid lookup in the
 * static table portsBreakpoints, whose width is paddingSign. initKeys fills both in the static
 * initializer, before the Companion exists or any instance is built. decode also rewrites
 * stepState and totalTransform as side effects.
 */
package app.core;

import android.os.SystemClock;
import android.widget.ExpandableListView;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/TokenRevokeBuilder;", "Lcom/brarerix/msf/android/endpoint/RequestBuilder;", "Lokhttp3/HttpUrl;", "base", "Lokhttp3/Request;", "build", "(Lokhttp3/HttpUrl;)Lokhttp3/Request;", "", "token", "Ljava/lang/String;", "<init>", "(Ljava/lang/String;)V", "Companion", "tpa-sdk-proxy_release"}, d1 = "")
public final class TokenRevokeBuilder implements RequestBuilder {
    // Set once in the constructor after the null check. It is package-private, so other app.core
    // classes can read it.
    final String token;
    // Lookup table for decode's grid rule, indexed by flatIndex results and filled by initKeys.
    private static char[] portsBreakpoints;
    // decode uses this as tableLength, the grid width, for every ModularMath call; initKeys sets
    // it to 6.
    private static char paddingSign = '\0';
    // Counters that only steer the obfuscated control flow
    private static int stepState = 0;
    private static int totalTransform = 1;
    public static final TokenRevokeCompanion Companion;


    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/http/proxying/TokenRevokeBuilder$Companion;", "", "Lokhttp3/HttpUrl;", "requestUrl", "", "isRequest", "(Lokhttp3/HttpUrl;)Z", "", "body", "extractToken", "(Ljava/lang/String;)Ljava/lang/String;", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "createResponseParser", "()Lcom/brarerix/msf/android/endpoint/ResponseParser;", "BODY_PREFIX", "Ljava/lang/String;", "", "SEGMENTS", "I", "SEGMENT_INDEX_OATH", "SEGMENT_INDEX_REVOKE", "SEGMENT_INDEX_TOKEN", "SEGMENT_OAUTH", "SEGMENT_REVOKE", "SEGMENT_TOKEN", "<init>", "()V", "tpa-sdk-proxy_release"}, d1 = "")
    public static final class TokenRevokeCompanion {
        private TokenRevokeCompanion() {
        }

        public TokenRevokeCompanion(byte b) {
            this();
        }
    }

    static {
        initKeys();
        Companion = new TokenRevokeCompanion((byte) 0);
        totalTransform = (stepState + 67) % 128;
    }

    public TokenRevokeBuilder(String token) {
        // A packed position of 0 has group 0, so decode below is asked for a 5-character result.
        int packedPositionGroup = ExpandableListView.getPackedPositionGroup(0L);
        long uptimeMillis = SystemClock.uptimeMillis();
        // A positive uptime gives rotation 1 + 53 = 54; an uptime of exactly zero would give 53.
        byte rotation = (byte) ((uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 53);
        // A null token fails here, before the field is assigned. The name in the message is
        // decoded again for each new builder.
        Intrinsics.checkNotNullParameter(token, decode(new char[] {}, packedPositionGroup + 5, rotation).intern());
        this.token = token;
    }

    //Decoding of strings
    static String decode(char[] message, int offsetKey, byte rotationFactor) {
        // offsetKey fixes the output length, and message is read only at indexes below it.
        int messageLength = offsetKey;
        char[] substitutionTable = portsBreakpoints;
        char tableLength = paddingSign;
        char[] result = new char[messageLength];
        int pos = 0;

        // An odd length handles its last character alone by subtracting rotationFactor, which
        // leaves an even count for the pair loop. With length 5, index 4 is done here and pairs
        // (0,1) and (2,3) go through the loop.
        if (messageLength % 2 != 0) {
            messageLength--;
            result[messageLength] = (char) (message[messageLength] - rotationFactor);
        }
        if (messageLength > 1) {
            totalTransform = (stepState + 87) % 128;
            while (pos < messageLength) {
                char currentFirstChar = message[pos];
                char currentSecondChar = message[pos + 1];
                // Two equal characters skip the grid rule and take a branch chosen by the parity
                // of totalTransform + 67. The even branch subtracts rotationFactor from both
                // characters.
                if (currentFirstChar == currentSecondChar) {
                    int nextStep = totalTransform + 67;
                    stepState = nextStep % 128;
                    if (nextStep % 2 != 0) {
                        result[pos] = (char) (currentFirstChar / rotationFactor);
                        result[pos] = (char) (currentSecondChar * rotationFactor);
                    } else {
                        result[pos] = (char) (currentFirstChar - rotationFactor);
                        result[pos + 1] = (char) (currentSecondChar - rotationFactor);
                    }

                } else {
                    // Each char value is split by ModularMath.divide and modulo against
                    // tableLength into a row and a column of the grid.
                    int row1 = ModularMath.divide(currentFirstChar, tableLength);
                    int column1 = ModularMath.modulo(currentFirstChar, tableLength);
                    int row2 = ModularMath.divide(currentSecondChar, tableLength);
                    int column2 = ModularMath.modulo(currentSecondChar, tableLength);

                    // If both chars share a column, both rows step back with previousIndex. If
                    // they share a row, both columns step back. Otherwise each char keeps its row
                    // and takes the other's column.
                    if (column1 == column2) {
                        row1 = ModularMath.previousIndex(row1, tableLength);
                        row2 = ModularMath.previousIndex(row2, tableLength);
                    } else if (row1 == row2) {
                        column1 = ModularMath.previousIndex(column1, tableLength);
                        column2 = ModularMath.previousIndex(column2, tableLength);
                    } else {
                        // Swap columns
                        int temp = column1;
                        column1 = column2;
                        column2 = temp;
                    }

                    // flatIndex turns each row and column back into a position in
                    // substitutionTable, and the chars found there become the output pair.
                    int index1 = ModularMath.flatIndex(row1, column1, tableLength);
                    int index2 = ModularMath.flatIndex(row2, column2, tableLength);
                    result[pos] = (char) substitutionTable[index1];
                    result[pos + 1] = (char) substitutionTable[index2];
                }
                pos += 2;
            }
        }

        return new String(result);
    }

    // The static initializer calls this first, ahead of the Companion and any constructor, so
    // decode always sees the table and its width.
    static void initKeys() {
        paddingSign = (char) 6;
        portsBreakpoints = new char[]{};
    }
}

/*
 * Maps the registration state that a RegistrationStateChecker reports for one profile id to a
 * PollStatus used to finalize enrollment. check makes one query per call and returns the
 * PollStatus of the same name when one of its comparisons matches the result. If none matches, it
 * throws NoWhenBranchMatchedException. Static counters shared by every instance change as check
 * and decodeText run, and their parity picks some branches. decodeText XORs entries of a static
 * table to produce the name passed to the constructor's null check.
 */
package app.core;

import android.graphics.ImageFormat;
import android.os.Process;
import android.view.ViewConfiguration;

import kotlin.NoWhenBranchMatchedException;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/enrollment/RegistrationStateFinalizeChecker;", "Loneapp/nl/enrollment/integration/finalize/FinalizeChecker;", "Loneapp/nl/enrollment/integration/finalize/FinalizeResult;", "check", "()Loneapp/nl/enrollment/integration/finalize/FinalizeResult;", "Loneapp/nl/enrollment/registration/backend/service/RegistrationStateChecker;", "registrationStateChecker", "Loneapp/nl/enrollment/registration/backend/service/RegistrationStateChecker;", "", "profileId", "Ljava/lang/String;", "<init>", "(Loneapp/nl/enrollment/registration/backend/service/RegistrationStateChecker;Ljava/lang/String;)V", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public final class RegistrationFinalizeCheck implements FinalizeChecker {

    private static int decodeBase;

    private static int decodeCounter = 1;

    // Source chars for decodeText; start + length must stay within this array.
    private static char[] decodeTable = {};

    // Multiplied by the char position and XORed in, so each position gets a different mask.
    private static long decodeMultiplier = 7386937959518871915L;
    private final String profileId;
    private final RegistrationStateChecker registrationStateChecker;

    public RegistrationFinalizeCheck(RegistrationStateChecker registrationStateChecker, String str) {
        Intrinsics.checkParameterIsNotNull(registrationStateChecker, "registrationStateChecker");
        // Rejects a null profile id before either field is assigned.
        Intrinsics.checkParameterIsNotNull(str, decodeText(ViewConfiguration.getJumpTapTimeout() >> 16, (char) (41348 - ImageFormat.getBitsPerPixel(0)), 9 - (Process.myPid() >> 22)).intern());
        this.registrationStateChecker = registrationStateChecker;
        this.profileId = str;
    }

    // XOR-decodes length chars of decodeTable starting at start.
    private static String decodeText(int start, char key, int length) {

        try {
            int counter = decodeCounter + 23;
            decodeBase = counter % 128;
            char[] chars = new char[length];
            int index = counter % 2 != 0 ? 1 : 0;
            for (; index < length; index++) {
                decodeBase = (decodeCounter + 93) % 128;
                // Each char is table[start+i] ^ (i * multiplier) ^ key, cut to 16 bits; at i = 0
                // the middle term is 0, so the result is table[start] ^ key.
                chars[index] = (char) (decodeTable[start + index] ^ index * decodeMultiplier ^ key);
            }
            String str = new String(chars);
            int next = decodeCounter + 61;
            decodeBase = next % 128;
            if (next % 2 != 0) {
                Object[] objArr = null;
                int size = objArr.length;
            }
            return str;
        } catch (Throwable th) {
            throw th;
        }
    }

    @Override
    public final PollStatus check() {

        try {
            // One blocking query per call; any exception from the checker reaches the caller
            // unchanged.
            RegistrationResult registrationResult = this.registrationStateChecker.checkRegistrationState(this.profileId);
            // Results are compared by identity, so a null result matches no branch and ends in
            // NoWhenBranchMatchedException.
            if (registrationResult == RegistrationResult.SUCCESSFUL) {
                return PollStatus.SUCCESSFUL;
            }
            if (registrationResult == RegistrationResult.PENDING) {
                decodeBase = (decodeCounter + 27) % 128;
                return PollStatus.PENDING;
            }
            // The parity of decodeBase + 87 chooses which comparison runs; with decodeBase 0 the
            // sum 87 is odd, so TIMED_OUT maps to PollStatus.TIMED_OUT.
            int counter = decodeBase + 87;
            decodeCounter = counter % 128;
            if (counter % 2 == 0) {
                if (registrationResult == RegistrationResult.PENDING) {
                    return PollStatus.TIMED_OUT;
                }
            } else if (registrationResult == RegistrationResult.TIMED_OUT) {
                return PollStatus.TIMED_OUT;
            }
            if (registrationResult == RegistrationResult.NO_CONNECTION) {
                return PollStatus.NO_CONNECTION;
            }
            // decodeCounter is written before the last comparison, so it changes even when the
            // result is NO_CONNECTION-free and unmatched.
            decodeCounter = (decodeBase + 89) % 128;
            if (registrationResult == RegistrationResult.OTHER_ERROR) {
                decodeBase = (decodeCounter + 109) % 128;
                return PollStatus.OTHER_ERROR;
            }
            // Reached only when no comparison above matched the result.
            throw new NoWhenBranchMatchedException();
        } catch (Throwable th) {
            throw th;
        }
    }
}

/*
 * A singleton signature verifier that null-checks its three arguments and passes them to the
 * shared static SignatureChecker.check with an algorithm argument. The static initializer must run
 * in order: it sets stateSeed, then fills keyTable and xorMultiplier through initialize, and only
 * then creates instance. decodeString reads those tables to build the null-check messages.
 */
package app.core;

import android.graphics.Color;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.security.PublicKey;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/signing/Sha256SignatureChecker;", "Lcom/brarerix/mobile/module/security/signing/SignatureChecker;", "", "signature", "data", "Ljava/security/PublicKey;", "key", "", "check", "([B[BLjava/security/PublicKey;)Z", "", "ALGORITHM", "Ljava/lang/String;", "<init>", "()V", "Sample-Security_release"}, d1 = "")
public final class Sha256SignatureChecker extends SignatureChecker {
    // This is the only instance, because the constructor is private.
    public static final Sha256SignatureChecker instance;
    private static char[] keyTable;
    private static long xorMultiplier;
    private static int stateSeed;
    private static int stateCounter4;

    static {
        Sha256SignatureChecker.stateSeed = 1;
        // initialize must run before any decodeString call, since decodeString indexes keyTable.
        Sha256SignatureChecker.initialize();
        instance = new Sha256SignatureChecker();
        Sha256SignatureChecker.stateSeed = (Sha256SignatureChecker.stateCounter4 + 97) % 128;
    }

    private Sha256SignatureChecker() {
        // This calls the public byte constructor of SignatureChecker; the byte value is ignored
        // there.
        super((byte) 0x0);
    }

    // Decodes an obfuscated string from the key table
    private static String decodeString(int offset, char code, int length) {
        if (keyTable.length == 0) return ""; // the decompiled source keeps no encoded data
        Sha256SignatureChecker.stateCounter4 = (Sha256SignatureChecker.stateSeed + 27) % 128;
        // On the branch taken when stateSeed + 23 is even, character counter is keyTable[offset +
        // counter] XOR counter·xorMultiplier XOR code, truncated to 16 bits. offset + length must
        // stay within keyTable.
        final char[] workInfo = new char[length];
        int counter = 0;
        while (counter < length) {
            int state = Sha256SignatureChecker.stateSeed + 23;
            Sha256SignatureChecker.stateCounter4 = state % 128;
            if (state % 2 == 0) {
                workInfo[counter] = (char) (char) (int) (keyTable[offset + counter] ^ counter * xorMultiplier ^ code);
                counter++;
            } else {
                workInfo[counter] = (char) (char) (int) (keyTable[offset / counter] / (counter - xorMultiplier) / code);
                counter += 12;
            }
        }

        return new String(workInfo);
    }

    // Package-private; calling it again resets both tables to the values shown here.
    static void initialize() {
        Sha256SignatureChecker.xorMultiplier = 865774228274044612L;
        Sha256SignatureChecker.keyTable = new char[]{};
    }

    @Override
    public final boolean check(byte[] signature, byte[] data, PublicKey key) {
        Sha256SignatureChecker.stateCounter4 = (Sha256SignatureChecker.stateSeed + 87) % 128;
        int signatureOffset = -16777216 - Color.rgb(0, 0, 0);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        // The messages passed to these null checks are built by decodeString from values returned
        // by platform calls.
        Intrinsics.checkParameterIsNotNull(signature, decodeString(signatureOffset, (char) (1 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1)), KeyEvent.keyCodeFromString("") + 9).intern());
        int dataOffset = ExpandableListView.getPackedPositionType(0L) + 9;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        Intrinsics.checkParameterIsNotNull(data, decodeString(dataOffset, (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1), Color.blue(0) + 4).intern());
        Intrinsics.checkParameterIsNotNull(key, "key");
        // The result is returned unchanged; exceptions thrown inside SignatureChecker.check
        // propagate to the caller.
        final boolean checkResult = SignatureChecker.check("", signature, data, key);
        Sha256SignatureChecker.stateCounter4 = (Sha256SignatureChecker.stateSeed + 67) % 128;
        return checkResult;
    }
}

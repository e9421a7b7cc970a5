/*
 * Implements ScannerManager for when no biometric scanner can be used. It reports no hardware and
 * no own dialog, and it answers register, authorize and authenticate by invoking the callback with
 * BiometricScanResult.unavailable. Every method reads and advances two static counters, lastIndex
 * and nextIndex, each stored as a sum modulo 128. Several methods choose their branch or result
 * from the parity of that sum, so answers depend on the order of earlier calls across all
 * instances.
 */
package app.core;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

public final class UnavailableScannerManager
        implements ScannerManager {

    /**
     * Character table that decodeString copies from; indexData[0] is the start offset and
     * indexData[1] the slice length.
     */
    private static char[] encodedChars = new char[] { 'j', 'Ë', 'Ã', 'Ã'};
    /**
     * Shared by every method and instance; each write is a sum modulo 128, so the value stays
     * within 0..127.
     */
    private static int lastIndex = 0;
    private static int nextIndex = 1;

    /**
     * Copies a slice of encodedChars and then applies optional steps in a fixed order: a chained
     * shift when byteData is given, a rotation by startingPosition, a reversal, and a subtraction
     * of staticKey from every char.
     */
    private static String decodeString(final int[] indexData, final byte[] byteData, final boolean reverse) {
        // 0=id, 1=length, 2=staticKey, 3=position
        final int id = indexData[0];
        final int length = indexData[1];
        final int staticKey = indexData[2];
        final int startingPosition = indexData[3];

        int variableKey = 0;
        final char cs[] = new char[length];
        // Throws if id plus length runs past the end of encodedChars.
        System.arraycopy(encodedChars, id, cs, 0,  length);
        var chars = cs;

        if(byteData != null) {
            chars = new char[length];

            for (int index = 0;index < length; index++) {
                if (byteData[index] == 1) {
                    lastIndex = (nextIndex + 97) % 128;
                    // Each output char is twice the input char, plus 1 when the byteData flag is
                    // 1, minus the previous output char, so chars must be produced in order.
                    chars[index] = (char) ((((cs[index]) << 1) + 1 - variableKey));
                } else {
                    chars[index] = (char) ((((cs[index]) << 1) - variableKey));
                }
                variableKey = chars[index];
            }
        }

        //sub array construction
        if( startingPosition > 0) {
            // Rotation reads from a copy so no write overwrites a value not yet moved; with length
            // 4 and startingPosition 3, [a,b,c,d] becomes [d,a,b,c].
            var temp = new char[length];
            System.arraycopy(chars, 0, temp, 0,  length);
            System.arraycopy(temp, 0, chars, length - startingPosition, startingPosition);
            System.arraycopy(temp, startingPosition, chars, 0,  length - startingPosition);
            lastIndex = (nextIndex + 77) % 128;
        }

        if (reverse) {
            var reversed = new char[length];
            for (int index = 0; index < length; index++) {
                nextIndex = (lastIndex + 93) % 128;
                reversed[index] = chars[length - index - 1];
            }
            nextIndex = (lastIndex + 75) % 128;
            chars = reversed;
        }

        // indexData[2] is the same value as staticKey, so each char drops by that amount.
        if (staticKey > 0) {
            for (int index = 0; index < length; index++) {
                chars[index] = (char) (chars[index] - indexData[2]);
                nextIndex = (lastIndex + 97) % 128;
            }
        }

        return new String(chars);
    }


    /**
     * Sets nextIndex to lastIndex plus 35, modulo 128, and returns "Disabled" when that sum is
     * odd.
     */
    @Override
    public final String getHardwareType() {
        int i = lastIndex + 35;
        nextIndex = i % 128;
        if(i % 2 != 0) {
            return "Disabled";
        }
        throw (null);
    }

    
    @Override
    public final void register(final Function1<? super BiometricScanResult, Unit> callback) {
        int i = nextIndex + 7;
        lastIndex = i % 128;

        if(i % 2 != 0) {
            Intrinsics.checkNotNullParameter(callback, "callback");
            callback.invoke(BiometricScanResult.unavailable.INSTANCE);
            Object[] arrayOfNulls = (Object[])null;
            int length = arrayOfNulls.length;
        } else {
            Intrinsics.checkNotNullParameter(callback, "callback");
            callback.invoke(BiometricScanResult.unavailable.INSTANCE);
        }
        lastIndex = (nextIndex + 97) % 128;
    }

    
    @Override
    public final boolean getHasOwnDialog() {
        lastIndex = (nextIndex + 65) % 128;
        lastIndex = (nextIndex + 103) % 128;
        int temp = lastIndex % 2;
        if(temp == 1) {
            throw (null);
        }
        return false;
    }

    @Override
    public final void cancelScanning() {
        int i = lastIndex + 91;
        nextIndex = i % 128;
        if (i % 2 != 0) {
            return;
        }
        throw new ArithmeticException("divide by zero");
    }

    
    @Override
    public final void authorize(final AuthorizationData data, final Function1<? super BiometricScanResult, Unit> callback) {
        lastIndex = (nextIndex + 3) % 128;
        // The name passed to the null check is built by decodeString from the table, and intern
        // returns the canonical String instance.
        Intrinsics.checkNotNullParameter(data, decodeString(new int[]{0, 4, 97, 3}, new byte[]{1, 1, 1, 1}, true).intern());
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(BiometricScanResult.unavailable.INSTANCE);
        nextIndex = (lastIndex + 117) % 128;
    }

    
    @Override
    public final void destroy() {
        lastIndex = (nextIndex + 31) % 128;
    }

    
    @Override
    public final void authenticate(final AuthenticationData data, final int title, final Function1<? super BiometricScanResult, Unit> callback) {
        nextIndex = (lastIndex + 45) % 128;
        Intrinsics.checkNotNullParameter(data, decodeString(new int[]{0, 4, 97, 3}, new byte[]{1, 1, 1, 1}, true).intern());
        Intrinsics.checkNotNullParameter(callback, "callback");
        callback.invoke(BiometricScanResult.unavailable.INSTANCE);
        int i = nextIndex + 91;
        lastIndex = i % 128;
        if (i % 2 != 0) {
            throw new ArithmeticException("divide by zero");
        }
    }

    
    @Override
    public final boolean getHasBiometricsHardware() {
        lastIndex = (nextIndex + 117) % 128;
        lastIndex = (nextIndex + 103) % 128;
        return false;
    }

    
    @Override
    public final boolean getHasEnrolledBiometrics() {
        int i = lastIndex + 25;
        nextIndex = i % 128;
        boolean z = false;
        if (i % 2 == 0) {
            z = true;
        }
        return z;
    }
}

/*
 * Tells whether an IvParameterSpec carries no usable bytes. It reads the IV array and returns true
 * at once when the array has length zero. Otherwise it scans the array for any nonzero byte.
 */
package app.core;

import javax.crypto.spec.IvParameterSpec;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Ljavax/crypto/spec/IvParameterSpec;", "", "isEmptyOrAllZero", "(Ljavax/crypto/spec/IvParameterSpec;)Z", "Example-Security_release"}, d1 = "")
public final  class IvParameterSpecKt {
    public static final boolean isEmptyOrAllZero(IvParameterSpec $this$isEmptyOrAllZero) {
        Intrinsics.checkParameterIsNotNull($this$isEmptyOrAllZero, "$this$isEmptyOrAllZero");
        byte[] iv = $this$isEmptyOrAllZero.getIV();
        Intrinsics.checkExpressionValueIsNotNull(iv, "");
        if (iv.length == 0) {
            return true;
        } else {
            byte[] ivBytes = $this$isEmptyOrAllZero.getIV();
            Intrinsics.checkExpressionValueIsNotNull(ivBytes, "");
            int length = ivBytes.length;
            int index = 0;

            boolean allZero;
            while(true) {
                if (index >= length) {
                    allZero = true;
                    break;
                }

                // The scan stops at the first nonzero byte. For {0, 0, 1} it returns false at
                // index 2, while {0, 0, 0} runs to the end and returns true.
                byte element = ivBytes[index];
                if (element != 0) {
                    allZero = false;
                    break;
                }

                ++index;
            }

            return allZero;
        }
    }
}

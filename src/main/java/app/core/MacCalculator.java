/*
 * Computes a message authentication code with javax.crypto.Mac for a named algorithm and a raw
 * key. calculateText encodes the input as UTF-8 and delegates to calculate, which checks its
 * arguments, builds a key spec labelled with the same algorithm name, initialises the engine and
 * returns the bytes from doFinal.
 */
package app.core;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.Charsets;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/security/hashing/MacCalculator;", "", "", "algorithm", "input", "", "key", "calculate$Acme_Security_release", "(Ljava/lang/String;Ljava/lang/String;[B)[B", "calculate", "(Ljava/lang/String;[B[B)[B", "<init>", "()V", "Lcom/brarerix/mobile/module/security/hashing/HmacCalculator;", "Acme-Security_release"}, d1 = "")
public abstract class MacCalculator {
    private MacCalculator() {
    }

    public MacCalculator(byte marker) {
        this();
    }

    
    public static byte[] calculateText(String algorithm, String input, byte[] key) {
        Intrinsics.checkParameterIsNotNull(algorithm, "algorithm");
        Intrinsics.checkParameterIsNotNull(input, "input");
        Intrinsics.checkParameterIsNotNull(key, "key");
        // Encoding explicitly as UTF-8 keeps the MAC the same across platform default charsets.
        byte[] bytes = input.getBytes(Charsets.UTF_8);
        Intrinsics.checkExpressionValueIsNotNull(bytes, "(this as java.lang.String).getBytes(charset)");
        return MacCalculator.calculate(algorithm, bytes, key);
    }

    
    public static byte[] calculate(String algorithm, byte[] input, byte[] key) {
        try {
            Intrinsics.checkParameterIsNotNull(algorithm, "algorithm");
            Intrinsics.checkParameterIsNotNull(input, "input");
            Intrinsics.checkParameterIsNotNull(key, "key");
            // A new Mac object per call means no engine state is shared between calls or threads.
            Mac instance = Mac.getInstance(algorithm);
            // SecretKeySpec rejects an empty key with IllegalArgumentException, and init can
            // reject a key that does not suit the algorithm.
            instance.init(new SecretKeySpec(key,algorithm));
            byte[] bs = instance.doFinal(input);
            Intrinsics.checkExpressionValueIsNotNull(bs, "macEngine.doFinal(input)");
            return bs;
        } catch (Throwable throwable) {
            // Failures such as an unknown algorithm leave this method undeclared but unchanged.
            throw sneakyThrow(throwable);
        }
    }

    // Rethrows checked exceptions without declaring them
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

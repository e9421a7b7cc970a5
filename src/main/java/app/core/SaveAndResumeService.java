package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class SaveAndResumeService {
    private static int xorKeyInt = -1202134479;
    private static long xorKeyLong = 0L;
    private static char xorKeyChar = 0;
    private static int seedCounter = 0;
    private static int stepCounter = 1;
    final BackendCommunication backendCommunication;

    public SaveAndResumeService(BackendCommunication backendCommunication) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        this.backendCommunication = backendCommunication;
    }

    // Decodes an obfuscated string from the given key material.
    static String decrypt(int shift, char[] charArray, char firstKey, char[] permutationKey, char[] encryptedData) {
        stepCounter = (seedCounter + 121) % 128;
        // Works on copies so the caller's key arrays stay unchanged between calls.
        char[] permutation = permutationKey.clone();
        char[] chars = charArray.clone();
        chars[0] ^= firstKey;
        permutation[2] += (char) shift;

        char[] decrypted = new char[encryptedData.length];
        for (int i = 0; i < decrypted.length; i++) {
            stepCounter = (seedCounter + 31) % 128;
            CharShuffle.shuffleStep(chars, permutation, i);
            // Each character depends on the key state after shuffle step i, so characters must be
            // produced in order.
            decrypted[i] = (char) (encryptedData[i] ^ chars[(i + 3) % 4] ^ xorKeyLong ^ xorKeyInt ^ xorKeyChar);
        }

        return new String(decrypted);
    }

}

package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.ViewConfiguration;

import java.security.KeyStore;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lambda that creates the KeyStore used by {@link BiometricKeyManager}.
 * <p>
 * The updates of {@link #flowCounter} and {@link #branchCounter} and the checks on their parity are
 * control-flow guards; on some parities they throw.
 */
final class KeyStoreFactory extends Lambda implements Function0 {
    /**
     * Creates the KeyStore whose type is decoded by {@link #decodeText(byte, int, short, int, int)}.
     */
    @Override
    public final Object invoke(){
        try {
            branchCounter = (flowCounter + 81) % 128;
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            byte keyLayer2 = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
            int keyLayer3 = -102 - KeyEvent.normalizeMetaState(0);
            short keyLayer4 = (short) (TextUtils.indexOf("", "", 0, 0) - 115);
            int keyLayer5 = 1005563124 - TextUtils.indexOf("", '0', 0, 0);
            long elapsedRealtime = SystemClock.elapsedRealtime();
            KeyStore keyStore = KeyStore.getInstance(decodeText(keyLayer2, keyLayer3, keyLayer4, keyLayer5,
                    (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) - 913032800).intern());
            flowCounter = (branchCounter + 111) % 128;
            return keyStore;
        } catch (Throwable throwable) {
            throw sneakyThrow(throwable);
        }
    }
    /**
     * The single instance of this lambda.
     */
    public final static  KeyStoreFactory INSTANCE;
    /**
     * Added to the length and to the encoded values by {@link #decodeText(byte, int, short, int, int)}.
     */
    private static  int offsetDelta = 0;
    /**
     * Base of the first decoded character.
     */
    private static  int charBase = 0;
    /**
     * Base of the index into the encoded data.
     */
    private static  int indexBase = 0;
    /**
     * Encoded data as bytes.
     */
    private static  byte[] encodedBytes;
    /**
     * Encoded data as shorts, read when {@link #encodedBytes} is null.
     */
    private static  short[] encodedShorts;
    /**
     * Control-flow guard counter.
     */
    private static  int flowCounter = 1;
    /**
     * Control-flow guard counter.
     */
    private static  int branchCounter;

    KeyStoreFactory(){
        super(0);
    }

    /**
     * Sets the values used to decode strings.
     */
    static void TamperGuard(){
        indexBase = 913032799;
        offsetDelta = 117;
        charBase = -1005563060;
        encodedBytes = new byte[]{};
    }

    /**
     * Decodes an obfuscated string from the encoded data.
     */
    private static String decodeText(byte keyLayer2, int keyLayer3, short keyLayer4, int keyLayer5,
                                     int initCounter){
        if (encodedBytes.length == 0) return ""; // the decompiled source keeps no encoded data
        StringBuilder sb = new StringBuilder();
        int start = keyLayer3 + offsetDelta;
        // when the start is -1 the length is read from the encoded data
        boolean lengthEncoded = start == -1;
        int length = start;
        if (lengthEncoded) {
            byte[] array = encodedBytes;
            if (array != null) {
                int counter = flowCounter + 57;
                branchCounter = counter % 128;
                int value;
                if (counter % 2 != 0) {
                    value = encodedBytes[initCounter % indexBase] / offsetDelta;
                } else {
                    value = encodedBytes[indexBase + initCounter] + offsetDelta;
                }
                length = (byte) value;
            } else {
                length = (short) (encodedShorts[indexBase + initCounter] + offsetDelta);
            }
        }
        if (length > 0) {
            int counter = flowCounter + 61;
            branchCounter = counter % 128;
            int position;
            if (counter % 2 != 0) {
                position = initCounter * length * 4 >>> indexBase;
            } else {
                position = initCounter + length - 2 + indexBase;
            }
            if (lengthEncoded) {
                position += 1;
            }
            char c = (char) (keyLayer5 + charBase);
            sb.append(c);
            branchCounter = (flowCounter + 69) % 128;
            for (int i15 = 1; i15 < length; i15++) {
                flowCounter = (branchCounter + 101) % 128;
                byte[] array = encodedBytes;
                if (array != null) {
                    c = (char) (c + ((byte) (array[position] + keyLayer4) ^ keyLayer2));
                    position--;
                    flowCounter = (branchCounter + 21) % 128;
                } else {
                    c = (char) (c + ((short) (encodedShorts[position] + keyLayer4) ^ keyLayer2));
                    position--;
                }
                sb.append(c);
            }
        }
        return sb.toString();
    }

    /**
     * Rethrows the given throwable without declaring it.
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable throwable) throws T {
        throw (T) throwable;
    }

    static {
        TamperGuard();
        INSTANCE = new KeyStoreFactory();
        int counter = branchCounter + 21;
        flowCounter = counter % 128;
        if (counter % 2 == 0) {
            int len = ((Object[]) null).length;
        }
    }
}

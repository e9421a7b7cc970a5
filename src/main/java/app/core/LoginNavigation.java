/*
 * Posts navigation requests for observers: openBrowser wraps a URL in Navigation.OpenBrowser,
 * wraps that in a Consumable, then posts it to a MutableLiveData. The name used in the URL's null
 * check comes from decryptString. That method reads an index array from back to front, shifts each
 * index by an offset, looks it up in the key table and subtracts a fixed key. Both methods also
 * move the static counters.
 */
package app.core;

import android.text.TextUtils;

import java.net.URL;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.MutableLiveData;

public final class LoginNavigation
{
    private static char[] decryptionKeys = {'\u0134', '\u0131', '\u012b'};
    private static boolean useByteInput = true;
    private static boolean useCharInput = true;
    private static int decryptionKey = 191;
    // Rotating counters used by the string decoding
    private static int counter = 1;
    private static int lastCounter;
    /**
     * Each value is wrapped in a Consumable before it is posted.
     */
    final MutableLiveData<Consumable<Navigation>> navigation;
    
    public LoginNavigation() {
        // The byte argument is ignored; every public constructor ends up with a new
        // MutableLiveData.
        this((byte)0);
    }
    
    public LoginNavigation(final byte b) {
        this(new MutableLiveData<Consumable<Navigation>>());
    }
    
    private LoginNavigation(final MutableLiveData<Consumable<Navigation>> navigation) {
        Intrinsics.checkNotNullParameter(navigation, "navigation");
        this.navigation = navigation;
    }

    public final void openBrowser(URL url) {
        final int offsetAfter = TextUtils.getOffsetAfter("", 0);
        // Throws if url is null, before anything is posted.
        Intrinsics.checkNotNullParameter(url, decryptString(null, null, new byte[] { -125, -126, -127 }, 127 - offsetAfter).intern());
        final Navigation.OpenBrowser browserNavigation = new Navigation.OpenBrowser(url);
        // postValue may be called off the main thread; if several posts land before dispatch,
        // observers get only the last one.
        this.navigation.postValue(new Consumable<Navigation>(browserNavigation));
        // Changes only the static counters, not the posted value.
        LoginNavigation.counter = (LoginNavigation.lastCounter + 83) % 128;
    }

    /**
     * Decodes an obfuscated string from one of the given index arrays, read back to front,
     * through the key table.
     *
     * @param encodedInts  Encoded string as array of integers
     * @param encodedChars Encoded string as array of chars
     * @param encodedBytes Encoded string as array of bytes
     * @param offset       Offset applied to each index
     * @return Decoded string
     */
    private static String decryptString(final int[] encodedInts, final char[] encodedChars, final byte[] encodedBytes, final int offset) {
        LoginNavigation.lastCounter = (LoginNavigation.counter + 19) % 128;
        final char[] keys = LoginNavigation.decryptionKeys;
        final int key = LoginNavigation.decryptionKey;
        // Input is chosen by the flags: bytes when useByteInput is set, else chars when
        // useCharInput is set, else ints.
        if (!LoginNavigation.useByteInput) {
            if (LoginNavigation.useCharInput) {
                final int next = LoginNavigation.counter + 33;
                LoginNavigation.lastCounter = next % 128;
                final int length = encodedChars.length;
                final char[] array = new char[length];
                int i;
                // When next is odd, the loop starts at 1, so output index 0 keeps its default
                // char.
                if (next % 2 != 0) {
                    i = 1;
                }
                else {
                    i = 0;
                }
                for (; i < length; i++) {
                    // Output i takes input length-1-i, so the last input element becomes the first
                    // char; an index outside keys throws ArrayIndexOutOfBoundsException.
                    array[i] = (char) (keys[encodedChars[length - 1 - i] - offset] - key);
                }
                return new String(array);
            }
            final int length = encodedInts.length;
            final char[] array = new char[length];
            for (int i = 0; i < length; i++) {
                array[i] = (char) (keys[encodedInts[length - 1 - i] - offset] - key);
                LoginNavigation.counter = (LoginNavigation.lastCounter + 103) % 128;
            }
            return new String(array);
        }
        final int length = encodedBytes.length;
        final char[] array = new char[length];
        for (int i = 0; i < length; i++) {
            // On the byte path the offset is added rather than subtracted before the key table
            // lookup.
            array[i] = (char) (keys[encodedBytes[length - 1 - i] + offset] - key);
        }
        return new String(array);
    }
}

/*
 * Keeps one set of payload keys and returns a copy of them only to a caller whose token equals the
 * access token of a profile from the profile provider. setPayloadKeys stores a copy of what it
 * receives, or clears the stored keys on null. extractKeys reads that stored value, so keys must
 * be set before any lookup can succeed. Both paths rewrite the static cursor and seed counters,
 * and the string decoder reads seed to choose its branch for odd lengths.
 */
package app.core;

import android.view.View;
import android.view.ViewConfiguration;

import java.util.Collection;

import kotlin.jvm.internal.Intrinsics;

public final class SinglePayloadKeysExtractor implements PayloadKeysExtractor, SinglePayloadKeys {
    private static int cursor = 0;
    private static char xorKey = 3;
    private static char[] alphabet = {};
    private static int seed = 1;

    /**
     * Source of the profiles whose access tokens decide whether extractKeys releases the keys.
     */
    private final ProfileProvider profileProvider;
    /**
     * Holds the copy made by setPayloadKeys; null until keys are set, and null again after they
     * are cleared.
     */
    private PayloadKeys payloadKeys;

    public SinglePayloadKeysExtractor(ProfileProvider profileProvider) {
        try {
            Intrinsics.checkNotNullParameter(profileProvider, "profileProvider");
            this.profileProvider = profileProvider;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes a protected string pair by pair through the lookup table.
    private static String decodeString(char[] chars, int length, byte shift) {
        char[] table = alphabet;
        char key = xorKey;
        char[] result = new char[length];
        int maxIndex = length;

        // Pairs cover only an even count, so an odd length handles its last char alone; with seed
        // at its start value 1, seed + 85 is 86, which is even, so the last char is shifted down
        // and the pair loop stops before it.
        if (length % 2 != 0) {
            int next = seed + 85;
            cursor = next % 128;
            if (next % 2 == 0) {
                maxIndex = length - 1;
                result[maxIndex] = (char) (chars[maxIndex] - shift);
            } else {
                maxIndex = length + 60;
                result[maxIndex] = (char) (chars[maxIndex] % shift);
            }
        }

        if (maxIndex > 1) {
            cursor = (seed + 33) % 128;
            for (int index = 0; index < maxIndex; index += 2) {
                char currentChar = chars[index];
                char nextChar = chars[index + 1];

                // Two equal chars are not looked up in the table; each is only shifted down by
                // shift.
                if (currentChar == nextChar) {
                    cursor = (seed + 101) % 128;
                    result[index] = (char) (currentChar - shift);
                    result[index + 1] = (char) (nextChar - shift);
                    continue;
                }

                int encodedCurrent = GridCipher.rowOf(currentChar, key);
                int modCurrent = GridCipher.columnOf(currentChar, key);
                int encodedNext = GridCipher.rowOf(nextChar, key);
                int modNext = GridCipher.columnOf(nextChar, key);

                // When columnOf agrees for both chars, each rowOf value goes through step; when
                // rowOf agrees, each columnOf value does; otherwise each char keeps its own rowOf
                // and takes the other char's columnOf. cellIndex then picks the output char from
                // table.
                if (modCurrent == modNext) {
                    int prevEnc = GridCipher.step(encodedCurrent, key);
                    int prevEncNext = GridCipher.step(encodedNext, key);
                    int rebuiltCurrent = GridCipher.cellIndex(prevEnc, modCurrent, key);
                    int rebuiltNext = GridCipher.cellIndex(prevEncNext, modNext, key);
                    result[index] = table[rebuiltCurrent];
                    result[index + 1] = table[rebuiltNext];
                } else if (encodedCurrent == encodedNext) {
                    int prevModCur = GridCipher.step(modCurrent, key);
                    int prevModNext = GridCipher.step(modNext, key);
                    int flatCurrent = GridCipher.cellIndex(encodedCurrent, prevModCur, key);
                    int flatNext = GridCipher.cellIndex(encodedNext, prevModNext, key);
                    result[index] = table[flatCurrent];
                    result[index + 1] = table[flatNext];
                } else {
                    int swappedForward = GridCipher.cellIndex(encodedCurrent, modNext, key);
                    int swappedBackward = GridCipher.cellIndex(encodedNext, modCurrent, key);
                    result[index] = table[swappedForward];
                    result[index + 1] = table[swappedBackward];
                }
            }
        }

        return new String(result);
    }

    @Override
    public final PayloadKeys extractKeys(String token) {
        Intrinsics.checkNotNullParameter(token, decodeString(new char[]{}, View.MeasureSpec.makeMeasureSpec(0, 0) + 11, (byte) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 49)).intern());

        boolean found = false;

        // An empty collection skips the search and leaves found false; a value that is not a
        // Collection is iterated directly, because its size cannot be read first.
        if (!(profileProvider.getProfiles() instanceof Collection) || !((Collection<?>) profileProvider.getProfiles()).isEmpty()) {
            for (Object element : (Iterable<?>) profileProvider.getProfiles()) {
                ProxyProfile profile = (ProxyProfile) element;
                String value = profile.getAccessToken().getValue();
                // areEqual accepts nulls, so a profile whose token value is null never matches the
                // non-null token.
                if (Intrinsics.areEqual(value, token)) {
                    cursor = (seed + 59) % 128;
                    found = true;
                    break;
                }
            }
        }

        PayloadKeys result = null;

        // The result stays null when no profile matches or when no keys are stored; a match
        // returns keys.copy() instead of the stored object.
        if (found) {
            cursor = (seed + 71) % 128;
            PayloadKeys keys = payloadKeys;
            if (keys != null) {
                seed = (cursor + 71) % 128;
                result = keys.copy();
            }
        }

        return result;
    }

    @Override
    public final void setPayloadKeys(PayloadKeys keys) {
        PayloadKeys copy;

        // A null argument clears the stored keys, so later extractKeys calls return null even for
        // a matching token.
        if (keys != null) {
            cursor = (seed + 29) % 128;
            copy = keys.copy();
        } else {
            copy = null;
            seed = (cursor + 85) % 128;
        }

        payloadKeys = copy;
    }
}

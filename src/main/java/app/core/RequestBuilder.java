/*
 * Declares a request-builder contract whose Java body holds only a reference to its Companion,
 * which carries shared HTTP constants. Companion's static initializer creates them all once: it
 * calls initDecodeKey first so decodeString can clone the key, decodes three media-type strings
 * and parses each with MediaType.get, then builds an empty body typed with the encoded media type.
 * The getters read those static fields and also advance the shared lastIndex and nextIndex
 * counters. The parity of the advanced counter decides whether a getter returns its value or
 * throws.
 */
package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import kotlin.Metadata;
import okhttp3.MediaType;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/RequestBuilder;", "", "Lokhttp3/HttpUrl;", "base", "Lokhttp3/Request;", "build", "(Lokhttp3/HttpUrl;)Lokhttp3/Request;", "Companion", "tpa-sdk-core_release"}, d1 = "")
public interface RequestBuilder {
    // Interface fields are implicitly public static final; this one is set when Companion loads,
    // after its static block assigns instance.
    Companion companion = Companion.instance;

    @Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/RequestBuilder$Companion;", "", "Lokhttp3/MediaType;", "MEDIA_TYPE_ENCODED", "Lokhttp3/MediaType;", "getMEDIA_TYPE_ENCODED", "()Lokhttp3/MediaType;", "", "HEADER_USER_AGENT", "Ljava/lang/String;", "HEADER_VALUE_JSON", "MEDIA_TYPE_JSON", "getMEDIA_TYPE_JSON", "METHOD_PATCH", "METHOD_GET", "EMPTY_BODY_CONTENT", "METHOD_DELETE", "MEDIA_TYPE_OCTET", "getMEDIA_TYPE_OCTET", "HEADER_VALUE_ENCODED", "HEADER_ACCEPT", "METHOD_POST", "Lokhttp3/RequestBody;", "BODY_EMPTY", "Lokhttp3/RequestBody;", "getBODY_EMPTY", "()Lokhttp3/RequestBody;", "<init>", "()V", "tpa-sdk-core_release"}, d1 = "")
    public static final class Companion {
        // Zero-length body typed with mediaTypeEncoded, so it can only be built after that field
        // is set.
        private static final okhttp3.RequestBody bodyEmpty;
        private static final MediaType mediaTypeEncoded;
        private static final MediaType mediaTypeJson;
        private static final MediaType mediaTypeOctet;
        static final Companion instance;
        private static int lastIndex = 0;
        private static int nextIndex = 1;
        // Assigned by initDecodeKey before any decode; decodeString clones it, so any change
        // CharBlockCipher.transform makes to its array does not carry into the next call.
        private static int[] decodeKey;

        private Companion() {
        }

        public static MediaType getMediaTypeEncoded() {
            try {
                // Worked case: with nextIndex 1, i is 34 and even, so no throw; the second check
                // gives 1 + 53 = 54, also even, and the media type is returned.
                int i = nextIndex + 33;
                lastIndex = i % 128;
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
                MediaType mediaType = mediaTypeEncoded;
                int i2 = nextIndex + 53;
                lastIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return mediaType;
                }
                int length = ((Object[]) null).length;
                return mediaType;
            } catch (Exception e) {
                // Rethrows the caught exception unchanged.
                throw e;
            }
        }

        public static MediaType getMediaTypeJson() {
            try {
                // Returns only when lastIndex + 33 is odd; with lastIndex 0 this is 33, so the
                // JSON media type is returned.
                int i = lastIndex + 33;
                nextIndex = i % 128;
                boolean even = i % 2 == 0;
                MediaType mediaType = mediaTypeJson;
                if (!even) {
                    return mediaType;
                }
                throw new NullPointerException();
            } catch (Exception e) {
                throw e;
            }
        }

        // Decodes an obfuscated string constant.
        private static String decodeString(int[] arr, int stringLength) {
            if (arr.length == 0) return ""; // the decompiled source keeps no encoded data
            nextIndex = (lastIndex + 79) % 128;
            char[] block = new char[4];
            // Each input int yields two chars, high 16 bits then low 16 bits, so the output is
            // twice the input length; arr must have an even length and stringLength may be at most
            // twice its length.
            char[] decoded = new char[arr.length << 1];
            int[] keyCopy = (int[]) decodeKey.clone();
            nextIndex = (lastIndex + 29) % 128;
            for (int i = 0; i < arr.length; i += 2) {
                nextIndex = (lastIndex + 59) % 128;
                // Example: the int 0x00010002 yields the chars 1 and 2.
                block[0] = (char) (arr[i] >> 16);
                block[1] = (char) arr[i];
                block[2] = (char) (arr[i + 1] >> 16);
                block[3] = (char) arr[i + 1];
                CharBlockCipher.transform(block, keyCopy, false);
                // Maps the int index to the char index: ints i and i + 1 fill chars 2i to 2i + 3,
                // so i = 2 fills chars 4 to 7.
                int i2 = i << 1;
                decoded[i2] = (char) block[0];
                decoded[i2 + 1] = (char) block[1];
                decoded[i2 + 2] = (char) block[2];
                decoded[i2 + 3] = (char) block[3];
            }
            return new String(decoded, 0, stringLength);
        }

        static void initDecodeKey() {
            decodeKey = new int[]{};
        }

        public static MediaType getMediaTypeOctet() {
            // Returns only when nextIndex + 87 is even and lastIndex + 37 is odd: with nextIndex
            // 1, i is 88, lastIndex becomes 88, and 88 + 37 = 125 is odd, so the value is
            // returned.
            int i = nextIndex + 87;
            lastIndex = i % 128;
            if (i % 2 == 0) {
                MediaType mediaType = mediaTypeOctet;
                int i2 = lastIndex + 37;
                nextIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    throw new NullPointerException();
                }
                return mediaType;
            }
            MediaType mediaType2 = mediaTypeOctet;
            throw new ArithmeticException("divide by zero");
        }

        static {
            // The key must exist before the decodes below, and instance before anything reads the
            // interface field.
            initDecodeKey();
            instance = new Companion();
            long uptimeMillis = SystemClock.uptimeMillis();
            // A positive uptime gives a length of 17 - 1 = 16.
            mediaTypeEncoded = MediaType.get(decodeString(new int[]{}, 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
            // Packed position 0 is a group position of type 0, so the length is 33.
            mediaTypeJson = MediaType.get(decodeString(new int[]{}, 33 - ExpandableListView.getPackedPositionType(0L)).intern());
            // Searching an empty string finds nothing and returns -1, so the length is 24.
            mediaTypeOctet = MediaType.get(decodeString(new int[]{}, 25 + TextUtils.lastIndexOf("", '0', 0)).intern());
            bodyEmpty = okhttp3.RequestBody.create(mediaTypeEncoded, "");
            // This parity check runs only after every field above has been set.
            int i = lastIndex + 25;
            nextIndex = i % 128;
            if (i % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
        }
    }
}

package app.core;

import android.os.SystemClock;
import android.text.TextUtils;
import android.widget.ExpandableListView;

import app.core.bIq;
import app.core.bIr;
import app.core.beZ;

@beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/endpoint/RequestBuilder;", "", "Lokhttp3/HttpUrl;", "base", "Lokhttp3/Request;", "build", "(Lokhttp3/HttpUrl;)Lokhttp3/Request;", "Companion", "tpa-sdk-core_release"}, e = "")
public interface RequestBuilder {
    Companion companion = Companion.instance;

    @beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/endpoint/RequestBuilder$Companion;", "", "Lokhttp3/MediaType;", "MEDIA_TYPE_ENCODED", "Lokhttp3/MediaType;", "getMEDIA_TYPE_ENCODED", "()Lokhttp3/MediaType;", "", "HEADER_USER_AGENT", "Ljava/lang/String;", "HEADER_VALUE_JSON", "MEDIA_TYPE_JSON", "getMEDIA_TYPE_JSON", "METHOD_PATCH", "METHOD_GET", "EMPTY_BODY_CONTENT", "METHOD_DELETE", "MEDIA_TYPE_OCTET", "getMEDIA_TYPE_OCTET", "HEADER_VALUE_ENCODED", "HEADER_ACCEPT", "METHOD_POST", "Lokhttp3/RequestBody;", "BODY_EMPTY", "Lokhttp3/RequestBody;", "getBODY_EMPTY", "()Lokhttp3/RequestBody;", "<init>", "()V", "tpa-sdk-core_release"}, e = "")
    public static final class Companion {
        private static final bIr bodyEmpty;
        private static final bIq mediaTypeEncoded;
        private static final bIq mediaTypeJson;
        private static final bIq mediaTypeOctet;
        static final Companion instance;
        private static int lastIndex = 0;
        private static int nextIndex = 1;
        private static int[] decodeKey;

        private Companion() {
        }

        public static bIq getMediaTypeEncoded() {
            try {
                int i = nextIndex + 33;
                lastIndex = i % 128;
                if (i % 2 != 0) {
                    throw new NullPointerException();
                }
                bIq mediaType = mediaTypeEncoded;
                int i2 = nextIndex + 53;
                lastIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    return mediaType;
                }
                int length = ((Object[]) null).length;
                return mediaType;
            } catch (Exception e) {
                throw e;
            }
        }

        public static bIq getMediaTypeJson() {
            try {
                int i = lastIndex + 33;
                nextIndex = i % 128;
                boolean even = i % 2 == 0;
                bIq mediaType = mediaTypeJson;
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
            nextIndex = (lastIndex + 79) % 128;
            char[] block = new char[4];
            char[] decoded = new char[arr.length << 1];
            int[] keyCopy = (int[]) decodeKey.clone();
            nextIndex = (lastIndex + 29) % 128;
            for (int i = 0; i < arr.length; i += 2) {
                nextIndex = (lastIndex + 59) % 128;
                block[0] = (char) (arr[i] >> 16);
                block[1] = (char) arr[i];
                block[2] = (char) (arr[i + 1] >> 16);
                block[3] = (char) arr[i + 1];
                ArrayCipher.cryptBlock(block, keyCopy, false);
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

        public static bIq getMediaTypeOctet() {
            int i = nextIndex + 87;
            lastIndex = i % 128;
            if (i % 2 == 0) {
                bIq mediaType = mediaTypeOctet;
                int i2 = lastIndex + 37;
                nextIndex = i2 % 128;
                if (i2 % 2 == 0) {
                    throw new NullPointerException();
                }
                return mediaType;
            }
            bIq mediaType2 = mediaTypeOctet;
            throw new ArithmeticException("divide by zero");
        }

        static {
            initDecodeKey();
            instance = new Companion();
            bIq.d companion = bIq.b;
            long uptimeMillis = SystemClock.uptimeMillis();
            mediaTypeEncoded = bIq.d.d(decodeString(new int[]{}, 17 - (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1)).intern());
            mediaTypeJson = bIq.d.d(decodeString(new int[]{}, 33 - ExpandableListView.getPackedPositionType(0L)).intern());
            mediaTypeOctet = bIq.d.d(decodeString(new int[]{}, 25 + TextUtils.lastIndexOf("", '0', 0)).intern());
            bodyEmpty = bIr.c.d(mediaTypeEncoded, "");
            int i = lastIndex + 25;
            nextIndex = i % 128;
            if (i % 2 == 0) {
                throw new ArithmeticException("divide by zero");
            }
        }
    }
}

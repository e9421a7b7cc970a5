package app.core;

import android.graphics.Color;
import android.text.TextUtils;
import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/examplebank/mobile/cordova/plugins/interceptors/CordovaRequestInterceptor;", "", "", "path", "Lcom/examplebank/mobile/module/http/BackendCommunication;", "provideBackendCommunication", "(Ljava/lang/String;)Lcom/examplebank/mobile/module/http/BackendCommunication;", "Lcom/examplebank/mobile/module/cordova/UrlMapper;", "provideUrlMapper", "()Lcom/examplebank/mobile/module/cordova/UrlMapper;", "", "Lcom/examplebank/mobile/module/http/Header;", "headers", "interceptHeaders", "([Lcom/examplebank/mobile/module/http/Header;Ljava/lang/String;)[Lcom/examplebank/mobile/module/http/Header;", "ExampleBank-Mobile_productionRelease"}, d1 = "")
public interface CordovaRequestInterceptor {
    Header[] interceptHeaders(Header[] headerArr, String str);

    BackendCommunication provideBackendCommunication(String str);

    UrlResolver provideUrlMapper();

    @Metadata(mv = {1, 4, 0}, d2 = {}, d1 = {})
    final class HeaderFilterHelper {
        private static char keyChar = '\u0002';
        private static char[] keyTable = {};
        // Opaque counters updated alongside the control flow.
        private static int offset = 1;
        private static int counter;

        // Decodes character pairs through a keyChar-wide square of keyTable.
        private static String decodeChars(char[] cArr, int i, byte b) {
            if (cArr.length == 0) return ""; // the decompiled source keeps no encoded data
            char[] cArr2 = keyTable;
            char c = keyChar;
            char[] cArr3 = new char[i];
            if (i % 2 != 0) {
                offset = (counter + 43) % 128;
                i--;
                cArr3[i] = (char) (cArr[i] - b);
            }
            if (i > 1) {
                for (int i2 = 0; i2 < i; i2 += 2) {
                    char c3 = cArr[i2];
                    int i4 = i2 + 1;
                    char c4 = cArr[i4];
                    if (c3 == c4) {
                        int i5 = offset + 93;
                        counter = i5 % 128;
                        if (i5 % 2 == 0) {
                            cArr3[i2] = (char) (c3 - b);
                            cArr3[i4] = (char) (c4 - b);
                        } else {
                            cArr3[i2] = (char) (c3 << b);
                            cArr3[i2 >>> 0] = (char) (c4 / b);
                        }
                    } else {
                        int divide = ModularMath.divide(c3, c);
                        int modulo = ModularMath.modulo(c3, c);
                        int divide2 = ModularMath.divide(c4, c);
                        int modulo2 = ModularMath.modulo(c4, c);
                        if (modulo == modulo2) {
                            int previousIndex = ModularMath.previousIndex(divide, c);
                            int previousIndex2 = ModularMath.previousIndex(divide2, c);
                            int flatIndex = ModularMath.flatIndex(previousIndex, modulo, c);
                            int flatIndex2 = ModularMath.flatIndex(previousIndex2, modulo2, c);
                            cArr3[i2] = cArr2[flatIndex];
                            cArr3[i4] = cArr2[flatIndex2];
                        } else if (divide == divide2) {
                            int previousIndex3 = ModularMath.previousIndex(modulo, c);
                            int previousIndex4 = ModularMath.previousIndex(modulo2, c);
                            int flatIndex5 = ModularMath.flatIndex(divide, previousIndex3, c);
                            int flatIndex6 = ModularMath.flatIndex(divide2, previousIndex4, c);
                            cArr3[i2] = cArr2[flatIndex5];
                            cArr3[i4] = cArr2[flatIndex6];
                        } else {
                            int flatIndex3 = ModularMath.flatIndex(divide, modulo2, c);
                            int flatIndex4 = ModularMath.flatIndex(divide2, modulo, c);
                            cArr3[i2] = cArr2[flatIndex3];
                            cArr3[i4] = cArr2[flatIndex4];
                        }
                    }
                }
            }
            return new String(cArr3);
        }

        public static Header[] filterHeaders(Header[] headers, String str) {
            counter = (offset + 5) % 128;
            int rgb = Color.rgb(0, 0, 0);
            byte b = (byte) (TextUtils.lastIndexOf("", '0') + 14);
            Intrinsics.checkNotNullParameter(str, decodeChars(new char[]{}, -16777212 - rgb, b).intern());
            offset = (counter + 61) % 128;
            return headers;
        }
    }
}

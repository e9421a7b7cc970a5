package app.core;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import oneapp.nl.enrollment.registration.model.BiometricsSetting;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/endpoint/RegisterBiometricsRequestFactory;", "",
        "Loneapp/nl/enrollment/registration/model/BiometricsCrypto;", "biometricsCrypto",
        "Loneapp/nl/enrollment/registration/model/BiometricsSetting;", "setting", "", "profileId",
        "Lcom/brarerix/mobile/module/http/Request;", "create",
        "(Loneapp/nl/enrollment/registration/model/BiometricsCrypto;Loneapp/nl/enrollment/registration/model/BiometricsSetting;Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Request;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/google/gson/Gson;)V", "Companion",
        "registration_release"}, d1 = "\u00002\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 \u00132\u00020\u0001:\u0001\u0013B\u0017\u0012\u0006\u0010\u000f\u001a\u00020\u000e\u0012\u0006\u0010\f\u001a\u00020\u000b\u00a2\u0006\u0004\b\u0011\u0010\u0012J%\u0010\t\u001a\u00020\b2\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u00042\u0006\u0010\u0007\u001a\u00020\u0006\u00a2\u0006\u0004\b\t\u0010\nR\u0016\u0010\f\u001a\u00020\u000b8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\f\u0010\rR\u0016\u0010\u000f\u001a\u00020\u000e8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\u000f\u0010\u0010\u00a8\u0006\u0014")
public final class RegisterBiometricsRequestFactory {
    private static int offset = 0;
    public static final Companion companion;
    private static char[] charTable = null;
    private static boolean reversed = false;
    private static int cursor = 1;
    private static int stepCounter = 0;
    private static boolean mirrored = false;

    public final BackendCommunication backendCommunication;

    public final Gson gson;

    static {
        try {
            initStatics();
            Companion companion2 = new Companion((byte) 0);
            companion = companion2;
            stepCounter = (cursor + 91) % 128;
        } catch (Exception ex) {
            throw ex;
        }
    }

    public RegisterBiometricsRequestFactory(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    // PATCH of the mobile means with the biometrics payload and setting (BiometricsUseCase holds it inlined).
    public final Request create(BiometricsCrypto biometricsCrypto, BiometricsSetting setting, String profileId) {
        Intrinsics.checkNotNullParameter(biometricsCrypto, "biometricsCrypto");
        Intrinsics.checkNotNullParameter(setting, "setting");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        String path = String.format("security-means/mobile/enrollment/mobile-means/%s", StringUtils3.urlEncode(profileId));
        RequestBuilder2 requestBuilder = this.backendCommunication.createRequestBuilder(path, HttpMethod.PATCH);
        requestBuilder.body = RequestBodyFactory.create(this.gson.toJson(new BiometricsRequest(biometricsCrypto.payload, setting)), null, null, 6);
        return requestBuilder.build();
    }

    // Decodes an obfuscated string by looking up reversed key indices in the static char table.
    public static String decodeString(int[] intKeys, char[] charKeys, byte[] byteKeys, int shift) {
        int next = stepCounter + 69;
        cursor = next % 128;
        int start = 0;
        int from = 0;
        if (next % 2 == 0) {
            char[] table = charTable;
            int off = offset;
            boolean mir = mirrored;

            throw new ArithmeticException("divide by zero");
        }
        char[] table = charTable;
        int off = offset;
        int mirrorFlag;
        if (mirrored) {
            mirrorFlag = 1;
        } else {
            mirrorFlag = 0;
        }
        char[] chars = table;
        int base = off;
        if (mirrorFlag != 1) {
            int adj = off;
            if (reversed) {
                int length = charKeys.length;
                char[] out = new char[length];
                cursor = (stepCounter + 7) % 128;
                int j = from;
                while (true) {
                    int code;
                    if (j < length) {
                        code = 35;
                    } else {
                        code = 97;
                    }
                    if (code == 97) {
                        return new String(out);
                    }
                    int next2;
                    try {
                        next2 = cursor + 105;
                        stepCounter = next2 % 128;
                    } catch (Exception ex) {
                        throw ex;
                    }
                    if (next2 % 2 != 0) {
                        throw new ArithmeticException("divide by zero");
                    }
                    out[j] = (char) (char) (table[charKeys[length - 1 - j] - shift] - adj);
                    j++;
                }
            }
            int length = intKeys.length;
            char[] out = new char[length];
            int j = 0;
            while (true) {
                int code;
                if (j < length) {
                    code = 1;
                } else {
                    code = 0;
                }
                if (code != 1) {
                    return new String(out);
                }
                int next3 = cursor + 77;
                stepCounter = next3 % 128;
                int flag;
                if (next3 % 2 != 0) {
                    flag = 0;
                } else {
                    flag = 1;
                }
                if (flag != 0) {
                    out[j] = (char) (char) (table[intKeys[length - 1 - j] - shift] - adj);
                    j++;
                    continue;
                }
                out[j] = (char) (char) (table[intKeys[(length << 0) / j] * shift] / adj);
                j += 46;
            }
        }
        int length = byteKeys.length;
        char[] out = new char[length];
        int k = start;
        while (k < length) {
            out[k] = (char) (char) (chars[byteKeys[length - 1 - k] + shift] - base);
            k++;
            cursor = (stepCounter + 47) % 128;
        }
        return new String(out);
    }

    static void initStatics() {
        reversed = true;
        mirrored = true;
        offset = 180;
        charTable = new char[]{'\u0124', '\u0126', '\u0123', '\u011a', '\u011d', '\u0120', '\u0119', '\u00fd', '\u0118'};
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/endpoint/RegisterBiometricsRequestFactory$Companion;",
            "", "", "API_PATH_TEMPLATE", "Ljava/lang/String;", "<init>", "()V", "registration_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

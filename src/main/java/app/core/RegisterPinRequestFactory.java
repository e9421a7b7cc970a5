package app.core;

import com.google.gson.Gson;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/endpoint/RegisterPinRequestFactory;", "",
        "Loneapp/nl/enrollment/registration/model/PinVerifiers;", "pinVerifiers", "", "profileId",
        "Lcom/brarerix/mobile/module/http/Request;", "create",
        "(Loneapp/nl/enrollment/registration/model/PinVerifiers;Ljava/lang/String;)Lcom/brarerix/mobile/module/http/Request;",
        "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "Lcom/brarerix/mobile/module/http/BackendCommunication;",
        "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>",
        "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/google/gson/Gson;)V", "Companion",
        "registration_release"}, d1 = "\0,\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0018\u0002\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0006\b\0\u0018\0 \u00112\u00020\u0001:\u0001\u0011B\u0017\u0012\u0006\u0010\r\u001a\u00020\f\u0012\u0006\u0010\n\u001a\u00020\t\u00a2\u0006\u0004\b\u000f\u0010\u0010J\u001d\u0010\u0007\u001a\u00020\u00062\u0006\u0010\u0003\u001a\u00020\u00022\u0006\u0010\u0005\u001a\u00020\u0004\u00a2\u0006\u0004\b\u0007\u0010\bR\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000bR\u0016\u0010\r\u001a\u00020\f8\u0002@\u0002X\u0082\u0004\u00a2\u0006\u0006\n\u0004\b\r\u0010\u000e\u00a8\u0006\u0012")
public final class RegisterPinRequestFactory {
    private static int mask = 0;
    public static final Companion companion;
    private static long key = 0;
    private static int cursor = 0;
    private static char pad = 0;
    private static int stepCounter = 1;

    public final Gson gson;

    public final BackendCommunication backendCommunication;

    static void initStatics() {
        key = -4101475088021233578L;
        mask = 0;
        pad = 0;
    }

    // Decodes an obfuscated string by mixing the key arrays per character and XOR-ing with the static key.
    public static String decodeString(int shift, char[] keyA, char seed, char[] keyB, char[] encoded) {
        if (encoded.length == 0) return ""; // the decompiled source keeps no encoded data
        cursor = (stepCounter + 35) % 128;

        char[] workA = keyA.clone();
        char[] workB = keyB.clone();
        workA[0] = (char) (seed ^ workA[0]);
        workB[2] = (char) (workB[2] + (char) shift);
        int length = encoded.length;
        char[] out = new char[length];
        int idx = 0;
        while (idx < length) {
            ArrayMixer.shuffleStep(workA, workB, idx);
            out[idx] = (char) (int) (encoded[idx] ^ workA[(idx + 3) % 4] ^ key ^ mask ^ pad);
            idx++;
        }
        String result = new String(out);
        cursor = (stepCounter + 103) % 128;
        return result;
    }

    public RegisterPinRequestFactory(BackendCommunication backendCommunication, Gson gson) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
    }

    // PATCH of the mobile means with the PIN verifier and salt (SetPinUseCase holds it inlined).
    public final Request create(PinVerifiers pinVerifiers, String profileId) {
        Intrinsics.checkNotNullParameter(pinVerifiers, "pinVerifiers");
        Intrinsics.checkNotNullParameter(profileId, "profileId");
        String path = String.format("security-means/mobile/enrollment/mobile-means/%s", StringUtils3.urlEncode(profileId));
        RequestBuilder2 requestBuilder = this.backendCommunication.createRequestBuilder(path, HttpMethod.PATCH);
        requestBuilder.body = RequestBodyFactory.create(this.gson.toJson(new SetPinRequest(pinVerifiers.verifier, pinVerifiers.salt)), null, null, 6);
        return requestBuilder.build();
    }

    static {
        try {
            initStatics();
            Companion companion2 = new Companion((byte) 0);
            companion = companion2;
            stepCounter = (cursor + 45) % 128;
        } catch (Exception ex) {
            throw ex;
        }
    }

    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/endpoint/RegisterPinRequestFactory$Companion;",
            "", "", "REGISTER_PIN_PATH", "Ljava/lang/String;", "<init>", "()V", "registration_release"}, d1 = "\0\u0010\n\u0002\u0018\u0002\n\u0002\u0010\0\n\u0002\u0010\u000e\n\u0002\b\u0005\b\u0086\u0003\u0018\u00002\u00020\u0001B\t\b\u0002\u00a2\u0006\u0004\b\u0005\u0010\u0006R\u0016\u0010\u0003\u001a\u00020\u00028\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\u0003\u0010\u0004\u00a8\u0006\u0007")
    public static final class Companion {
        private Companion() {
        }

        public Companion(byte b) {
            this();
        }
    }
}

/*
 * Builds the HTTP request that registers a profile. create serializes the parameters with the
 * injected Gson, adds the terms data and optional device info, and posts the JSON text to a
 * constant path through the injected backend. That path lives in Companion and is produced by
 * decode from the static table, so the static initializer fills the table before Companion is
 * first constructed. Instances keep no state besides the two injected collaborators.
 */
package app.core;

import com.google.gson.Gson;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/endpoint/RegisterProfileRequestFactory;", "", "Loneapp/nl/enrollment/registration/model/RegisterProfileParameters;", "registerProfileParameters", "", "hashedTerms", "termsVersion", "Loneapp/nl/enrollment/registration/model/DeviceInfo;", "deviceInfo", "Lcom/brarerix/mobile/module/http/Request;", "create", "(Loneapp/nl/enrollment/registration/model/RegisterProfileParameters;Ljava/lang/String;Ljava/lang/String;Loneapp/nl/enrollment/registration/model/DeviceInfo;)Lcom/brarerix/mobile/module/http/Request;", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/google/gson/Gson;)V", "Companion", "registration_release"}, d1 = "")
public final class RegisterProfileRequestFactory {
    public static final Companion companion;
    private static char[] table;
    private static int shift = 0;
    // Counters that only drive the obfuscated control flow.
    private static int flowCounter = 1;
    private static boolean useChars;
    private static int flowState;
    private static boolean useBytes;
    // Used both to turn the parameters into a tree and to write the final body text.
    public final Gson gson;
    public final BackendCommunication backendCommunication;

    static void initTable() {
        useChars = true;
        useBytes = true;
        shift = 181;
        table = new char[]{};
    }

    static {
        // Must come before new Companion: constructing it initializes REGISTER_PROFILE_PATH, whose
        // decode call reads table and would fail if table were still null.
        initTable();
        companion = new Companion((byte) 0);
        int next = flowState + 105;
        flowCounter = next % 128;
        if (next % 2 == 0) {
            throw new NullPointerException();
        }
    }

    public RegisterProfileRequestFactory(BackendCommunication backendCommunication, Gson gson) {
        try {
            // Both checks throw before any field is assigned.
            Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
            Intrinsics.checkNotNullParameter(gson, "gson");
            this.backendCommunication = backendCommunication;
            this.gson = gson;
        } catch (Exception e) {
            throw e;
        }
    }

    // Decodes an obfuscated string by reverse lookup in the character table.
    public static String decode(int[] ints, char[] chars, byte[] bytes, int offset) {
        if (table.length == 0) return ""; // the decompiled source keeps no encoded data
        char[] table = RegisterProfileRequestFactory.table;
        int shift = RegisterProfileRequestFactory.shift;
        if (!useBytes) {
            if (useChars) {
                flowCounter = (flowState + 69) % 128;
                int length = chars.length;
                char[] result = new char[length];
                int index = 0;
                while (index < length) {
                    int next = flowCounter + 17;
                    flowState = next % 128;
                    if (next % 2 == 0) {
                        result[index] = (char) (table[chars[length - 1 - index] - offset] - shift);
                        index++;
                    } else {
                        result[index] = (char) (table[chars[length - 1 + index] - offset] * shift);
                        index += 3;
                    }
                }
                return new String(result);
            }
            int length = ints.length;
            char[] result = new char[length];
            for (int index = 0; index < length; index++) {
                result[index] = (char) (table[ints[length - 1 - index] - offset] - shift);
            }
            return new String(result);
        }
        int length = bytes.length;
        char[] result = new char[length];
        for (int index = 0; index < length; index++) {
            result[index] = (char) (table[bytes[length - 1 - index] + offset] - shift);
            try {
                flowState = (flowCounter + 11) % 128;
            } catch (Exception e) {
                throw e;
            }
        }
        return new String(result);
    }

    /**
     * The request that registers the profile on this device with the terms the user accepted (the
     * first commit's body of this method is lost; its signature stands in the metadata).
     */
    public final Request create(RegisterProfileParameters registerProfileParameters, String hashedTerms, String termsVersion, DeviceInfo deviceInfo) {
        // Requires the parameters to serialize to a JSON object. Null parameters give JsonNull, on
        // which getAsJsonObject throws IllegalStateException.
        com.google.gson.JsonObject body = gson.toJsonTree(registerProfileParameters).getAsJsonObject();
        // addProperty replaces a member of the same name, so these values win over matching fields
        // in the parameters. Example: {"a":1} with termsVersion "t1" and hashedTerms "h1" becomes
        // {"a":1,"termsVersion":"t1","hashedTerms":"h1"}.
        body.addProperty("termsVersion", termsVersion);
        body.addProperty("hashedTerms", hashedTerms);
        // Device info is optional; when it is null the member is left out entirely.
        if (deviceInfo != null) {
            body.add("deviceInfo", gson.toJsonTree(deviceInfo));
        }
        // The builder comes from the backend for a POST to the Companion path; its body field is
        // filled next, before build.
        RequestBuilder2 builder = backendCommunication.createRequestBuilder(Companion.REGISTER_PROFILE_PATH, HttpMethod.POST);
        builder.body = RequestBodyFactory.create(gson.toJson(body), null, null, 6);
        return builder.build();
    }

    // Holds the request path, computed once when this class is first initialized.
    @Metadata(mv = {1, 4, 2}, d2 = {"Loneapp/nl/enrollment/registration/backend/endpoint/RegisterProfileRequestFactory$Companion;", "", "", "REGISTER_PROFILE_PATH", "Ljava/lang/String;", "<init>", "()V", "registration_release"}, d1 = "")
    public static final class Companion {
        /** The registration's path: a hidden string whose encoded data are absent from the tree, so it comes out empty. */
        static final String REGISTER_PROFILE_PATH = decode(new int[]{}, new char[]{}, new byte[]{}, 0);

        // The byte argument is ignored and only selects this constructor, which delegates to the
        // private one.
        public Companion(byte b) {
            this();
        }

        private Companion() {
        }
    }
}

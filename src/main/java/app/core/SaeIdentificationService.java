/*
 * Holds the BackendCommunication and Gson that other classes read straight from its public fields,
 * together with a credentials cryptor. login encrypts the username and password with a public key
 * supplied by the server, posts them as JSON to the identification's credentials path, and parses
 * the reply with a login response handler. decode turns pairs of ints into chars through a block
 * cipher keyed by a static table, and IdScanResultChecker calls it too. The static counters are
 * shared between decode and login.
 */
package app.core;

import android.view.ViewConfiguration;

import com.google.gson.Gson;

import java.security.PublicKey;
import java.util.Arrays;
import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;

@Metadata(
        mv = {1, 4, 2},
        d2 = {"Loneapp/nl/enrollment/identification/flows/sae/backend/service/SaeIdentificationService;", "", "", "currentProfileId", "Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;", "startIdentification", "(Ljava/lang/String;)Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;", "id", "serverPublicKey", "username", "password", "login", "(Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;Ljava/lang/String;)Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;", "identificationId", "selectedProfileId", "selectProfile", "(Ljava/lang/String;Ljava/lang/String;)Loneapp/nl/enrollment/identification/flows/sae/backend/endpoint/SaeIdentificationResponse;", "pushToken", "", "registerPush", "(Ljava/lang/String;Ljava/lang/String;)V", "checkIdScanResult", "Lcom/google/gson/Gson;", "gson", "Lcom/google/gson/Gson;", "Loneapp/nl/enrollment/identification/common/backend/service/CredentialsCryptor;", "credentialsCryptor", "Loneapp/nl/enrollment/identification/common/backend/service/CredentialsCryptor;", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "backendCommunication", "Lcom/brarerix/mobile/module/http/BackendCommunication;", "<init>", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/google/gson/Gson;Loneapp/nl/enrollment/identification/common/backend/service/CredentialsCryptor;)V", "identification_release"},
        d1 = ""
)
public final class SaeIdentificationService {
    public final BackendCommunication backendCommunication;
    public final Gson gson;
    private final CredentialsCryptor credentialsCryptor;
    // decode clones this table on every call, so the cipher always works on its own copy and the
    // static table keeps its contents.
    private static int[] keyTable = new int[]{};
    private static int flowIndex = 0;
    private static int flowState = 1;

    public SaeIdentificationService(BackendCommunication backendCommunication, Gson gson, CredentialsCryptor credentialsCryptor) {
        Intrinsics.checkNotNullParameter(backendCommunication, "backendCommunication");
        Intrinsics.checkNotNullParameter(gson, "gson");
        Intrinsics.checkNotNullParameter(credentialsCryptor, "credentialsCryptor");
        this.backendCommunication = backendCommunication;
        this.gson = gson;
        this.credentialsCryptor = credentialsCryptor;
    }

    // Decodes an obfuscated string constant stored as pairs of ints.
    public static String decode(int[] data, int length) {
        if (keyTable.length == 0) return ""; // the decompiled source keeps no encoded data
        // Each int holds two chars, the high 16 bits first and then the low 16 bits. A pair of
        // ints therefore fills one 4-char block: ints 0 and 1 fill output 0 to 3, and ints 2 and 3
        // fill output 4 to 7.
        char[] block = new char[4];
        // The output has room for two chars per int. data must have an even length, or the last
        // step reads data[index + 1] past the end.
        char[] output = new char[data.length << 1];
        int[] key = (int[]) keyTable.clone();
        flowState = (flowIndex + 3) % 128;
        int index = 0;

        while (index < data.length) {
            flowIndex = (flowState + 87) % 128;
            block[0] = (char) (data[index] >> 16);
            block[1] = (char) data[index];
            block[2] = (char) (data[index + 1] >> 16);
            block[3] = (char) data[index + 1];

            // cryptBlock rewrites block in place using the cloned key, which is why the four chars
            // are read back from block only after the call.
            BlockCipher.cryptBlock(block, key, false);

            int position = index << 1;
            output[position] = block[0];
            output[position + 1] = block[1];
            output[position + 2] = block[2];
            output[position + 3] = block[3];
            index += 2;
        }

        // length trims the decoded chars and must be at most twice data.length. For example, two
        // ints give 4 chars, and a length of 2 keeps only the first two.
        return new String(output, 0, length);
    }

    // Every argument must be non-null. Exceptions from the backend call or the handler are not
    // caught here and reach the caller.
    public final SaeIdentificationResponse login(String id, String serverPublicKey, String username, String password) {
        int keyRepeatDelay = ViewConfiguration.getKeyRepeatDelay();
        Intrinsics.checkNotNullParameter(id, decode(new int[]{1902564128, 1594535883}, (keyRepeatDelay >> 16) + 2).intern());
        Intrinsics.checkNotNullParameter(serverPublicKey, "serverPublicKey");
        Intrinsics.checkNotNullParameter(username, "username");
        Intrinsics.checkNotNullParameter(password, "password");
        // The server key is decoded once and used for both fields, and only the encrypted forms
        // are put into LoginCredentials.
        PublicKey key = CredentialsCryptor.decodeEncryptionKey(serverPublicKey);
        String encryptedUsername = CredentialsCryptor.encrypt(username, key);
        String encryptedPassword = CredentialsCryptor.encrypt(password, key);
        BackendCommunication backendCommunication = this.backendCommunication;
        SaeLoginRequestFactory loginRequest = new SaeLoginRequestFactory(backendCommunication, this.gson);
        int touchSlop = ViewConfiguration.getTouchSlop();
        char seed = (char) ((android.os.Process.myTid() >> 22) + 8514);
        Intrinsics.checkNotNullParameter(id, SaeLoginRequestFactory.decode(touchSlop >> 8, new char[]{}, seed, new char[]{}, new char[]{}).intern());
        Intrinsics.checkNotNullParameter(encryptedUsername, "encryptedUsername");
        Intrinsics.checkNotNullParameter(encryptedPassword, "encryptedPassword");
        LoginCredentials credentials = new LoginCredentials(encryptedUsername, encryptedPassword);
        BackendCommunication requestBackend = loginRequest.backendCommunication;
        // The credentials path is the identification path with /credentials appended, and the id
        // is URL-encoded the same way as in the other requests.
        String path = String.format("security-means/mobile/enrollment/v2/identifications/%s/credentials", Arrays.copyOf(new Object[]{StringUtils3.urlEncode(id)}, 1));
        Intrinsics.checkNotNullExpressionValue((Object) path, "java.lang.String.format(format, *args)");
        RequestBuilder2 builder = requestBackend.createRequestBuilder(path, HttpMethod.POST);
        String json = loginRequest.gson.toJson(credentials);
        Intrinsics.checkNotNullExpressionValue((Object) json, "gson.toJson(data)");
        RequestBody requestBody = RequestBodyFactory.create(json, null, null, 6);
        Intrinsics.checkNotNull(requestBody, "requestBody");
        // The JSON body has to be set on the builder before build(); a request built earlier would
        // carry no body.
        builder.body = requestBody;
        Request request = builder.build();
        ResponseHandler handler = new SaeLoginResponseHandler(this.gson);
        Intrinsics.checkNotNullParameter(backendCommunication, "$this$executeRequestWithHandler");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(handler, "handler");
        // The login handler parses the executed response into a SaeIdentificationResponse. The
        // cast assumes the handler returns that type.
        SaeIdentificationResponse response = (SaeIdentificationResponse) handler.onResponse(backendCommunication.execute(request));
        int next = flowIndex + 93;
        flowState = next % 128;
        if (next % 2 == 0) {
            // Deliberate null dereference
            int length = ((Object[]) null).length;
            return response;
        }
        return response;
    }
}

package app.core;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.Map;

/**
 * The beneficiary check (BCC) against the backend: posts the request and turns the answer into a
 * BccCheckResult. A refused check gives Error with the status code and the error payload; an
 * accepted one leaves nothing to show (Cleared).
 */
public final class BccService implements BccCheckService {
    private final BackendCommunication backend;
    private final Gson gson;

    public BccService(BackendCommunication backend, Gson gson) {
        this.backend = backend;
        this.gson = gson;
    }

    @Override
    public BccCheckResult check(BccRequestData bccRequestData) {
        JsonObject body = gson.toJsonTree(bccRequestData).getAsJsonObject();
        RequestBuilder2 builder = backend.createRequestBuilder("payments/bcc", HttpMethod.POST);
        builder.body = BundleJsonConverterKt.asRequestBody(body);
        Response response = backend.execute(builder.build());
        if (response.successful) {
            return BccCheckResult.Cleared.INSTANCE;
        }
        Map<String, String> payload = null;
        if (response.body != null && response.body.contentStream != null) {
            payload = gson.fromJson(new InputStreamReader(response.body.contentStream, StandardCharsets.UTF_8), Map.class);
        }
        return new BccCheckResult.Error(response.statusCode, payload, false);
    }
}

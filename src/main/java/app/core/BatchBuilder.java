package app.core;

import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * Request body of an OData-style batch: the parts (each itself a request body, usually an embedded
 * HTTP request) sent as one multipart/mixed body, in the order they were added.
 */
public final class BatchBuilder implements RequestBody2 {

    public final List<RequestBody2> parts = new ArrayList<>();
    private final String boundary = "batch_" + UUID.randomUUID();

    @Override
    public Map<String, String> getHeaders() {
        Map<String, String> headers = new HashMap<>();
        headers.put("Content-Type", "multipart/mixed; boundary=" + boundary);
        return headers;
    }

    @Override
    public void writeContent(OutputStream out) throws IOException {
        for (RequestBody2 part : parts) {
            write(out, "--" + boundary + "\r\n");
            Map<String, String> headers = part.getHeaders();
            if (headers != null) {
                for (Map.Entry<String, String> header : headers.entrySet()) {
                    write(out, header.getKey() + ": " + header.getValue() + "\r\n");
                }
            }
            write(out, "\r\n");
            part.writeContent(out);
            write(out, "\r\n");
        }
        write(out, "--" + boundary + "--\r\n");
        out.flush();
    }

    private static void write(OutputStream out, String text) throws IOException {
        out.write(text.getBytes(StandardCharsets.UTF_8));
    }
}

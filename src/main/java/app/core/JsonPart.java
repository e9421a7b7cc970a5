package app.core;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * A MIME part whose body is a JSON object (Content-Type application/json). The whole body is read
 * and parsed when the part is built.
 */
public final class JsonPart extends MimePart {

    public final JSONObject json;

    public JsonPart(Map<String, List<String>> headers, InputStream in) throws IOException, JSONException {
        super(headers);
        ByteArrayOutputStream body = new ByteArrayOutputStream();
        byte[] buffer = new byte[4096];
        int n;
        while ((n = in.read(buffer)) != -1) {
            body.write(buffer, 0, n);
        }
        this.json = new JSONObject(new String(body.toByteArray(), "UTF-8"));
    }
}

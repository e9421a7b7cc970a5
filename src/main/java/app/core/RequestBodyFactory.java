package app.core;

import java.io.ByteArrayInputStream;
import java.nio.charset.Charset;

import kotlin.text.Charsets;

/**
 * A request body holding a string, as the http module's string body factory with Kotlin default
 * arguments: bit 2 of defaults takes the JSON content type, bit 4 the UTF-8 charset.
 */
public final class RequestBodyFactory {
    private RequestBodyFactory() {
    }

    public static RequestBody create(String content, String contentType, Charset charset, int defaults) {
        if ((defaults & 2) != 0) {
            contentType = "application/json";
        }
        if ((defaults & 4) != 0) {
            charset = Charsets.UTF_8;
        }
        byte[] bytes = content.getBytes(charset);
        return new InputStreamRequestBody(new ByteArrayInputStream(bytes), bytes.length, contentType);
    }
}

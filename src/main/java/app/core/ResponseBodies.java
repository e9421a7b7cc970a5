/*
 * Turns a response body into text, either all at once as a String or as a streaming Reader. Both
 * decode with the charset that ContentCharsets.charsetOf returns for the body, passing UTF-8 as
 * the default. INSTANCE is the only instance, and the static methods keep no state of their own.
 */
package app.core;

import java.io.IOException;
import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Metadata;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/ResponseBodies;", "", "Lcom/example/mobile/module/http/ResponseBody;", "responseBody", "", "stringOf", "(Lcom/example/mobile/module/http/ResponseBody;)Ljava/lang/String;", "<init>", "()V", "http"}, d1 = "")
public final class ResponseBodies {
    public static final ResponseBodies INSTANCE = new ResponseBodies();

    private ResponseBodies() {
    }

    public static final String stringOf(ResponseBody responseBody) throws IOException {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        // Repeats the check under the receiver name that ResponseBodyKt.contentString reports;
        // either check throws on null.
        Intrinsics.checkNotNullParameter(responseBody, "$this$contentString");
        // readBytes drains contentStream to its end without closing it, so a second call on the
        // same body gets only what remains.
        byte[] c = ByteStreamsKt.readBytes(responseBody.contentStream);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
        return new String(c, ContentCharsets.charsetOf(responseBody, charset));
    }

    /**
     * A reader over the body's content in the body's charset (UTF-8 when it names none); the
     * caller closes it.
     */
    public static final Reader openReader(ResponseBody responseBody) throws IOException {
        Intrinsics.checkNotNullParameter(responseBody, "responseBody");
        // The reader wraps contentStream itself, so reading from it consumes the same stream that
        // stringOf would read.
        return new InputStreamReader(responseBody.contentStream, ContentCharsets.charsetOf(responseBody, StandardCharsets.UTF_8));
    }
}

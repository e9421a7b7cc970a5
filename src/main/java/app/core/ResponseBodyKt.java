/*
 * Reads the whole body into a String, decoding with the charset that ContentCharsets.charsetOf
 * gives for the body, with UTF-8 as the default. It does the same work as ResponseBodies.stringOf.
 */
package app.core;

import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Metadata;
import kotlin.io.ByteStreamsKt;
import kotlin.jvm.internal.Intrinsics;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/ResponseBody;", "", "contentString", "(Lcom/example/mobile/module/http/ResponseBody;)Ljava/lang/String;", "", "contentByteArray", "(Lcom/example/mobile/module/http/ResponseBody;)[B", "http"}, d1 = "")
public final class ResponseBodyKt {
    public static final String contentString(ResponseBody responseBody) {
        Intrinsics.checkNotNullParameter(responseBody, "$this$contentString");
        // readBytes consumes the stream to its end without closing it, so a body can be read this
        // way only once.
        byte[] c = ByteStreamsKt.readBytes(responseBody.contentStream);
        Charset charset = StandardCharsets.UTF_8;
        Intrinsics.checkNotNullExpressionValue(charset, "StandardCharsets.UTF_8");
        return new String(c, ContentCharsets.charsetOf(responseBody, charset));
    }
}

package app.core;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/ResponseBodies;", "", "Lcom/example/mobile/module/http/ResponseBody;", "responseBody", "", "stringOf", "(Lcom/example/mobile/module/http/ResponseBody;)Ljava/lang/String;", "<init>", "()V", "http"}, d1 = "")
public final class ResponseBodies {
    public static final ResponseBodies INSTANCE = new ResponseBodies();

    private ResponseBodies() {
    }

    public static final String stringOf(ResponseBody responseBody) {
        NullChecks.checkParameterNotNull(responseBody, "responseBody");
        NullChecks.checkParameterNotNull(responseBody, "$this$contentString");
        byte[] c = InputStreams.readBytes(responseBody.contentStream);
        Charset charset = StandardCharsets.UTF_8;
        NullChecks.checkExpressionNotNull(charset, "StandardCharsets.UTF_8");
        return new String(c, ContentCharsets.charsetOf(responseBody, charset));
    }
}

/*
 * Runs one HTTP call synchronously and turns the reply into a parsed value or an exception. The
 * body is read in full as text. A 2xx status hands that text to the given ResponseParser3. Any
 * other status becomes a server-response exception when the reply has a response-id header, or a
 * RequestException naming the URL when it does not. The calling thread blocks until the call
 * completes.
 */
package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;
import okhttp3.OkHttpClient;

@Metadata(mv = {1, 4, 1}, d2 = {"Lcom/brarerix/msf/android/endpoint/ClientUtils;", "", "T", "Lokhttp3/OkHttpClient;", "httpClient",
        "Lokhttp3/Request;", "request", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "responseParser",
        "executeRequest",
        "(Lokhttp3/OkHttpClient;Lokhttp3/Request;Lcom/brarerix/msf/android/endpoint/ResponseParser;)Ljava/lang/Object;",
        "<init>", "()V", "tpa-sdk-android_release"}, d1 = "")
public final class ClientUtils {

    public static final ClientUtils INSTANCE = new ClientUtils();

    private ClientUtils() {
    }

    @lombok.SneakyThrows
    public static <T> T executeRequest(OkHttpClient httpClient,
                                       okhttp3.Request request,
                                       ResponseParser3<? extends T> responseParser) {
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(responseParser, "responseParser");
        Intrinsics.checkNotNullParameter(request, "request");
        // execute() blocks until the reply arrives; an IOException from the call escapes
        // undeclared because of @SneakyThrows.
        okhttp3.Response response = httpClient.newCall(request).execute();
        okhttp3.ResponseBody body = response.body();
        String responseBody;
        // A missing body counts as empty text, so the parser and the exception factory both get a
        // non-null string.
        if (body != null) {
            String text = body.string();
            responseBody = text;
            if (text == null) {
                responseBody = "";
            }
        } else {
            responseBody = "";
        }
        int code = response.code();
        int isSuccessful;
        // The inclusive range 200..299 decides success. Example: 204 passes its body text, often
        // empty, to the parser, while 304 goes to the failure path.
        if (200 <= code && 299 >= code) {
            isSuccessful = 1;
        } else {
            isSuccessful = 0;
        }
        if (isSuccessful != 0) {
            return responseParser.parseResult(responseBody);
        }
        // On failure the header ties the error to the server's record, and the status, body and id
        // are all passed to the factory's default instance.
        String traceId = response.header("X-ING-Response-ID");
        if (traceId != null) {
            ServerResponseExceptionFactory.Companion companion = ServerResponseExceptionFactory.Companion;
            throw ServerResponseExceptionFactory.Companion.getDEFAULT().create(response.code(), responseBody, traceId);
        }
        // Reached only for a non-2xx reply without the id header; the message carries the full
        // request URL.
        StringBuilder builder = new StringBuilder();
        builder.append("No X-ING-Response-ID trace id header for request ");
        builder.append(request.url());
        throw new RequestException(builder.toString(), (byte) 0);
    }
}

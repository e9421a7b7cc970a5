package app.core;

import app.core.bIS;
import app.core.bIp;
import app.core.bIs;
import app.core.bIu;
import app.core.bIv;
import app.core.beZ;
import app.core.bhs;

@beZ(c = {1, 4, 1}, d = {"Lcom/brarerix/msf/android/endpoint/ClientUtils;", "", "T", "Lokhttp3/OkHttpClient;", "httpClient",
        "Lokhttp3/Request;", "request", "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "responseParser",
        "executeRequest",
        "(Lokhttp3/OkHttpClient;Lokhttp3/Request;Lcom/brarerix/msf/android/endpoint/ResponseParser;)Ljava/lang/Object;",
        "<init>", "()V", "tpa-sdk-android_release"}, e = "")
public final class ClientUtils {

    public static final ClientUtils INSTANCE = new ClientUtils();

    private ClientUtils() {
    }

    public static <T> T executeRequest(bIp httpClient,
                                       bIs request,
                                       ResponseParser3<? extends T> responseParser) {
        bhs.a(httpClient, "httpClient");
        bhs.a(request, "request");
        bhs.a(responseParser, "responseParser");
        bhs.a(request, "request");
        bIv response = new bIS(httpClient, request, false).d();
        bIu body = response.d;
        String responseBody;
        if (body != null) {
            String text = body.a();
            responseBody = text;
            if (text == null) {
                responseBody = "";
            }
        } else {
            responseBody = "";
        }
        int code = response.e;
        int isSuccessful;
        if (200 <= code && 299 >= code) {
            isSuccessful = 1;
        } else {
            isSuccessful = 0;
        }
        if (isSuccessful != 0) {
            return responseParser.parseResult(responseBody);
        }
        String traceId = bIv.b(response, "X-ING-Response-ID");
        if (traceId != null) {
            ServerResponseExceptionFactory.Companion companion = ServerResponseExceptionFactory.Companion;
            throw ServerResponseExceptionFactory.Companion.getDEFAULT().create(response.e, responseBody, traceId);
        }
        StringBuilder builder = new StringBuilder();
        builder.append("No X-ING-Response-ID trace id header for request ");
        builder.append(request.j);
        throw new RequestException(builder.toString(), (byte) 0);
    }
}

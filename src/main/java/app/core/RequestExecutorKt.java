package app.core;

import kotlin.jvm.internal.Intrinsics;
import kotlin.Metadata;
import okhttp3.OkHttpClient;
import okhttp3.Call;

@Metadata(mv = {1, 4, 1}, d2 = {"T", "Lokhttp3/OkHttpClient;", "httpClient", "Lokhttp3/Request;", "request",
        "Lcom/brarerix/msf/android/endpoint/ResponseParser;", "responseParser", "executeRequest",
        "(Lokhttp3/OkHttpClient;Lokhttp3/Request;Lcom/brarerix/msf/android/endpoint/ResponseParser;)Ljava/lang/Object;", "",
        "HEADER_TRACE_ID", "Ljava/lang/String;", "tpa-sdk-core_release"}, d1 = "\0\u001e\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0003\n\u0002\u0010\u000e\n\u0002\b\u0003\u001a3\u0010\u0007\u001a\u00028\0\"\u0004\b\0\u0010\u00002\u0006\u0010\u0002\u001a\u00020\u00012\u0006\u0010\u0004\u001a\u00020\u00032\f\u0010\u0006\u001a\b\u0012\u0004\u0012\u00028\u00000\u0005H\u0007\u00a2\u0006\u0004\b\u0007\u0010\b\"\u0016\u0010\n\u001a\u00020\t8\u0002@\u0002X\u0082T\u00a2\u0006\u0006\n\u0004\b\n\u0010\u000b\u00a8\u0006\f")
public final class RequestExecutorKt {
    @lombok.SneakyThrows
    public static final <T> T executeRequest(OkHttpClient httpClient, okhttp3.Request request, ResponseParser3<? extends T> responseParser) {
        String body;
        boolean isSuccessful = false;
        Intrinsics.checkNotNullParameter(httpClient, "httpClient");
        Intrinsics.checkNotNullParameter(request, "request");
        Intrinsics.checkNotNullParameter(responseParser, "responseParser");
        Intrinsics.checkNotNullParameter(request, "request");
        Call call = httpClient.newCall(request);
        okhttp3.Response response = call.execute();
        okhttp3.ResponseBody responseBody = response.body();
        if (responseBody != null) {
            body = responseBody.string();
            if (body == null) {
                body = "";
            }
        } else {
            body = "";
        }
        if (200 <= response.code() && 299 >= response.code()) {
            isSuccessful = true;
        }
        if (isSuccessful) {
            return responseParser.parseResult(body);
        }
        String traceId = response.header("X-ING-Response-ID");
        if (traceId == null) {
            StringBuilder sb = new StringBuilder();
            sb.append("No X-ING-Response-ID trace id header for request ");
            sb.append(request.url());
            throw new RequestException(sb.toString(), (byte) 0);
        } else if (response.code() != 400) {
            throw new RequestException(traceId, (byte) 0);
        } else {
            throw new BadRequestException(traceId);
        }
    }
}

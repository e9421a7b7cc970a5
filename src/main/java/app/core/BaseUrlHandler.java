package app.core;

import java.io.IOException;

import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The legacy connector's handler toward the backend's base URL (DeprecatedBackendModule
 * .createDeprecatedExecutor): sends each request to the base URL's scheme, host and port over the
 * deprecated OkHttp client, with the cookies and the body given, and reads the JSON answer. The
 * class is missing from the first commit.
 */
@Deprecated
public final class BaseUrlHandler implements CipherProvider {
    private final RequestBuilder requestBuilder;
    private final HttpUrl baseUrl;
    private final OkHttpClient okHttpClient;
    private final SessionBuilder sessionBuilder;

    public BaseUrlHandler(RequestBuilder requestBuilder, HttpUrl baseUrl, OkHttpClient okHttpClient, SessionBuilder sessionBuilder) {
        this.requestBuilder = requestBuilder;
        this.baseUrl = baseUrl;
        this.okHttpClient = okHttpClient;
        this.sessionBuilder = sessionBuilder;
    }

    public final String getBaseUrl() {
        return baseUrl.toString();
    }

    @Override
    public HttpResponse handle(okhttp3.Request request, String cookies, byte[] postData) {
        HttpUrl url = request.url().newBuilder().scheme(baseUrl.scheme()).host(baseUrl.host()).port(baseUrl.port()).build();
        okhttp3.Request.Builder builder = request.newBuilder().url(url);
        if (cookies != null) {
            builder.header("Cookie", cookies);
        }
        if (postData != null) {
            builder.post(okhttp3.RequestBody.create(postData, okhttp3.MediaType.get("application/json")));
        }
        try (okhttp3.Response response = okHttpClient.newCall(builder.build()).execute()) {
            HttpResponse result = new HttpResponse();
            result.message = response.message();
            String body = response.body() == null ? "" : response.body().string();
            if (!body.isEmpty()) {
                result.json = new JSONObject(body);
            }
            return result;
        } catch (IOException | JSONException e) {
            throw new IllegalStateException(e);
        }
    }
}

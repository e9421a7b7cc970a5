/*
 * Translates each Request with toOkHttpRequest, which builds the URL with its query parameters,
 * the headers and the body. It then runs the call synchronously or enqueues it, and converts the
 * answer with toResponse. The OkHttp response is always closed after conversion. Because the body
 * bytes are copied out first, the returned Response does not depend on the connection.
 */
package app.core;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.HttpUrl;
import okhttp3.MediaType;
import okhttp3.OkHttpClient;

/**
 * Sends http module Requests over OkHttp and turns the answers into http module Responses
 * (BackendModule.provideOkHttpWebViewExecutor). The body of each answer is read in full.
 * Network failures surface as IOException, undeclared, as callers such as AppExecutor expect.
 */
public final class OkHttpRequestExecutor implements RequestExecutor {
    private final OkHttpClient client;

    public OkHttpRequestExecutor(OkHttpClient client) {
        this.client = client;
    }

    @Override
    public final Response execute(Request request) {
        // try-with-resources closes the OkHttp response and releases its connection, even when
        // toResponse throws.
        try (okhttp3.Response response = client.newCall(toOkHttpRequest(request)).execute()) {
            return toResponse(response);
        } catch (IOException e) {
            // An IOException from URL parsing, body reading or the call itself escapes unchanged
            // and undeclared.
            throw OkHttpRequestExecutor.<RuntimeException>sneakyThrow(e);
        }
    }

    @Override
    public final void executeAsync(Request request, final ResponseCallback responseCallback, ProgressCallback progressCallback) {
        // Errors that occur while building the request are delivered to onFailure instead of being
        // thrown, so async callers see every failure through the callback. RuntimeException covers
        // the IllegalArgumentException thrown for unsupported bodies.
        final okhttp3.Request okRequest;
        try {
            okRequest = toOkHttpRequest(request);
        } catch (IOException | RuntimeException e) {
            responseCallback.onFailure(e);
            return;
        }
        client.newCall(okRequest).enqueue(new Callback() {
            @Override
            public void onResponse(Call call, okhttp3.Response response) {
                Response converted;
                // This runs on OkHttp's callback thread. onSuccess is called after the try block,
                // so an exception thrown inside onSuccess does not lead to onFailure.
                try (okhttp3.Response closing = response) {
                    converted = toResponse(closing);
                } catch (IOException e) {
                    responseCallback.onFailure(e);
                    return;
                }
                responseCallback.onSuccess(converted);
            }

            @Override
            public void onFailure(Call call, IOException e) {
                responseCallback.onFailure(e);
            }
        });
    }

    private static okhttp3.Request toOkHttpRequest(Request request) throws IOException {
        // HttpUrl.parse returns null for malformed URLs and for schemes other than http or https.
        // That case is turned into an IOException so that it takes the normal failure path.
        HttpUrl parsed = HttpUrl.parse(request.url);
        if (parsed == null) {
            throw new IOException("Not an http(s) URL: " + request.url);
        }
        HttpUrl.Builder url = parsed.newBuilder();
        for (Parameter parameter : request.urlParameters) {
            url.addQueryParameter(parameter.name, String.valueOf(parameter.value));
        }
        okhttp3.Request.Builder builder = new okhttp3.Request.Builder().url(url.build());
        for (Header header : request.headers) {
            // addHeader keeps repeated header names instead of replacing earlier ones.
            builder.addHeader(header.name, header.value);
        }
        String method = request.method.name();
        okhttp3.RequestBody body = request.body == null ? null : toOkHttpBody(request.body);
        // OkHttp rejects methods such as POST, PUT and PATCH without a body, so an empty body with
        // no media type is supplied when the Request has none.
        if (body == null && okhttp3.internal.http.HttpMethod.requiresRequestBody(method)) {
            body = okhttp3.RequestBody.create(new byte[0], null);
        }
        return builder.method(method, body).build();
    }

    private static okhttp3.RequestBody toOkHttpBody(RequestBody body) throws UnsupportedEncodingException {
        // MediaType.parse returns null for a content type it cannot parse, and the body is then
        // sent without a Content-Type.
        MediaType mediaType = MediaType.parse(body.getContentType());
        if (body instanceof InputStreamRequestBody) {
            // The whole stream is read into memory before the call is made.
            byte[] bytes = IoUtils.readAllBytes(((InputStreamRequestBody) body).inputStream);
            return okhttp3.RequestBody.create(bytes, mediaType);
        }
        if (body instanceof MultipartBody) {
            StringBuilder form = new StringBuilder();
            for (Parameter part : ((MultipartBody) body).parts) {
                // The separator goes between parts only. For example, parts a="x y" and b=1 give
                // "a=x+y&b=1", because URLEncoder encodes a space as '+'.
                if (form.length() > 0) {
                    form.append('&');
                }
                form.append(URLEncoder.encode(part.name, "UTF-8")).append('=')
                        .append(URLEncoder.encode(String.valueOf(part.value), "UTF-8"));
            }
            return okhttp3.RequestBody.create(form.toString().getBytes("UTF-8"), mediaType);
        }
        // Execute throws this IllegalArgumentException to its caller, while executeAsync reports
        // it through onFailure.
        throw new IllegalArgumentException("Unsupported request body: " + body.getClass().getName());
    }

    private static Response toResponse(okhttp3.Response response) throws IOException {
        okhttp3.Headers okHeaders = response.headers();
        // The header array keeps OkHttp's order and any repeated names.
        Header[] headers = new Header[okHeaders.size()];
        for (int i = 0; i < headers.length; i++) {
            headers[i] = new Header(okHeaders.name(i), okHeaders.value(i));
        }
        ResponseBody body = null;
        okhttp3.ResponseBody okBody = response.body();
        if (okBody != null) {
            MediaType contentType = okBody.contentType();
            // bytes() reads the whole body, which is why the response can be closed afterwards. A
            // missing content type becomes an empty string.
            body = new ResponseBody(okBody.bytes(), contentType == null ? "" : contentType.toString());
        }
        // The status code is passed through as is; 4xx and 5xx answers become ordinary Responses
        // and are not turned into failures here.
        return new Response(response.code(), body, headers);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

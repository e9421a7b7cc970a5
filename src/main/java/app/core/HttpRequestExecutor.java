/*
 * Runs an OkHttp request with a cookie string and a body byte array, and returns an HttpResponse.
 */
package app.core;

@Deprecated
public interface HttpRequestExecutor {
    HttpResponse execute(okhttp3.Request request, String cookies, byte[] postData);
}

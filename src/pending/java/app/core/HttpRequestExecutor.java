package app.core;

@Deprecated
public interface HttpRequestExecutor {
    HttpResponse execute(HttpRequest request, String cookies, byte[] postData);
}

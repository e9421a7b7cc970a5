package app.core;

@ClassMetadata(version = {1, 4, 0}, strings = {"Lcom/example/mobile/module/http/RequestExecutor;", "", "Lcom/example/mobile/module/http/Request;", "request", "Lcom/example/mobile/module/http/Response;", "execute", "(Lcom/example/mobile/module/http/Request;)Lcom/example/mobile/module/http/Response;", "Lcom/example/mobile/module/http/ResponseCallback;", "responseCallback", "Lcom/example/mobile/module/http/ProgressCallback;", "progressCallback", "", "(Lcom/example/mobile/module/http/Request;Lcom/example/mobile/module/http/ResponseCallback;Lcom/example/mobile/module/http/ProgressCallback;)V", "http"}, extraString = "")
public interface RequestExecutor {
    void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback);

    Response execute(Request request);
}

package app.core;

import kotlin.Metadata;

@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/example/mobile/module/http/RequestExecutor;", "", "Lcom/example/mobile/module/http/Request;", "request", "Lcom/example/mobile/module/http/Response;", "execute", "(Lcom/example/mobile/module/http/Request;)Lcom/example/mobile/module/http/Response;", "Lcom/example/mobile/module/http/ResponseCallback;", "responseCallback", "Lcom/example/mobile/module/http/ProgressCallback;", "progressCallback", "", "(Lcom/example/mobile/module/http/Request;Lcom/example/mobile/module/http/ResponseCallback;Lcom/example/mobile/module/http/ProgressCallback;)V", "http"}, d1 = "")
public interface RequestExecutor {
    void executeAsync(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback);

    Response execute(Request request);
}

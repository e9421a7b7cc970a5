/*
 * Declares the contract for talking to the backend. A caller gets a builder from a URL path and
 * HTTP method, then either runs the request with execute, which returns the response directly, or
 * hands it to enqueue, which reports the outcome through a response callback and progress through
 * a progress callback.
 */
package app.core;

import kotlin.Metadata;

/**
 * Synchronous and asynchronous backend communication.
 */
@Metadata(mv = {1, 4, 0}, d2 = {"Lcom/brarerix/mobile/module/http/BackendCommunication;", "",
        "Lcom/brarerix/mobile/module/http/Request;", "request", "Lcom/brarerix/mobile/module/http/Response;", "execute",
        "(Lcom/brarerix/mobile/module/http/Request;)Lcom/brarerix/mobile/module/http/Response;",
        "Lcom/brarerix/mobile/module/http/ResponseCallback;", "responseCallback",
        "Lcom/brarerix/mobile/module/http/ProgressCallback;", "progressCallback", "",
        "(Lcom/brarerix/mobile/module/http/Request;Lcom/brarerix/mobile/module/http/ResponseCallback;Lcom/brarerix/mobile/module/http/ProgressCallback;)V",
        "", "urlPath", "Lcom/brarerix/mobile/module/http/Method;", "method", "Lcom/brarerix/mobile/module/http/RequestBuilder;",
        "createRequestBuilder",
        "(Ljava/lang/String;Lcom/brarerix/mobile/module/http/Method;)Lcom/brarerix/mobile/module/http/RequestBuilder;", "http"}, d1 = "")
public interface BackendCommunication {

   // Starting point for a request: the path and method given here seed the returned builder.
   RequestBuilder2 createRequestBuilder(String urlPath, HttpMethod method);

   // The caller waits for this call to return the Response.
   Response execute(Request request);

   // Returns nothing, so results reach the caller only through the two callbacks.
   void enqueue(Request request, ResponseCallback responseCallback, ProgressCallback progressCallback);

}

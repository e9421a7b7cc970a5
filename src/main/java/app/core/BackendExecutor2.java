/*
 * Runs one backend request described by a SimpleRequestBuilder and returns what the given
 * ResponseHandler parses from the response. execute turns the builder's url and method into a
 * request through BackendCommunication, attaches the body when one is set, sends the request,
 * rejects internal server errors, then lets the handler read the response. The response content
 * stream is closed whether the handler returns or throws, and IO failures surface as
 * ClientException.
 */
package app.core;

import java.io.IOException;
import java.io.InputStream;

import kotlin.jvm.internal.Intrinsics;
import lombok.SneakyThrows;
import org.jetbrains.annotations.NotNull;

/**
 * Adapter class responsible for executing requests and returning the handler's parsed responses.
 */
public final class BackendExecutor2 {
  private final BackendCommunication backend;

  public BackendExecutor2(@NotNull BackendCommunication backend) {
    Intrinsics.checkNotNullParameter(backend, "backend");

    this.backend = backend;
  }

  @SneakyThrows
  public final <T> T execute(@NotNull SimpleRequestBuilder requestBuilder,
      @NotNull ResponseHandler<? extends T> handler) {
    Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");
    Intrinsics.checkNotNullParameter(handler, "handler");
    try {
      String url = requestBuilder.url;
      // url and method are both required; a null in either throws NullPointerException before any
      // request is built.
      if (url == null) {
        Intrinsics.throwNpe();
      }
      HttpMethod method = requestBuilder.method;
      if (method == null) {
        Intrinsics.throwNpe();
      }
      RequestBuilder2 builder = backend.createRequestBuilder(url, method);
      RequestBody requestBody = requestBuilder.body;
      if (requestBody != null) {
        builder.body = requestBody;
      }
      Request request = builder.build();

      Response response = backend.execute(request);

      try {
        // This check runs before the handler, so the handler only sees responses that passed it.
        ResponseKt.ensureNotInternalServerError(response);

        return (T)handler.onResponse(response);
      } finally {
        ResponseBody body = response.body;
        if (body != null) {
          InputStream contentStream = body.contentStream;
          if (contentStream != null) {
            ResponseKt.closeQuietly(contentStream);
          }
        }
      }
    } catch (Exception e) {
      // Non-IO exceptions propagate unchanged, and @SneakyThrows lets checked ones escape without
      // a throws clause; an IOException is wrapped in ClientException.
      if (!(e instanceof IOException)) {
        throw e;
      }
      throw new ClientException(e);
    }
  }
}

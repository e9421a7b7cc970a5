package app.core;

import kotlin.Metadata;
import kotlin.jvm.internal.Intrinsics;

@Metadata(
	mv = {1, 4, 2},
	d1 = {"\0\"\n\u0002\u0018\u0002\n\u0002\u0018\u0002\n\0\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0018\u0002\n\u0002\b\u0002\n\u0002\u0010\u0002\n\u0002\b\u0003\u001a\u001b\u0010\u0004\u001a\u00020\u0003*\u00020\u00002\u0006\u0010\u0002\u001a\u00020\u0001H\0\u00a2\u0006\u0004\b\u0004\u0010\u0005\u001a\u0015\u0010\u0007\u001a\u00020\u0006*\u0004\u0018\u00010\u0003H\0\u00a2\u0006\u0004\b\u0007\u0010\b\u001a\u0013\u0010\n\u001a\u00020\t*\u00020\u0003H\0\u00a2\u0006\u0004\b\n\u0010\u000b\u00a8\u0006\f"},
	d2 = {"Lcom/brarerix/mobile/module/http/BackendCommunication;", "Lcom/brarerix/mobile/module/http/RequestBuilder;", "requestBuilder", "Lcom/brarerix/mobile/module/http/Response;", "executeRequest", "(Lcom/brarerix/mobile/module/http/BackendCommunication;Lcom/brarerix/mobile/module/http/RequestBuilder;)Lcom/brarerix/mobile/module/http/Response;", "Lcom/brarerix/mobile/module/http/ResponseBody;", "requireResponseBody", "(Lcom/brarerix/mobile/module/http/Response;)Lcom/brarerix/mobile/module/http/ResponseBody;", "", "verifyStatus", "(Lcom/brarerix/mobile/module/http/Response;)V", "sso_release"}
)
public final class HttpRequestsKt {
	public static final Response executeRequest(BackendCommunication $this$executeRequest, RequestBuilder2 requestBuilder) throws ApiException {
		Intrinsics.checkNotNullParameter($this$executeRequest, "$this$executeRequest");
		Intrinsics.checkNotNullParameter(requestBuilder, "requestBuilder");

		try {
			// keeps the catch of the checked ApiException below legal
			if (false) {
				throw (ApiException) null;
			}
			return $this$executeRequest.execute(requestBuilder.build());
		} catch (ApiException e) {
			throw e;
		} catch (Exception e) {
			throw new ApiException(e);
		}
	}

	public static final void verifyStatus(Response $this$verifyStatus) throws RequestFailedException {
		Intrinsics.checkNotNullParameter($this$verifyStatus, "$this$verifyStatus");
		if (!$this$verifyStatus.successful) {
			StringBuilder builder = new StringBuilder();
			builder.append("Request failed, error in status code ");
			builder.append($this$verifyStatus.statusCode);
			throw new RequestFailedException(builder.toString());
		}
	}
}

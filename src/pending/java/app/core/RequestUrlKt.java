/*
 * Builds a request's full URL from the peeked request. It uses the request's own base URL if set,
 * else the handler's base URL when the handler is a BaseUrlHandler, else none, and appends the
 * path.
 */
package app.core;

import kotlin.jvm.internal.Intrinsics;

public final class RequestUrlKt
{
	public static final String peekUrl(final RequestBuilder requestBuilder, final SecurityProxyRequestResponseHandler securityProxyRequestResponseHandler)
	{
		Intrinsics.checkNotNullParameter(requestBuilder, "$this$peekUrl");
		Intrinsics.checkNotNullParameter(securityProxyRequestResponseHandler, "handler");
		final PeekResult peekResult = requestBuilder.peek();
		Intrinsics.checkNotNullExpressionValue(peekResult, "peek()");
		String baseUrl;
		if (peekResult.baseUrl != null)
		{
			baseUrl = peekResult.baseUrl;
		}
		else if (securityProxyRequestResponseHandler instanceof BaseUrlHandler)
		{
			baseUrl = ((BaseUrlHandler) securityProxyRequestResponseHandler).getBaseUrl();
		}
		else
		{
			baseUrl = null;
		}
		// stringPlus writes a null base as the text null, so a null base with the path /x gives
		// null/x.
		return Intrinsics.stringPlus(baseUrl, peekResult.path);
	}
}

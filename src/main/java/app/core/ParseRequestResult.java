package app.core;

import kotlin.jvm.functions.Function1;

/** Reads a backend response body as text and hands it to a parse function (oneapp.productshop). */
public final class ParseRequestResult {

    private ParseRequestResult() {
    }

    public static <T> T parseResponse(Response response, Function1<? super String, ? extends T> parse) {
        return parse.invoke(ResponseBodyKt.contentString(response.body));
    }
}

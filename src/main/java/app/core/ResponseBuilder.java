/*
 * Deprecated mutable holder for a response being assembled: a fixed status code, a header list
 * that starts empty, and a body that stays null until set.
 */
package app.core;

import java.util.ArrayList;
import java.util.List;

import javax.annotation.Nullable;

@Deprecated
public final class ResponseBuilder {
    public final List<Header> headers;
    public final int statusCode;
    @Nullable
    public ResponseBody responseBody;

    public ResponseBuilder(int statusCode) {
        this.statusCode = statusCode;
        this.headers = new ArrayList<Header>();
    }
}

/*
 * A Request subclass that passes all five of its parts unchanged to the Request constructor.
 */
package app.core;

import javax.annotation.Nullable;

public final class ApiRequest extends Request {
  public ApiRequest(HttpMethod method, String url, Parameter[] urlParameters, Header[] headers, @Nullable RequestBody body) {
    super(method, url, urlParameters, headers, body);
  }
}

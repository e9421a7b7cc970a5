/*
 * CodedException tagged with the FRONTEND source; each constructor passes its code, plus an
 * optional cause or extras map, to the matching base constructor.
 */
package app.core;

import java.util.Map;

public class FrontendException extends CodedException {
  public FrontendException(final String errorCode) {
    super(ErrorSource.FRONTEND, errorCode);
  }

  public FrontendException(final String errorCode, final Throwable throwable) {
    super(ErrorSource.FRONTEND, errorCode, throwable);
  }

  public FrontendException(final String errorCode, final Map<String, String> extras) {
    super(ErrorSource.FRONTEND, errorCode, extras);
  }
}

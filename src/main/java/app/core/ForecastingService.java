/*
 * Declares two lookups keyed by a string value and an access token, returning authorization or
 * consent responses.
 */
package app.core;

import java.util.List;

public interface ForecastingService {
   AuthorizationResponse resolve(String value, AccessTokenInfo tokenInfo) throws ApiException;

   ConsentResponse resolveWithValues(String value, AccessTokenInfo tokenInfo, List<String[]> values);
}

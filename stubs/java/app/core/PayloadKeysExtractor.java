// Stand-in for the TPA mobile-security SDK's PayloadKeysExtractor (com.brarerix.msf.android.http.proxying), which no
// registry serves: gives the payload keys to use for a proxy request sent with the given access token, or null.
package app.core;

public interface PayloadKeysExtractor {
    PayloadKeys extractKeys(String token);
}

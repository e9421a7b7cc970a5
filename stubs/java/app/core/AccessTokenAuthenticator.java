// Stand-in for the TPA proxy SDK's access-token authenticator (com.brarerix.msf.android.http.proxying.AccessTokenAuthenticator),
// which no registry serves: gives a token-service request the credentials it lacked once the server answered 401.
package app.core;

import okhttp3.Request;

public interface AccessTokenAuthenticator {

    /** The request again with the credentials the server asked for, or null to give up. */
    Request authenticate(Request request);
}

// Stand-in for the TPA mobile-security SDK's SinglePayloadKeys (com.brarerix.msf.android.http.proxying), which no
// registry serves: holds the one set of payload keys of the current proxy session (null clears it).
package app.core;

public interface SinglePayloadKeys {
    void setPayloadKeys(PayloadKeys keys);
}

package app.core;

/**
 * com.brarerix.msf.android.http.proxying.GatewayConverter: what an {@link AccessTokenConverterFactory}
 * hands out for one access token (the token-bound converter of the TPA SDK proxy). No caller in the
 * tree uses a member of it yet.
 */
public interface GatewayConverter {
}

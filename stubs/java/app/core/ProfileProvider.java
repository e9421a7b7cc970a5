// Stand-in for the TPA mobile-security SDK's profile provider
// (com.brarerix.msf.android.http.proxying.ProfileProvider), which no registry serves: the SDK's
// store of the proxy profiles its proxy interceptor sends with. The app only passes it on.
package app.core;

public final class ProfileProvider {
}

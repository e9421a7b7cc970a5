// Stand-in for the TPA mobile-security SDK's authentication context
// (com.brarerix.msf.android.authentication.AuthContext), which no registry serves: the context a
// login with authentication means runs in. The app only passes it on (SRPBiometricsLoginSecurityClient
// uses a default one when none is given), so it carries nothing here.
package app.core;

public final class AuthContext {
}

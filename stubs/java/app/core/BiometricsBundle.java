// Stand-in for the TPA mobile-security SDK's biometrics bundle
// (com.brarerix.msf.android.biometrics.BiometricsBundle), which no registry serves: the biometric
// keys a registration may enrol along with the PIN. The app registers without (passes null).
package app.core;

public final class BiometricsBundle {
}

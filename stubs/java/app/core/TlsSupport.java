// Stand-in for the web-analytics (Webtrekk) SDK's TLS check, which no registry serves: Android 4.1
// to 4.4 (API 16-19) support TLS 1.1 and 1.2 but don't enable them by default.
package app.core;

import android.os.Build;

public final class TlsSupport {
    private TlsSupport() {
    }

    public static boolean isNeeded() {
        return Build.VERSION.SDK_INT >= 16 && Build.VERSION.SDK_INT < 20;
    }
}

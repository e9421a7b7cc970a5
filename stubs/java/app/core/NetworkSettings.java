// Stand-in for the web-analytics (Webtrekk) SDK's network settings, which no registry serves:
// whether its connections use their own TLS socket factory where the platform needs one (off).
package app.core;

public final class NetworkSettings {
    public static volatile boolean useCustomTls;

    private NetworkSettings() {
    }
}

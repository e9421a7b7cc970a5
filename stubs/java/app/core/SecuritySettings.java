// Stand-in for the ReadID NFC SDK's verification settings (the SDK is not served by any registry):
// an immutable copy of the builder's values.
package app.core;

public final class SecuritySettings {
    public final boolean dscsEnabled;
    public final boolean aaEnabled;
    public final boolean eaccaEnabled;

    public SecuritySettings(SecuritySettingsBuilder.Values values) {
        this.dscsEnabled = values.dscsEnabled;
        this.aaEnabled = values.aaEnabled;
        this.eaccaEnabled = values.eaccaEnabled;
    }
}

/*
 * Holds a version number split into major, minor and build, with an API level, a configuration
 * version and the configuration's last-update text. It is immutable: every field is final and set
 * once by the constructor.
 */
package app.core;

/**
 * Version of the Talratia device-check library (oneapp.talratia.TalratiaVersion).
 */
public final class VersionInfo3 {
    public final int major;
    public final int minor;
    public final int build;
    public final int apiLevel;
    public final int confVer;
    public final String confLastUpdated;

    public VersionInfo3(int major, int minor, int build, int apiLevel, int confVer, String confLastUpdated) {
        this.major = major;
        this.minor = minor;
        this.build = build;
        this.apiLevel = apiLevel;
        this.confVer = confVer;
        this.confLastUpdated = confLastUpdated;
    }
}

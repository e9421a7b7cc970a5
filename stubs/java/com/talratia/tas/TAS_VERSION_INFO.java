package com.talratia.tas;

/**
 * Stand-in for TAS_VERSION_INFO of the Talratia TAS SDK: version of the device-check library.
 */
public class TAS_VERSION_INFO {
    private int major;
    private int minor;
    private int build;
    private int apiLevel;
    private int confVer;
    private String confLastUpdated;

    public int getMajor() {
        return major;
    }

    public int getMinor() {
        return minor;
    }

    public int getBuild() {
        return build;
    }

    public int getApiLevel() {
        return apiLevel;
    }

    public int getConfVer() {
        return confVer;
    }

    public String getConfLastUpdated() {
        return confLastUpdated;
    }
}

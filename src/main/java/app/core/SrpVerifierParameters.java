/*
 * Pairs the group and generator parameters that the calculator reads.
 */
package app.core;

public final class SrpVerifierParameters {

    final DeviceId group;
    final DeviceIdentity srpParameters;

    public SrpVerifierParameters(DeviceId group, DeviceIdentity srpParameters) {
        this.group = group;
        this.srpParameters = srpParameters;
    }
}

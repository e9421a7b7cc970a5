// Stand-in for the INSIDE Secure HCE wallet SDK (Matrix HCE), which no registry serves.
package com.insidesecure.hce;

/** How the cardholder was verified on the device. */
public enum CdcvmMethod {
    NONE,
    MOBILE_DEVICE_OS_MOBILE_DEVICE_PATTERN
}

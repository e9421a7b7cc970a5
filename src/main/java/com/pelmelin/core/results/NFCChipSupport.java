/*
 * Chip-support outcome that ChipUtils.getNFCChipSupport maps its lookups onto.
 */
package com.pelmelin.core.results;

import app.core.ApiMarker;

@ApiMarker
public enum NFCChipSupport {
    SUPPORTED,
    UNSUPPORTED,
    NO_NFC_CHIP,
    UNKNOWN
}

/*
 * Event named nfc_disabled with no attributes; the constructor only passes NAME upward.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC disabled event
 */
@ApiMarker
public class NFCDisabled extends ReadIDEvent {
    
    public static final String NAME = "nfc_disabled";
    
    public NFCDisabled() {
        super(NAME);
    }
    
}

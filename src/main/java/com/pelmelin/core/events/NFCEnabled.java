/*
 * Event named nfc_enabled with no attributes; the constructor only passes NAME upward.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC enabled event
 */
@ApiMarker
public class NFCEnabled extends ReadIDEvent {
    
    public static final String NAME = "nfc_enabled";
    
    public NFCEnabled() {
        super(NAME);
    }
    
}

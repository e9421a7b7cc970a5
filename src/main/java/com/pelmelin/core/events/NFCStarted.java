/*
 * Event named nfc_started with no attributes; the constructor only passes NAME upward.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC started event
 */
@ApiMarker
public class NFCStarted extends ReadIDEvent {
    
    public static final String NAME = "nfc_started";
    
    public NFCStarted() {
        super(NAME);
    }
    
}

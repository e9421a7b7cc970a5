/*
 * Event named nfc_result_started with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC result started event
 */
@ApiMarker
public class NFCResultStarted extends ReadIDEvent {
    
    public static final String NAME = "nfc_result_started";
    
    public NFCResultStarted() {
        super(NAME);
    }
    
}

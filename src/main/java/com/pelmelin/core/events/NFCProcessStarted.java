/*
 * Event named nfc_process_started with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC process started event
 */
@ApiMarker
public class NFCProcessStarted extends ReadIDEvent {
    
    public static final String NAME = "nfc_process_started";
    
    public NFCProcessStarted() {
        super(NAME);
    }
    
}

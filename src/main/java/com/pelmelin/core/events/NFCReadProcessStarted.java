/*
 * Event named nfc_read_process_started with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC read process started event
 */
@ApiMarker
public class NFCReadProcessStarted extends ReadIDEvent {
    
    public static final String NAME = "nfc_read_process_started";
    
    public NFCReadProcessStarted() {
        super(NAME);
    }
    
}

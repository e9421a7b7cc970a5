/*
 * Event named nfc_process_finished with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC process finished event
 */
@ApiMarker
public class NFCProcessFinished extends ReadIDEvent {
    
    public static final String NAME = "nfc_process_finished";
    
    public NFCProcessFinished() {
        super(NAME);
    }
    
}

/*
 * Event named nfc_manual_input_started with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC manual input started event
 */
@ApiMarker
public class NFCManualInputStarted extends ReadIDEvent {
    
    public static final String NAME = "nfc_manual_input_started";
    
    public NFCManualInputStarted() {
        super(NAME);
    }
    
}

/*
 * Event named nfc_skip_clicked with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC skip clicked event
 */
@ApiMarker
public class NFCSkipClicked extends ReadIDEvent {
    
    public static final String NAME = "nfc_skip_clicked";
    
    public NFCSkipClicked() {
        super(NAME);
    }
    
}

/*
 * Event named nfc_tag_found with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC tag found event
 */
@ApiMarker
public class NFCTagFound extends ReadIDEvent {
    
    public static final String NAME = "nfc_tag_found";
    
    public NFCTagFound() {
        super(NAME);
    }
    
}

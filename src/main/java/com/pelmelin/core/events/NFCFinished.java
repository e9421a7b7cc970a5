/*
 * Event named nfc_finished with one result attribute, set in the constructor and read back by
 * getResult.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC finished event
 */
@ApiMarker
public class NFCFinished extends ReadIDEvent {
    
    public static final String NAME = "nfc_finished";
    
    public NFCFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

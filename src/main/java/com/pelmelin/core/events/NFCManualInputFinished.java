/*
 * Event named nfc_manual_input_finished with one result attribute, stored by the constructor and
 * read back by getResult under the same key.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC manual input finished event
 */
@ApiMarker
public class NFCManualInputFinished extends ReadIDEvent {
    
    public static final String NAME = "nfc_manual_input_finished";
    
    public NFCManualInputFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

/*
 * Event named nfc_result_finished holding one result attribute, which is set at construction and
 * read back by getResult.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC result finished event
 */
@ApiMarker
public class NFCResultFinished extends ReadIDEvent {
    
    public static final String NAME = "nfc_result_finished";
    
    public NFCResultFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

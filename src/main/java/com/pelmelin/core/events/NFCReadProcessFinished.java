/*
 * Event named nfc_read_process_finished that always carries a result attribute, plus a reason when
 * one is given; the one-argument constructor delegates with a null reason.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC read process finished event
 */
@ApiMarker
public class NFCReadProcessFinished extends ReadIDEvent {
    
    public static final String NAME = "nfc_read_process_finished";
    
    public NFCReadProcessFinished(String result) {
        this(result, null);
    }
    
    public NFCReadProcessFinished(String result, String reason) {
        super(NAME);
        addAttribute("result", result);
        // A null reason stores no key, so getReason then returns whatever getAttribute gives for a
        // missing key.
        if (reason != null) {
            addAttribute("reason", reason);
        }
    }
    
    public String getReason() { return getAttribute("reason"); }
    
    public String getResult() { return getAttribute("result"); }
    
}

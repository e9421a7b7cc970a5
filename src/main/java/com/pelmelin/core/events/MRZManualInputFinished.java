/*
 * Event named mrz_manual_input_finished with one result attribute, stored by the constructor and
 * read back by getResult under the same key.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ manual input finished event
 */
@ApiMarker
public class MRZManualInputFinished extends ReadIDEvent {
    
    public static final String NAME = "mrz_manual_input_finished";
    
    public MRZManualInputFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

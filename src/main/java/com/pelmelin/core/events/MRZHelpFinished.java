/*
 * Event named mrz_help_finished holding one result attribute, which is set at construction and
 * read back by getResult.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ help finished event
 */
@ApiMarker
public class MRZHelpFinished extends ReadIDEvent {
    
    public static final String NAME = "mrz_help_finished";
    
    public MRZHelpFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

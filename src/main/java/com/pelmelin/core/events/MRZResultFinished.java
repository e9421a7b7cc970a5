/*
 * Event named mrz_result_finished holding one result attribute, which is set at construction and
 * read back by getResult.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ result finished event
 */
@ApiMarker
public class MRZResultFinished extends ReadIDEvent {
    
    public static final String NAME = "mrz_result_finished";
    
    public MRZResultFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

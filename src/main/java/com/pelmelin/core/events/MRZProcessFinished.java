/*
 * Event named mrz_process_finished with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ process finished event
 */
@ApiMarker
public class MRZProcessFinished extends ReadIDEvent {
    
    public static final String NAME = "mrz_process_finished";
    
    public MRZProcessFinished() {
        super(NAME);
    }
    
}

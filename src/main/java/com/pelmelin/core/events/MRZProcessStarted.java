/*
 * Event named mrz_process_started with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ process started event
 */
@ApiMarker
public class MRZProcessStarted extends ReadIDEvent {
    
    public static final String NAME = "mrz_process_started";
    
    public MRZProcessStarted() {
        super(NAME);
    }
    
}

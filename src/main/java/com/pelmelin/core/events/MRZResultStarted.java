/*
 * Event named mrz_result_started with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ result started event
 */
@ApiMarker
public class MRZResultStarted extends ReadIDEvent {
    
    public static final String NAME = "mrz_result_started";
    
    public MRZResultStarted() {
        super(NAME);
    }
    
}

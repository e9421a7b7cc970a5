/*
 * Event named mrz_started with no attributes; the constructor only passes NAME upward.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ started event
 */
@ApiMarker
public class MRZStarted extends ReadIDEvent {
    
    public static final String NAME = "mrz_started";
    
    public MRZStarted() {
        super(NAME);
    }
    
}

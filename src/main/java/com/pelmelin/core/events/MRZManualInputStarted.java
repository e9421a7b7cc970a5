/*
 * Event named mrz_manual_input_started with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ manual input started event
 */
@ApiMarker
public class MRZManualInputStarted extends ReadIDEvent {
    
    public static final String NAME = "mrz_manual_input_started";
    
    public MRZManualInputStarted() {
        super(NAME);
    }
    
}

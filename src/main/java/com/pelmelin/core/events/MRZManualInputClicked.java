/*
 * Event named mrz_manual_input_clicked with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ manual input clicked event
 */
@ApiMarker
public class MRZManualInputClicked extends ReadIDEvent {
    
    public static final String NAME = "mrz_manual_input_clicked";
    
    public MRZManualInputClicked() {
        super(NAME);
    }
    
}

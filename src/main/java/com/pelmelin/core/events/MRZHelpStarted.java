/*
 * Event named mrz_help_started with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ help Started event
 */
@ApiMarker
public class MRZHelpStarted extends ReadIDEvent {
    
    public static final String NAME = "mrz_help_started";
    
    public MRZHelpStarted() {
        super(NAME);
    }
    
}

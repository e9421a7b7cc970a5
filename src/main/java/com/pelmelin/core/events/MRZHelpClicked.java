/*
 * Event named mrz_help_clicked with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ help clicked event
 */
@ApiMarker
public class MRZHelpClicked extends ReadIDEvent {
    
    public static final String NAME = "mrz_help_clicked";
    
    public MRZHelpClicked() {
        super(NAME);
    }
    
}

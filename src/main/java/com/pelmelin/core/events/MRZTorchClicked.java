/*
 * Event named mrz_torch_clicked with no attributes; the constructor only passes NAME to the base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ torch clicked event
 */
@ApiMarker
public class MRZTorchClicked extends ReadIDEvent {
    
    public static final String NAME = "mrz_torch_clicked";
    
    public MRZTorchClicked() {
        super(NAME);
    }
    
}

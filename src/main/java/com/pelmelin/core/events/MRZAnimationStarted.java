/*
 * Event named mrz_animation_started with no attributes; the constructor only hands NAME to the
 * base class.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ animation started event
 */
@ApiMarker
public class MRZAnimationStarted extends ReadIDEvent {
    
    public static final String NAME = "mrz_animation_started";
    
    public MRZAnimationStarted() {
        super(NAME);
    }
    
}

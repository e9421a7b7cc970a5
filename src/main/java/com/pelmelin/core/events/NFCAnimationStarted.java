/*
 * Event named nfc_animation_started with no attributes; its constructor only passes NAME to the
 * ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * NFC animation started event
 */
@ApiMarker
public class NFCAnimationStarted extends ReadIDEvent {
    
    public static final String NAME = "nfc_animation_started";
    
    public NFCAnimationStarted() {
        super(NAME);
    }
    
}

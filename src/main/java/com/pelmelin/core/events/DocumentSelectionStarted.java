/*
 * Event named document_selection_started with no attributes; the constructor only passes NAME to
 * the ReadIDEvent base.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * Document selection started event
 */
@ApiMarker
public class DocumentSelectionStarted extends ReadIDEvent {
    
    public static final String NAME = "document_selection_started";
    
    public DocumentSelectionStarted() {
        super(NAME);
    }
    
}

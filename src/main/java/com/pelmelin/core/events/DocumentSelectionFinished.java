/*
 * Event named document_selection_finished with a single result attribute, set at construction and
 * read back by getResult under the same key.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * Document selection finished event
 */
@ApiMarker
public class DocumentSelectionFinished extends ReadIDEvent {
    
    public static final String NAME = "document_selection_finished";
    
    public DocumentSelectionFinished(String result) {
        super(NAME);
        addAttribute("result", result);
    }
    
    public String getResult() { return getAttribute("result"); }
    
}

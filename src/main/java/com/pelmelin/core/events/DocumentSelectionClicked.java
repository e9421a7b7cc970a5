/*
 * Event named document_selection_clicked that stores the given document type under the
 * document_type key, which getDocumentType reads back.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * Document selection clicked event
 */
@ApiMarker
public class DocumentSelectionClicked extends ReadIDEvent {
    
    public static final String NAME = "document_selection_clicked";
    
    public DocumentSelectionClicked(String documentType) {
        super(NAME);
        addAttribute("document_type", documentType);
    }
    
    public String getDocumentType() { return getAttribute("document_type"); }
    
}

/*
 * Event named mrz_finished that always carries a result attribute, plus a document_type attribute
 * when a non-null type is given; the one-argument constructor delegates with null.
 */
package com.pelmelin.core.events;

import app.core.ApiMarker;

/**
 * MRZ finished event
 */
@ApiMarker
public class MRZFinished extends ReadIDEvent {
    
    public static final String NAME = "mrz_finished";
    
    public MRZFinished(String result) {
        this(result, null);
    }
    
    public MRZFinished(String result, String documentType) {
        super(NAME);
        addAttribute("result", result);
        
        // When the type is null no key is added, so getDocumentType gets whatever getAttribute
        // returns for a missing key.
        if (documentType != null) {
            addAttribute("document_type", documentType);
        }
    }
    
    public String getDocumentType() { return getAttribute("document_type"); }
    
    public String getResult() {
        return getAttribute("result");
    }
    
}

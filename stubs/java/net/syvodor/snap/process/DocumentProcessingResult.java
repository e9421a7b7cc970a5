// Stand-in for the document-scanning SDK (net.syvodor.snap.process), which no registry serves:
// the document a DocumentProcessor made and the pages it holds.
package net.syvodor.snap.process;

import app.core.Document2;

import net.syvodor.snap.entity.Page;

public class DocumentProcessingResult {

    public final Document2 document;
    public final Page[] pages;

    public DocumentProcessingResult(Document2 document, Page[] pages) {
        this.document = document;
        this.pages = pages;
    }
}
